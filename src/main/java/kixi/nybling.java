package kixi;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class nybling {

        public static void main(String[] args) {
                // The var is checked at each call, not cached as a function, so rebinding -main in
                // the namespace changes what runs; RT.seq turns an empty args array into nil, so
                // the function is then applied to no arguments.
                IFn fn = mainVar.isBound() ? (IFn) mainVar.get() : null;
                if (fn != null) {
                    fn.applyTo(RT.seq(args));
                } else {
                    throw new UnsupportedOperationException("kixi.nybling/-main not defined");
                }
        }
        /**
         * Static fields are set in source order before the static block at the end runs, so every
         * var here is interned, still unbound, before the namespace loads and binds it.
         */
        private static final Var mainVar = Var.internPrivate("kixi.nybling","-main");


        private static final Var equalsVar = Var.internPrivate("kixi.nybling","-equals");
  
    @Override
    public boolean equals(Object other) {
        IFn fn = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        if(fn != null) {
            // The function must return a Boolean; any other non-nil result fails the cast with
            // ClassCastException.
            return ((Boolean) fn.invoke(this, other)).booleanValue();
        }
          return super.equals(other);
      }
  
        private static final Var toStringVar = Var.internPrivate("kixi.nybling","-toString");
  
    @Override
    public String toString() {
        IFn fn = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        if(fn != null) {
            return (String) fn.invoke(this);
        }
          return super.toString();
      }
  
        private static final Var hashCodeVar = Var.internPrivate("kixi.nybling","-hashCode");
  
    @Override
    public int hashCode() {
        IFn fn = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        if(fn != null) {
            // Any Number is accepted and narrowed with intValue, so a Long 4294967297 (2^32 + 1)
            // gives a hash of 1.
            return ((Number) fn.invoke(this)).intValue();
        }
          return super.hashCode();
      }
  
        private static final Var cloneVar = Var.internPrivate("kixi.nybling","-clone");
  
    public Object clone() {
        try {
            // Checked exceptions thrown by the function or by Object.clone pass through rethrow
            // unchanged instead of being wrapped.
            IFn fn = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
            if(fn != null) {
                return fn.invoke(this);
            }
              return super.clone();
          }catch(Throwable e) {
              throw rethrow(e);
          }
      }
  
        private static final Var ednStringToJsonStringVar = Var.internPrivate("kixi.nybling","-ednStringToJsonString");
    public static String ednStringToJsonString(String edn) {
        
            IFn fn = ednStringToJsonStringVar.isBound() ? (IFn) ednStringToJsonStringVar.get() : null;
            if(fn != null) {
              // The EDN string is passed as-is; what it returns, and what it does on null or
              // malformed input, depends wholly on the bound function.
              return (String) fn.invoke(edn);
            } else {
              throw new UnsupportedOperationException("ednStringToJsonString (kixi.nybling/-ednStringToJsonString not defined?)");
            }
      }
  
        private static final Var nippyByteArrayToJsonStringVar = Var.internPrivate("kixi.nybling","-nippyByteArrayToJsonString");
    public static String nippyByteArrayToJsonString(byte[] nippyBytes) {
        
            IFn fn = nippyByteArrayToJsonStringVar.isBound() ? (IFn) nippyByteArrayToJsonStringVar.get() : null;
            if(fn != null) {
              return (String) fn.invoke(nippyBytes);
            } else {
              throw new UnsupportedOperationException("nippyByteArrayToJsonString (kixi.nybling/-nippyByteArrayToJsonString not defined?)");
            }
      }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where rethrow is called, so callers can write throw
        // rethrow(e) with no throws clause; the method never returns normally.
        throw (T) thrown;
    }

        static {
                try {
                        // Loads the kixi.nybling namespace from the classpath with this class's
                        // loader, which binds the vars that every method here looks up.
                        Util.loadWithClass("/kixi/nybling", nybling.class);
                } catch(Throwable e) {
                        throw rethrow(e);
                }
        }
  
    }
