// Stand-in for com.dalvebex.idcr.exception.CocException (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.exception;

public class CocException extends Exception {
    public CocException() {
        super();
    }

    public CocException(String message) {
        super(message);
    }
}
