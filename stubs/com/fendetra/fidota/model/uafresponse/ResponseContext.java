// Stand-in for com.fendetra.fidota.model.uafresponse.ResponseContext (Fendetra FIDO/security toolkit SDK, not on any public registry): the context sent with a UAF response.
package com.fendetra.fidota.model.uafresponse;

public class ResponseContext {
    public final String asmToken;
    public final String username;
    public final Object extension;
    public final String requestCode;

    public ResponseContext(String asmToken, String username, Object extension, String requestCode) {
        this.asmToken = asmToken;
        this.username = username;
        this.extension = extension;
        this.requestCode = requestCode;
    }
}
