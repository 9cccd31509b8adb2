// Stand-in for com.fendetra.exception.InitializeException (Fendetra FIDO/security toolkit SDK, not on any public registry): the toolkit was used before it was initialised.
package com.fendetra.exception;

public class InitializeException extends USToolkitException {
    public InitializeException() {
        super("toolkit not initialized");
    }
}
