/*
 * Keeps RSA key pairs in the Android Keystore: a device pair whose alias is built from the
 * device's ANDROID_ID, and a pair under the fixed alias "patternKey". Each public method hands off
 * to a private helper that opens and loads the "AndroidKeyStore" keystore, then looks up or
 * generates an entry by alias. The class holds no state between calls, so the keystore is the only
 * shared state. getPatternNonSymmetricKey returns null until initPatternNonSymmetricKey has
 * created the pattern pair.
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.fendetra.fidota.common.CCFido;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

/**
 * AndroidKeyStore 의 RSA 키쌍을 생성하고 불러오는 클래스.
 */
class KeyStoreUtil {
    private final String simpleClassName = this.getClass().getSimpleName();

    KeyStoreUtil() {
    }

    /**
     * AndroidKeyStore 에 키가 없으면 KeyPair 생성하여 AndroidKeyStore 에 저장하고,
     * 있으면 그것을 load하여  KeyPair 로 내려줌
     */
    private KeyPair getOrCreateKeyPair(Context context, String pairType) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        // Primary alias, used both for the first lookup and for any newly generated pair; pairType
        // does not affect it, so for an ANDROID_ID of "abc" it is "abcCC" whatever type is asked
        // for.
        String key = getAndroidId(context)+"CC";
        // Fallback alias, only checked when no entry exists under the primary alias; it adds
        // pairType and the CCFido code after "CC".
        String aliasies = getAndroidId(context)+"CC"+pairType + CCFido.getInstance().getCODE();

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before isKeyEntry or getEntry are called; passing null is
        // how the Android Keystore is loaded, since it takes no stream or password.
        keyStore.load(null);
        if (keyStore.isKeyEntry(key)) {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(key, null);
            // An entry that has no certificate yields no public key, so the method falls through
            // and returns null rather than a half-filled KeyPair.
            if (privateKeyEntry != null && privateKeyEntry.getCertificate() != null) {
                return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
            }
        } else {
            if (keyStore.isKeyEntry(aliasies)) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(aliasies, null);
                if (privateKeyEntry != null && privateKeyEntry.getCertificate() != null) {
                    return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
                }
            } else {
                // Generation only happens when neither alias has an entry, and the new pair is
                // stored under the primary alias, so later calls find it in the first branch.
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                        key,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setUserAuthenticationRequired(false)
                        .build();

                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                keyPairGenerator.initialize(keyGenParameterSpec);
                // The returned pair is discarded because the generator has already saved it in the
                // keystore; it is read back below as a stored entry.
                keyPairGenerator.generateKeyPair();

                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(key, null);
                if (privateKeyEntry != null && privateKeyEntry.getCertificate() != null) {
                    return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
                }
            }
        }
        // Null means an entry was found or created but had no readable certificate; any other
        // failure is thrown as one of the declared exceptions.
        return null;
    }

    private void createPatternKey(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        String key = "patternKey";

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Makes the call idempotent: an existing "patternKey" entry is left untouched, so repeated
        // calls never replace the pair.
        if (!keyStore.isKeyEntry(key)) {
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    key,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(false)
                    .build();

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            keyPairGenerator.initialize(keyGenParameterSpec);
            keyPairGenerator.generateKeyPair();
        }
    }

    private String getAndroidId(Context context) {
        // ANDROID_ID is the same across calls on the same device and app signing key, which keeps
        // the derived aliases stable between launches.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    };

    /**
     * Despite the name, this returns the existing pair when one is stored and only generates one
     * when neither alias is found.
     */
    public KeyPair genNonSymmetricKey(Context context, String pairType) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        return getOrCreateKeyPair(context, pairType);
    }

    public KeyPair getPatternNonSymmetricKey(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        return this.loadPatternKeyPair(context);
    }

    /**
     * Must run before getPatternNonSymmetricKey can return a pair.
     */
    public void initPatternNonSymmetricKey(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        createPatternKey(context);
    }

    private KeyPair loadPatternKeyPair(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Only reads; it never generates, unlike the device-key path.
        if(keyStore.isKeyEntry("patternKey")) {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry("patternKey", null);
            if(privateKeyEntry != null &&  privateKeyEntry.getCertificate() != null) {
                return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
            }
        }
        // Returned when "patternKey" has not been created yet or its entry has no certificate.
        return null;
    };
}
