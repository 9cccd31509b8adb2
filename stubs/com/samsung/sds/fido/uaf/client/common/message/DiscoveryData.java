// Stand-in for com.samsung.sds.fido.uaf.client.common.message.DiscoveryData (Samsung SDS FIDO UAF SDK, not on any
// public registry): the FIDO UAF client API "DiscoveryData" dictionary {supportedUAFVersions, clientVendor,
// clientVersion, availableAuthenticators}; fromJson parses it with Gson.
package com.samsung.sds.fido.uaf.client.common.message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.samsung.sds.fido.uaf.message.common.Version;

import java.util.List;

public class DiscoveryData {
    @SerializedName("supportedUAFVersions")
    private List<Version> supportedUAFVersionList;
    private String clientVendor;
    private Version clientVersion;
    @SerializedName("availableAuthenticators")
    private List<Authenticator> availableAuthenticatorList;

    /** Parses the discovery JSON; throws IllegalArgumentException when it is not valid JSON or empty. */
    public static DiscoveryData fromJson(String json) {
        DiscoveryData data;
        try {
            data = new Gson().fromJson(json, DiscoveryData.class);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException(e);
        }
        if (data == null) throw new IllegalArgumentException("discoveryData is empty");
        return data;
    }

    public List<Version> getSupportedUAFVersionList() { return supportedUAFVersionList; }
    public String getClientVendor() { return clientVendor; }
    public Version getClientVersion() { return clientVersion; }
    public List<Authenticator> getAvailableAuthenticatorList() { return availableAuthenticatorList; }
}
