// Stand-in for com.bradevan.mobile.android.net.TlvTags (Bradevan FDS SDK, not on any public registry): the
// per-interface TLV tag table of the device-information packet. Its numbers are in no file (WifiInfo2 writes only
// its own 'G'/'H'), so no table is made up: tagFor refuses, and EthernetInfo.writeTo logs that and writes nothing.
package com.bradevan.mobile.android.net;

public final class TlvTags {
    private TlvTags() {
    }

    public static byte tagFor(int interfaceIndex, String field) {
        throw new UnsupportedOperationException("TLV tag for interface " + interfaceIndex + " field " + field
                + " is not known (Bradevan tag table not rebuilt)");
    }
}
