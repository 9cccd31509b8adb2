// Stand-in for com.soltato.magicxsign.CertUtil (Soltato MagicXSign certificate SDK, not on any public
// registry): DER TLV walking and hex/byte helpers that MagicXSign uses.
package com.soltato.magicxsign;

import java.util.Arrays;

public class CertUtil {
    /**
     * Reads the TLV header at the start of data: outLen[0] gets the value's length, and the bytes from the
     * value's start to the end of data are returned (so the caller can skip the value and read on).
     */
    public static byte[] getTlvValue(byte[] data, int[] outLen) throws Exception {
        if (data == null || data.length < 2) throw new Exception("INVALID TLV DATA");
        int pos = 1;
        int len = data[pos++] & 0xff;
        if (len > 0x80) {
            int n = len & 0x7f;
            if (n > 4 || pos + n > data.length) throw new Exception("INVALID TLV LENGTH");
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (data[pos++] & 0xff);
        } else if (len == 0x80) {
            throw new Exception("INDEFINITE TLV LENGTH");
        }
        if (len < 0 || pos + len > data.length) throw new Exception("INVALID TLV LENGTH");
        if (outLen != null && outLen.length > 0) outLen[0] = len;
        return Arrays.copyOfRange(data, pos, data.length);
    }

    public static byte[] subBytes(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    public static String toHexString(byte[] data, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length && i < data.length; i++) sb.append(String.format("%02X", data[i] & 0xff));
        return sb.toString();
    }

    /** True when the name holds a character that can't stand in a file name. */
    public static boolean isSpecialName(String name) {
        if (name == null) return false;
        for (char c : name.toCharArray()) {
            if ("\\/:*?\"<>|".indexOf(c) >= 0 || c < 0x20) return true;
        }
        return false;
    }
}
