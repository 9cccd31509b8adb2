/*
 * Configures the SDK from its settings, then starts the core SDK, and afterwards builds the
 * Intents for enroll, verify and command flows. Crypto calls go to AeroxCrypto and image-format
 * and label calls go to AeroxFingerUtils. Scan results are held in fields through setters: the raw
 * and processed images, five finger slots and three face slots. Getters read them back, and
 * getWSQImage compresses the raw image at a size chosen from the palm and scanner flags. Those
 * flags are set only in init, so init has to run before the WSQ getters, and resetScanResultData
 * empties every stored image between scans.
 */
package com.belrenix.aerox.aeroxsdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.IndexedViewListener;
import com.belrenix.aerox.aeroxsdk.DismissResultListener;
import com.belrenix.aerox.aeroxsdk.AeroxCrypto;
import com.belrenix.aerox.aeroxsdk.AeroxConstants;
import com.belrenix.aerox.aeroxsdk.FingerIndexDialog;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;
import com.belrenix.aerox.aeroxsdk.GenderAgeDialog;
import com.belrenix.aerox.aeroxsdk.AeroxIntents;
import com.belrenix.aerox.aeroxsdk.AeroxSdk;
import com.belrenix.aerox.aeroxsdk.SdkSettings;
import com.belrenix.aerox.aeroxsdk.SoundPlayer;
import com.belrenix.aerox.aeroxsdk.AeroxFingerUtils;

import java.util.Locale;

public class AeroxFinger {

    /**
     * This is the shared instance returned by getInstance. The public constructor also writes
     * itself here, so getInstance afterwards returns the most recently constructed object.
     */
    static private AeroxFinger instance = null;

    /**
     * Processed image of the last single scan. setImageData and getImageData store and return it
     * as is.
     */
    private byte[] imageData = null;
    /**
     * Raw image of the last single scan. It has no getter; only getWSQImage reads it, and
     * compresses it to WSQ.
     */
    private byte[] rawImage = null;
    /**
     * Per-finger processed images. Callers pass 1-based finger numbers, which map to slot (index -
     * 1) % 5: numbers 1..5 fill slots 0..4, and 6 wraps back to slot 0.
     */
    private final byte[][] imageMultiFinger = new byte[5][];
    /**
     * Per-finger raw images, using the same 1-based slot mapping as imageMultiFinger. Only
     * getWSQMultiFinger reads them.
     */
    private final byte[][] rawMultiFinger = new byte[5][];
    /**
     * Face images in three slots addressed by index % 3. Indexes 0..2 map directly, and 3 wraps to
     * slot 0.
     */
    private final byte[][] faceImages = new byte[3][];
    /**
     * Set by init when the settings mode equals 3. Together with mIsScannerMode it decides the
     * size passed to WSQ compression.
     */
    private boolean mIsPalmMode = false;
    /**
     * Copied from SdkSettings.isScanner() in init, and false until init runs.
     */
    private boolean mIsScannerMode = false;

    public static AeroxFinger getInstance() {
        // Locking on the class makes the null check and the creation one atomic step, so
        // concurrent first calls end up sharing one object.
        synchronized (AeroxFinger.class) {
            if (instance == null) {
                instance = new AeroxFinger();
            }
            return instance;
        }
    }

    public AeroxFinger() {
        // Registers every new object as the shared instance, so getInstance returns it even when
        // the caller built it with new.
        instance = this;
    }
    
    // 전처리.
    public boolean init(final Context context, final String key) {
        // Settings are applied before the core SDK starts. A security-free configuration forces
        // pad level 0, the palm and scanner flags are cached for the WSQ getters, and sounds are
        // loaded in the chosen language.
        final SdkSettings sdkSettings = SdkSettings.getInstance(context);
        if (sdkSettings.isSecurityFree()) sdkSettings.setPadLevel(0);
        mIsPalmMode = (sdkSettings.getMode() == 3);
        mIsScannerMode = sdkSettings.isScanner();

        String locale = sdkSettings.getLocalization();
        // With "auto", the language comes from the first system locale. For example, a device set
        // to German yields "de", which is kept only if AeroxFingerUtils supports it.
        if ("auto".equals(locale)) {
            Configuration systemConfig = Resources.getSystem().getConfiguration();
            LocaleListCompat locales = ConfigurationCompat.getLocales(systemConfig);
            Locale systemFirstLocale = locales.get(0);
            locale = systemFirstLocale.getLanguage();
            if (!AeroxFingerUtils.isSupportedLanguage(locale)) locale = "en"; /*사용할 언어가 없으면 영어족으로 지정*/
        }
        // loadSounds receives 0 when the language is "so" and 1 for every other language, along
        // with the language code itself.
        SoundPlayer.loadSounds(context, "so".equals(locale) ? 0 : 1, locale);

        // The result of the core start is what init returns. The SDK version below is still
        // written to settings whether or not the start succeeded.
        final boolean isRet = AeroxSdk.getInstance().init2(context, key);

        sdkSettings.setVersion(AeroxSdk.getInstance().getSdkVersion());
        return isRet;
    }
    /**
     * Releases the core SDK through free2 and passes its result on.
     */
    public boolean free() {
        return AeroxSdk.getInstance().free2();
    }
    
    public String getStrError(int errorCode) {
        // Maps a numeric result code to its symbolic name through a chain of equality tests. For
        // example, -1013 gives "TIME_OUT" and 256 gives "NOT_SERVICE". Any code not listed falls
        // through to null, including 0 and the gaps -1015 and -1018, so callers must handle a null
        // name.
        final String msg =
                2 == errorCode ? "result_fail" :
                        -999 == errorCode ? "UNKNOWN" :
                                -1000 == errorCode ? "INVALID_OS_VERSION" :
                                        -1001 == errorCode ? "NO_ACTION" :
                                                -1002 == errorCode ? "NULL_DATA" :
                                                        -1003 == errorCode ? "STORED_IN_SDK_MODE_FALSE" :
                                                                -1004 == errorCode ? "DUPLICATE_CLICK" :
                                                                        -1005 == errorCode ? "MODE_FAIL" :
                                                                                -1006 == errorCode ? "NO_DATA" :
                                                                                        -1007 == errorCode ? "INDEX_FAIL" :
                                                                                                -1008 == errorCode ? "NOT_STORED_YET" :
                                                                                                        -1009 == errorCode ? "LACK_OF_DATA" :
                                                                                                                -1010 == errorCode ? "TAMPERED_WITH" :
                                                                                                                        -1011 == errorCode ? "AUX" :
                                                                                                                                -1012 == errorCode ? "NULL_NDK" :
                                                                                                                                        -1013 == errorCode ? "TIME_OUT" :
                                                                                                                                                -1014 == errorCode ? "TRY_COUNT_OUT" :
                                                                                                                                                        -1016 == errorCode ? "BAD_QUALITY" :
                                                                                                                                                                -1017 == errorCode ? "DIFFERENT_AREA" :
                                                                                                                                                                        -1019 == errorCode ? "PERMISSION" :
                                                                                                                                                                                -1020 == errorCode ? "DEVICE_FAIL" :
                                                                                                                                                                                        -1021 == errorCode ? "ENCRYPTION_FAIL" :

                                                                                                                                                                                                -2 == errorCode ? "LICENSE_CHECK_FAIL" :
                                                                                                                                                                                                        -101 == errorCode ? "INVALID_LICENSE" :

                                                                                                                                                                                                                -666 == errorCode ? "ROOTING_DETECT" :
                                                                                                                                                                                                                        -667 == errorCode ? "APP_SIGNATURE_CHECK_FAIL" :
                                                                                                                                                                                                                                -668 == errorCode ? "USIM_ICCID_CHECK_FAIL" :
                                                                                                                                                                                                                                        -669 == errorCode ? "USB_DETECT" :
                                                                                                                                                                                                                                                -670 == errorCode ? "RAW_IMAGE_COPY_CHECK_FAIL" :
                                                                                                                                                                                                                                                        -671 == errorCode ? "MEMORY_ATTACK_DETECT" :
                                                                                                                                                                                                                                                                -672 == errorCode ? "DEBUG_MODE_DETECT" :
                                                                                                                                                                                                                                                                        -673 == errorCode ? "ACCESS_DELAY_TIME_CHECK_FAIL" :

                                                                                                                                                                                                                                                                                256 == errorCode ? "NOT_SERVICE" :
                                                                                                                                                                                                                                                                                        257 == errorCode ? "DB" :
                                                                                                                                                                                                                                                                                                258 == errorCode ? "DELAY" :
                                                                                                                                                                                                                                                                                                        259 == errorCode ? "INTEGRITY_0" :
                                                                                                                                                                                                                                                                                                                260 == errorCode ? "INTEGRITY_1" :
                                                                                                                                                                                                                                                                                                                        261 == errorCode ? "ETC" :
                                                                                                                                                                                                                                                                                                                                262 == errorCode ? "PARAMETER" :

                                                                                                                                                                                                                                                                                                                                        null;
        return msg;
    }
    
    public boolean hasFlashLED(final Context context) {
        return AeroxFingerUtils.hasFlash(context);
    }

    // 지문 센서가 있는지 알려주는 함수.
    public boolean isUsableForFingerprint(final Context context) {
        // Fingerprint and palmprint availability use the same camera check, so for a given context
        // both methods always agree.
        return AeroxFingerUtils.isCameraUsable(context);
    }

    // 손바닥 센서가 있는지 알려주는 함수.
    public boolean isUsableForPalmprint(final Context context) {
        return AeroxFingerUtils.isCameraUsable(context);
    }

    public boolean isUsableForFaceScan(final Context context) {
        return AeroxFingerUtils.hasFaceDetect(context);
    }

    public boolean isUsableForFingerprint() {
        // The context-free overloads ask isSupportedDevice instead of checking the camera.
        // Fingerprint and palm again share one test.
        return AeroxFingerUtils.isSupportedDevice();
    }

    public boolean isUsableForPalmprint() {
        return AeroxFingerUtils.isSupportedDevice();
    }
    
    public byte[] createRandKey(final int keySize) {
        return AeroxCrypto.getInstance().randomBytes(keySize);
    }

    public byte[] encryptionUsingARIA256(final byte[] data, final byte[] random, final byte[] secretInfo) {
        return AeroxCrypto.getInstance().ariaEncrypt(data, random, secretInfo);
    }

    public byte[] decryptionUsingARIA256(final byte[] src, final byte[] random, final byte[] secretInfo) {
        return AeroxCrypto.getInstance().ariaDecrypt(src, random, secretInfo);
    }
    
    /**
     * Wraps the eight components in a new AeroxPrivateKey, taking them in the order n, e, d, p, q,
     * dp, dq, qi. This method does no checking of its own.
     */
    public AeroxKey.AeroxPrivateKey createPrivateKey(final String n, final String e, final String d, final String p, final String q, final String dp, final String dq, final String qi) {
        return new AeroxKey.AeroxPrivateKey(n, e, d, p, q, dp, dq, qi);
    }
    public AeroxKey.AeroxPublicKey createPublicKey(final String n, final String d) {
        return new AeroxKey.AeroxPublicKey(n, d);
    }
    
    /**
     * The two encryptionUsingRSA2048 overloads differ only by key type. A private key routes to
     * rsaEncryptWithPrivateKey and a public key to rsaEncrypt, so the static type of the key
     * argument picks the operation.
     */
    public byte[] encryptionUsingRSA2048(final byte[] data, final AeroxKey.AeroxPrivateKey key) {
        return AeroxCrypto.getInstance().rsaEncryptWithPrivateKey(data, key);
    }
    
    /**
     * With a public key, decryption calls rsaRecoverWithPublicKey, the counterpart of private-key
     * encryption above. The private-key overload below calls rsaDecrypt instead.
     */
    public byte[] decryptionUsingRSA2048(final byte[] data, final AeroxKey.AeroxPublicKey key) {
        return AeroxCrypto.getInstance().rsaRecoverWithPublicKey(data, key);
    }

    public byte[] encryptionUsingRSA2048(final byte[] data, final AeroxKey.AeroxPublicKey key) {
        return AeroxCrypto.getInstance().rsaEncrypt(data, key);
    }

    public byte[] decryptionUsingRSA2048(final byte[] data, final AeroxKey.AeroxPrivateKey key) {
        return AeroxCrypto.getInstance().rsaDecrypt(data, key);
    }

    public byte[] createSignatureUsingRSA2048(final byte[] data, final AeroxKey.AeroxPrivateKey key) {
        return AeroxCrypto.getInstance().rsaSign(data, key);
    }

    /**
     * Verification takes the public key, the data and the signature bytes, and returns
     * AeroxCrypto's boolean verdict unchanged.
     */
    public boolean verifySignatureUsingRSA2048(final byte[] data, final AeroxKey.AeroxPublicKey key, final byte[] signature) {
        return AeroxCrypto.getInstance().verifySignature(data, key, signature);
    }

    /******************************************
     * enroll/verify/delete Methods           *
     *******************************************/
    
    public Intent enroll(final Context context, final byte[][] singleHandles, final byte[][] auxHandles, final int miNum, final int miConfidenceLevel) {
        // Each enroll and verify call resets the shared log data first, so log entries from an
        // earlier flow do not carry into the new one. The method only builds the Intent; the
        // caller still has to start it.
        AeroxLogManagerData.getInstance().initialize();
        // The single and aux handle arrays and miNum go to AeroxIntents, which builds the enroll
        // Intent from them.
        return new AeroxIntents().createEnrollIntentFromHandles(context, singleHandles, auxHandles, miNum);
    }
    
    public Intent enroll(final Context context, final AeroxData data) {
        AeroxLogManagerData.getInstance().initialize();
        return new AeroxIntents().createEnrollIntent(context, data);
    }
    
    public Intent verify(final Context context, final byte[][] singleHandles, final byte[][] auxHandles, final int miNum, final int miConfidenceLevel) {
        // Mirrors the handle-based enroll: the log is reset, and the same three arguments go to
        // the verify builder.
        AeroxLogManagerData.getInstance().initialize();
        return new AeroxIntents().createVerifyIntentFromHandles(context, singleHandles, auxHandles, miNum);
    }
    
    public Intent verify(final Context context, final AeroxData data) {
        AeroxLogManagerData.getInstance().initialize();
        return new AeroxIntents().createVerifyIntent(context, data);
    }
    
    public boolean removeSignLocData(final Context context, final int id) {
        // Clears stored biometric data for the given id through the static AeroxIntents helper.
        // isExistSignLocData can check the outcome afterwards.
        return AeroxIntents.clearBiometricData(context, id);
    }
    
    public boolean removeTicketOnData(final Context context) {
        // Unlike removeSignLocData, this takes no id and clears token data through a new
        // AeroxIntents instance.
        return new AeroxIntents().clearTokenData(context);
    }
    
    public boolean isExistSignLocData(final Context context, final int id) {
        return AeroxFingerUtils.hasStoredTemplates(context, id);
    }

    public java.lang.String makePrivateInfo(int miFingerIndex, int miAge, int miGender, int miLevel) {
        // Packs finger index, age, gender and level into one JSON string.
        return AeroxFingerUtils.buildVerifyJson(miFingerIndex, miAge, miGender, miLevel);
    }

    public void parsingPrivateInfo(java.lang.String mrJsonText, int miTag, int[] miFingerIndexArray, int[] miAgeArray, int[] miGenderArray) {
        // The method returns nothing, so parsed values can reach the caller only through the int
        // arrays passed in. miTag is handed on unchanged.
        AeroxFingerUtils.parseVerifyJson(mrJsonText, miTag, miFingerIndexArray, miAgeArray, miGenderArray);
    }

    /**
     * The rule for miAge depends on miIndex. Index 1 needs an age of 1..10, index 2 needs miAge %
     * 5 to equal 2 or 3, index 3 needs exactly 234 or 789, and any other index fails. For example,
     * (2, 13, 0, 4) gives 13 % 5 = 3, gender 0 and level 4, so the result is true.
     */
    public boolean isValidPrivateInfo(int miIndex, int miAge, int miGender, int miLevel) {
        if (miIndex == 1) {
            if (miAge >= 1 && miAge <= 10) {
                miIndex = miAge;
            } else {
                miIndex = -1;
            }
        } else if (miIndex == 2) {
            // Java's % keeps the sign of the dividend, so a negative age such as -2 gives -2 and
            // fails this test.
            if (miAge % 5 == 2 || miAge % 5 == 3) {
                miIndex = miAge;
            } else {
                miIndex = -1;
            }
        } else if (miIndex == 3) {
            if (miAge == 234 || miAge == 789) {
                miIndex = miAge;
            } else {
                miIndex = -1;
            }
        } else {
            miIndex = -1;
        }

        // From here the checks fail fast: first an index rule miss, then a gender other than 0 or
        // 1, then a level outside 1..6. All arguments are local copies, so reassigning them has no
        // effect for the caller.
        if (miIndex == -1) {
            return false;
        }
        if (!(miGender == 0 || miGender == 1)) {
            miGender = -1;
        }
        if (miGender == -1) {
            return false;
        }
        if (miLevel < 1 || miLevel > 6) {
            miLevel = -1;
        }
        return miLevel != -1;
    }

    /******************************************
     *     Utility Methods
     *******************************************/
    
    public void resetScanResultData() {
        // Clears every stored scan image. Finger numbers 1..5 cover slots 0..4, and face indexes
        // 0..2 cover all three face slots.
        setImageData(null);
        setRawImage(null);
        for(int i=0; i<3; i++)
            setFaceImage(i, null);
        for (int i = 1; i <= 5; i++) {
            setImageMultiFinger(null, i);
            setRawMultiFinger(null, i);
        }
    }

    public void setRawImage(byte[] rawImage) {
        this.rawImage = rawImage;
    }
    public void setImageData(byte[] imgData) {
        imageData = imgData;
    }
    public void setImageMultiFinger(byte[] imgData, int index) {
        // An index of 0 or below gives a negative remainder, for example (0 - 1) % 5 = -1, and the
        // array access then throws ArrayIndexOutOfBoundsException.
        imageMultiFinger[(index - 1) % 5] = imgData;
    }

    public void setRawMultiFinger(byte[] rawImage, int index) {
        rawMultiFinger[(index - 1) % 5] = rawImage;
    }

    public void setFaceImage(int index, byte[] imgData) {
        // A negative index also keeps its sign under %, so only an index of 0 or above reaches a
        // valid slot.
        faceImages[index % 3] = imgData;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public byte[] getImageMultiFinger(int index) {
        // Reads the slot that setImageMultiFinger wrote for the same 1-based number.
        return imageMultiFinger[(index -1) % 5];
    }

    public byte[] getFaceImage(int index) {
        return faceImages[index % 3];
    }

    public byte[] getWSQImage() {
        // With no stored raw image there is nothing to compress, so the method returns null.
        if (rawImage == null) return null;
        // The two size arguments are width and height, in the same positions RAW2WSQ uses, and
        // they always come out equal. The second condition is the negation of the first with its
        // values swapped. So the size is 2000 x 2000 only when the scanner and palm flags are both
        // true, and otherwise 600 x 600; scanner true with palm false gives 600, 600.
        return AeroxFingerUtils.compressToWsq(mIsScannerMode && mIsPalmMode ? 2000 : 600, !mIsScannerMode || !mIsPalmMode ? 600 : 2000, rawImage);
    }

    public byte[] getWSQMultiFinger(int index) {
        // Uses the same 1-based slot mapping and size choice as getWSQImage. A slot never filled,
        // or cleared by resetScanResultData, returns null.
        byte[] rawData = rawMultiFinger[(index - 1) % 5];
        if (rawData == null) return null;
        return AeroxFingerUtils.compressToWsq(mIsScannerMode && mIsPalmMode ? 2000 : 600, !mIsScannerMode || !mIsPalmMode ? 600 : 2000, rawData);
    }

    public byte[] WSQ2RAW(int imageSize, byte[] pWSQImage) {
        return AeroxFingerUtils.decodeWsq(imageSize, pWSQImage);
    }

    public byte[] RAW2WSQ(int rawImgWidth, int rawImgHeight, byte[] pRawImage) {
        // Here the caller supplies width and height, instead of the flag-based sizes the two
        // getters above use.
        return AeroxFingerUtils.compressToWsq(rawImgWidth, rawImgHeight, pRawImage);
    }

    public static void showBioIndexView(Context context, int theme, int bioIndex, int color1, int color2, final AeroxFinger_Callback.AeroxFingerIndexDialogCallback listener) {
        // The dialog uses a black no-title system theme, and theme, bioIndex and both colors are
        // passed on to FingerIndexDialog.
        FingerIndexDialog dlg = new FingerIndexDialog(context, android.R.style.Theme_Black_NoTitleBar, theme, bioIndex, false, color1, color2, false);
        dlg.setListener(new IndexedViewListener() {
            @Override
            public void onChangeLayoutWithIndex(int width, TextView view) {

            }
            @Override
            public void onDismissWithIndex(int index) {
                if (listener != null) {
                    listener.onDismissWithIndex(index);
                }
            }
        });
        // Turning off cancel means the back key does not close the dialog.
        dlg.setCancelable(false);
        dlg.show();
    }

    public String stringFromIndexCode(Context context, int bioIndex) {
        return AeroxFingerUtils.getFingerLabel(context, bioIndex);
    }


    /******************** Gender Age *****************************/

    public static void showGenderAgeCodeView(Context context, int theme, int gender, int color1, int color2, final AeroxFinger_Callback.AeroxGenderAgeDialogCallback listener) {
        GenderAgeDialog genderAgeDialog = new GenderAgeDialog(context, android.R.style.Theme_Black_NoTitleBar, theme, gender, false, color1, color2);
        genderAgeDialog.setListener(new DismissResultListener() {
            @Override
            public void onDismissWithResult(int gender, int age) {
                // Unlike showBioIndexView, this listener is called without a null check, so
                // callers must pass a non-null one.
                listener.onDismissWithResult(gender, age);
            }
        });
        genderAgeDialog.setCancelable(false);
        genderAgeDialog.show();
    }

    public java.lang.String stringFromGenderCode(Context context, int miCode) {
        return AeroxFingerUtils.getGenderLabel(context, miCode);
    }

    public java.lang.String stringFromAgeCode(Context context, int miCode) {
        return AeroxFingerUtils.getAgeLabel(context, miCode);
    }

    public Intent command(Context context, Intent intent) {
        // Hands the incoming request Intent to AeroxIntents.handleRequest and returns the Intent
        // it builds in reply.
        Intent node = new AeroxIntents().handleRequest(context, intent);
        return node;
    }

    public boolean verifyScannerTemplate(final Context context, final int scanode, final byte[] template, final byte[] scanTemplate) {
        // Both templates must be non-null and non-empty. Otherwise the method logs "PARAMETER",
        // the name getStrError gives code 262, and returns false.
        if (template == null || template.length < 1 || scanTemplate == null || scanTemplate.length < 1) {
            Log.e("AEROX_BSP_SDK", "PARAMETER");
            return false;
        }
        // Matching needs the native library to be initialised. If it is not, the method logs
        // "LICENSE_CHECK_FAIL", the name of code -2 in getStrError, and returns false.
        if (!AEROX_BSP_FINGER_NDK.getInstance().getIsInit()) {
            Log.e("AEROX_BSP_SDK", "LICENSE_CHECK_FAIL");
            return false;
        }

        int miRet;
        // A scanode of 3 uses Match on the two templates. Any other value uses MatchSTD with fixed
        // extra arguments 2 and 1. Either way miRet is treated as a score and compared below.
        if (scanode == 3) {
            miRet = AEROX_BSP_FINGER_NDK.getInstance().Match(template.length, template, scanTemplate.length, scanTemplate, null);
        } else {
            miRet = AEROX_BSP_FINGER_NDK.getInstance().MatchSTD(Integer.parseInt("2"), template.length, template, scanTemplate.length, scanTemplate, 1, null);
        }
        // the same threshold as enrolment and verification in FingerprintTask
        SdkSettings settings = SdkSettings.getInstance(context);
        // The threshold is image width times (security level + 1), divided by
        // (AeroxConstants.timeoutSeconds + 1) in integer arithmetic, and the score must be
        // strictly greater. For example, with width 400, level 2 and a timeout of 9, the threshold
        // is 400 * 3 / 10 = 120, so 121 passes and 120 fails.
        return miRet > (settings.getImageWidth() * (settings.getSecurityLevel() + 1) / (AeroxConstants.timeoutSeconds + 1));
    }
}
