// Stand-in for the Fendetra certificate toolkit (com.fendetra.android.core.CertToolkitMgr, native SDK).
// Hashes, Base64/hex, AES, ECDH and certificate parsing do real work over the JDK; the licence check always refuses.
package com.fendetra.android.core;

import android.content.Context;

import com.fendetra.exception.USToolkitException;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One lazily created instance is shared by all callers, and the context and app name given to
 * setAppInfo are static, so appDataDir follows the latest call. Every failure passes through fail,
 * which keeps the exception's text for getErrorMessage and wraps it in a USToolkitException, so
 * that message only reflects the most recent failure. CA and trust-root certificates are parsed
 * and added to in-memory lists.
 */
public class CertToolkitMgr {
    private static CertToolkitMgr instance;
    private static Context appContext;
    private static String appName;

    private final SecureRandom random = new SecureRandom();
    private final List<X509Certificate> caCerts = new ArrayList<>();
    private final List<X509Certificate> trustRootCerts = new ArrayList<>();
    private String errorMessage;

    public static synchronized CertToolkitMgr getInstance() {
        if (instance == null) instance = new CertToolkitMgr();
        return instance;
    }

    public static void setAppInfo(Context context, String name) throws USToolkitException {
        appContext = context == null ? null : context.getApplicationContext();
        appName = name;
    }

    /** No toolkit licence is installed. */
    public static String getLicenseInfo() throws com.fendetra.exception.InitializeException {
        return null;
    }

    /** The toolkit licence server is not rebuilt: the check always refuses. */
    public boolean checkLicense(String appKey, String license) throws USToolkitException {
        errorMessage = "license not available";
        return false;
    }

    /** No authenticator configuration is held. */
    public byte[] getFidoInfo() {
        return null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String appDataDir() {
        return appContext == null ? null : appContext.getFilesDir().getAbsolutePath();
    }

    public String cryptGenerateHASH(byte[] data) throws USToolkitException {
        return utilBinToHexString(cryptGenerateHASH(data, "SHA-256"));
    }

    public byte[] cryptGenerateHASH(byte[] data, String algorithm) throws USToolkitException {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw fail(e);
        }
    }

    /** AES-CBC (PKCS#5 padding) decryption; the algorithm and mode ids are the toolkit's AES/CBC pair. */
    public byte[] cryptDecrypt(int algorithm, int mode, byte[] key, byte[] iv, byte[] data) throws USToolkitException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw fail(e);
        }
    }

    /** ECDH shared secret from a SubjectPublicKeyInfo and a PKCS#8 private key. */
    public byte[] cryptECDHKeyAgreement(byte[] publicKeyInfo, byte[] privateKey) throws USToolkitException {
        try {
            KeyFactory kf = KeyFactory.getInstance("EC");
            PublicKey pub = kf.generatePublic(new X509EncodedKeySpec(publicKeyInfo));
            PrivateKey pri = kf.generatePrivate(new PKCS8EncodedKeySpec(privateKey));
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(pri);
            ka.doPhase(pub, true);
            return ka.generateSecret();
        } catch (Exception e) {
            throw fail(e);
        }
    }

    public byte[] generateAesKey() {
        byte[] key = new byte[32];
        random.nextBytes(key);
        return key;
    }

    public byte[] generateAesIV() {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    public byte[] certGetPublicKey(byte[] cert) throws USToolkitException {
        return parseCert(cert).getPublicKey().getEncoded();
    }

    public boolean certSetCACert(byte[] cert) throws USToolkitException {
        return caCerts.add(parseCert(cert));
    }

    public boolean certSetTrustRootCACert(byte[] cert) throws USToolkitException {
        return trustRootCerts.add(parseCert(cert));
    }

    public String utilBase64Encode(byte[] data) throws USToolkitException {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public byte[] utilBase64Decode(String data) throws USToolkitException {
        try {
            return java.util.Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw fail(e);
        }
    }

    public String utilBinToHexString(byte[] data) throws USToolkitException {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    public byte[] utilHexStringToBin(String hex) throws USToolkitException {
        if (hex.length() % 2 != 0) throw fail(new IllegalArgumentException("odd hex length"));
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int v = Character.digit(hex.charAt(2 * i), 16) << 4 | Character.digit(hex.charAt(2 * i + 1), 16);
            if (v < 0) throw fail(new IllegalArgumentException("not hex"));
            out[i] = (byte) v;
        }
        return out;
    }

    private X509Certificate parseCert(byte[] cert) throws USToolkitException {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert));
        } catch (Exception e) {
            throw fail(e);
        }
    }

    private USToolkitException fail(Exception e) {
        errorMessage = e.toString();
        return new USToolkitException(errorMessage);
    }
}
