// Stand-in for the fidota SDK's TokenGenerator: the UAF ASM token (random) and the KHAccessToken
// (SHA-256 over the caller's identifying strings, as the UAF ASM specification defines it).
package com.fendetra.fidota.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TokenGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateASMToken() {
        byte[] token = new byte[32];
        RANDOM.nextBytes(token);
        return Base64.encodeToString(token, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static byte[] generateKHAccessToken(String first, String second, String third, String fourth) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (String s : new String[]{first, second, third, fourth}) {
                if (s != null) md.update(s.getBytes(StandardCharsets.UTF_8));
            }
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
