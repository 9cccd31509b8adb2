// Stand-in for com.soltato.dstoolkit.crypto.Cipher (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): RSA (PKCS#1 v1.5) over javax.crypto, and SEED/ARIA/AES/DES in CBC mode over BouncyCastle engines.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Locale;

public class Cipher {
    public static final int ENCRYPT_MODE = 1;
    public static final int DECRYPT_MODE = 2;

    private final String transformation;
    private final boolean asymmetric;
    private javax.crypto.Cipher rsa;
    private BufferedBlockCipher block;

    private Cipher(String transformation, boolean asymmetric) {
        this.transformation = transformation;
        this.asymmetric = asymmetric;
    }

    /** "RSA" for the asymmetric cipher; "ALG[/CBC[/PADDING]]" (PADDING: PKCS5, PKCS7 or none) for a block cipher. */
    public static Cipher getInstance(String transformation) throws DSToolkitException {
        if (transformation == null || transformation.length() == 0)
            throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
        String alg = transformation.split("/")[0].trim().toUpperCase(Locale.ROOT);
        if (alg.equals("RSA") || alg.equals("1.2.840.113549.1.1.1")) return new Cipher(transformation, true);
        if (alg.equals("KCDSA") || alg.equals("EC")) throw new DSToolkitException("No cipher for " + alg + " keys.");
        Algorithm.getSecretKeyAlg(alg);
        return new Cipher(transformation, false);
    }

    public void init(int mode, PrivateKey key) throws DSToolkitException {
        if (key == null) throw new DSToolkitException("The key is empty. You must input a value for it.");
        initRsa(mode, key.toJca());
    }

    public void init(int mode, PublicKey key) throws DSToolkitException {
        if (key == null) throw new DSToolkitException("The key is empty. You must input a value for it.");
        initRsa(mode, key.toJca());
    }

    public void init(int mode, SecretKey key) throws DSToolkitException {
        if (key == null || key.getKey() == null) throw new DSToolkitException("The key is empty. You must input a value for it.");
        if (asymmetric) throw new DSToolkitException("A secret key does not fit " + transformation + ".");
        String[] parts = transformation.split("/");
        String padding = parts.length > 2 ? parts[2].trim().toUpperCase(Locale.ROOT) : "PKCS5";
        CBCBlockCipher cbc = (CBCBlockCipher) CBCBlockCipher.newInstance(Algorithm.blockCipher(parts[0].trim()));
        block = padding.startsWith("PKCS") ? new PaddedBufferedBlockCipher(cbc, new PKCS7Padding()) : new DefaultBufferedBlockCipher(cbc);
        byte[] iv = key.getIv() != null ? key.getIv() : new byte[cbc.getBlockSize()];
        try {
            block.init(mode == ENCRYPT_MODE, new ParametersWithIV(new KeyParameter(key.getKey()), iv));
        } catch (IllegalArgumentException e) {
            throw new DSToolkitException("Invalid key or IV: " + e.getMessage(), e);
        }
    }

    private void initRsa(int mode, java.security.Key key) throws DSToolkitException {
        if (!asymmetric) throw new DSToolkitException("A public or private key does not fit " + transformation + ".");
        try {
            rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(mode == ENCRYPT_MODE ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE, key);
        } catch (Exception e) {
            throw new DSToolkitException("Cipher init failed: " + e.getMessage(), e);
        }
    }

    public byte[] doFinal(byte[] input) throws DSToolkitException {
        if (input == null) throw new DSToolkitException("The input is null. You must input a value for it.");
        try {
            if (asymmetric) {
                if (rsa == null) throw new DSToolkitException("The cipher is not initialized.");
                return rsa.doFinal(input);
            }
            if (block == null) throw new DSToolkitException("The cipher is not initialized.");
            byte[] out = new byte[block.getOutputSize(input.length)];
            int n = block.processBytes(input, 0, input.length, out, 0);
            n += block.doFinal(out, n);
            if (n == out.length) return out;
            byte[] trimmed = new byte[n];
            System.arraycopy(out, 0, trimmed, 0, n);
            return trimmed;
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Cipher failed: " + e.getMessage(), e);
        }
    }
}
