// Stand-in for com.fendetra.fidota.model.uafresponse.ChannelBindings (Fendetra FIDO/security toolkit SDK, not on any public registry): UAF channel bindings (serialised by Gson).
package com.fendetra.fidota.model.uafresponse;

public class ChannelBindings {
    public final String cid_pubkey;
    public final String serverEndPoint;
    public final String tlsServerCertificate;
    public final String tlsUnique;

    public ChannelBindings(String cidPubkey, String serverEndPoint, String tlsServerCertificate, String tlsUnique) {
        this.cid_pubkey = cidPubkey;
        this.serverEndPoint = serverEndPoint;
        this.tlsServerCertificate = tlsServerCertificate;
        this.tlsUnique = tlsUnique;
    }
}
