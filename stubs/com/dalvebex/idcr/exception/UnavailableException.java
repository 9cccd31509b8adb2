// Stand-in for com.dalvebex.idcr.exception.UnavailableException (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.exception;

public class UnavailableException extends Exception {
    public UnavailableException() {
        super();
    }

    public UnavailableException(String message) {
        super(message);
    }
}
