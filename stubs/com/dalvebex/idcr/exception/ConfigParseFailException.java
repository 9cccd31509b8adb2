// Stand-in for com.dalvebex.idcr.exception.ConfigParseFailException (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.exception;

public class ConfigParseFailException extends Exception {
    public ConfigParseFailException() {
        super();
    }

    public ConfigParseFailException(String message) {
        super(message);
    }
}
