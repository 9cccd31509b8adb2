// Stand-in for com.dalvebex.idcr.exception.AlreadyInUseException (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.exception;

public class AlreadyInUseException extends Exception {
    public AlreadyInUseException() {
        super();
    }

    public AlreadyInUseException(String message) {
        super(message);
    }
}
