(ns kixi.nybling
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [taoensso.nippy :as nippy]))

(defn -ednStringToJsonString [s]
  (json/generate-string (edn/read-string s)))

(defn -nippyByteArrayToJsonString [nippy-bytes]
  (json/generate-string (nippy/thaw nippy-bytes)))

(defn -main [& args]
  (doseq [s args]
    (println (-ednStringToJsonString s))))
