// Stand-in for com.dalvebex.reader.crypto.CryptoScanData (Dalvebex ID-card recognition SDK, not on any public
// registry): encrypts scan data for the host (AES-256/GCM under a fresh key, the key wrapped with RSA-OAEP
// for the host certificate's key) and signs the user/device ids with a device key pair.
package com.dalvebex.reader.crypto;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class CryptoScanData {
    private static CryptoScanData instance;
    private final SecureRandom random = new SecureRandom();
    private KeyPair deviceKeyPair;
    private long altTimeStamp;

    private CryptoScanData() {
    }

    public static synchronized CryptoScanData getInstance() {
        if (instance == null) {
            instance = new CryptoScanData();
        }
        return instance;
    }

    /** [wrapped key length (4)][wrapped key][IV (12)][AES-GCM ciphertext]; null when it cannot be done. */
    public byte[] generateCryptoScanData(byte[] data, String hostCert) {
        if (data == null || hostCert == null) {
            return null;
        }
        try {
            PublicKey hostKey = parseCertificate(hostCert).getPublicKey();
            KeyGenerator kg = KeyGenerator.getInstance("AES");
            kg.init(256, random);
            SecretKey key = kg.generateKey();
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] body = aes.doFinal(data);
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, hostKey);
            byte[] wrapped = rsa.doFinal(key.getEncoded());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(ByteBuffer.allocate(4).putInt(wrapped.length).array());
            out.write(wrapped);
            out.write(iv);
            out.write(body);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 of the device key's SHA256withRSA signature over "userId|deviceId|timeStamp". */
    public synchronized String generateSignData(String userId, String deviceId) {
        try {
            altTimeStamp = System.currentTimeMillis();
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(deviceKeyPair().getPrivate());
            s.update((userId + "|" + deviceId + "|" + altTimeStamp).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(s.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized long getAltTimeStamp() {
        return altTimeStamp;
    }

    /** Base64 of the device public key (X.509 SubjectPublicKeyInfo). */
    public synchronized String getDeviceCert() {
        try {
            return Base64.encodeToString(deviceKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private KeyPair deviceKeyPair() throws Exception {
        if (deviceKeyPair == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048, random);
            deviceKeyPair = g.generateKeyPair();
        }
        return deviceKeyPair;
    }

    private static X509Certificate parseCertificate(String cert) throws Exception {
        String text = cert.trim();
        byte[] der = text.startsWith("-----BEGIN")
                ? Base64.decode(text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""), Base64.DEFAULT)
                : Base64.decode(text, Base64.DEFAULT);
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }
}
