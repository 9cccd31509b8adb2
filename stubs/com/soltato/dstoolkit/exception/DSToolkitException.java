// Stand-in for com.soltato.dstoolkit.exception.DSToolkitException (Soltato DSToolkit V3.0 crypto SDK, not on
// any public registry): the toolkit's checked exception.
package com.soltato.dstoolkit.exception;

public class DSToolkitException extends Exception {
    public DSToolkitException(String message) {
        super(message);
    }

    public DSToolkitException(String message, Throwable cause) {
        super(message, cause);
    }
}
