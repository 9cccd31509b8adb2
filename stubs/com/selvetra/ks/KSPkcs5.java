// Stand-in for com.selvetra.ks.KSPkcs5 (Selvetra KS library's password-based encryption for NPKI private keys, not
// on any public registry). Only the members the KS files call. The schemes follow the algorithm ids KSPkcs8 sets
// from the key's AlgorithmIdentifier:
//  15  seedCBCWithSHA1 (1.2.410.200004.1.15, KISA): DK = PBKDF1-SHA1(password, salt, count), key = DK[0..16),
//      IV = SHA-1(DK[16..20))[0..16), SEED/CBC/PKCS5Padding. Pbes1Encrypt/Decrypt use it unless told otherwise.
//   4  pbeWithSHA1AndSEED (1.2.410.200004.1.4 as a PBES1 scheme): same key, fixed IV "0123456789012345".
//  PBES2 (PKCS #5 v2): key = PBKDF2-HmacSHA1(password, salt, count), the IV given to the constructor; scheme
//      4 = SEED/CBC (16-byte key, the default), 3 = DESede/CBC (24-byte key), 20 = ARIA/CBC (16-byte key).
// Other ids (12, the PKCS #12 KDF with SEED; 20 as a PBES1 scheme) are not rebuilt: they raise KSException.
// The ciphers come from BouncyCastle (SEED, ARIA) and the JDK.
package com.selvetra.ks;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class KSPkcs5 {
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    private final byte[] iv;
    private int algorithmId = -1;

    public KSPkcs5() {
        this.iv = null;
    }

    public KSPkcs5(byte[] iv) {
        this.iv = iv == null ? null : iv.clone();
    }

    public void setAlgorithmId(int algorithmId) {
        this.algorithmId = algorithmId;
    }

    /** PKCS #5 v1 PBKDF1 with SHA-1: T1 = H(P || S), Ti = H(Ti-1), 20 bytes. */
    static byte[] pbkdf1Sha1(byte[] password, byte[] salt, int count) throws GeneralSecurityException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(password);
        md.update(salt);
        byte[] t = md.digest();
        for (int i = 1; i < count; i++) t = md.digest(t);
        return t;
    }

    public byte[] PBKDF2(byte[] password, byte[] salt, int iterationCount, int keyLength) throws KSException {
        PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(new SHA1Digest());
        gen.init(password, salt, iterationCount);
        return ((KeyParameter) gen.generateDerivedParameters(keyLength * 8)).getKey();
    }

    private byte[] pbes1(int mode, byte[] data, byte[] password, byte[] salt, int count) throws KSException {
        int id = algorithmId < 0 ? 15 : algorithmId;
        try {
            byte[] dk = pbkdf1Sha1(password, salt, count);
            byte[] key = Arrays.copyOf(dk, 16);
            byte[] ivBytes;
            if (id == 15) {
                ivBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(dk, 16, 20)), 16);
            } else if (id == 4) {
                ivBytes = "0123456789012345".getBytes("US-ASCII");
            } else {
                throw new KSException(-1, "password-based scheme " + id + " is not supported");
            }
            Cipher c = Cipher.getInstance("SEED/CBC/PKCS5Padding", BC);
            c.init(mode, new SecretKeySpec(key, "SEED"), new IvParameterSpec(ivBytes));
            return c.doFinal(data);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new KSException(-1, e.getMessage());
        }
    }

    private byte[] pbes2(int mode, byte[] data, byte[] password, byte[] salt, int count) throws KSException {
        int id = algorithmId < 0 ? 4 : algorithmId;
        String alg;
        int keyLength;
        if (id == 4 || id == 15) {
            alg = "SEED";
            keyLength = 16;
        } else if (id == 3) {
            alg = "DESede";
            keyLength = 24;
        } else if (id == 20) {
            alg = "ARIA";
            keyLength = 16;
        } else {
            throw new KSException(-1, "PBES2 encryption scheme " + id + " is not supported");
        }
        if (iv == null) throw new KSException(-1, "PBES2 needs an IV");
        try {
            byte[] key = PBKDF2(password, salt, count, keyLength);
            Cipher c = Cipher.getInstance(alg + "/CBC/PKCS5Padding", BC);
            c.init(mode, new SecretKeySpec(key, alg), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new KSException(-1, e.getMessage());
        }
    }

    public byte[] Pbes1Encrypt(byte[] data, byte[] password, byte[] salt, int iterationCount) throws KSException {
        return pbes1(Cipher.ENCRYPT_MODE, data, password, salt, iterationCount);
    }

    public byte[] Pbes1Decrypt(byte[] data, byte[] password, byte[] salt, int iterationCount) throws KSException {
        return pbes1(Cipher.DECRYPT_MODE, data, password, salt, iterationCount);
    }

    public byte[] Pbes2Encrypt(byte[] data, byte[] password, byte[] salt, int iterationCount) throws KSException {
        return pbes2(Cipher.ENCRYPT_MODE, data, password, salt, iterationCount);
    }

    public byte[] Pbes2Decrypt(byte[] data, byte[] password, byte[] salt, int iterationCount) throws KSException {
        return pbes2(Cipher.DECRYPT_MODE, data, password, salt, iterationCount);
    }
}
