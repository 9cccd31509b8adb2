// Stand-in for com.selvetra.ks.KSAppfreeKDF as the KS files use it: the library's hidden-string layer
// (decryptString/decodeString/anyValidIdentifierName). It decodes nothing and hands back what it is given.
package com.selvetra.ks;

public final class KSAppfreeKDF {
    private KSAppfreeKDF() {
    }

    public static String decryptString(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String anyValidIdentifierName(String s) {
        return s;
    }
}
