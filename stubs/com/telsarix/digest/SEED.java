// Stand-in for com.telsarix.digest.SEED (Telsarix engine cipher, not on any public registry): SEED in CBC mode
// with PKCS#7 padding, using BouncyCastle's SEED engine. Like block-cipher libraries that copy one block of IV,
// it uses the first 16 bytes of a longer IV.
package com.telsarix.digest;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class SEED {
    /** Decrypts the first length bytes of data under key (16 bytes) and iv (16 bytes); null when it fails. */
    public byte[] cbcDecrypt(byte[] data, int length, byte[] iv, byte[] key) {
        return run(false, data, length, iv, key);
    }

    public byte[] cbcEncrypt(byte[] data, int length, byte[] iv, byte[] key) {
        return run(true, data, length, iv, key);
    }

    private static byte[] run(boolean encrypt, byte[] data, int length, byte[] iv, byte[] key) {
        try {
            PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
            c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv, 0, 16));
            byte[] out = new byte[c.getOutputSize(length)];
            int n = c.processBytes(data, 0, length, out, 0);
            n += c.doFinal(out, n);
            byte[] result = new byte[n];
            System.arraycopy(out, 0, result, 0, n);
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
