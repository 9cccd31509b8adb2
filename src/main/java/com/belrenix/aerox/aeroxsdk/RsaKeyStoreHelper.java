/*
 * Manages one RSA key pair in the Android keystore under the constructor's alias. It uses the pair
 * to encrypt small byte arrays into files under an app-private directory and to decrypt them back.
 * Long values go through the native finger library handle instead. createKeyPair must have run, so
 * that encryptToFile finds the certificate and decryptFromFile the private key; hasAlias tells
 * whether that entry exists. Both file methods name the file storageDir plus their own alias
 * argument, while the key is always looked up by the field alias.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class RsaKeyStoreHelper {

    private final String TAG = "b0";
    private final String keyStoreType = "AndroidKeyStore";
    private final String transformation = "RSA/ECB/PKCS1Padding";
    private final String cipherProvider = "AndroidOpenSSL";
    private final String randomAlgorithm = "SHA1PRNG";
    /**
     * PKCS#1 v1.5 padding uses 11 bytes of a 2048-bit (256-byte) RSA block, so at most 245
     * plaintext bytes fit. This value bounds both the encryptToFile input and the decrypt buffer.
     */
    private final int maxBlockSize = 245;  // 256 - 11

    private final Context context;
    private final String alias;
    private final String password;
    private final String storageDir;

    private AEROX_BSP_FINGER_NDK fingerNdk;

    public RsaKeyStoreHelper(Context context, String alias) {
        this.context = context;
        this.alias = alias;
        password = "password";
        // The path ends with a separator, so appending a name gives a file inside this directory.
        storageDir = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;

        // The native handle is fetched once; if it is null, the long-data methods return their
        // failure values.
        fingerNdk = AeroxSdk.getInstance().getFingerprintNdk();
    }

    private void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Copies the keystore's aliases into an array sized by size(); returns null if loading the
     * keystore throws.
     */
    private String[] listAliases() {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();
            String[] result = new String[keyStore.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = aliases.nextElement();
            }

            return result;

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public boolean createKeyPair() {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null);
            // An existing entry under the alias is deleted first, so calling this again replaces
            // the key pair, and files encrypted with the old key can no longer be decrypted with
            // the new private key.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }

            // Key validity period
            Calendar start = new GregorianCalendar();
            // The validity start is set one day and one minute before now, so it lies in the past
            // when the key is created; the end is 100 years ahead.
            start.add(Calendar.MINUTE, -1);
            start.add(Calendar.DAY_OF_YEAR, -1);
            Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, 100);

            // Random number generator
            Random random = SecureRandom.getInstance(randomAlgorithm);

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", keyStoreType);
            if (keyPairGenerator == null) {
                System.err.println("KeyPairGenerator Fail");
                return false;
            }

            // The key is 2048 bits, which gives the 245-byte limit, and is limited to PKCS#1
            // padding, matching the transformation used for encryption and decryption.
            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal("CN=" + alias + ", O=belrenix, C=KR"))
                            .setCertificateSerialNumber(BigInteger.valueOf(Math.abs(random.nextInt())))
                            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setKeyValidityStart(start.getTime())
                            .setKeyValidityEnd(end.getTime())
                            .setKeySize(2048)
                            .build()
            );

            if (keyPairGenerator.generateKeyPair() == null) {
                System.err.println("KeyPair Fail");
                return false;
            }

            return true;

        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | KeyStoreException | CertificateException | IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean putLongData(String keyAlias, long value) {
        if (fingerNdk == null)
            return false;

        return fingerNdk.putData_handle(context, Build.VERSION.SDK_INT, storageDir, keyAlias, value);
    }

    /**
     * The alias parameter only names the output file and shadows the field; the public key comes
     * from the field this.alias.
     */
    public boolean encryptToFile(String alias, byte[] input) {
        try {
            // max 256 - 11 size
            if (input.length > maxBlockSize) {
                // Input longer than 245 bytes is rejected rather than split; exactly 245 bytes
                // still fits.
                return false;
            }

            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null);

            java.security.cert.Certificate certificate = keyStore.getCertificate(this.alias);
            // A null certificate means no key pair exists under the field alias.
            if (certificate == null) {
                return false;
            }
            RSAPublicKey publicKey = (RSAPublicKey) certificate.getPublicKey();
            Cipher inputCipher = Cipher.getInstance(transformation, cipherProvider);
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            String aliasName = storageDir + alias;
            File file = new File(storageDir);
            if (!file.exists()) file.mkdirs();

            CipherOutputStream cipherOutputStream = new CipherOutputStream(new FileOutputStream(aliasName), inputCipher);
            cipherOutputStream.write(input);
            // Closing the cipher stream runs the final RSA step and writes the ciphertext. Only
            // after that is the caller's array zeroed, so it is left as is if anything throws
            // earlier.
            cipherOutputStream.close();
            Arrays.fill(input, (byte) 0);

            return true;

        } catch (NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | NoSuchPaddingException | InvalidKeyException | IOException | CertificateException e) {
            e.printStackTrace();
        }

        return false;
    }

    public byte[] decryptFromFile(String alias) {
        FileInputStream in = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null);

            PrivateKey privateKey = (PrivateKey) keyStore.getKey(this.alias, password.toCharArray());

            String aliasName = storageDir + alias;
            File file = new File(aliasName);
            // A missing file gives null, the same value a caught failure returns.
            if (!file.exists()) return null;

            in = new FileInputStream(aliasName);
            Cipher outputCipher = Cipher.getInstance(transformation);
            outputCipher.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream = new CipherInputStream(in, outputCipher);
            File filesDir = new File(storageDir);
            if (!filesDir.exists()) filesDir.mkdirs();

            int i = 0;
            // The plaintext can be at most 245 bytes, so this buffer holds it; the stream is read
            // one byte at a time until it ends.
            byte[] buffer = new byte[maxBlockSize];
            int data;
            while ((data = cipherInputStream.read()) != -1) {
                buffer[i++] = (byte) data;
            }

            // Copies the i bytes read into an array of exactly that size, zeroing each buffer slot
            // as it goes; 16 bytes read gives a 16-byte result.
            byte[] result = new byte[i];
            for (int j = 0; j < i; j++) {
                result[j] = buffer[j];
                buffer[j] = 0;
            }
            cipherInputStream.close();

            return result;

        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException | NoSuchPaddingException | InvalidKeyException | IOException | CertificateException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public long getLongData(String keyAlias) {
        // Returns -1012 when the native handle is missing; otherwise the native result is passed
        // through unchanged.
        if (fingerNdk == null)
            return -1012;

        return fingerNdk.getData_handle(context, Build.VERSION.SDK_INT, storageDir, keyAlias);
    }

    /**
     * Scans all keystore aliases for the field alias; returns false also when listing fails.
     */
    public boolean hasAlias() {
        String[] aliases = listAliases();
        if (aliases != null) {
            for (final String alias : aliases) {
                if (alias.equals(this.alias))
                    return true;
            }
        }

        return false;
    }
}
