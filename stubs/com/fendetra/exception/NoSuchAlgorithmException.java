// Stand-in for com.fendetra.exception.NoSuchAlgorithmException (Fendetra FIDO/security toolkit SDK, not on any public registry): an algorithm id the toolkit does not support. A kind of USToolkitException, as the toolkit methods that throw it declare.
package com.fendetra.exception;

public class NoSuchAlgorithmException extends USToolkitException {
    public NoSuchAlgorithmException(String algorithm) {
        super(algorithm);
    }
}
