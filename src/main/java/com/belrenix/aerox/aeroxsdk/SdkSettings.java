/*
 * Keeps the SDK's configuration as typed key/value entries in a PreferenceStore, reached through
 * one shared instance from getInstance. Getters read each key with a built-in default, and setters
 * for ranged values check them first, write only valid input and otherwise log a message under the
 * AEROX_BSP_SDK tag instead of throwing. Age, gender and the KYC server flag depend on the stored
 * mode, with mode 3 taking the palm branch, so setMode should precede those calls. resetDefaults
 * rewrites a fixed set of keys to their initial values.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class SdkSettings {
    /**
     * Created on the first getInstance call and reused afterwards; nothing here clears it, so
     * every caller shares one object and one store.
     */
    private static SdkSettings instance = null;
    private static Context appContext;
    private PreferenceStore prefs;

    public void setTemplateExport(boolean templateExport) {
        prefs.putBoolean("template_export", templateExport);
    }

    public boolean isSimpleGuideAnimation() {
        return prefs.getBoolean("simple_guide_animation", false);
    }

    public void setTicketOn(boolean isTicketOn) {
        prefs.putBoolean("is_ticket_on", isTicketOn);
    }

    /**
     * Unlike most flags here this defaults to true, as do is_interoperable, is_sound_on,
     * stored_in_sdk_mode and onetime_template.
     */
    public boolean isSingleMatch() {
        return prefs.getBoolean("single_match", true);
    }

    public void setWsqImageExport(boolean wsqImageExport) {
        prefs.putBoolean("wsq_image_export", wsqImageExport);
    }

    public boolean isSingleViewTemplate() {
        return prefs.getBoolean("single_view_template", false);
    }

    public void setWsqScanner(boolean wsqScanner) {
        prefs.putBoolean("wsq_scanner", wsqScanner);
    }

    public boolean isSkipTutorial() {
        return prefs.getBoolean("skip_tutorial", false);
    }

    public boolean isStoredInSdkMode() {
        return prefs.getBoolean("stored_in_sdk_mode", true);
    }

    /**
     * Returns null while temp_uri was never written; otherwise re-parses the string stored by
     * setTempUri.
     */
    public Uri getTempUri() {
        String s = prefs.getString("temp_uri", null);
        return s == null ? null : Uri.parse(s);
    }

    public boolean isTemplateExport() {
        return prefs.getBoolean("template_export", false);
    }

    /**
     * The fallback is the same AeroxConstants.minQuality that setTemplateType stores for 0, so an
     * unset key and a type of 0 read back alike.
     */
    public int getTemplateType() {
        return prefs.getInt("template_type", AeroxConstants.minQuality);
    }

    public String getUserId() {
        return prefs.getString("user_id", null);
    }

    public int getVerifyQualityThreshold() {
        return prefs.getInt("verify_quality_threshold", 45);
    }

    public int getVerifyTryCount() {
        return prefs.getInt("verify_try_count", 3);
    }

    public String getVersion() {
        return prefs.getString("version", "");
    }

    public boolean isWsqImageExport() {
        return prefs.getBoolean("wsq_image_export", false);
    }

    public boolean isWsqScanner() {
        return prefs.getBoolean("wsq_scanner", false);
    }

    public boolean isCloud() {
        return prefs.getBoolean("is_cloud", false);
    }

    /**
     * Held only in this object's field, not in the store, so unlike the other settings it starts
     * false for each new instance and resetDefaults leaves it alone.
     */
    private boolean localFlag;

    public boolean isLocalFlag() {
        return localFlag;
    }

    public boolean isIsoMode() {
        return prefs.getBoolean("is_iso_mode", false);
    }

    public boolean isInteroperable() {
        return prefs.getBoolean("is_interoperable", true);
    }

    public boolean isLocal() {
        return prefs.getBoolean("is_local", false);
    }

    public boolean isScanner() {
        return prefs.getBoolean("is_scanner", false);
    }

    public boolean isSecurityFree() {
        return prefs.getBoolean("security_free", false);
    }

    public boolean isServerOn() {
        return prefs.getBoolean("is_server_on", false);
    }

    public boolean isSign() {
        return prefs.getBoolean("is_sign", false);
    }

    public boolean isSignLoc() {
        return prefs.getBoolean("is_sign_loc", false);
    }

    public boolean isTicketOn() {
        return prefs.getBoolean("is_ticket_on", false);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("is_sound_on", true);
    }

    // Capture options the camera screens (FingerCapture, PalmCaptureController) read. Nothing in the
    // tree sets them: each reads its preference and defaults to the plain path (0 / false).
    public int getOrientation() {
        return prefs.getInt("orientation", 0);
    }

    public int getScaleMode() {
        return prefs.getInt("scale_mode", 0);
    }

    public int getSizeMode() {
        return prefs.getInt("size_mode", 0);
    }

    public int getQaMode() {
        return prefs.getInt("qa_mode", 0);
    }

    public boolean isBacklightCheckSkipped() {
        return prefs.getBoolean("backlight_check_skipped", false);
    }

    public boolean isFastPathEnabled() {
        return prefs.getBoolean("fast_path", false);
    }

    public boolean isMirrored() {
        return prefs.getBoolean("mirrored", false);
    }

    public boolean use4kImage() {
        return prefs.getBoolean("use_4k_image", false);
    }

    /**
     * Writes a fixed set of keys, mostly with the values the getters fall back to, and copies the
     * version from SdkInfo. Keys not listed keep their values, among them mode, the per-mode
     * age_palm, age_finger, gender_palm and gender_finger, the ISO data indices, finger
     * thicknesses, font scale and the scanner, server and local flags; since getAge prefers the
     * per-mode key, a per-mode age set earlier still wins over the reset age of 6.
     */
    public void resetDefaults() {
        prefs.putString("version", SdkInfo.getInstance().getVersion());
        prefs.putInt("gender", 0);
        prefs.putInt("age", 6);

        prefs.putInt("verify_index_finger", 2);
        prefs.putInt("verify_index_palm", 234);

        prefs.putInt("capture_timeout", 25);
        prefs.putInt("enroll_quality_threshold", 55);
        prefs.putInt("verify_quality_threshold", 45);
        prefs.putInt("pad_level", 45);

        prefs.putInt("template_type", AeroxConstants.minQuality);
        prefs.putInt("security_level", AeroxConstants.timeoutSeconds);
        prefs.putInt("encryption_type", AeroxConstants.templateType);

        prefs.putInt("enroll_try_count", 3);
        prefs.putInt("enroll_count", 3);
        prefs.putInt("enroll_min_count", 2);

        prefs.putInt("verify_try_count", 3);
        prefs.putBoolean("skip_tutorial", false);
        prefs.putBoolean("simple_guide_animation", false);
        prefs.putBoolean("single_view_template", false);
        prefs.putBoolean("single_match", true);

        prefs.putBoolean("finger_thickness_mode", false);
        prefs.putBoolean("new_ux_mode", false);

        prefs.putString("localization", "auto");

        prefs.putBoolean("iso_scanner", false);
        prefs.putBoolean("wsq_scanner", false);
        prefs.putBoolean("aerox_kyc_server", false);
        prefs.putBoolean("JPG_image_export", false);
        prefs.putBoolean("wsq_image_export", false);
        prefs.putBoolean("template_export", false);
        prefs.putBoolean("face_export", false);
        prefs.putBoolean("implicit_face", false);
    }

    /**
     * Private so instances come only from getInstance; the store is obtained once here and kept
     * for the object's life.
     */
    private SdkSettings(Context sdkContext) {
        prefs = PreferenceStore.getInstance(sdkContext);
        appContext = sdkContext;
    }

    /**
     * Only the first call's context builds the store; later calls return the existing instance and
     * do not use their argument.
     */
    public static SdkSettings getInstance(Context sdkContext) {
        if (instance == null) {
            instance = new SdkSettings(sdkContext);
        }

        return instance;
    }

    /**
     * Returns the stored thickness for one finger, falling back to that finger's entry in
     * largeTextSizes for language 0 or smallTextSizes for any other language.
     */
    public float getFingerThickness(int language, int fingerIndex) {
        float[] size;
        if (language == 0) {
            size = AeroxConstants.largeTextSizes;
        } else {
            size = AeroxConstants.smallTextSizes;
        }

        // Finger indices 1..10 map onto thumb..little of either hand
        int finger = (fingerIndex - 1) % 5 + 1;
        // Example: fingerIndex 7 gives (6 % 5) + 1 = 2 and reads finger_thickness_index.
        // fingerIndex 0 gives (-1 % 5) + 1 = 0 under Java's remainder, no case matches, and
        // size[1] is returned without reading the store.
        switch (finger) {
            case 1:
                return prefs.getFloat("finger_thickness_thumb", size[0]);
            case 2:
                return prefs.getFloat("finger_thickness_index", size[1]);
            case 3:
                return prefs.getFloat("finger_thickness_middle", size[2]);
            case 4:
                return prefs.getFloat("finger_thickness_ring", size[3]);
            case 5:
                return prefs.getFloat("finger_thickness_little", size[4]);
        }

        return size[1];
    }

    /**
     * Mode 3 reads the palm key and every other mode value the finger key; the defaults 234 and 2
     * equal those of getVerifyIndex.
     */
    public int getIsoDataIndex(int mode) {
        if (3 == mode) {
            return prefs.getInt("iso_palm_data_index", 234);
        } else {
            return prefs.getInt("iso_finger_data_index", 2);
        }
    }

    public void setFontScale(float scale) {
        prefs.putFloat("font_scale", scale);
    }

    /**
     * Uses the same finger mapping and default table as getFingerThickness, so the clamp bounds
     * come from whichever table the language selects at write time. An index that maps to no case
     * stores nothing and logs nothing.
     */
    public void setFingerThickness(int language, int fingerIndex, float thickness) {
        float[] size;
        if (language == 0) {
            size = AeroxConstants.largeTextSizes;
        } else {
            size = AeroxConstants.smallTextSizes;
        }

        // Thickness is clamped to 40%..160% of the default for the finger
        int finger = (fingerIndex - 1) % 5 + 1;
        switch (finger) {
            case 1:
                // Example: with a default of 10, a request of 20 becomes min(16, max(4, 20)) = 16,
                // and a request of 2 becomes 4.
                thickness = Math.min(size[0] * 1.6f, Math.max(size[0] * 0.4f, thickness));
                prefs.putFloat("finger_thickness_thumb", thickness);
                break;
            case 2:
                thickness = Math.min(size[1] * 1.6f, Math.max(size[1] * 0.4f, thickness));
                prefs.putFloat("finger_thickness_index", thickness);
                break;
            case 3:
                thickness = Math.min(size[2] * 1.6f, Math.max(size[2] * 0.4f, thickness));
                prefs.putFloat("finger_thickness_middle", thickness);
                break;
            case 4:
                thickness = Math.min(size[3] * 1.6f, Math.max(size[3] * 0.4f, thickness));
                prefs.putFloat("finger_thickness_ring", thickness);
                break;
            case 5:
                thickness = Math.min(size[4] * 1.6f, Math.max(size[4] * 0.4f, thickness));
                prefs.putFloat("finger_thickness_little", thickness);
                break;
        }
    }

    /**
     * path must not be null, since toString is called on it.
     */
    public void setTempUri(Uri path) {
        prefs.putString("temp_uri", path.toString());
    }

    public void setLocalization(String language) {
        prefs.putString("localization", language);
    }

    public void setAeroxKycServer(boolean use) {
        prefs.putBoolean("aerox_kyc_server", use);
    }

    /**
     * Returns the stored choice only while the scanner flag is on and the mode is not 3; otherwise
     * it reports false even if true was stored, and the stored value shows again once both
     * conditions hold.
     */
    public boolean isAeroxKycServer() {
        if (isScanner() && getMode() != 3) {
            return prefs.getBoolean("aerox_kyc_server", false);
        }

        return false;
    }

    /**
     * Reads the key for the current mode and treats -2 as absent, only then falling back to the
     * shared age key with default 6. Example: after setMode(2) and setAge(4), switching to mode 3
     * with no palm age stored returns the shared 4.
     */
    public int getAge() {
        int defaultValue;
        int retValue = -2;

        // -2 means no age stored for the current mode
        if (getMode() == 3) {
            defaultValue = prefs.getInt("age_palm", -2);
        } else {
            defaultValue = prefs.getInt("age_finger", -2);
        }

        if (defaultValue != -2) {
            retValue = defaultValue;
        }

        if (retValue == -2) {
            retValue = prefs.getInt("age", 6);
        }

        return retValue;
    }

    /**
     * Mode 3 selects the palm key and any other value the finger key, the same split
     * setVerifyIndex writes to.
     */
    public int getVerifyIndex(int mode) {
        if (3 == mode) {
            return prefs.getInt("verify_index_palm", 234);
        } else {
            return prefs.getInt("verify_index_finger", 2);
        }
    }

    /**
     * Checks against the mode argument, not the stored mode: 3 accepts 234 or 789 for the palm
     * key, 2 accepts 2, 3, 7 or 8, and any other mode accepts 1 to 10, both written to the finger
     * key. Rejected values leave the store unchanged and only log, so callers get no error back.
     */
    public void setIsoDataIndex(int mode, int value) {
        String message;
        if (3 == mode) {
            if (234 == value || 789 == value) {
                prefs.putInt("iso_palm_data_index", value);
                return;
            } else {
                message = "장문 인증 인덱스 값은 234, 789 의 값이여야합니다.";
            }
        } else if (2 == mode) {
            if (2 == value || 3 == value || 7 == value || 8 == value) {
                prefs.putInt("iso_finger_data_index", value);
                return;
            } else {
                message = "지문 인증 인덱스 값은 2, 3, 7, 8 의 값이여야합니다.";
            }
        } else if (value >= 1 && value <= 10) {
            prefs.putInt("iso_finger_data_index", value);
            return;
        } else {
            message = "지문 인증 인덱스 값은 1 ~ 10 의 값이여야합니다.";
        }

        Log.i("AEROX_BSP_SDK", message);
    }

    public void setUserId(String userId) {
        prefs.putString("user_id", userId);
    }

    public void setAutoStart(boolean autoStart) {
        prefs.putBoolean("auto_start", autoStart);
    }

    /**
     * Accepts 0 to 6 and writes both the shared age key and the current mode's key, so getAge
     * reads it back in this mode and uses it for a mode whose own key is unset.
     */
    public void setAge(int age) {
        if (age >= 0 && age <= 6) {
            prefs.putInt("age", age);

            if (getMode() == 3) {
                prefs.putInt("age_palm", age);
            } else {
                prefs.putInt("age_finger", age);
            }

            return;
        }

        Log.i("AEROX_BSP_SDK", "연령대 값은 0 ~ 6 사이의 값이여야합니다.");
    }

    /**
     * Same acceptance rules as setIsoDataIndex, writing the verify keys instead; for example mode
     * 1 with 5 is stored in the finger key, while mode 2 with 5 is rejected and logged.
     */
    public void setVerifyIndex(int mode, int value) {
        String message;
        if (3 == mode) {
            if (234 == value || 789 == value) {
                prefs.putInt("verify_index_palm", value);
                return;
            } else {
                message = "장문 인증 인덱스 값은 234, 789 의 값이여야합니다.";
            }
        } else if (2 == mode) {
            if (2 == value || 3 == value || 7 == value || 8 == value) {
                prefs.putInt("verify_index_finger", value);
                return;
            } else {
                message = "지문 인증 인덱스 값은 2, 3, 7, 8 의 값이여야합니다.";
            }
        } else if (value >= 1 && value <= 10) {
            prefs.putInt("verify_index_finger", value);
            return;
        } else {
            message = "지문 인증 인덱스 값은 1 ~ 10 의 값이여야합니다.";
        }

        Log.i("AEROX_BSP_SDK", message);
    }

    public void setVersion(String version) {
        prefs.putString("version", version);
    }

    public void setBackwardButtonExit(boolean isBackwardButtonExit) {
        prefs.putBoolean("backward_button_exit", isBackwardButtonExit);
    }

    public boolean isAutoStart() {
        return prefs.getBoolean("auto_start", false);
    }

    /**
     * Only a lower bound of 10 is checked; smaller values are logged and the previous timeout
     * stays.
     */
    public void setCaptureTimeout(int timeoutSeconds) {
        if (timeoutSeconds >= 10) {
            prefs.putInt("capture_timeout", timeoutSeconds);
            return;
        }

        Log.i("AEROX_BSP_SDK", "타임아웃 값은 10 이상의 값이여야합니다.");
    }

    public void setCloud(boolean isCloud) {
        prefs.putBoolean("is_cloud", isCloud);
    }

    public boolean isBackwardButtonExit() {
        return prefs.getBoolean("backward_button_exit", false);
    }

    public int getCaptureTimeout() {
        return prefs.getInt("capture_timeout", 25);
    }

    /**
     * 0 stands for the default and stores AeroxConstants.templateType, which getEncryptionType
     * also returns when unset; 1 to 6 are stored as given and anything else is only logged.
     */
    public void setEncryptionType(int type) {
        if (type == 0) {
            prefs.putInt("encryption_type", AeroxConstants.templateType);
        } else if (type >= 1 && type <= 6) {
            prefs.putInt("encryption_type", type);
        } else {
            Log.i("AEROX_BSP_SDK", "저장할 데이터 암호화 타입 값은 0 ~ 6 사이의 값이여야합니다.");
        }
    }

    public void setLocalFlag(boolean localFlag) {
        this.localFlag = localFlag;
    }

    public int getEncryptionType() {
        return prefs.getInt("encryption_type", AeroxConstants.templateType);
    }

    /**
     * Clearing implicit_face must come before face_export is written false, because
     * setImplicitFace writes only while face export is still on; reversed, implicit_face would
     * stay set.
     */
    public void setFaceExport(boolean faceOn) {
        if (!faceOn) {
            setImplicitFace(false);
        }

        prefs.putBoolean("face_export", faceOn);
    }

    public int getEnrollCount() {
        return prefs.getInt("enroll_count", 3);
    }

    /**
     * Accepts 2 or 3, and only if not above the stored enroll_try_count. The parameter is reused
     * as an error code, -1 for out of range and -2 for above the try count, to pick the log
     * message; with a try count of 2, setEnrollCount(3) becomes -2 and is logged, not stored.
     */
    public void setEnrollCount(int enrollCount) {
        if (enrollCount >= 2 && enrollCount <= 3) {
            if (getEnrollTryCount() >= enrollCount) {
                prefs.putInt("enroll_count", enrollCount);
                return;
            } else {
                enrollCount = -2;
            }
        } else {
            enrollCount = -1;
        }

        if (enrollCount == -1) {
            Log.i("AEROX_BSP_SDK", "등록 저장 장수 값은 2 ~ 3 사이의 값이여야합니다.");
        } else {
            Log.i("AEROX_BSP_SDK", "등록 저장 장수 값은 등록 촬영 횟수 값과 같거나 작은 값이여야합니다.");
        }
    }

    public int getEnrollMinCount() {
        return prefs.getInt("enroll_min_count", 2);
    }

    /**
     * Same pattern one level down: 2 or 3 and not above the stored enroll_count. Since each check
     * reads another stored value, raising these limits works in the order setEnrollTryCount,
     * setEnrollCount, setEnrollMinCount.
     */
    public void setEnrollMinCount(int enrollMinCount) {
        if (enrollMinCount >= 2 && enrollMinCount <= 3) {
            if (getEnrollCount() >= enrollMinCount) {
                prefs.putInt("enroll_min_count", enrollMinCount);
                return;
            } else {
                enrollMinCount = -2;
            }
        } else {
            enrollMinCount = -1;
        }

        if (enrollMinCount == -1) {
            Log.i("AEROX_BSP_SDK", "등록 최소 저장 장수 값은 2 ~ 3 사이의 값이여야합니다.");
        } else {
            Log.i("AEROX_BSP_SDK", "등록 최소 저장 장수 값은 등록 저장 장수 값과 같거나 작은 값이여야합니다.");
        }
    }

    public void setFastTutorial(boolean fastTutorial) {
        prefs.putBoolean("fast_tutorial", fastTutorial);
    }

    public int getEnrollQualityThreshold() {
        return prefs.getInt("enroll_quality_threshold", 55);
    }

    public void setEnrollQualityThreshold(int quality) {
        if (quality >= 0 && quality <= 100) {
            prefs.putInt("enroll_quality_threshold", quality);
            return;
        }

        Log.i("AEROX_BSP_SDK", "등록 퀄리티 값은 0 ~ 100 사이의 값이여야합니다.");
    }

    public void setFingerThicknessMode(boolean isFingerThicknessMode) {
        prefs.putBoolean("finger_thickness_mode", isFingerThicknessMode);
    }

    public int getEnrollTryCount() {
        return prefs.getInt("enroll_try_count", 3);
    }

    /**
     * Checks only its own 2 to 4 range; it does not compare against enroll_count, so lowering it
     * can leave enroll_count above it.
     */
    public void setEnrollTryCount(int enrollTryCount) {
        if (enrollTryCount >= 2 && enrollTryCount <= 4) {
            prefs.putInt("enroll_try_count", enrollTryCount);
            return;
        }

        Log.i("AEROX_BSP_SDK", "등록 촬영 횟수 값은 2 ~ 4 사이의 값이여야합니다.");
    }

    public void setIsoMode(boolean iso) {
        prefs.putBoolean("is_iso_mode", iso);
    }

    /**
     * Reads only the current mode's key and returns -1 when that key is unset; unlike getAge it
     * never reads the shared gender key that setGender and resetDefaults write.
     */
    public int getGender() {
        int defaultValue;
        int retValue = -2;

        // -2 means no gender stored for the current mode
        if (getMode() == 3) {
            defaultValue = prefs.getInt("gender_palm", -2);
        } else {
            defaultValue = prefs.getInt("gender_finger", -2);
        }

        if (defaultValue != -2) {
            retValue = defaultValue;
        }

        if (retValue == -2) {
            retValue = -1;
        }

        return retValue;
    }

    /**
     * Accepts 0 or 1 and writes the shared gender key plus the current mode's key; only the
     * per-mode write is seen by getGender.
     */
    public void setGender(int gender) {
        if (gender >= 0 && gender <= 1) {
            prefs.putInt("gender", gender);

            if (getMode() == 3) {
                prefs.putInt("gender_palm", gender);
            } else {
                prefs.putInt("gender_finger", gender);
            }

            return;
        }

        Log.i("AEROX_BSP_SDK", "성별 값은 0 ~ 1 사이의 값이여야합니다.");
    }

    public void setIsoScanner(boolean isScanner) {
        prefs.putBoolean("iso_scanner", isScanner);
    }

    public void setLicenseMode(int licenseMode) {
        prefs.putInt("aerox_license_mode", licenseMode);
    }

    /**
     * Ignored while face export is off, so implicit_face becomes true only if face_export was true
     * when this was called.
     */
    public void setImplicitFace(boolean implicitFaceOn) {
        if (isFaceExport()) {
            prefs.putBoolean("implicit_face", implicitFaceOn);
        }
    }

    public boolean isFaceExport() {
        return prefs.getBoolean("face_export", false);
    }

    /**
     * Only 1, 2 and 3 are stored; getMode falls back to 3 when unset, so age, gender and the KYC
     * server flag take their mode-3 branch until a mode is set.
     */
    public void setMode(int mode) {
        if (1 != mode && 2 != mode && 3 != mode) {
            Log.i("AEROX_BSP_SDK", "모드 값은 1 (1Finger), 2 (2Finger), 3 (장문)의 값이여야합니다.");
        } else {
            prefs.putInt("mode", mode);
        }
    }

    public void setInteroperable(boolean interoperable) {
        prefs.putBoolean("is_interoperable", interoperable);
    }

    public boolean isFastTutorial() {
        return prefs.getBoolean("fast_tutorial", false);
    }

    public void setPadLevel(int padLevel) {
        if (padLevel >= 0 && padLevel <= 50) {
            prefs.putInt("pad_level", padLevel);
            return;
        }

        Log.i("AEROX_BSP_SDK", "위조 지문 판단 값은 0 ~ 50 사이의 값이여야합니다.");
    }

    public void setJpgImageExport(boolean jpgImageExport) {
        prefs.putBoolean("JPG_image_export", jpgImageExport);
    }

    public boolean isFingerThicknessMode() {
        return prefs.getBoolean("finger_thickness_mode", false);
    }

    public float getFontScale() {
        return prefs.getFloat("font_scale", 1.0f);
    }

    /**
     * Same 0-means-default pattern as setEncryptionType: 0 stores AeroxConstants.timeoutSeconds, 1
     * to 9 are stored as given.
     */
    public void setSecurityLevel(int level) {
        if (level == 0) {
            prefs.putInt("security_level", AeroxConstants.timeoutSeconds);
        } else if (level >= 1 && level <= 9) {
            prefs.putInt("security_level", level);
        } else {
            Log.i("AEROX_BSP_SDK", "동일 지문 판단 값은 0 ~ 9 사이의 값이여야합니다.");
        }
    }

    public void setLocal(boolean isLocal) {
        prefs.putBoolean("is_local", isLocal);
    }

    public int getPadLevel() {
        return prefs.getInt("pad_level", 45);
    }

    /**
     * Same pattern again: 0 stores AeroxConstants.minQuality, 1 to 3 are stored as given.
     */
    public void setTemplateType(int type) {
        if (type == 0) {
            prefs.putInt("template_type", AeroxConstants.minQuality);
        } else if (type >= 1 && type <= 3) {
            prefs.putInt("template_type", type);
        } else {
            Log.i("AEROX_BSP_SDK", "저장할 데이터 타입 값은 0 ~ 3 사이의 값이여야합니다.");
        }
    }

    public void setNewUxMode(boolean newUx) {
        prefs.putBoolean("new_ux_mode", newUx);
    }

    /**
     * Scanner takes precedence: with both scanner and security_free on the width is 360, not 300;
     * 320 applies only when both are off.
     */
    public int getImageWidth() {
        if (isScanner())
            return 360;

        if (isSecurityFree())
            return 300;

        return 320;
    }

    public void setVerifyQualityThreshold(int quality) {
        if (quality >= 0 && quality <= 100) {
            prefs.putInt("verify_quality_threshold", quality);
            return;
        }

        Log.i("AEROX_BSP_SDK", "인증 퀄리티 값은 0 ~ 100 사이의 값이여야합니다.");
    }

    public void setOnetimeTemplate(boolean onetime) {
        prefs.putBoolean("onetime_template", onetime);
    }

    /**
     * Only a lower bound of 1 is enforced; there is no upper limit.
     */
    public void setVerifyTryCount(int verifyTryCount) {
        if (verifyTryCount >= 1) {
            prefs.putInt("verify_try_count", verifyTryCount);
            return;
        }

        Log.i("AEROX_BSP_SDK", "인증 시도 횟수 값은 1 이상의 값이여야합니다.");
    }

    public void setScanner(boolean isScanner) {
        prefs.putBoolean("is_scanner", isScanner);
    }

    public boolean isIsoScanner() {
        return prefs.getBoolean("iso_scanner", false);
    }

    public void setSecurityFree(boolean securityFree) {
        prefs.putBoolean("security_free", securityFree);
    }

    public boolean isImplicitFace() {
        return prefs.getBoolean("implicit_face", false);
    }

    public void setServerOn(boolean isServerOn) {
        prefs.putBoolean("is_server_on", isServerOn);
    }

    public boolean isJpgImageExport() {
        return prefs.getBoolean("JPG_image_export", false);
    }

    public int getLicenseMode() {
        return prefs.getInt("aerox_license_mode", 0);
    }

    public void setSign(boolean isSign) {
        prefs.putBoolean("is_sign", isSign);
    }

    public String getLocalization() {
        return prefs.getString("localization", "auto");
    }

    public void setSignLoc(boolean isSignLoc) {
        prefs.putBoolean("is_sign_loc", isSignLoc);
    }

    public int getMode() {
        return prefs.getInt("mode", 3);
    }

    public void setSimpleGuideAnimation(boolean simpleGuideAnimation) {
        prefs.putBoolean("simple_guide_animation", simpleGuideAnimation);
    }

    public void setSingleMatch(boolean isSingleMatch) {
        prefs.putBoolean("single_match", isSingleMatch);
    }

    public boolean isNewUxMode() {
        return prefs.getBoolean("new_ux_mode", false);
    }

    public void setSingleViewTemplate(boolean singleViewTemplate) {
        prefs.putBoolean("single_view_template", singleViewTemplate);
    }

    /**
     * resetDefaults does not write onetime_template, so it reads true until setOnetimeTemplate
     * stores a value.
     */
    public boolean isOnetimeTemplate() {
        return prefs.getBoolean("onetime_template", true);
    }

    public void setSkipTutorial(boolean skipTutorial) {
        prefs.putBoolean("skip_tutorial", skipTutorial);
    }

    public int getSecurityLevel() {
        return prefs.getInt("security_level", AeroxConstants.timeoutSeconds);
    }

    public void setStoredInSdkMode(boolean storedInSdkMode) {
        prefs.putBoolean("stored_in_sdk_mode", storedInSdkMode ? true : false);
    }
}
