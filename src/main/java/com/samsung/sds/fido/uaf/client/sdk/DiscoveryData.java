/*
 * Presents discovery results from the client message layer to SDK callers by wrapping the raw
 * object and converting its nested versions and authenticators into SDK wrapper types on every
 * call. Each list getter returns a new list and keeps null as null. It logs and then skips any
 * element whose wrapper constructor throws IllegalArgumentException.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryData {

    private static final String TAG = DiscoveryData.class.getSimpleName();

    private final com.samsung.sds.fido.uaf.client.common.message.DiscoveryData discoveryData;

    /**
     * Package-private and rejects null, so the getters can call the wrapped object without their
     * own checks.
     */
    DiscoveryData(final com.samsung.sds.fido.uaf.client.common.message.DiscoveryData discoveryData) {
        Preconditions.checkArgument(null != discoveryData, "discoveryData is null");
        this.discoveryData = discoveryData;
    }

    public List<Version> getSupportedUAFVersionList() {
        List<com.samsung.sds.fido.uaf.message.common.Version> versionList =
                discoveryData.getSupportedUAFVersionList();
        if (versionList == null) {
            return null;
        }
        // Iterates in source order; nothing is cached, so repeated calls build separate lists.
        List<Version> ret = new ArrayList<Version>();
        for (final com.samsung.sds.fido.uaf.message.common.Version version : versionList) {
            try {
                ret.add(new Version(version));
            } catch (final IllegalArgumentException e) {
                Log.w(TAG, "getSupportedUAFVersionList is failed. version is null.", e);
            }
        }

        return ret;
    }

    public String getClientVendor() {
        return discoveryData.getClientVendor();
    }

    /**
     * Returns null instead of throwing when the Version constructor rejects the client version, so
     * callers must handle a null result.
     */
    public Version getClientVersion() {
        try {
            return new Version(discoveryData.getClientVersion());
        } catch (final IllegalArgumentException e) {
            Log.w(TAG, "getClientVersion is failed. version is null.", e);
            return null;
        }
    }

    /**
     * A null authenticator element fails Authenticator's constructor check and is omitted, so the
     * returned list can be shorter than the source list.
     */
    public List<Authenticator> getAvailableAuthenticatorList() {
        List<com.samsung.sds.fido.uaf.client.common.message.Authenticator> authenticatorList =
                discoveryData.getAvailableAuthenticatorList();
        if (authenticatorList == null) {
            return null;
        }
        List<Authenticator> ret = new ArrayList<Authenticator>();
        for (final com.samsung.sds.fido.uaf.client.common.message.Authenticator authenticator : authenticatorList) {
            try {
                ret.add(new Authenticator(authenticator));
            } catch (final IllegalArgumentException e) {
                Log.w(TAG, "getAvailableAuthenticatorList is failed. authenticator is null.", e);
            }
        }
        return ret;
    }

    /**
     * Uses the raw message objects' string forms, not the SDK wrappers.
     */
    @Override
    public String toString() {
        return "DiscoveryData{" + "supportedUAFVersions=" + discoveryData.getSupportedUAFVersionList()
                + ", clientVendor='" + discoveryData.getClientVendor()
                + '\'' + ", clientVersion=" + discoveryData.getClientVersion()
                + ", availableAuthenticators=" + discoveryData.getAvailableAuthenticatorList() + '}';
    }
}
