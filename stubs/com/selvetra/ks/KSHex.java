// Stand-in for com.selvetra.ks.KSHex (Selvetra KS library's hex codec, not on any public registry): only
// encodeLowerSpace, lower-case hex with one space between the bytes ("" for null).
package com.selvetra.ks;

public final class KSHex {
    private KSHex() {
    }

    public static String encodeLowerSpace(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(Character.forDigit((data[i] >> 4) & 0xF, 16)).append(Character.forDigit(data[i] & 0xF, 16));
        }
        return sb.toString();
    }
}
