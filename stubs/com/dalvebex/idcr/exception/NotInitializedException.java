// Stand-in for com.dalvebex.idcr.exception.NotInitializedException (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.exception;

public class NotInitializedException extends Exception {
    public NotInitializedException() {
        super();
    }

    public NotInitializedException(String message) {
        super(message);
    }
}
