// Stand-in for com.selvetra.ks.KSHmacSha (Selvetra KS library's HMAC, not on any public registry): HMAC-SHA1 (the
// 20-byte tag KSW_Dec checks), handed on to javax.crypto.Mac.
package com.selvetra.ks;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KSHmacSha {
    private final Mac mac;

    public KSHmacSha(byte[] key) {
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] data) {
        mac.update(data);
    }

    public byte[] doFinal() {
        return mac.doFinal();
    }
}
