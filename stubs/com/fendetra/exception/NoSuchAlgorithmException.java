// Stand-in for com.fendetra.exception.NoSuchAlgorithmException (Fendetra FIDO/security toolkit SDK, not on any public registry): an algorithm id the toolkit does not support.
package com.fendetra.exception;

public class NoSuchAlgorithmException extends Exception {
    public NoSuchAlgorithmException(String algorithm) {
        super(algorithm);
    }
}
