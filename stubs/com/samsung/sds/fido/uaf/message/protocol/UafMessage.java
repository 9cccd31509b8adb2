// Stand-in for com.samsung.sds.fido.uaf.message.protocol.UafMessage (Samsung SDS FIDO UAF SDK, not on any public
// registry): the FIDO UAF client API "UAFMessage" dictionary {uafProtocolMessage, additionalData}, parsed and
// written with Gson.
package com.samsung.sds.fido.uaf.message.protocol;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class UafMessage {
    private String uafProtocolMessage;
    private JsonObject additionalData;

    /** Throws IllegalArgumentException when json is not a UAFMessage with a uafProtocolMessage. */
    public static UafMessage fromJson(String json) {
        UafMessage msg;
        try {
            msg = new Gson().fromJson(json, UafMessage.class);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException(e);
        }
        if (msg == null || msg.uafProtocolMessage == null || msg.uafProtocolMessage.isEmpty()) {
            throw new IllegalArgumentException("uafProtocolMessage is missing");
        }
        return msg;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
