// Stand-in for com.selvetra.ks.KSNetException (Selvetra KS library, not on any public registry): the failure KSNet
// reports when it cannot reach or talk to the server.
package com.selvetra.ks;

public class KSNetException extends Exception {
    private static final long serialVersionUID = 1L;

    public KSNetException(String message, Throwable cause) {
        super(message, cause);
    }
}
