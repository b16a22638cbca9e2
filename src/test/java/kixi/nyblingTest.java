/*
 * Tests that nybling turns EDN text and nippy-frozen bytes into JSON strings, rejects malformed
 * EDN, and has main print each argument as one JSON line.
 */
package kixi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class nyblingTest {

    @Test
    public void ednStringToJsonString() {
        // Keywords become JSON strings, and a namespaced keyword keeps its namespace, so
        // :kixi.x/id becomes the key "kixi.x/id".
        assertEquals("{\"a\":{\"b\":[1,\"c\"]},\"kixi.x/id\":2}",
                nybling.ednStringToJsonString("{:a {:b [1 :c]} :kixi.x/id 2}"));
    }

    @Test
    public void malformedEdnThrows() {
        assertThrows(RuntimeException.class, () -> nybling.ednStringToJsonString("{:a"));
    }

    @Test
    public void nippyByteArrayToJsonString() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("taoensso.nippy"));
        String text = "nybling ".repeat(2000);
        byte[] frozen = (byte[]) Clojure.var("taoensso.nippy", "freeze")
                .invoke(RT.map(Clojure.read(":text"), text));
        // The text is 2000 copies of 8 characters, 16000 in all, so the frozen form must be under
        // 1600 bytes. This shows nippy compressed it before nybling reads it back.
        assertTrue("nippy compressed it", frozen.length < text.length() / 10);
        assertEquals("{\"text\":\"" + text + "\"}", nybling.nippyByteArrayToJsonString(frozen));
    }

    @Test
    public void mainPrintsEachArgumentAsJson() {
        StringWriter out = new StringWriter();
        // main writes through Clojure's *out*, so binding it to a StringWriter captures the
        // output. Popping the binding in finally restores it even if main throws.
        Var.pushThreadBindings(RT.map(RT.var("clojure.core", "*out*"), out));
        try {
            nybling.main(new String[] {"{:a 1}", "[1 :b]"});
        } finally {
            Var.popThreadBindings();
        }
        assertEquals("{\"a\":1}\n[1,\"b\"]\n", out.toString());
    }
}
