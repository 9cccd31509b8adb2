package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.androidustk;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.util.FileUtil;
import com.fendetra.pattern.util.Pattern;
import com.fendetra.pattern.util.PatternUtil;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class FidoUtil {

    /**
     * Decrypts an encrypted private key with the password pbPW through a fresh toolkit instance
     * initialised with Constants.getFidoUnisignKey(); decryptPriKey reaches it with the caller's
     * unisignKey as pbPW. The result is null whenever initialisation or decryption throws, so
     * callers must treat null as failure rather than as an empty key.
     */
    private byte[] decryptPrivateKey(byte[] pbEncPriKey, byte[] pbPW) {
        byte[] result = null;
        androidustk ust = null;

        try {
            ust = new androidustk();
            // init has to succeed before any CERT_ call; a USToolkitException here skips the
            // decryption and falls to the outer catch, leaving result null.
            ust.init(Constants.getFidoUnisignKey());
            try {
                // Errors from the decryption itself are caught by the inner handlers, so the outer
                // catch only sees initialisation failures; both paths log and keep result null.
                result = ust.CERT_DecryptPrikey(pbEncPriKey, pbPW);
            } catch (NullPointerException e) {
                ZLog.exception(null, className, e.toString());
            } catch (Exception e) {
                ZLog.exception(null, className, e.toString());
            }
        } catch (USToolkitException e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            // finish runs in finally so the toolkit is released on success and on every exception
            // path; the null check covers a failure inside the toolkit constructor, when there is
            // nothing to release.
            if (ust != null) ust.finish();
        }
        return result;
    }

    /**
     * Re-protects pbPriKey so that it opens with pbPin instead of the fixed default literal,
     * returning the re-encrypted key or null on any failure. changeCertPassword calls this with
     * its arguments swapped (priKey first, newPassword second), and storeCertificate reaches it
     * when the supplied key password is not the default literal.
     */
    private byte[] changeKeyPassword(byte[] pbPriKey, byte[] pbPin) {
        byte[] result = null;
        androidustk ust = null;

        try {
            ust = new androidustk();
            ust.init(Constants.getFidoUnisignKey());

            // The old password is always this literal, so the call expects a key currently
            // protected by it; the literal must stay identical to the one storeCertificate
            // compares against, or keys stored unchanged there could not be converted here.
            result = ust.CERT_ChangePrikeyPassword(pbPriKey, "default-key-password".getBytes(), pbPin);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (ust != null) ust.finish();
        }
        return result;
    }

    /**
     * Replaces the fingerprint key under alias key: an existing entry is deleted first, then
     * createKey runs in both branches, so the result is whatever fingerUtil.checkFingerprintStatus
     * reports for the alias, or false if the key store cannot be opened or the delete throws.
     * updateKey is the public entry point.
     */
    private boolean recreateKey(String key) {
        try {
            // keyStore is cached in a field shared with deleteKeyEntry, so only the first
            // key-store call on this object pays for getInstance and load.
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, with a null parameter, before any query; without
                // it isKeyEntry throws KeyStoreException.
                keyStore.load(null);
            }
            // Deleting first means createKey starts from an empty alias; a deleteEntry failure
            // skips createKey, reaches the catch and returns false.
            if (keyStore.isKeyEntry(key)) {
                keyStore.deleteEntry(key);
                return createKey(key);
            } else {
                return createKey(key);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return false;
    }

    public boolean createKey(String key) {
        // Key setup or status checking is left to fingerUtil; false is returned when fingerUtil
        // was never built, which is the case only for an object made through the private
        // constructor.
        if (fingerUtil != null) {
            return fingerUtil.checkFingerprintStatus(key);
        }
        return false;
    }

    /**
     * Removes the alias key from AndroidKeyStore. The result reports whether the alias held a key
     * entry before the attempt: a KeyStoreException from deleteEntry is logged here and true is
     * still returned, a missing alias gives false, and a failure opening the store gives false.
     */
    private boolean deleteKeyEntry(String key) {
        try {
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
            }
            if (keyStore.isKeyEntry(key)) {
                try {
                    keyStore.deleteEntry(key);
                } catch (KeyStoreException e) {
                    ZLog.exception(null, className, e.toString());
                }
                return true;
            } else {
                return false;
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return false;
    }

    /**
     * Reads the current plain fingerprint failure count: the DB value is Base64-decoded, decrypted
     * with the private key of keyName's pair and parsed. No stored value gives 0, and so does any
     * failure on the way (bad Base64, a key pair that did not produce the ciphertext, non-numeric
     * plaintext), so 0 cannot tell a fresh counter from an unreadable one. For example, after
     * updateFingerprintFailedCount(keyName, 3) this returns 3.
     */
    private int readFingerprintFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;
        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;

        try {
            // The helper is opened per call and closed in finally on every path, including the
            // early returns inside try and catch.
            dbHelper = new DBHelper(context);
            strFailCount = dbHelper.getFingerprintPureErrorCount();
            if (strFailCount != null) {
                // Base64 디코딩.
                kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                // The transformation must match the one used by updateFingerprintFailedCount and
                // initFingerprintFailedCount, or the padding check in doFinal fails and the result
                // becomes 0.
                inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                byteFailCount = inCipher.doFinal(decode64);
                // new String uses the platform default charset, the same one getBytes used when
                // the count was written, so the ASCII digits round-trip unchanged before parseInt.
                strFailCount = new String(byteFailCount);
                return Integer.parseInt(strFailCount);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return count;
    }

    /**
     * Same decode, decrypt and parse sequence as readFingerprintFailedCount, applied to the Cert
     * fingerprint column; it pairs with updateFingerprintCertFailedCount and
     * initFingerprintCertFailedCount under the same keyName and yields 0 when nothing is stored or
     * any step fails.
     */
    private int readFingerprintCertFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;
        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;

        try {
            dbHelper = new DBHelper(context);
            strFailCount = dbHelper.getFingerprintCertErrorCount();
            if (strFailCount != null) {
                // Base64 디코딩.
                kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                byteFailCount = inCipher.doFinal(decode64);
                strFailCount = new String(byteFailCount);
                return Integer.parseInt(strFailCount);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return count;
    }

    // Max. 지문 실패 횟수를 읽는 메소드.
    private int readMaxFingerprintFailedCount(String keyName) {
        // Unlike the current counts, this limit comes from SharedPreferences under
        // maxFingerprintAuthErrorCountKey rather than from DBHelper, but it is stored in the same
        // Base64 RSA form and decrypted with keyName's private key. Any failure, including a value
        // that does not decode, decrypt or parse, makes the method return 5, so callers see 5
        // whenever no readable maximum is stored.
        KeyPair kp = null;
        String strPrefsMaxCount = null;
        Cipher inCipher;
        byte[] decode64;
        String strMaxCount;
        byte[] encounter;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            strPrefsMaxCount = readSharedPreference(maxFingerprintAuthErrorCountKey);
            decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strPrefsMaxCount);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            encounter = inCipher.doFinal(decode64);
            strMaxCount = new String(encounter);
            // Example: a stored ciphertext of "10" made with keyName's public key returns 10; a
            // value encrypted under another keyName fails in doFinal and returns 5.
            return Integer.parseInt(strMaxCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        // 5 is the fallback limit on every failure path; callers cannot tell it apart from a
        // stored 5.
        return 5;
    }

    // Max. 지문 실패 횟수를 읽는 메소드.
    private int readMaxFingerprintCertFailedCount(String keyName) {
        // Cert fingerprint limit, read from maxFingerprintCertAuthErrorCountKey with the same
        // decrypt-and-parse steps as readMaxFingerprintFailedCount and the same fallback of 5.
        KeyPair kp = null;
        String strPrefsMaxCount = null;
        Cipher inCipher;
        byte[] decode64;
        String strMaxCount;
        byte[] encounter;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            strPrefsMaxCount = readSharedPreference(maxFingerprintCertAuthErrorCountKey);
            decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strPrefsMaxCount);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            encounter = inCipher.doFinal(decode64);
            strMaxCount = new String(encounter);
            return Integer.parseInt(strMaxCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return 5;
    }

    // Max. 패스코드 실패 횟수를 읽는 메소드.
    private int readMaxPasscodeFailedCount(String keyName) {
        // Passcode limit under maxPasscodeAuthErrorCountKey, decrypted with keyName's private key;
        // an absent or unreadable value gives 5.
        KeyPair kp = null;
        String strPrefsMaxCount = null;
        Cipher inCipher;
        byte[] decode64;
        String strMaxCount;
        byte[] encounter;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            strPrefsMaxCount = readSharedPreference(maxPasscodeAuthErrorCountKey);
            decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strPrefsMaxCount);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            encounter = inCipher.doFinal(decode64);
            strMaxCount = new String(encounter);
            return Integer.parseInt(strMaxCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return 5;
    }

    // Max. 패스코드 실패 횟수를 읽는 메소드.
    private int readMaxPasscodeCertFailedCount(String keyName) {
        // Cert passcode limit under maxPasscodeCertAuthErrorCountKey; same steps and the same
        // fallback of 5 as the other limit readers.
        KeyPair kp = null;
        String strPrefsMaxCount = null;
        Cipher inCipher;
        byte[] decode64;
        String strMaxCount;
        byte[] encounter;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            strPrefsMaxCount = readSharedPreference(maxPasscodeCertAuthErrorCountKey);
            decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strPrefsMaxCount);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            encounter = inCipher.doFinal(decode64);
            strMaxCount = new String(encounter);
            return Integer.parseInt(strMaxCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return 5;
    }

    // Max. 음성 실패 횟수를 읽는 메소드.
    private int readMaxVoiceFailedCount(String keyName) {
        // Voice limit under maxVoiceAuthErrorCountKey; an absent or unreadable value gives 5.
        KeyPair kp = null;
        String strPrefsMaxCount = null;
        Cipher inCipher;
        byte[] decode64;
        String strMaxCount;
        byte[] encounter;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            strPrefsMaxCount = readSharedPreference(maxVoiceAuthErrorCountKey);
            decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strPrefsMaxCount);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            encounter = inCipher.doFinal(decode64);
            strMaxCount = new String(encounter);
            return Integer.parseInt(strMaxCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return 5;
    }

    // Max. 음성 실패 횟수를 읽는 메소드.
    private int readMaxVoiceCertFailedCount(String keyName) {
        // Cert voice limit under maxVoiceCertAuthErrorCountKey; same steps and fallback of 5.
        KeyPair kp = null;
        String strPrefsMaxCount = null;
        Cipher inCipher;
        byte[] decode64;
        String strMaxCount;
        byte[] encounter;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            strPrefsMaxCount = readSharedPreference(maxVoiceCertAuthErrorCountKey);
            decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strPrefsMaxCount);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            encounter = inCipher.doFinal(decode64);
            strMaxCount = new String(encounter);
            return Integer.parseInt(strMaxCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return 5;
    }

    /**
     * @param key   설정된 최대 개수를 조회하기 위한 Key 값.
     * @return 수행에 성공하면 정수형 값, 실패하면 0.
     */
    private int readIntPreference(String key) {
        // Unlike the limit readers, the value here is plain decimal text written by
        // storeIntPreference, so "7" gives 7, a missing key gives 0 and "abc" is logged and gives
        // 0; 0 is therefore also what an unset value looks like.
        String strValue;
        try {
            strValue = readSharedPreference(key);
            if (strValue != null) {
                return Integer.parseInt(strValue);
            }
        } catch (NumberFormatException e) {
            ZLog.exception(null, className, e.toString());
        }
        return 0;
    }

    /**
     * Reads the plain passcode failure count from DBHelper. A null keyName returns 0 before the
     * database is opened; otherwise the flow matches readFingerprintFailedCount except that Base64
     * decoding happens before the key pair is fetched. A missing value and every failure give 0.
     */
    private int readPasscodeFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;

        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;
        // This guard keeps a null alias away from genNonSymmetricKey; readPatternFailedCount has
        // the same check, while the other counter readers pass keyName straight through.
        if (keyName == null) {
            return count;
        } else {
            try {
                dbHelper = new DBHelper(context);
                strFailCount = dbHelper.getPasscodePureErrorCount();
                if (strFailCount != null) {
                    // Base64 디코딩.
                    decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                    kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                    inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                    byteFailCount = inCipher.doFinal(decode64);
                    strFailCount = new String(byteFailCount);
                    return Integer.parseInt(strFailCount);
                }
            } catch (NullPointerException e) {
                ZLog.exception(null, className, e.toString());
            } catch (Exception e) {
                ZLog.exception(null, className, e.toString());
            } finally {
                if (dbHelper != null) {
                    dbHelper.close();
                }
            }
        }
        return count;
    }

    /**
     * Cert passcode counterpart, paired with updatePasscodeCertFailedCount and
     * initPasscodeCertFailedCount; with no null-keyName guard, any exception raised for a null
     * alias is logged and turned into 0.
     */
    private int readPasscodeCertFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;

        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(context);
            strFailCount = dbHelper.getPasscodeCertErrorCount();
            if (strFailCount != null) {
                // Base64 디코딩.
                kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                byteFailCount = inCipher.doFinal(decode64);
                strFailCount = new String(byteFailCount);
                return Integer.parseInt(strFailCount);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return count;
    }

    /**
     * Pattern counterpart of readPasscodeFailedCount, with the same null-keyName guard and the
     * same 0 for missing or unreadable values; it decrypts with keyName's pair, not with the
     * separate pattern pair used by encryptPatternData.
     */
    private int readPatternFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;

        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;
        if (keyName == null) {
            return count;
        } else {
            try {
                dbHelper = new DBHelper(context);
                strFailCount = dbHelper.getPatternPureErrorCount();
                if (strFailCount != null) {
                    // Base64 디코딩.
                    kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                    decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                    inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                    byteFailCount = inCipher.doFinal(decode64);
                    strFailCount = new String(byteFailCount);
                    return Integer.parseInt(strFailCount);
                }
            } catch (NullPointerException e) {
                ZLog.exception(null, className, e.toString());
            } catch (Exception e) {
                ZLog.exception(null, className, e.toString());
            } finally {
                if (dbHelper != null) {
                    dbHelper.close();
                }
            }
        }
        return count;
    }

    /**
     * Cert pattern counter reader, paired with updatePatternCertFailedCount and
     * initPatternCertFailedCount under the same keyName; 0 when nothing is stored or any step
     * fails.
     */
    private int readPatternCertFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;

        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(context);
            strFailCount = dbHelper.getPatternCertErrorCount();
            if (strFailCount != null) {
                // Base64 디코딩.
                kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                byteFailCount = inCipher.doFinal(decode64);
                strFailCount = new String(byteFailCount);
                return Integer.parseInt(strFailCount);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return count;
    }

    /**
     * Plain voice counter reader, paired with updateVoiceFailedCount and initVoicePureFailedCount;
     * 0 when nothing is stored or any step fails.
     */
    private int readVoiceFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;

        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(context);
            strFailCount = dbHelper.getVoicePureErrorCount();
            if (strFailCount != null) {
                // Base64 디코딩.
                kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                byteFailCount = inCipher.doFinal(decode64);
                strFailCount = new String(byteFailCount);
                return Integer.parseInt(strFailCount);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return count;
    }

    /**
     * Cert voice counter reader, paired with updateVoiceCertFailedCount and
     * initVoiceCertFailedCount; 0 when nothing is stored or any step fails.
     */
    private int readVoiceCertFailedCount(String keyName) {
        int count = 0;
        byte[] byteFailCount;
        String strFailCount = null;

        KeyPair kp = null;
        Cipher inCipher;
        byte[] decode64;

        DBHelper dbHelper = null;
        try {
            dbHelper = new DBHelper(context);
            strFailCount = dbHelper.getVoiceCertErrorCount();
            if (strFailCount != null) {
                // Base64 디코딩.
                kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
                decode64 = CertToolkitMgr.getInstance().utilBase64Decode(strFailCount);
                inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                byteFailCount = inCipher.doFinal(decode64);
                strFailCount = new String(byteFailCount);
                return Integer.parseInt(strFailCount);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
            return count;
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return count;
    }

    /**
     * Writes count as the current plain fingerprint failure count: its decimal text is encrypted
     * with the public key of keyName's pair, Base64-encoded and passed to DBHelper with keyName.
     * Example: count 2 encrypts the bytes of "2"; PKCS#1 v1.5 padding is randomised, so writing
     * the same count twice stores different text and only decryption can compare values. Returns
     * DBHelper's result, or false if any step throws.
     */
    private boolean updateFingerprintFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUptateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            if (inCipher == null) {
                return false;
            } else {
                inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
                // getBytes here and new String in the reader both use the platform default
                // charset, which keeps the digits intact across the round trip.
                byteCount = inCipher.doFinal(strFailCount.getBytes());
                encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
                // The database is opened only after encryption succeeds, so an encryption failure
                // leaves no connection for finally to close.
                dbHelper = new DBHelper(context);
                isUptateCount = dbHelper.updateFingerprintPureErrorCount(keyName, encrypt64);
                return isUptateCount;
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Cert fingerprint variant of updateFingerprintFailedCount, writing through
     * updateFingerprintCertErrorCount; readFingerprintCertFailedCount with the same keyName
     * reverses it.
     */
    private boolean updateFingerprintCertFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUptateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            if (inCipher == null) {
                return false;
            } else {
                inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
                byteCount = inCipher.doFinal(strFailCount.getBytes());
                encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
                dbHelper = new DBHelper(context);
                isUptateCount = dbHelper.updateFingerprintCertErrorCount(keyName, encrypt64);
                return isUptateCount;
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Passcode variant: same encrypt, encode and store steps, writing through
     * updatePasscodePureErrorCount; false on any exception.
     */
    private boolean updatePasscodeFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUpdateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            if (inCipher == null) {
                return false;
            } else {
                inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
                byteCount = inCipher.doFinal(strFailCount.getBytes());
                encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
                dbHelper = new DBHelper(context);
                isUpdateCount = dbHelper.updatePasscodePureErrorCount(keyName, encrypt64);
                return isUpdateCount;
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Cert passcode variant, writing through updatePasscodeCertErrorCount;
     * readPasscodeCertFailedCount with the same keyName reverses it.
     */
    private boolean updatePasscodeCertFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUpdateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            if (inCipher == null) {
                return false;
            } else {
                inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
                byteCount = inCipher.doFinal(strFailCount.getBytes());
                encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
                dbHelper = new DBHelper(context);
                isUpdateCount = dbHelper.updatePasscodeCertErrorCount(keyName, encrypt64);
                return isUpdateCount;
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Pattern counter writer; it goes straight from getInstance to init, with the same encrypt,
     * encode and store sequence as the fingerprint writer and false on any exception.
     */
    private boolean updatePatternFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUpdateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);

            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            byteCount = inCipher.doFinal(strFailCount.getBytes());
            encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
            dbHelper = new DBHelper(context);
            isUpdateCount = dbHelper.updatePatternPureErrorCount(keyName, encrypt64);
            return isUpdateCount;
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Cert pattern counter writer through updatePatternCertErrorCount; readPatternCertFailedCount
     * with the same keyName reverses it.
     */
    private boolean updatePatternCertFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUpdateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);

            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            byteCount = inCipher.doFinal(strFailCount.getBytes());
            encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
            dbHelper = new DBHelper(context);
            isUpdateCount = dbHelper.updatePatternCertErrorCount(keyName, encrypt64);
            return isUpdateCount;
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Plain voice counter writer through updateVoicePureErrorCount; false on any exception.
     */
    private boolean updateVoiceFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUpdateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            byteCount = inCipher.doFinal(strFailCount.getBytes());
            encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
            dbHelper = new DBHelper(context);
            isUpdateCount = dbHelper.updateVoicePureErrorCount(keyName, encrypt64);
            return isUpdateCount;
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * Cert voice counter writer through updateVoiceCertErrorCount; false on any exception.
     */
    private boolean updateVoiceCertFailedCount(String keyName, int count) {
        String strFailCount = String.valueOf(count);
        byte[] byteCount;
        Cipher inCipher;

        // Base64 인코딩 변수.
        String encrypt64;
        boolean isUpdateCount = false;
        KeyPair kp;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            byteCount = inCipher.doFinal(strFailCount.getBytes());
            encrypt64 = CertToolkitMgr.getInstance().utilBase64Encode(byteCount);
            dbHelper = new DBHelper(context);
            isUpdateCount = dbHelper.updateVoiceCertErrorCount(keyName, encrypt64);
            return isUpdateCount;
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return false;
    }

    /**
     * 지문 인증 실패 횟수를 초기화한다.
     *
     * @return 실패 횟수 초기화
     */
    private boolean initFingerprintFailedCount(String keyName) {
        // Resets the counter by storing an encryption of "0" through DBHelper's init method rather
        // than its update method, so a following readFingerprintFailedCount with the same keyName
        // returns 0. Returns DBHelper's result, false on any exception.
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initFingerprintPureErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Cert fingerprint reset: encrypted "0" written through initFingerprintCertErrorCount; false
     * on any exception.
     */
    private boolean initFingerprintCertFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initFingerprintCertErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Passcode reset: encrypted "0" written through initPasscodePureErrorCount, after which
     * readPasscodeFailedCount returns 0 for the same keyName.
     */
    private boolean initPasscodeFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initPasscodePureErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Cert passcode reset through initPasscodeCertErrorCount; false on any exception.
     */
    private boolean initPasscodeCertFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initPasscodeCertErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Pattern reset through initPatternPureErrorCount, encrypted with keyName's pair rather than
     * the dedicated pattern pair.
     */
    private boolean initPatternFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initPatternPureErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Cert pattern reset through initPatternCertErrorCount; false on any exception.
     */
    private boolean initPatternCertFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initPatternCertErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Plain voice reset through initVoicePureErrorCount; false on any exception.
     */
    private boolean initVoicePureFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initVoicePureErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Cert voice reset through initVoiceCertErrorCount; false on any exception.
     */
    private boolean initVoiceCertFailedCount(String keyName) {
        KeyPair kp;
        Cipher outCipher;
        byte[] startCount = "0".getBytes();
        byte[] encounter;
        String strStartCount;
        boolean isInitCount = false;

        DBHelper dbHelper = null;

        try {
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            encounter = outCipher.doFinal(startCount);
            strStartCount = CertToolkitMgr.getInstance().utilBase64Encode(encounter);
            dbHelper = new DBHelper(context);
            isInitCount = dbHelper.initVoiceCertErrorCount(keyName, strStartCount);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return isInitCount;
    }

    /**
     * Context supplied to the public constructor; every DBHelper, SharedPreferences, key-pair,
     * Fido and package lookup goes through it, so it must be non-null.
     */
    private Context context;
    /**
     * Set by the public constructor to an object made through the private constructor; being a
     * per-object field it is null at the start of every construction, and the nested object has no
     * context, fingerUtil or keyStoreUtil.
     */
    private FidoUtil instance;
    /**
     * Created in the public constructor; wrappers that check it return 0, false or null when it is
     * absent, while getAvailableVerification and setCheckFingerprintChanged use it without a
     * check.
     */
    private FingerUtil fingerUtil;
    /**
     * Supplies the per-keyName RSA pairs for counters and passcodes and the separate pattern pair.
     */
    private KeyStoreUtil keyStoreUtil;
    /**
     * AndroidKeyStore handle loaded on first use by recreateKey or deleteKeyEntry and reused
     * afterwards.
     */
    private KeyStore keyStore;

    /**
     * Null until initPattern runs; the pattern node getters and setters call initPattern first
     * while it is still null.
     */
    private PatternUtil patternUtil;
    /**
     * Both preference fields are reassigned on every read or write, so they only hold the latest
     * handle and carry no state between calls.
     */
    private SharedPreferences sharedPreferences = null;
    private SharedPreferences.Editor editor = null;


    /**
     * Simple class name used as the tag for every ZLog.exception call.
     */
    private final String className = this.getClass().getSimpleName();

    //  SharedPreferences 관련 Key 값들.
    // 현재 지문 인증 실패 횟수.
    private final String fingerprintAuthErrorCountKey = "FINGERPRINT_AUTH_ERROR_COUNT";
    // 현재 PKI 지문 검증 실패 횟수.
    private final String fingerprintCertAuthErrorCountKey = "FINGERPRINT_CERT_AUTH_ERROR_COUNT";
    // 지문 최대 실패 횟수.
    private final String maxFingerprintAuthErrorCountKey = "MAX_FINGERPRINT_AUTH_ERROR_COUNT";
    // PKI 지문 최대 실패 횟수.
    private final String maxFingerprintCertAuthErrorCountKey = "MAX_FINGERPRINT_CERT_AUTH_ERROR_COUNT";
    // 현재 패스코드 실패 횟수.
    private final String passcodeAuthErrorCountKey = "PASSCODE_AUTH_ERROR_COUNT";
    // 현재 PKI 패스코드 검증 실패 횟수.
    private final String passcodeCertAuthErrorCountKey = "PASSCODE_CERT_AUTH_ERROR_COUNT";
    // 패스코드 최대 실패 횟수.
    private final String maxPasscodeAuthErrorCountKey = "MAX_PASSCODE_AUTH_ERROR_COUNT";
    // PKI 패스코드 최대 실패 횟수.
    private final String maxPasscodeCertAuthErrorCountKey = "MAX_PASSCODE_CERT_AUTH_ERROR_COUNT";
    // 현재 음성 실패 횟수.
    private final String voiceAuthErrorCountKey = "VOICE_AUTH_ERROR_COUNT";
    // 현재 PKI 음성 검증 실패 횟수.
    private final String voiceCertAuthErrorCountKey = "VOICE_CERT_AUTH_ERROR_COUNT";
    // 음성 최대 실패 횟수.
    private final String maxVoiceAuthErrorCountKey = "MAX_VOICE_AUTH_ERROR_COUNT";
    // PKI 음성 최대 실패 횟수.
    private final String maxVoiceCertAuthErrorCountKey = "MAX_VOICE_CERT_AUTH_ERROR_COUNT";
    // keyId 저장을 위한 spref 키.
    private final String keyIdKey = "Key_Id";

    public int errorCount = 0;

    // SharedPrefernces 저장된 관련 name.
    private final String prefsName = "FingerInfo";

    /**
     * 지문 사용자 인증 Flag 값들 모음.
     */
    private final Short[] verificationFlags = {(short) 0x0001, (short) 0x0002, (short) 0x0004, (short) 0x0008, (short) 0x0010, (short) 0x0020,
            (short) 0x0040, (short) 0x0080, (short) 0x0100, (short) 0x0200, (short) 0x0400};

    /**
     * 가능한 사용자 인증 Flag 반환 API.
     * 지원 안됨.
     *
     * @return short 형 배열 리스트.
     */
    @Deprecated
    public List<Short> getAvailableVerification() {
        // Walks verificationFlags in array order and keeps only four of the eleven: 0x0004, 0x0008
        // and 0x0080 are added as they are, while 0x0002 is replaced by whatever
        // fingerUtil.getAvailableVerification returns and dropped if that is null. When fingerUtil
        // reports x the result is [x, 0x0004, 0x0008, 0x0080]. fingerUtil must be set, since it is
        // called without a null check.
        List<Short> returnList = new ArrayList<>();
        for (Short verificationFlag : verificationFlags) {
            // verificationFlag is a Short compared with a short, so it is unboxed and compared by
            // value rather than by reference.
            if (verificationFlag == (short) 0x0004) {
                returnList.add((short) 0x0004);
            } else if (verificationFlag == (short) 0x0080) {
                returnList.add((short) 0x0080);
            } else if (verificationFlag == (short) 0x0008) {
                returnList.add((short) 0x0008);
            } else if (verificationFlag == (short) 0x0002) {
                Short returnShort = fingerUtil.getAvailableVerification();
                if (returnShort != null) {
                    returnList.add(returnShort);
                }
            }
        }
        return returnList;
    }

    /**
     * 지문 사용자 인증 실패 횟수 조회 API.
     */
    public int getAuthenticationFailedCount(String keyName) {
        // 0 is returned both for a fresh counter and for any read failure; pass the keyName the
        // counter was written with.
        return readFingerprintFailedCount(keyName);
    }

    /**
     * 지문 사용자 검증 실패 횟수 조회 API.
     */
    public int getCertAuthenticationFailedCount(String keyName) {
        // Same 0-on-failure rule, for the Cert fingerprint counter.
        return readFingerprintCertFailedCount(keyName);
    }

    /**
     * 지문 사용자 최대 인증 실패 횟수 조회 API.
     */
    public int getMaxAuthenticationFailedCount(String keyName) {
        // Falls back to 5 when no readable maximum is stored.
        return readMaxFingerprintFailedCount(keyName);
    }

    /**
     * 지문 사용자 최대 검증 실패 횟수 조회 API.
     */
    public int getMaxCertAuthenticationFailedCount(String keyName) {
        return readMaxFingerprintCertFailedCount(keyName);
    }

    /**
     * 사용자 음성 인증 실패 횟수 조회 API.
     */
    public int getVoiceAuthenticationFailedCount(String keyName) {
        // 0 for a missing or unreadable voice count.
        return readVoiceFailedCount(keyName);
    }

    /**
     * 사용자 음성 검증 실패 횟수 조회 API.
     */
    public int getVoiceCertAuthenticationFailedCount(String keyName) {
        return readVoiceCertFailedCount(keyName);
    }

    /**
     * 사용자 음성 최대 인증 실패 횟수 조회 API.
     */
    public int getMaxVoiceAuthenticationFailedCount(String keyName) {
        // Falls back to 5 when no readable voice maximum is stored.
        return readMaxVoiceFailedCount(keyName);
    }

    /**
     * 사용자 음성 최대 검증 실패 횟수 조회 API.
     */
    public int getMaxVoiceCertAuthenticationFailedCount(String keyName) {
        return readMaxVoiceCertFailedCount(keyName);
    }

    /**
     * 사용자 패스코드 인증 실패 횟수 반환 API.
     */
    public int getPasscodeAuthenticationFailedCount(String keyName) {
        // A null keyName returns 0 without touching the database.
        return readPasscodeFailedCount(keyName);
    }

    /**
     * 사용자 패스코드 검증 실패 횟수 반환 API.
     */
    public int getPasscodeCertAuthenticationFailedCount(String keyName) {
        return readPasscodeCertFailedCount(keyName);
    }

    /**
     * 사용자 최대 패스코드 인증 실패 횟수 반환 API.
     */
    public int getMaxPasscodeAuthenticationFailedCount(String keyName) {
        // Falls back to 5 when no readable passcode maximum is stored.
        return readMaxPasscodeFailedCount(keyName);
    }

    /**
     * 사용자 최대 패스코드 검증 실패 횟수 반환 API.
     */
    public int getMaxPasscodeCertAuthenticationFailedCount(String keyName) {
        return readMaxPasscodeCertFailedCount(keyName);
    }

    /**
     * 사용자 패턴 인증 실패 횟수 반환 API.
     */
    public int getPatternAuthenticationFailedCount(String keyName) {
        // A null keyName returns 0 without touching the database.
        return readPatternFailedCount(keyName);
    }

    /**
     * 사용자 패턴 검증 실패 횟수 반환 API.
     */
    public int getPatternCertAuthenticationFailedCount(String keyName) {
        return readPatternCertFailedCount(keyName);
    }

    /**
     * 사용자 패턴 최대 연결 노드 개수 설정 API..
     */
    public boolean setPatternMaxNode(Pattern patt) {
        // Builds patternUtil through initPattern first if it is missing.
        return updatePatternMaxNode(patt);
    }

    /**
     * 사용자 패턴 최소 연결 노드 개수 설정 API.
     */
    public boolean setPatternMinNode(Pattern patt) {
        return updatePatternMinNode(patt);
    }

    /**
     * 사용자 패턴 연결 노드 최대 개수 반환 API.
     */
    public int getPatternMaxNode() {
        // Returns 0 only if patternUtil is still null after initPattern.
        return fetchPatternMaxNode();
    }

    /**
     * 사용자 패턴 연결 노드 최소 개수 반환 API.
     */
    public int getPatternMinxNode() {
        return fetchPatternMinNode();
    }

    /**
     * 전자서명 데이터 설정 API.
     */
    public void setSignedData(String data) {
        // Signed data, like the P1, P7 and P9 variants and the VIDR, is held in Constants rather
        // than in preferences or the database; clearAllFidoData and removeUserData reset all of
        // these to null.
        storeSignedData(data);
    }

    /**
     * 전자서명 데이터 설정 API.
     */
    public void setSignedDataP1(String data) {
        storeSignedDataP1(data);
    }

    /**
     * 전자서명 데이터 설정 API.
     */
    public void setSignedDataP7(String data) {
        storeSignedDataP7(data);
    }

    /**
     * 전자서명 데이터 설정 API.
     */
    public void setSignedDataP9(String data) {
        storeSignedDataP9(data);
    }

    /**
     * 전자서명 데이터 반환 API.
     */
    public String getSignedData() {
        return readSignedData();
    }

    /**
     * 전자서명 데이터 반환 API.
     */
    public String getSignedDataP1() {
        return readSignedDataP1();
    }

    /**
     * 전자서명 데이터 반환 API.
     */
    public String getSignedDataP7() {
        return readSignedDataP7();
    }

    /**
     * 전자서명 데이터 반환 API.
     */
    public String getSignedDataP9() {
        return readSignedDataP9();
    }

    /**
     * 사용자 인증서 설정.
     */
    public boolean setCertificate(byte[] signCert, byte[] signPri, byte[] unisignKey) {
        // Hex-encodes both values into preferences; see storeCertificate for how the key password
        // is handled and when false is returned.
        return storeCertificate(signCert, signPri, unisignKey);
    }

    /**
     * 사용자 인증서 비밀번호 변경.
     */
    public byte[] changeCertPassword(byte[] newPassword, byte[] priKey) {
        // Argument order is swapped on the way in: priKey becomes the key to re-protect and
        // newPassword the new password, while the old password is the fixed default literal inside
        // changeKeyPassword.
        return changeKeyPassword(priKey, newPassword);
    }

    /**
     * 현재 유효한 사용자 지문 정보를 설정해놓은 키를 새로 생성하는 API.
     */
    public boolean updateKey(String key) {
        // Deletes the alias if present and asks fingerUtil to set it up again.
        return recreateKey(key);
    }

    /**
     * 현재 단말기의 타입 번호를 반환한다.
     */
    public int getDeviceModel() {
        // 0 when fingerUtil is absent.
        if (fingerUtil != null) {
            return fingerUtil.getDeviceModel();
        } else {
            return 0;
        }
    }

    /**
     * 현재 단말기의 인식 가능한(지문 터치) 영역을 반환.
     */
    public int getEnableSwipeFingerprint() {
        if (fingerUtil != null) {
            return fingerUtil.getEnableSwipeFingerprint();
        }
        return 0;
    }

    /**
     * 단말 모델 체크 API.
     */
    public void checkDeviceModel(String deviceCode) {
        if (fingerUtil != null) {
            fingerUtil.checkDeviceModel(deviceCode);
        }
    }

    /**
     * 지문 인증용 Cipher 초기화 API.
     */
    public Cipher initCipher(String keyName) {
        // Returns null when fingerUtil is absent, so callers must check before starting
        // authentication with it.
        if (fingerUtil != null) {
            return fingerUtil.initCipher(keyName);
        }
        return null;
    }

    /**
     * 지문 정보가 이전과 달라졌는지 여부를 체크하는 API.
     */
    public boolean getCheckFingerprintChanged(String key) {
        if (fingerUtil != null) {
            return fingerUtil.getCheckFingerprintChanged(key);
        }
        return false;
    }

    /**
     * 삼성 단말일 경우 Pass/Fail 을 반환.
     */
    public boolean checkSamsungFingerprint() {
        if (fingerUtil != null) {
            return fingerUtil.checkSamsungFingerprint();
        }
        return false;
    }

    /**
     * 사용자 지문 ID 등록 API.
     */
    public boolean setKeyId(String keyId) {
        // Returns true only if the id reads back after writing; a null keyId removes the entry and
        // so returns false.
        return saveKeyId(keyId);
    }

    /**
     * 현재 단말기에 등록한 지문이 있는지 여부.
     */
    @Deprecated
    public boolean isRegisteredFingerprint() {
        if (fingerUtil != null) {
            return fingerUtil.isRegisteredFingerprint();
        } else {
            return false;
        }
    }

    /**
     * 지문 변경 체크 여부를 설정.
     */
    public void setCheckFingerprintChanged(boolean isChecked) {
        // Requires fingerUtil to be set; there is no null check here.
        fingerUtil.setCheckFingerprintChanged(isChecked);
    }

    /**
     * 휴대기기 정보(단말 ID, 약식 단말 ID) 등록.
     */
    public void setVIDR(String vidr) {
        // Held in Constants, so the value is shared process-wide and is cleared by the two
        // deletion methods.
        storeVIDR(vidr);
    }

    /**
     * 휴대기기 정보(단말 ID, 약식 단말 ID) 반환.
     */
    public String getVIDR() {
        return readVIDR();
    }

    /**
     * Facet ID 계산.
     */
    public String getFacetID() {
        // See computeFacetId; null means the package or signer could not be read.
        return computeFacetId();
    }

    /**
     * FacetID 검사 패스.
     */
    public void unEnableFacetIdCheck() {
        // Forces the facet check flag in Constants to passed.
        markFacetIdCheckPassed();
    }

    /**
     * FacetID 검사 여부 설정.
     */
    public void setCheckFacetId(boolean isCheck) {
        // The flag is stored inverted; see setFacetIdCheckPassed.
        setFacetIdCheckPassed(isCheck);
    }

    /**
     * FacetID 검사 패스 반환.
     */
    public boolean getFacetIdCheckPass() {
        return isFacetIdCheckPassed();
    }

    /**
     * License Info 정보를 반환하는 로직.
     */
    public String getLicenseInfo() {
        // Null when the toolkit throws.
        return readLicenseInfo();
    }

    /**
     * 지문 정보 키를 삭제하는 로직.
     */
    public boolean deleteKey(String key) {
        // True means the alias held an entry before the delete; see deleteKeyEntry.
        return deleteKeyEntry(key);
    }

    /**
     * 지문 인증 시 실패 횟수 초기화.
     */
    public boolean initAuthenticationFailedCount(String keyName) {
        // Writes an encrypted "0" through DBHelper's init path for keyName.
        return initFingerprintFailedCount(keyName);
    }

    /**
     * 지문 검증 시 실패 횟수 초기화.
     */
    public boolean initCertAuthenticationFailedCount(String keyName) {
        return initFingerprintCertFailedCount(keyName);
    }

    /**
     * 패스코드 시 실패 횟수 초기화.
     */
    public boolean initPasscodeAuthenticationFailedCount(String keyName) {
        return initPasscodeFailedCount(keyName);
    }

    /**
     * 패스코드 시 실패 횟수 초기화.
     */
    public boolean initPasscodeCertAuthenticationFailedCount(String keyName) {
        return initPasscodeCertFailedCount(keyName);
    }

    /**
     * 패턴 시 실패 횟수 초기화.
     */
    public boolean initPatternAuthenticationFailedCount(String keyName) {
        return initPatternFailedCount(keyName);
    }

    /**
     * 패턴 시 실패 횟수 초기화.
     */
    public boolean initPatternCertAuthenticationFailedCount(String keyName) {
        return initPatternCertFailedCount(keyName);
    }

    /**
     * 음성 시 실패 횟수 초기화.
     */
    public boolean initVoiceAuthenticationFailedCount(String keyName) {
        return initVoicePureFailedCount(keyName);
    }

    /**
     * 음성 시 실패 횟수 초기화.
     */
    public boolean initVoiceCertAuthenticationFailedCount(String keyName) {
        return initVoiceCertFailedCount(keyName);
    }

    /**
     * 지문 시 실패 횟수 설정.
     */
    public boolean setAuthenticationFailedCount(String keyName, int maxCount) {
        // maxCount is stored as the current failure count, not as a limit; limits are read from
        // preferences by the getMax methods.
        return updateFingerprintFailedCount(keyName, maxCount);
    }

    /**
     * 지문 시 실패 횟수 설정.
     */
    public boolean setCertAuthenticationFailedCount(String keyName, int maxCount) {
        return updateFingerprintCertFailedCount(keyName, maxCount);
    }

    /**
     * 패스코드 시 실패 횟수 설정.
     */
    public boolean setPasscodeAuthenticationFailedCount(String keyName, int maxCount) {
        return updatePasscodeFailedCount(keyName, maxCount);
    }

    /**
     * 패스코드 시 실패 횟수 설정.
     */
    public boolean setPasscodeCertAuthenticationFailedCount(String keyName, int maxCount) {
        return updatePasscodeCertFailedCount(keyName, maxCount);
    }

    /**
     * 패턴 시 실패 횟수 설정.
     */
    public boolean setPatternAuthenticationFailedCount(String keyName, int maxCount) {
        return updatePatternFailedCount(keyName, maxCount);
    }

    /**
     * 패턴 시 실패 횟수 설정.
     */
    public boolean setPatternCertAuthenticationFailedCount(String keyName, int maxCount) {
        return updatePatternCertFailedCount(keyName, maxCount);
    }

    /**
     * 음성 시 실패 횟수 설정.
     */
    public boolean setVoiceAuthenticationFailedCount(String keyName, int maxCount) {
        return updateVoiceFailedCount(keyName, maxCount);
    }

    /**
     * 음성 시 실패 횟수 설정.
     */
    public boolean setVoiceCertAuthenticationFailedCount(String keyName, int maxCount) {
        return updateVoiceCertFailedCount(keyName, maxCount);
    }

    /**
     * 패턴 등록 정보 삭제.
     */
    public boolean patternDeletion(int regAuthType) {
        // Only regAuthType 10001, 10002, 10011 and 10012 do anything; other values return false.
        return deletePatternData(regAuthType);
    }

    /**
     * 패턴 인증 등록 여부.
     */
    public boolean isRegisteredPattern(int regAuthType) {
        return checkPatternRegistered(regAuthType);
    }

    /**
     * FIDO 사용자 정보 삭제.
     */
    public boolean deleteByUserName(String userName) {
        // On success also clears the VIDR and all signed data held in Constants.
        return removeUserData(userName);
    }

    /**
     * FIDO 전체 정보 삭제.
     */
    public boolean deleteAllData() {
        // On success also clears the VIDR and all signed data held in Constants.
        return clearAllFidoData();
    }

    /**
     * App. Ver 반환.
     */
    public String getLicenseVersion() {
        String version;
        try {
            PackageManager packageManager;
            // Reads versionName of the host package; if the package lookup throws
            // NameNotFoundException the literal "1.1.0" is returned instead.
            packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.exception(null, className, e.toString());
            version = "1.1.0";
        }
        return version;
    }

    /**
     * 사용자 지문 ID 반환 API.
     */
    public String getKeyId() {
        return readKeyId();
    }

    /**
     * 서명 알고리즘 명 반환 API.
     */
    public String changeSignAlgorithmName(int signAlgorithm) {
        // Maps toolkit algorithm codes to their names; unknown codes give null.
        return signAlgorithmName(signAlgorithm);
    }

    /**
     * 패스코드 인증 등록 여부.
     */
    public boolean isRegisteredPasscode(int regAuthType) {
        // Only regAuthType 10001, 10002, 10011 and 10012 can return true.
        return checkPasscodeRegistered(regAuthType);
    }

    /**
     * 패스코드 등록 정보 삭제.
     */
    public boolean passcodeDeletion(int regAuthType) {
        return deletePasscodeData(regAuthType);
    }

    /**
     * 패스코드 암호화 API.
     */
    public byte[] setPasscodeEncrypt(String keyName, String passcode) {
        // Encrypts with the public key of keyName's pair; setPasscodeDecrypt must be given the
        // same keyName to recover the text.
        return encryptPasscodeData(keyName, passcode);
    }

    /**
     * 사용자 인증서 비밀키 복호화 API.
     */
    public byte[] decryptPriKey(byte[] encryptedPriKey, byte[] unisignKey) {
        // unisignKey is used as the decryption password; the toolkit's init receives
        // Constants.getFidoUnisignKey() instead.
        return decryptPrivateKey(encryptedPriKey, unisignKey);
    }

    /**
     * Because getAvailableVerification always adds three flags, its list is never empty, so this
     * returns true whenever that call completes.
     */
    public boolean isFidoSupported() { return !getAvailableVerification().isEmpty(); }

    /**
     * FIDO 사용자 등록 여부 확인.
     */
    public boolean isFidoRegistered(String userId) {
        // Side effect: a non-empty userId is written into Constants as the current user name
        // before the lookup and stays there afterwards.
        return checkFidoUser(userId);
    }

    /**
     * Uses the dedicated pattern key pair, not a keyName pair; returns null if that pair is
     * missing.
     */
    public byte[] setPatternEncrypt(byte[] pattern) {
        return encryptPatternData(pattern);
    }

    public byte[] setPatternDecrypt(byte[] encryptedPattern) {
        return decryptPatternData(encryptedPattern);
    }

    /**
     * keyName must match the one given to setPasscodeEncrypt.
     */
    public byte[] setPasscodeDecrypt(String keyName, byte[] encryptedPasscode) {
        return decryptPasscodeData(keyName, encryptedPasscode);
    }

    /**
     * 사용자 인증 값 저장.
     */
    public boolean setUserVerification(String key, int keyId) {
        // Stored as plain, unencrypted decimal text in the FingerInfo file; returns whether it
        // reads back.
        return storeIntPreference(key, keyId);
    }

    /**
     * 사용자 인증 값 반환.
     */
    public int getUserVerification(String key) {
        // 0 for a missing or non-numeric value.
        return readIntPreference(key);
    }

    /**
     * Raw access to the FingerInfo preferences; returns null for a missing key.
     */
    public String getSharedPreferenceData(String key) {
        return readSharedPreference(key);
    }

    /**
     * Passing null removes the key.
     */
    public void setSharedPreferenceData(String key, String value) {
        storeSharedPreference(key, value);
    }

    public String getFidoPublicKey() {
        return readFidoPublicKey();
    }

    public void initPattern() {
        // Prepares the pattern key pair and then creates patternUtil. Key errors are only logged,
        // so patternUtil is still created after a failed key setup; the pattern encrypt and
        // decrypt methods report that case by returning null.
        try {
            keyStoreUtil.initPatternNonSymmetricKey(context);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        patternUtil = new PatternUtil(context);
    }

    /**
     * Used only by the public constructor to fill instance; an object made this way has no context
     * and no helpers.
     */
    private FidoUtil() {
    }

    public FidoUtil(Context ctx) {
        // context is assigned before the helpers are built because FingerUtil is constructed with
        // it.
        context = ctx;
        // instance is a per-object field, so it is null here on every construction and the helpers
        // below are always created for this object.
        if (instance == null) {
            synchronized (FidoUtil.class) {
                if(instance == null) {
                    instance = new FidoUtil();
                }
            }
            fingerUtil = new FingerUtil(context);
            keyStoreUtil = new KeyStoreUtil();
        }
    }

    private String readFidoPublicKey() {
        // Null if the entry is absent.
        return readSharedPreference("FIDO_PUBLIC_KEY");
    }

    private String readKeyId() {
        return readSharedPreference(keyIdKey);
    }

    private boolean saveKeyId(String keyId) {
        // apply updates the in-memory map at once, so the immediate read sees the new value even
        // though the disk write is asynchronous.
        storeSharedPreference(keyIdKey, keyId);
        return readSharedPreference(keyIdKey) != null;
    }

    private boolean checkFidoUser(String userId) {
        // initFido is called on the shared Fido instance with this context before every lookup.
        Fido fido = Fido.getInstance();
        fido.initFido(context);
        // A null or empty userId leaves the previously set user name in place, so the lookup then
        // checks that earlier user.
        if (userId != null && !userId.isEmpty()) {
            Constants.setUserName(userId);
        }
        return fido.getUserInfo() != null;
    }

    private String readLicenseInfo() {
        String licenseInfo = null;
        try {
            // Null is returned when the toolkit throws.
            licenseInfo = CertToolkitMgr.getLicenseInfo();
        } catch (USToolkitException e) {
            ZLog.exception(null, className, e.toString());
        }
        return licenseInfo;
    }

    private int fetchPatternMaxNode() {
        // Lazy path builds patternUtil first; the else branch serves the already-built case.
        if (patternUtil == null) {
            initPattern();
            if (patternUtil != null) {
                return patternUtil.getPatternMaxNode();
            }
        } else {
            return patternUtil.getPatternMaxNode();
        }
        return 0;
    }

    private int fetchPatternMinNode() {
        // Same lazy initialisation as fetchPatternMaxNode, for the minimum.
        if (patternUtil == null) {
            initPattern();
            if (patternUtil != null) {
                return patternUtil.getPatternMinNode();
            }
        } else {
            return patternUtil.getPatternMinNode();
        }
        return 0;
    }


    private String readSignedData() {
        return Constants.getSignedData();
    }

    // 10001/10002 는 SharedPreferences 저장, 10011/10012 는 파일 저장 방식.
    private boolean deletePatternData(int regAuthType) {
        // The preferences case reports true without checking that an entry existed; the file case
        // returns FileUtil.deleteFile's result.
        if (regAuthType == 10001 ||
                regAuthType == 10002) {
            // putString with null removes the key, which is the state checkPatternRegistered
            // treats as not registered.
            storeSharedPreference("SECURE_PATTERN", null);
            return true;
        } else if (regAuthType == 10011 ||
                regAuthType == 10012) {
            return FileUtil.deleteFile(Constants.PATTERN_PERMANENT_PATH);
        }
        return false;
    }


    private boolean storeIntPreference(String key, int keyId) {
        // Stored as decimal text; the read-back only confirms that the key exists.
        storeSharedPreference(key, String.valueOf(keyId));
        return readSharedPreference(key) != null;
    }

    private boolean clearAllFidoData() {
        boolean result = false;
        // The three conditions short-circuit in order: a null list skips the delete, a failed
        // delete skips the re-check, and the global data is cleared only when the table is null or
        // empty afterwards. The helper is closed on both outcomes.
        DBHelper dbHelper = new DBHelper(context);
        if (dbHelper.getFidoAuthInfoList() != null
                && dbHelper.deleteFidoAuthInfoAllData()
                && (dbHelper.getFidoAuthInfoList() == null || dbHelper.getFidoAuthInfoList().isEmpty())) {
            // These go through the public setters, which write null into the Constants fields.
            setVIDR(null);
            setSignedDataP1(null);
            setSignedDataP7(null);
            setSignedDataP9(null);
            setSignedData(null);
            result = true;
        }
        dbHelper.close();
        return result;
    }

    private boolean isFacetIdCheckPassed() {
        return Constants.isIsFacetIdCheckPass();
    }

    private String readSignedDataP7() {
        return Constants.getSignedDataP7();
    }

    // 10001/10002 는 SharedPreferences 저장, 10011/10012 는 파일 저장 방식.
    private boolean deletePasscodeData(int regAuthType) {
        if (regAuthType == 10001 ||
                regAuthType == 10002) {
            storeSharedPreference("SECURE_PASSCODE", null);
            return true;
        } else if (regAuthType == 10011 ||
                regAuthType == 10012) {
            return FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);
        }
        return false;
    }

    private boolean removeUserData(String userId) {
        boolean result = false;
        // Rows are keyed by user name and company code, so without a company code nothing is
        // deleted and false is returned before the database is opened.
        Fido fido = Fido.getInstance();
        fido.initFido(context);
        String compCode = fido.getCompanyCode();
        if (compCode == null) {
            return false;
        }
        DBHelper dbHelper = new DBHelper(context);
        // Same exist, delete, confirm-gone sequence as clearAllFidoData, scoped to one user; on
        // success the global VIDR and signed data are cleared even though only this user's rows
        // were removed.
        if (dbHelper.getFidoAuthInfoByUserName(userId, compCode) != null
                && dbHelper.deleteFidoAuthInfoByUserName(userId, compCode)
                && dbHelper.getFidoAuthInfoByUserName(userId, compCode) == null) {
            setVIDR(null);
            setSignedDataP1(null);
            setSignedDataP7(null);
            setSignedDataP9(null);
            setSignedData(null);
            result = true;
        }
        dbHelper.close();
        return result;
    }

    private boolean checkPasscodeRegistered(int passCode) {
        String strPReg = null;
        String strPReg2 = null;

        // Preference-backed types count as registered when SECURE_PASSCODE exists at all, even if
        // empty; file-backed types need a non-empty file read. Example: 10002 with an entry of ""
        // returns true, 10012 with an empty file returns false.
        if (passCode == 10001 ||
                passCode == 10002) {
            strPReg = readSharedPreference("SECURE_PASSCODE");
            if (strPReg == null) {
                return false;
            } else {
                return true;
            }
        } else if (passCode == 10011 ||
                passCode == 10012) {
            // The second argument is passed to FileUtil.readFile as given; a null or empty result
            // means not registered.
            strPReg2 = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");
            return strPReg2 != null && !strPReg2.isEmpty();
        }
        return false;
    }

    private boolean checkPatternRegistered(int passCode) {
        String strPReg = null;
        String strPReg2 = null;

        // Same rule as checkPasscodeRegistered, using SECURE_PATTERN and the pattern file path.
        if (passCode == 10001 ||
                passCode == 10002) {
            strPReg = readSharedPreference("SECURE_PATTERN");
            if (strPReg == null) {
                return false;
            } else {
                return true;
            }
        } else if (passCode == 10011 ||
                passCode == 10012) {
            strPReg2 = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
            return strPReg2 != null && !strPReg2.isEmpty();
        }
        return false;
    }

    private boolean storeCertificate(byte[] signCert, byte[] signPri, byte[] unisignKey) {
        try {
            // The certificate is written as hex text under SIGN_CERT before the key is handled, so
            // a later toolkit exception leaves the certificate entry written.
            storeSharedPreference("SIGN_CERT", CertToolkitMgr.getInstance().utilBinToHexString(signCert));
            // The comparison ignores case and uses the default charset, so a key password of
            // DEFAULT-KEY-PASSWORD counts as the default and the private key is stored unchanged;
            // any other value first re-protects the key from the default password to unisignKey.
            if (!(new String(unisignKey).equalsIgnoreCase("default-key-password"))) {
                byte[] tempPri = changeCertPassword(unisignKey, signPri);
                storeSharedPreference("SIGN_PRIVATE_KEY", CertToolkitMgr.getInstance().utilBinToHexString(tempPri));
            } else {
                storeSharedPreference("SIGN_PRIVATE_KEY", CertToolkitMgr.getInstance().utilBinToHexString(signPri));
            }
            // If either entry is missing both are overwritten with empty strings and false is
            // returned; if both are present and non-blank the result is true; present but blank
            // falls through to false.
            if (readSharedPreference("SIGN_CERT") == null
                    || readSharedPreference("SIGN_PRIVATE_KEY") == null) {
                storeSharedPreference("SIGN_CERT", "");
                storeSharedPreference("SIGN_PRIVATE_KEY", "");
                return false;
            } else if (!readSharedPreference("SIGN_CERT").trim().isEmpty() &&
                    !readSharedPreference("SIGN_PRIVATE_KEY").trim().isEmpty()) {
                return true;
            }
        } catch (USToolkitException e) {
            ZLog.exception(null, className, e.toString());
        }
        return false;
    }

    private void storeSharedPreference(String key, String data) {
        // MODE_PRIVATE keeps the FingerInfo file readable only by this app.
        sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        editor.putString(key, data);
        // apply writes to disk asynchronously; the in-memory map updates immediately, which the
        // read-backs in saveKeyId, storeIntPreference and storeCertificate rely on.
        editor.apply();
    }

    private byte[] encryptPatternData(byte[] data) {
        KeyPair kp;
        Cipher outCipher;
        try {
            // The pattern pair is independent of any keyName; a missing pair or public key returns
            // null without throwing.
            kp = keyStoreUtil.getPatternNonSymmetricKey(context);
            // 퍼블릭키 암호화
            if (kp == null || kp.getPublic() == null) {
                return null;
            }
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            // PKCS#1 v1.5 limits one block to the modulus size minus 11 bytes, for example 245
            // bytes with a 2048-bit key; longer input fails in doFinal and returns null.
            return outCipher.doFinal(data);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return null;
    }

    private byte[] decryptPasscodeData(String keyName, byte[] data) {
        KeyPair kp;
        Cipher inCipher;
        try {
            // 사용자 지문 인증 정보가 저장된 Key Store 에서 Private Key Byte[] 값을 추출.
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // The concatenation gives the same transformation string as encryptPasscodeData, which
            // the padding check needs.
            inCipher = Cipher.getInstance("RSA/ECB/" + "PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            // Returns null for ciphertext made under another keyName or on any other failure.
            return inCipher.doFinal(data);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return null;
    }

    private byte[] encryptPasscodeData(String keyName, String passcode) {
        KeyPair kp;
        Cipher outCipher;

        try {
            // 사용자 지문 인증 Key 를 생성.
            kp = keyStoreUtil.genNonSymmetricKey(context, keyName);
            // 퍼블릭키 암호화
            outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            outCipher.init(Cipher.ENCRYPT_MODE, kp.getPublic());
            // getBytes uses the default charset, so decrypted bytes must be decoded with the same
            // charset to recover the passcode; a null passcode throws and returns null.
            return outCipher.doFinal(passcode.getBytes());
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return null;
    }

    private boolean updatePatternMinNode(Pattern patt) {
        if (patternUtil == null) {
            // initPattern assigns patternUtil unless the PatternUtil constructor itself throws, so
            // the call after it has an object to use.
            initPattern();
            return patternUtil.setPatternMinNode(patt);
        } else {
            return patternUtil.setPatternMinNode(patt);
        }
    }

    private byte[] decryptPatternData(byte[] data) {
        KeyPair kp;
        Cipher inCipher;
        try {
            // Same pattern pair as encryptPatternData; a missing private key returns null.
            kp = keyStoreUtil.getPatternNonSymmetricKey(context);
            if (kp == null || kp.getPrivate() == null) {
                return null;
            }
            inCipher = Cipher.getInstance("RSA/ECB/" + "PKCS1Padding");
            inCipher.init(Cipher.DECRYPT_MODE, kp.getPrivate());
            return inCipher.doFinal(data);
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return null;
    }


    private boolean updatePatternMaxNode(Pattern patt) {
        if (patternUtil == null) {
            // Same lazy initialisation as updatePatternMinNode, for the maximum.
            initPattern();
            return patternUtil.setPatternMaxNode(patt);
        } else {
            return patternUtil.setPatternMaxNode(patt);
        }
    }

    private void setFacetIdCheckPassed(boolean isCheck) {
        // The flag is stored inverted: setCheckFacetId(true) records the check as not passed, so
        // it is enforced, while false records it as passed.
        Constants.setIsFacetIdCheckPass(!isCheck);
    }

    private void markFacetIdCheckPassed() {
        // Sets the passed flag directly, the same state setCheckFacetId(false) produces.
        Constants.setIsFacetIdCheckPass(true);
    }

    private String signAlgorithmName(int alg) {
        String algStr;
        // Codes 1111 to 1115 are the PKCS variants and 1121 to 1125 the PSS variants, the last
        // digit selecting MD5, SHA1, SHA256, SHA384 or SHA512; for example 1123 gives the SHA256
        // PSS name. 1100 is the certificate-sign name and every other code gives null.
        switch (alg) {
            case 1111:
                algStr = "USC_ALG_SIGN_MD5WithRSA_PKCS";
                break;
            case 1112:
                algStr = "USC_ALG_SIGN_SHA1WithRSA_PKCS";
                break;
            case 1113:
                algStr = "USC_ALG_SIGN_SHA256WithRSA_PKCS";
                break;
            case 1114:
                algStr = "USC_ALG_SIGN_SHA384WithRSA_PKCS";
                break;
            case 1115:
                algStr = "USC_ALG_SIGN_SHA512WithRSA_PKCS";
                break;
            case 1121:
                algStr = "USC_ALG_SIGN_MD5WithRSA_PSS";
                break;
            case 1122:
                algStr = "USC_ALG_SIGN_SHA1WithRSA_PSS";
                break;
            case 1123:
                algStr = "USC_ALG_SIGN_SHA256WithRSA_PSS";
                break;
            case 1124:
                algStr = "USC_ALG_SIGN_SHA384WithRSA_PSS";
                break;
            case 1125:
                algStr = "USC_ALG_SIGN_SHA512WithRSA_PSS";
                break;
            case 1100:
                algStr = "USC_ALG_SIGN_CERTSIGN";
                break;
            default:
                algStr = null;
                break;
        }
        return algStr;
    }

    private void storeSignedData(String data) {
        Constants.setSignedData(data);
    }

    private void storeSignedDataP1(String data) {
        Constants.setSignedDataP1(data);
    }

    private void storeSignedDataP7(String data) {
        Constants.setSignedDataP7(data);
    }

    private void storeSignedDataP9(String data) {
        Constants.setSignedDataP9(data);
    }

    private String readSharedPreference(String key) {
        // Re-fetches the FingerInfo preferences on each call; a missing key gives null, which the
        // callers treat as not set.
        sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    private String readSignedDataP1() {
        return Constants.getSignedDataP1();
    }

    private String readSignedDataP9() {
        return Constants.getSignedDataP9();
    }

    private String readVIDR() {
        return Constants.getVIDR();
    }

    private void storeVIDR(String data) {
        Constants.setVIDR(data);
    }

    private String computeFacetId() {
        // Builds the facet id from the first signer of this package: the signer bytes are parsed
        // as X.509, SHA-1 hashed and Base64-encoded without padding or line wrap after the
        // android:apk-key-hash: prefix. A SHA-1 digest is 20 bytes, so the Base64 part is 27
        // characters. For one specific package name the SHA-256 of the signer is first compared
        // with a built-in value and a fixed string is returned on mismatch. Any exception returns
        // null.
        String strName = null;
        PackageInfo pi = null;
        try {
            // From API 28 signers are read through signingInfo rather than signatures, so the flag
            // requested here must match the field read below.
            if (Build.VERSION.SDK_INT >= 28) {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            }
            strName = context.getPackageName();
            if (strName != null && strName.length() > 0 && pi != null) {
                byte[] rgbCer;
                if (Build.VERSION.SDK_INT >= 28) {
                    // Only the first signer is used; any further signers are ignored.
                    rgbCer = pi.signingInfo.getApkContentsSigners()[0].toByteArray();
                } else {
                    rgbCer = pi.signatures[0].toByteArray();
                }
                if (strName.equals("com.fendetra.android")) {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(rgbCer);
                    byte[] rgbHash = md.digest();
                    // Base64.DEFAULT appends a newline, which trim removes before the comparison.
                    String strValue = Base64.encodeToString(rgbHash, Base64.DEFAULT).trim();
                    // The expected hash is kept as hex and turned into text at run time for the
                    // string comparison.
                    String companyCode = new String(CertToolkitMgr.getInstance().utilHexStringToBin("4b4c762b536e755835306142334658432b37624d754e624853574e7a50327232726e54597736626f6566303d"));
                    // 서명 해시가 일치하지 않으면 고정 값을 반환한다.
                    if (!strValue.equals(companyCode)) {
                        return new String(CertToolkitMgr.getInstance().utilHexStringToBin("616e64726f69643a61706b2d6b65792d686173683a6472364d2f66743563336c306e6f6d723568336d44436f53517a51"));
                    }
                }
                // Wrapping the raw signer bytes lets CertificateFactory parse them as an X.509
                // certificate; getEncoded then gives the encoded form that is hashed.
                ByteArrayInputStream is = new ByteArrayInputStream(rgbCer);
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                Certificate oCert = cf.generateCertificate(is);
                MessageDigest sha = MessageDigest.getInstance("SHA1");
                byte[] rgbHash = sha.digest(oCert.getEncoded());
                // NO_PADDING drops the trailing '=' and NO_WRAP the newline, so the id is a single
                // line.
                return "android:apk-key-hash:" + Base64.encodeToString(rgbHash, Base64.NO_PADDING | Base64.NO_WRAP);
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, className, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, className, e.toString());
        }
        return null;
    }
}
