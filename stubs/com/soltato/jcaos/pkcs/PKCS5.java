// Stand-in for com.soltato.jcaos.pkcs.PKCS5 (Soltato jCAOS library, not on any public registry): the PKCS #5 (RFC 8018)
// password-based key derivation PKCS8/PKCS12 call. "V1.5": PBKDF1 over the named digest (SHA1, MD5); the key is the
// first bytes of DK and the IV the next ones, or, when DK is too short for both (SEED/ARIA 16+16 from SHA-1, the Korean
// NPKI rule for seedCBCWithSHA1), the first ivLen bytes of Hash(DK[keyLen..]). "V2.0": PBKDF2 over the named HMAC
// (JCA Mac), with a fresh random IV (PBES2 carries its IV in the parameters). Key sizes: DES 8, DESede 24, SEED 16,
// others keySize/8 (16 when keySize is 0).
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.Environment;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PKCS5 {
    private SecretKey key;
    private IvParameterSpec parameter;

    public PKCS5() {
    }

    public void KDF(String version, byte[] password, byte[] salt, int iterationCount, String cipherAlgorithm, int keySize,
            String hmacAlgorithm) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException {
        int slash = cipherAlgorithm.indexOf('/');
        String keyAlg = slash > 0 ? cipherAlgorithm.substring(0, slash) : cipherAlgorithm;
        int keyLen = keyLength(keyAlg, keySize);
        int ivLen = ivLength(keyAlg);

        if ("V1.5".equals(version)) {
            String digestAlg = hmacAlgorithm == null ? "SHA1" : hmacAlgorithm.replace("Hmac", "");
            MessageDigest md = MessageDigest.getInstance(digestAlg, Environment.getJCEProvider(digestAlg));
            if (keyLen > md.getDigestLength()) {
                throw new InvalidKeyException("PBKDF1 with " + digestAlg + " can't give a " + keyLen + "-byte key");
            }
            md.update(password);
            md.update(salt);
            byte[] dk = md.digest();
            for (int i = 1; i < iterationCount; i++) dk = md.digest(dk);
            byte[] iv;
            if (keyLen + ivLen <= dk.length) {
                iv = Arrays.copyOfRange(dk, keyLen, keyLen + ivLen);
            } else {
                iv = Arrays.copyOf(md.digest(Arrays.copyOfRange(dk, keyLen, dk.length)), ivLen);
            }
            key = new SecretKeySpec(Arrays.copyOf(dk, keyLen), keyAlg);
            parameter = new IvParameterSpec(iv);
        } else {
            String macAlg = hmacAlgorithm == null ? "HmacSHA1" : hmacAlgorithm;
            key = new SecretKeySpec(pbkdf2(macAlg, password, salt, iterationCount, keyLen), keyAlg);
            byte[] iv = new byte[ivLen];
            new SecureRandom().nextBytes(iv);
            parameter = new IvParameterSpec(iv);
        }
    }

    /** The derived key (null before KDF). */
    public SecretKey getKey() {
        return key;
    }

    /** The IV (an IvParameterSpec; null before KDF). */
    public AlgorithmParameterSpec getParameter() {
        return parameter;
    }

    static int keyLength(String keyAlg, int keySize) {
        switch (keyAlg.toUpperCase(java.util.Locale.ROOT)) {
            case "DES": return 8;
            case "DESEDE": case "3DES": case "TRIPLEDES": return 24;
            case "SEED": return 16;
            default: return keySize > 0 ? keySize / 8 : 16;
        }
    }

    static int ivLength(String keyAlg) {
        switch (keyAlg.toUpperCase(java.util.Locale.ROOT)) {
            case "DES": case "DESEDE": case "3DES": case "TRIPLEDES": case "RC2": case "BLOWFISH": return 8;
            default: return 16;
        }
    }

    /** PBKDF2 (RFC 8018 5.2) over a JCA HMAC. */
    static byte[] pbkdf2(String macAlg, byte[] password, byte[] salt, int iterationCount, int dkLen)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException {
        Mac mac = Mac.getInstance(macAlg, Environment.getJCEProvider(macAlg));
        // an empty password: HMAC zero-pads its key to the block size, so one zero byte gives the same MAC
        mac.init(new SecretKeySpec(password.length == 0 ? new byte[1] : password, macAlg));
        int hLen = mac.getMacLength();
        int blocks = (dkLen + hLen - 1) / hLen;
        byte[] out = new byte[blocks * hLen];
        for (int b = 1; b <= blocks; b++) {
            mac.update(salt);
            mac.update(new byte[] {(byte) (b >>> 24), (byte) (b >>> 16), (byte) (b >>> 8), (byte) b});
            byte[] u = mac.doFinal();
            byte[] t = u.clone();
            for (int i = 1; i < iterationCount; i++) {
                u = mac.doFinal(u);
                for (int j = 0; j < t.length; j++) t[j] ^= u[j];
            }
            System.arraycopy(t, 0, out, (b - 1) * hLen, hLen);
        }
        return Arrays.copyOf(out, dkLen);
    }
}
