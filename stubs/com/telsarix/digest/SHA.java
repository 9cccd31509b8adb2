// Stand-in for com.telsarix.digest.SHA (Telsarix engine digest helpers, not on any public registry): SHA-1.
package com.telsarix.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SHA {
    private SHA() {
    }

    public static byte[] SHA1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] SHA1(String text) {
        return SHA1(text.getBytes(StandardCharsets.UTF_8));
    }
}
