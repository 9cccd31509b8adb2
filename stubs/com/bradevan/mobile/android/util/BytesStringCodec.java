// Stand-in for com.bradevan.mobile.android.util.BytesStringCodec (Bradevan FDS SDK, not on any public registry):
// the first len bytes as lowercase hex, two digits a byte - the text form the SDK's SecureIdStore gives cipher
// bytes (and HexUtil.hexStringToBytes reads back).
package com.bradevan.mobile.android.util;

public final class BytesStringCodec {
    private BytesStringCodec() {
    }

    public static String bytesToString(byte[] bytes, int len) {
        if (bytes == null || len <= 0) {
            return "";
        }
        int n = Math.min(len, bytes.length);
        StringBuilder sb = new StringBuilder(n * 2);
        for (int i = 0; i < n; i++) {
            sb.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16)).append(Character.forDigit(bytes[i] & 0xF, 16));
        }
        return sb.toString();
    }
}
