/*
 * Detects whether the device's enrolled fingerprints have changed, using an Android KeyStore AES
 * key plus a hash of the enrolled-fingerprint count saved in a private SharedPreferences file. The
 * constructor classifies the device as Samsung or other from its brand. That result, together with
 * a match of the model code against a fixed list, decides which fingerprint APIs the availability
 * and enrollment checks consult. setupKey creates a key under an alias when none exists and
 * records the current count hash; createCipher returns a cipher only while the current hash still
 * equals the stored one. keyStore is assigned only in setupKey, so a key must be set up on the
 * same instance before a cipher is requested.
 */
package com.fendetra.fidota.auth;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.SparseArray;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerUtil {
    private final String tag = this.getClass().getSimpleName();
    /**
     * Preference key whose value is "Y" or "N"; the changed check runs only when it holds "Y".
     */
    private final String checkFingerprintChangedKey = "CHECK_FINGERPRINT_CHANGED";
    /**
     * Preference key holding the hash of the enrolled-fingerprint count, written by setupKey and
     * compared in createCipher.
     */
    private final String fingerprintInfoKey = "FINGERPRINT_INFO";
    private final String prefsName = "FingerInfo";
    private final String samsungVendor = "samsung";
    /**
     * Model-code prefixes matched by substring against Build.MODEL in getSwipeSupport.
     */
    private final String[] supportedModels;

    private final int swipeNone = 0;
    private final int modelSamsung = 1;
    private final int modelOther = 2;
    private final int statusOther = 2;


    private FingerUtil instance;
    private Context context;
    private KeyStore keyStore;
    public SharedPreferences.Editor mSPE = null;
    private SharedPreferences prefs = null;

    /**
     * Stays -1 until checkDeviceModel runs, which the public constructor does.
     */
    private int deviceModel = -1;

    @Deprecated
    public Short getAvailableVerification() {
        return computeAvailableVerification();
    }

    /**
     * Returns 2 when a fingerprint path is usable and null otherwise, so callers must test for
     * null before unboxing. On Android P and later it checks only for the fingerprint system
     * feature; earlier versions require FingerprintManager to report detected hardware. A Samsung
     * device whose model code is in the list goes through checkSamsungFingerprint instead.
     */
    private Short computeAvailableVerification() {
        int model = getDeviceModel();
        if (model == modelSamsung) {
            int swipe = getEnableSwipeFingerprint();
            int SDK_INT = Build.VERSION.SDK_INT;
            if (swipe == swipeNone) {
                if (SDK_INT >= Build.VERSION_CODES.P) {
                    if (isSupportBiometricPrompt()) return 2;
                } else {
                    FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                    if (manager != null && manager.isHardwareDetected()) return 2;
                }

            } else {
                if (checkSamsungFingerprint()) return 2;
            }
        } else {
            int SDK_INT = Build.VERSION.SDK_INT;
            if (SDK_INT >= Build.VERSION_CODES.P) {
                if (isSupportBiometricPrompt()) return 2;
            } else {
                FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                if (manager != null && manager.isHardwareDetected()) return 2;
            }
        }
        return null;
    }

    private boolean isSamsungSupported() {
        return false;
    }

    private SparseArray getSamsungFingerprints() {
        return null;
    }

    /**
     * Returns true only when the alias was absent and this call handled it; an existing alias or
     * any caught exception gives false. The count hash is saved and true returned even when the
     * keyguard is not secure and no key was generated.
     */
    private boolean setupKey(String keyName) {
        KeyGenerator keyGenerator;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Creates this transformation only to confirm that it is available; the instance is
            // discarded, and a failure becomes an unchecked exception.
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }
        try {
            // The Android KeyStore needs load(null) before any alias lookup.
            keyStore.load(null);
            if (!keyStore.containsAlias(keyName)) {
                KeyguardManager mKeyguardManager = context.getSystemService(KeyguardManager.class);
                if (mKeyguardManager != null && mKeyguardManager.isKeyguardSecure()) {
                    // Set the alias of the entry in Android KeyStore where the key will appear
                    // and the constrains (purposes) in the constructor of the Builder
                    KeyGenParameterSpec.Builder keyBuilder = new KeyGenParameterSpec.Builder(keyName,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true);

                    // New enrollments do not invalidate the key, so enrollment changes are caught
                    // by comparing the count hash in createCipher.
                    keyBuilder.setInvalidatedByBiometricEnrollment(false);
                    keyGenerator.init(keyBuilder.build());
                    keyGenerator.generateKey();
                }
                // Stores the hash of the count text, e.g. the hash of "2" for two enrolled
                // fingers, as the baseline for later comparisons.
                String hashFingerPrint = CertToolkitMgr.getInstance().cryptGenerateHASH(countEnrolledFingerprints(context).getBytes());
                setSharedPreferenceData(fingerprintInfoKey, hashFingerPrint);
                return true;
            }
        } catch (NoSuchAlgorithmException | KeyStoreException | InvalidAlgorithmParameterException | IOException exception) {
            ZLog.exception(null, tag, exception.toString());
        } catch (Exception e) {
            ZLog.exception(null, tag, e.toString());
        }
        return false;
    }

    public boolean checkFingerprintStatus(String keyName) {
        return setupKey(keyName);
    }

    @Deprecated
    public boolean isRegisteredFingerprint() {
        return hasEnrolledFingerprint();
    }

    /**
     * Samsung devices before P ask FingerprintManager directly, P and later use
     * isFingerprintAvailable, and listed Samsung models depend on getSamsungFingerprints returning
     * non-null. A non-Samsung device whose model code matches the list returns false.
     */
    private boolean hasEnrolledFingerprint() {
        int swipe = getEnableSwipeFingerprint();
        if (getDeviceModel() == modelSamsung) {
            int SDK_INT = Build.VERSION.SDK_INT;
            if (swipe == swipeNone) {
                if (SDK_INT < Build.VERSION_CODES.P) {
                    FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                    return manager.hasEnrolledFingerprints();
                } else {
                    if (isFingerprintAvailable(context)) {
                        return true;
                    }
                }
            } else {
                SparseArray fingerId = getSamsungFingerprints();
                if (fingerId != null) {
                    return true;
                }
            }

        } else {
            if (swipe == swipeNone) {
                FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                if (manager != null && manager.hasEnrolledFingerprints()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Deprecated
    public boolean isFingerprintAvailable(Context mContext) {
        // True only when the manager exists, hardware is detected and at least one fingerprint is
        // enrolled.
        FingerprintManager manager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
        return (manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints());
    }

    public boolean getCheckFingerprintChanged(String keyName) {
        return hasFingerprintChanged(keyName);
    }

    public boolean checkSamsungFingerprint() {
        return isSamsungSupported();
    }

    public boolean isSupportBiometricPrompt() {
        return hasFingerprintFeature();
    }

    public Cipher initCipher(String keyName) {
        return createCipher(keyName);
    }

    /**
     * Initialises AES/CBC/PKCS7 for encryption with the key stored under the alias, then compares
     * hashes. For example, with the hash of "2" stored and three fingers now enrolled, the hash of
     * "3" differs and null is returned. A missing alias or a null keyStore throws inside the try
     * block and also yields null.
     */
    private Cipher createCipher(String keyName) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            String fingerPrintCount = countEnrolledFingerprints(context);
            String fingerPrintCountHash = CertToolkitMgr.getInstance().cryptGenerateHASH(fingerPrintCount.getBytes());
            String fingerPrintCountHash_S = getSharedPreferenceData(fingerprintInfoKey);
            if (fingerPrintCountHash_S != null && fingerPrintCountHash_S.equals(fingerPrintCountHash))
                return cipher;

        } catch (NullPointerException e) {
            ZLog.exception(null, tag, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, tag, e.toString());
        }

        return null;
    }

    /**
     * Acts only when the flag is "Y", and returns true when no cipher can be built for the
     * extended alias. Any other flag value, including none, is overwritten with "N" and the result
     * is false.
     */
    private boolean isFingerprintInvalidated(String keyName) {
        boolean isPasswordChanged = false;
        String prefFPChanged = getSharedPreferenceData(checkFingerprintChangedKey);
        if (prefFPChanged != null && prefFPChanged.equals("Y")) {
            String extendKey = null;
            String extensionSuffix;
            // A stored suffix is reused so that repeated checks address the same key alias.
            String keyExtension = getSharedPreferenceData("FINGERPRINT_EXTENSION");
            if (null == keyExtension) {
                // Builds a twelve-digit timestamp suffix with a fixed locale, giving an alias such
                // as keyName_ followed by the digits.
                extensionSuffix = new SimpleDateFormat("yyMMddHHmmss",
                        Locale.KOREA).format(new Date());
                extendKey = keyName + "_" + extensionSuffix;
            } else {
                extendKey = keyName + "_" + keyExtension;
                extensionSuffix = keyExtension;
            }
            // Creates the key and baseline hash when the alias is new; the suffix is saved only
            // then, so later calls find the same alias.
            boolean isCreated = checkFingerprintStatus(extendKey);
            if (isCreated) {
                setSharedPreferenceData("FINGERPRINT_EXTENSION", extensionSuffix);
            }
            // Must follow checkFingerprintStatus, because that call assigns keyStore, which
            // createCipher reads.
            Cipher cipher = initCipher(extendKey);
            if (cipher == null) {
                isPasswordChanged = true;
            }

        } else {
            setSharedPreferenceData(checkFingerprintChangedKey, "N");
        }
        return isPasswordChanged;
    }

    private String readPreference(String key) {
        // The preferences are looked up again on every read, and an absent key gives null.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    private boolean hasFingerprintChanged(String keyName) {
        return isFingerprintInvalidated(keyName);
    }

    private void detectDeviceModel(String brand) {
        // The match is case-sensitive: "samsung" maps to 1, while "Samsung" ends differently and
        // maps to 2.
        if (brand.endsWith(samsungVendor)) {
            setDeviceModel(modelSamsung);
        } else {
            setDeviceModel(modelOther);
        }
    }

    /**
     * For a Samsung device whose model code is in the list, the flag is always written as "N".
     * Every other device stores "Y" or "N" to match isChange.
     */
    private void setFingerprintFlag(boolean isChange) {
        int swipe = getEnableSwipeFingerprint();
        if (getDeviceModel() == modelSamsung) {
            if (swipe == swipeNone) {
                if (isChange == true) {
                    setSharedPreferenceData(checkFingerprintChangedKey, "Y");
                } else {
                    setSharedPreferenceData(checkFingerprintChangedKey, "N");
                }
            } else {
                setSharedPreferenceData(checkFingerprintChangedKey, "N");
            }
        } else {
            if (isChange == true) {
                setSharedPreferenceData(checkFingerprintChangedKey, "Y");
            } else {
                setSharedPreferenceData(checkFingerprintChangedKey, "N");
            }
        }
    }

    /**
     * Counts enrolled fingerprints through a reflective call and returns the count as text so that
     * it can be hashed. Any failure, including a null manager or a missing method, is logged and
     * gives "0".
     */
    private String countEnrolledFingerprints(Context context) {
        int count = 0;
        try {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // Hidden API, reached by reflection
            Method method = FingerprintManager.class.getDeclaredMethod("getEnrolledFingerprints");
            Object invoked = method.invoke(fingerprintManager);
            if (invoked != null) {
                count = ((List<?>) invoked).size();
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, tag, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, tag, e.toString());
        }
        return String.valueOf(count);
    }

    /**
     * Returns 2 when Build.MODEL contains any listed prefix, e.g. "SM-G900F" contains "SM-G900";
     * otherwise it returns 0, which equals swipeNone.
     */
    private int getSwipeSupport() {
        for (String supportedModel : supportedModels) {
            if (Build.MODEL.contains(supportedModel)) {
                return modelOther;
            }
        }
        return swipeNone;
    }

    /**
     * Stores the context used by every preference, keystore and manager lookup, then sets the
     * device model from Build.BRAND.
     */
    public FingerUtil(Context context) {
        supportedModels = new String[]{"SM-G900", "SM-G901", "SM-G906", "SM-N910", "SM-N916", "SM-N915",
                "SM-G850", "SM-T805", "SM-T807", "SM-T705", "SM-T707"};
        this.context = context;
        if (instance == null) {
            synchronized (FingerUtil.class) {
                instance = new FingerUtil();
            }
        }
        checkDeviceModel(Build.BRAND);
    }

    /**
     * Leaves context null, so preference and manager calls on an object built this way would
     * throw.
     */
    private FingerUtil() {
        supportedModels = new String[]{"SM-G900", "SM-G901", "SM-G906", "SM-N910", "SM-N916", "SM-N915",
                "SM-G850", "SM-T805", "SM-T807", "SM-T705", "SM-T707"};
    }

    private boolean hasFingerprintFeature() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }


    public void setSharedPreferenceData(String key, String value) {
        putPreference(key, value);
    }

    public String getSharedPreferenceData(String key) {
        return readPreference(key);
    }

    public void checkDeviceModel(String brand) {
        this.detectDeviceModel(brand);
    }

    public void setCheckFingerprintChanged(boolean value) {
        setFingerprintFlag(value);
    }

    /**
     * apply() writes asynchronously, and the editor is kept in the public mSPE field after each
     * write.
     */
    private void putPreference(String key, String value) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        mSPE = prefs.edit();
        mSPE.putString(key, value);
        mSPE.apply();
    }

    public int getEnableSwipeFingerprint() {
        return this.getSwipeSupport();
    }

    /**
     * Callers compare this against 1 for Samsung and 2 for other devices.
     */
    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getDeviceModel() {
        return this.deviceModel;
    }
}
