// Stand-in for the fidota SDK's TLVData: one UAF TLV (2-byte little-endian tag and length, then the value).
package com.fendetra.fidota.tlv;

import java.io.ByteArrayOutputStream;

public class TLVData {
    private final int tag;
    private final ByteArrayOutputStream value = new ByteArrayOutputStream();
    private boolean hasValue;

    public TLVData(int tag) {
        this.tag = tag;
    }

    public void addValue(byte[] data) {
        value.write(data, 0, data.length);
        hasValue = true;
    }

    public int getTag() {
        return tag;
    }

    public byte[] getValue() {
        return hasValue ? value.toByteArray() : null;
    }

    /** The whole TLV: tag, length, value. */
    public byte[] getTLVData() {
        byte[] v = value.toByteArray();
        byte[] out = new byte[4 + v.length];
        out[0] = (byte) tag;
        out[1] = (byte) (tag >> 8);
        out[2] = (byte) v.length;
        out[3] = (byte) (v.length >> 8);
        System.arraycopy(v, 0, out, 4, v.length);
        return out;
    }
}
