// Stand-in for com.dalvebex.idcr.exception.CameraOpenFailException (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.exception;

public class CameraOpenFailException extends RuntimeException {
    public CameraOpenFailException() {
        super();
    }

    public CameraOpenFailException(String message) {
        super(message);
    }
}
