// Stand-in for com.selvetra.ks.KSException (Selvetra KS certificate/key library, not on any public registry).
// Only the members the KS and kswireless2 files use: a checked exception with a message or a numeric error code
// (errorCode), plus the library's hidden-string helpers, which decode nothing and hand back what they are given.
package com.selvetra.ks;

public class KSException extends Exception {
    private static final long serialVersionUID = 1L;

    /** Library error code (negative numbers such as -1001 or -3604); 0 when built from a message. */
    public int errorCode;

    public KSException() {
        super();
    }

    public KSException(String message) {
        super(message);
    }

    public KSException(int errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public KSException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    // Hidden-string stand-in: hands back the text it is given, as it stands.
    public static String decodeString(String s) {
        return s;
    }

    // Hidden-string stand-in: hands back the text it is given, as it stands.
    public static String anyValidIdentifierName(String s) {
        return s;
    }
}
