// Stand-in for com.selvetra.ks.KSSeed (Selvetra KS library's SEED cipher, not on any public registry). The KS and
// kswireless2 files call CBCEncrypt/CBCDecrypt(data, iv, key) on whole 16-byte blocks and add/strip the PKCS #7
// padding themselves, so these run SEED-CBC without padding; handed on to BouncyCastle's SEEDEngine.
// (KSUtil.encryptSeed/decryptSeed pass their key and iv the other way round; KSW_Dec's and KSUtil's transkey
// calls name them iv, key -- the order followed here.)
package com.selvetra.ks;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class KSSeed {
    private static final int BLOCK = 16;

    public KSSeed() {
    }

    public byte[] CBCEncrypt(byte[] data, byte[] iv, byte[] key) throws KSException {
        return run(true, data, iv, key);
    }

    public byte[] CBCDecrypt(byte[] data, byte[] iv, byte[] key) throws KSException {
        return run(false, data, iv, key);
    }

    private static byte[] run(boolean encrypt, byte[] data, byte[] iv, byte[] key) throws KSException {
        if (data == null || iv == null || key == null || data.length % BLOCK != 0 || iv.length != BLOCK
                || key.length != BLOCK) {
            throw new KSException("SEED-CBC: bad data, key or iv length");
        }
        try {
            BufferedBlockCipher c = new BufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
            c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] out = new byte[c.getOutputSize(data.length)];
            int n = c.processBytes(data, 0, data.length, out, 0);
            n += c.doFinal(out, n);
            if (n == out.length) return out;
            byte[] r = new byte[n];
            System.arraycopy(out, 0, r, 0, n);
            return r;
        } catch (Exception e) {
            throw new KSException("SEED-CBC: " + e.getMessage());
        }
    }
}
