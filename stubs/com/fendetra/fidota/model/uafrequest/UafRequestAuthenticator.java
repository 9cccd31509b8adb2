// Stand-in for the fidota SDK's UafRequestAuthenticator (UAF policy/authenticator entry read from the server's JSON by Gson).
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UafRequestAuthenticator implements Serializable {
    @SerializedName("aaid") private String aaid;

    public String getAaid() { return aaid; }
}
