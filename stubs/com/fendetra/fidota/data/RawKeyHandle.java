// Stand-in for com.fendetra.fidota.data.RawKeyHandle (Fendetra FIDO/security toolkit SDK, not on any public registry): a decoded authenticator key handle.
package com.fendetra.fidota.data;

public class RawKeyHandle {
    private final byte[] vidR;

    public RawKeyHandle(byte[] vidR) {
        this.vidR = vidR;
    }

    public byte[] getVidR() {
        return vidR;
    }
}
