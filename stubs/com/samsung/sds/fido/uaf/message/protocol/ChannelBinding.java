// Stand-in for com.samsung.sds.fido.uaf.message.protocol.ChannelBinding (Samsung SDS FIDO UAF SDK, not on any public
// registry): the FIDO UAF "ChannelBinding" dictionary {serverEndPoint, tlsServerCertificate, tlsUnique,
// cid_pubkey}. The caller builds an empty one; toJson writes it with Gson (absent members are left out).
package com.samsung.sds.fido.uaf.message.protocol;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ChannelBinding {
    private String serverEndPoint;
    private String tlsServerCertificate;
    private String tlsUnique;
    @SerializedName("cid_pubkey")
    private String cidPubkey;

    private ChannelBinding() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static final class Builder {
        private Builder() {
        }

        public ChannelBinding build() {
            return new ChannelBinding();
        }
    }
}
