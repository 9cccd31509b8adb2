// Stand-in for com.softsecurity.mTranskey.Crypto (mTranskey secure keypad SDK, not on any public registry):
// decrypts keypad input, hex-encoded SEED/CBC/PKCS7 ciphertext (zero IV) under the secure key, with
// BouncyCastle's SEED engine. Returns null when the data cannot be decrypted.
package com.softsecurity.mTranskey;

import java.nio.charset.StandardCharsets;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.encoders.Hex;

public class Crypto {
    private final String keyIndex;
    private byte[] secureKey;

    public Crypto(String keyIndex) {
        this.keyIndex = keyIndex;
    }

    public void setSecureKey(byte[] secureKey) {
        this.secureKey = secureKey == null ? null : secureKey.clone();
    }

    public String getDecryptCipherData(String encrypted) {
        if (secureKey == null || secureKey.length != 16 || encrypted == null) {
            return null;
        }
        try {
            byte[] in = Hex.decode(encrypted);
            PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
            c.init(false, new ParametersWithIV(new KeyParameter(secureKey), new byte[16]));
            byte[] out = new byte[c.getOutputSize(in.length)];
            int n = c.processBytes(in, 0, in.length, out, 0);
            n += c.doFinal(out, n);
            return new String(out, 0, n, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
