/*
 * Exposes the major and minor numbers of a message-layer Version through the SDK's own type,
 * delegating each getter to the wrapped value.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;

public class Version {
    private final com.samsung.sds.fido.uaf.message.common.Version version;

    Version(com.samsung.sds.fido.uaf.message.common.Version version) {
        // A null version is rejected with IllegalArgumentException at construction, so the getters
        // never see null.
        Preconditions.checkArgument(version != null, "version is null");
        this.version = version;
    }

    public short getMajor() {return version.getMajor();}
    public short getMinor() {return version.getMinor();}

    @Override
    public String toString() {
        return "Version{" +
                "major=" + version.getMajor() +
                ", minor=" + version.getMinor() +
                '}';
    }
}
