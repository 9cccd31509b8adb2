// Stand-in for the fidota SDK's UafRequestHeader (UAF message header: upv, op, appID, serverData).
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UafRequestHeader implements Serializable {
    @SerializedName("op") private String op;
    @SerializedName("upv") private String upv;
    @SerializedName("appID") private String appID;
    @SerializedName("serverData") private String serverData;

    public UafRequestHeader(String op, String upv, String appID) {
        this.op = op;
        this.upv = upv;
        this.appID = appID;
    }

    public String getOp() { return op; }
    public String getUpv() { return upv; }
    public String getAppID() { return appID; }
    public String getServerData() { return serverData; }
}
