// Stand-in for com.soltato.e2e.MagicSE2 (Soltato MagicSE end-to-end encryption SDK, not on any public registry).
// A session key is a fresh AES-256 key; MagicSE_MakeSessionKey returns it wrapped (RSA-OAEP, Base64) for the
// server's certificate or public key, and that string names the session in MagicSE_EncData/MagicSE_DecData,
// which encrypt/decrypt with AES/CBC/PKCS5Padding (random IV in front, Base64).
package com.soltato.e2e;

import android.content.Context;
import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class MagicSE2 {
    private static final Map<String, SecretKey> SESSIONS = new ConcurrentHashMap<>();
    private final Context context;
    private final SecureRandom random = new SecureRandom();

    public MagicSE2(Context context) {
        this.context = context;
    }

    public String MagicSE_MakeSessionKey(String serverCert, String option) throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        kg.init(256, random);
        SecretKey key = kg.generateKey();
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, serverKey(serverCert));
        String wrapped = Base64.encodeToString(rsa.doFinal(key.getEncoded()), Base64.NO_WRAP);
        SESSIONS.put(wrapped, key);
        return wrapped;
    }

    public String MagicSE_EncData(String sessionKey, byte[] data) throws Exception {
        SecretKey key = session(sessionKey);
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = aes.doFinal(data);
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public byte[] MagicSE_DecData(String sessionKey, String data) throws Exception {
        SecretKey key = session(sessionKey);
        byte[] in = Base64.decode(data, Base64.DEFAULT);
        if (in.length < 32) {
            throw new IllegalArgumentException("Invalid encrypted data");
        }
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
        return aes.doFinal(in, 16, in.length - 16);
    }

    private static SecretKey session(String sessionKey) {
        SecretKey key = sessionKey == null ? null : SESSIONS.get(sessionKey);
        if (key == null) {
            throw new IllegalStateException("No such E2E session");
        }
        return key;
    }

    /** The server key from a certificate or a public key, in PEM or Base64 DER. */
    private static PublicKey serverKey(String text) throws Exception {
        String b64 = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(b64, Base64.DEFAULT);
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der)).getPublicKey();
        } catch (Exception notACertificate) {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        }
    }
}
