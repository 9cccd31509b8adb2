// Stand-in for com.fendetra.exception.USToolkitException (Fendetra FIDO/security toolkit SDK, not on any public registry): a toolkit failure with its result code.
package com.fendetra.exception;

public class USToolkitException extends Exception {
    private final String code;

    public USToolkitException(String code, String message) {
        super(message);
        this.code = code;
    }

    public USToolkitException(String message) {
        this(null, message);
    }

    public String getCode() {
        return code;
    }
}
