/*
 * Runs the enrolment screen flow. onCreate reads an AeroxData extra and walks the user through
 * pages tracked in currentPage: "1" for gender and age, "2" for the finger or palm choice, "3" for
 * the animated tutorial, "4" for the result, and "5" for the repeat tutorial after a
 * DIFFERENT_AREA failure. It then launches the finger or palm camera activity with
 * startActivityForResult. onActivityResult stores what the camera returns (ISO bytes, encrypted
 * templates or native handles in fingerHandles and palmHandles, depending on the SdkSettings mode)
 * and moves to page 4. finishWithResult is the only place that calls finish: it packs the result
 * into an Intent whose action is the result string and frees native handles first.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.AeroxConstants;
import com.belrenix.aerox.aeroxsdk.R;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.LocaleContextWrapper;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;
import com.belrenix.aerox.aeroxsdk.AeroxSdk;
import com.belrenix.aerox.aeroxsdk.SdkSettings;
import com.belrenix.aerox.aeroxsdk.SoundPlayer;
import com.belrenix.aerox.aeroxsdk.AeroxToast;
import com.belrenix.aerox.aeroxsdk.AeroxFingerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Enrolment screen. One navigation bar listener in bindViews drives every page change from
 * currentPage, so each show* method must set currentPage before the bar becomes clickable.
 */
public class AeroxEnrollActivity extends FragmentActivity {

    private RelativeLayout rootLayout;
    private View actionBarView;
    private ImageView actionBarIcon;
    private TextView actionBarTitle;
    private FrameLayout bodyLayout;
    /**
     * JSON built by AeroxFingerUtils.buildVerifyJson from mode, the stored ISO index, gender and
     * age group after a successful ISO capture. It is returned under the private_info extra on
     * success.
     */
    private String privateInfo;
    private String token;
    /**
     * Raw ISO bytes from the camera in plain ISO mode or basic-scanner SignLoc mode. freeHandles
     * zero-fills and nulls it, so finishWithResult reads it before it calls releaseResources.
     */
    private byte[] isoData;
    private byte[][] isoDataPerFinger; // iso data per finger index
    SdkSettings config;
    private int mode; // current mode
    private int currentIndex; // finger: [1-10], palm:[234, 789]
    /**
     * Set once a capture returns RESULT_OK. onBackPressed uses it to choose between a success and
     * a cancel result, and showStageFour uses it to fail an exercise run that never enrolled.
     */
    boolean enrolled;
    /**
     * Sign-mode outputs for the primary template. The three lists below hold the extra templates
     * when requestCount is above zero, read from extras with an index suffix; finishWithResult
     * writes them back under the same keys.
     */
    private byte[] encryptedTemplateHash;
    private byte[] encryptedTemplate;
    private byte[] encryptedSecretKey;
    private ArrayList<byte[]> encryptedTemplateHashes;
    private ArrayList<byte[]> encryptedTemplates;
    private ArrayList<byte[]> encryptedSecretKeys;
    private String directoryPath;
    private AEROX_BSP_FINGER_NDK ndkHandle;//sdk object
    /**
     * Request code supplied by the caller in AeroxData. startCamera launches the camera with it,
     * and onActivityResult ignores any result carrying a different code.
     */
    private int requestCode;
    /**
     * Name of the most recent step, updated by startCamera, onActivityResult and the onStart,
     * onResume, onPause and onStop callbacks.
     */
    private String lastEvent;
    /**
     * True when the caller's private info JSON was non-empty. In that case onCreate skips page 1,
     * and back from page 2 falls through to the exit logic instead of reopening page 1.
     */
    private boolean hasPrivateInfo;
    /**
     * True when that JSON also carried an index. onCreate then opens page 3 directly, and back
     * from page 3 or 5 exits instead of reopening the finger or palm choice.
     */
    private boolean hasSavedIndex;
    /**
     * -1 until chosen, then 0 or 1 for the male and female radio buttons in showStageOne.
     */
    private int gender;
    /**
     * -1 until chosen, then 1 to 6, matching radioButton_age_1 to radioButton_age_6.
     */
    private int ageGroup;

    /**
     * Key material from AeroxData that startCamera forwards to the camera activity. wrapKey is
     * used only in SignLoc; serverPublicKey and blockCipherIV are used in both Sign and SignLoc.
     */
    private byte[] wrapKey;
    private String serverPublicKey;
    private byte[] blockCipherIV;
    /**
     * SignLoc fingerprint outputs received from the camera. On success they are returned as cloned
     * arrays, or null when the camera sent none.
     */
    private byte[] encryptedToken;
    private byte[] encryptedRegDataHash;

    /**
     * Number of additional Sign templates, clamped in onCreate to config.getEnrollMinCount(). For
     * example, a request of 5 with a minimum count of 3 becomes 3, and onActivityResult then reads
     * suffixes 0 to 2.
     */
    private int requestCount;
    private ArrayList<String> systemMessage;
    /**
     * Sign-mode practice run. showStageFour then shows a pass or fail page instead of finishing at
     * once, and a failed capture also goes to that page rather than back to the tutorial.
     */
    boolean exerciseFlag;
    /**
     * Starts true. In non-ticket ISO modes onCreate copies it from AeroxData; when it is true,
     * onCreate adds FLAG_SECURE to the window. startCamera forces it true in ticket mode.
     */
    private boolean screenCaptureSecure;

    // hold all the secure object handle for final issuing
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private long[] fingerHandles;
    /**
     * Palm handles use the first digit of the palm code as the base slot, filling that slot and
     * the next two (2 to 4 or 7 to 9). Finger handles use finger numbers 1 to 10. In both arrays
     * freeHandles never touches slot 0, and any slot holding a known result code is treated as an
     * error, not a handle.
     */
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private long[] palmHandles;
    /**
     * Nonzero when a loaded slot held a known result code. onCreate then finishes at once, using
     * that code's name as the Intent action.
     */
    private int privateHandle;
    /**
     * Creation time for onBackPressed's one-second guard. It is set to -1 after the first accepted
     * back press, so later presses are not throttled.
     */
    private long startTime;
    /**
     * Caller's colors, falling back to library color resources when AeroxData gives 0. The button
     * color tints radio buttons, finger marks, the navigation bar and the tutorial GIF hue filter.
     */
    private int systemButtonColor;
    private int systemTextColor;
    /**
     * Taken from the camera's is_success_two_fingers extra. It selects the combined two-finger
     * icon on page 4 and is echoed back in two-finger ISO results.
     */
    private boolean twoFingers;
    /**
     * Lets the skip-tutorial path in showStageFive auto-click the navigation bar once when auto
     * start is on. It is cleared after that click so later visits need a real tap.
     */
    boolean pendingClick;

    /**
     * Wraps the incoming context with LocaleContextWrapper.wrapLocale before the base class stores
     * it, so every resource lookup in this activity goes through the wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrapLocale(newBase));
    }

    // handle the activity result: Camera capture, Token
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Clears the "CameraActivity" marker that startCamera set when it launched the camera.
        lastEvent = "";
        // Only replies to this activity's own camera launch are processed.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // Read before the mode branches so that showStageFour and finishWithResult can use
                // it. A null Intent counts as false.
                twoFingers = i != null && i.getBooleanExtra("is_success_two_fingers", false);
                if (config.isIsoMode()) {
                    // Ticket mode only carries a server token; the index and private info are not
                    // rebuilt in this branch.
                    if (config.isTicketOn()) {
                        token = i.getStringExtra("token");
                    }
                    else {
                        if (config.isSign()) {//SIGN
                            encryptedTemplateHash = i.getByteArrayExtra("encrypted_template_hash");
                            encryptedTemplate = i.getByteArrayExtra("encrypted_template");
                            encryptedSecretKey = i.getByteArrayExtra("encrypted_secret_key");
                            // Extra templates arrive as keys with a numeric suffix, for example
                            // encrypted_template0 and encrypted_template1 when requestCount is 2.
                            if (requestCount > 0) {
                                encryptedTemplateHashes = new ArrayList<>();
                                encryptedTemplates = new ArrayList<>();
                                encryptedSecretKeys = new ArrayList<>();
                                for (int idx = 0; idx < requestCount; idx++) {
                                    encryptedTemplateHashes.add(i.getByteArrayExtra("encrypted_template_hash" + idx));
                                    encryptedTemplates.add(i.getByteArrayExtra("encrypted_template" + idx));
                                    encryptedSecretKeys.add(i.getByteArrayExtra("encrypted_secret_key" + idx));
                                }
                            }
                        }
                        else if (config.isSignLoc()) {// SignLoc
                            if (config.isScanner()){// For Scanner
                                if (config.isIsoScanner()){// For basic scanner
                                    isoData = i.getByteArrayExtra("iso_data");
                                }
                            }
                            else {// For Fingerprint
                                if (config.isTemplateExport()) {
                                    // Eleven slots so that finger numbers 1 to 10 index directly;
                                    // slot 0 stays empty.
                                    isoDataPerFinger = new byte[11][];
                                    if (2 == mode) {// two fingers
                                        // A right-hand pair (currentIndex 2 or 3) puts the index
                                        // finger in slot 2 and the middle finger in slot 3. A
                                        // left-hand pair (7 or 8) uses slots 7 and 8; for example,
                                        // currentIndex 8 gives index1 8 and index2 7.
                                        int index1 = currentIndex > 5 ? 8 : 3;
                                        int index2 = currentIndex > 5 ? 7 : 2;
                                        isoDataPerFinger[index2] = i.getByteArrayExtra("iso_data_index_finger");
                                        isoDataPerFinger[index1] = i.getByteArrayExtra("iso_data_middle_finger");
                                    }
                                    else if (1 == mode) {// one finger
                                        isoDataPerFinger[currentIndex] = i.getByteArrayExtra("iso_data");
                                    }
                                }
                                encryptedRegDataHash = i.getByteArrayExtra("encrypted_reg_data_hash");
                                encryptedToken = i.getByteArrayExtra("encrypted_token");
                                encryptedTemplate = i.getByteArrayExtra("encrypted_template");
                                encryptedSecretKey = i.getByteArrayExtra("encrypted_secret_key");
                            }
                        }
                        else {
                            isoData = i.getByteArrayExtra("iso_data");
                        }
                        // Reads back the index that startCamera stored with setIsoDataIndex, then
                        // builds the private info JSON that finishWithResult returns on success.
                        currentIndex = config.getIsoDataIndex(mode);
                        privateInfo = AeroxFingerUtils.buildVerifyJson(mode, currentIndex, gender, ageGroup);
                    }
                }
                else if (config.isStoredInSdkMode()) {
                    // remove cached handles
                    freeHandles(mode);
                    // load all handles to memory
                    fingerHandles = AeroxFingerUtils.loadFingerTemplates(this, mode == 1 ? 1 : 2);
                    // Both arrays are rebuilt after a capture so that later freeHandles and
                    // hasSecureObjects calls see the templates now saved by the SDK.
                    palmHandles = AeroxFingerUtils.loadFingerTemplates(this, 3);
                }
                else if (i != null) {
                    if (1 == mode || 2 == mode) {// FINGER
                        long[] encryptedHandles = {
                                i.getLongExtra("enroll_data_0", 0L),
                                i.getLongExtra("enroll_data_1", 0L),
                        };
                        // A one-finger enrolment is stored at currentIndex. A two-finger
                        // enrolment returns two objects, stored at the index finger slot and the
                        // next one: currentIndex 2 or 3 fills slots 2 and 3, and 7 or 8 fills 7 and 8.
                        int baseIndex = (2 == mode) ? (currentIndex > 5 ? 7 : 2) : currentIndex;
                        // Each transferred object is copied into a handle owned by this activity
                        // through loadEncryptedHandle, replacing whatever that slot held before.
                        fingerHandles[baseIndex] = AeroxFingerUtils.loadEncryptedHandle(this, encryptedHandles[0]);
                        if (2 == mode) fingerHandles[baseIndex + 1] = AeroxFingerUtils.loadEncryptedHandle(this, encryptedHandles[1]);

                        // Both transfer objects are freed and zeroed whatever the mode. In
                        // one-finger mode the second value is whatever enroll_data_1 held, 0 if it
                        // was absent.
                        for (int k = 0; k < 2; k++) {
                            ndkHandle.SecureObjectFree(new long[]{encryptedHandles[k]});
                            encryptedHandles[k] = 0L;
                        }
                    }
                    else {// PALM
                        long[] encryptedHandles = {
                                i.getLongExtra("enroll_data_0", 0L),
                                i.getLongExtra("enroll_data_1", 0L),
                                i.getLongExtra("enroll_data_2", 0L),
                        };
                        // enroll for palm
                        char c = String.valueOf(currentIndex).charAt(0);
                        // The first decimal digit of the palm code picks the base slot. 234 gives
                        // '2' and fills slots 2, 3 and 4; 789 gives '7' and fills slots 7, 8 and
                        // 9.
                        palmHandles[c - '0'] = AeroxFingerUtils.loadEncryptedHandle(this, encryptedHandles[0]);
                        palmHandles[c - '0' + 1] = AeroxFingerUtils.loadEncryptedHandle(this, encryptedHandles[1]);
                        palmHandles[c - '0' + 2] = AeroxFingerUtils.loadEncryptedHandle(this, encryptedHandles[2]);

                        for (int k = 0; k < 3; k++) {
                            ndkHandle.SecureObjectFree(new long[]{encryptedHandles[k]});
                            encryptedHandles[k] = 0L;
                        }
                    }
                }
                // Set before showStageFour, which may finish at once and whose exercise check
                // reads this field.
                enrolled = true;
                showStageFour(true);
            }
            else {
                // On failure the camera reports its reason as the Intent action. A null Intent is
                // treated as an empty reason, which matches none of the cases below.
                String s = i == null ? "" : i.getAction();
                if ("TIME_OUT".equals(s) || "DIFFERENT_AREA".equals(s)) {
                    Toast toast = new AeroxToast(this, getResources().getString(R.string.aerox_toast_message_6));
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                }
                // An exercise run shows its fail page instead of retrying.
                if (exerciseFlag) {
                    showStageFour(false);
                    return;
                }
                // enrolment failed
                if ("DIFFERENT_AREA".equals(s)) {
                    // A DIFFERENT_AREA failure opens the three-page repeat tutorial (page 5)
                    // instead of page 3.
                    showTutorial();
                }
                else {
                    // Other failures return to page 3 with its icon animation played again, since
                    // autoStart is false.
                    showStageThree(false);
                    if (config.isIsoMode()) {
                        if (config.isTicketOn()) {
                            // Maps the ticket reason to the result code passed to setResult.
                            // result_fail and UNKNOWN give 0, NOT_SERVICE through PARAMETER give
                            // 256 to 262, and any other reason finishes as result_cancel with 0.
                            if ("result_fail".equals(s) || "UNKNOWN".equals(s)) finishWithResult(s, 0);
                            else if ("NOT_SERVICE".equals(s)) finishWithResult(s, 256);
                            else if ("DB".equals(s)) finishWithResult(s, 257);
                            else if ("DELAY".equals(s)) finishWithResult(s, 258);
                            else if ("INTEGRITY_0".equals(s)) finishWithResult(s, 259);
                            else if ("INTEGRITY_1".equals(s)) finishWithResult(s, 260);
                            else if ("ETC".equals(s)) finishWithResult(s, 261);
                            else if ("PARAMETER".equals(s)) finishWithResult(s, 262);
                            else finishWithResult("result_cancel", 0);
                        }
                    }
                    else {
                        // After a failed capture, stored mode reloads all handles from storage.
                        // Then the finger or palm cache is cleared when no templates of the
                        // current kind remain.
                        if (config.isStoredInSdkMode()) {
                            // remove cached handles
                            freeHandles(mode);
                            // load all handles to memory
                            fingerHandles = AeroxFingerUtils.loadFingerTemplates(this, mode == 1 ? 1 : 2);
                            palmHandles = AeroxFingerUtils.loadFingerTemplates(this, 3);
                        }
                        if (1 == mode || 2 == mode) {
                            if (!AeroxFingerUtils.hasFingerTemplates(this)) {
                                AeroxFingerUtils.clearFingerCache(this);
                            }
                        }
                        if (3 == mode) {
                            if (!AeroxFingerUtils.hasPalmTemplates(this)) {
                                AeroxFingerUtils.clearPalmCache(this);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares native auxiliary data and launches the finger or palm camera activity. Each failure
     * along the way shows a toast or finishes with a reason instead of launching.
     */
    private void startCamera() {
        // Without camera permission it only shows a toast and stays on the current page.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();
            return;
        }
        // Records how long the user spent in the tutorial, measured from the start time set in
        // showStageThree.
        AeroxLogManagerData.getInstance().totalTimeOfTutorial = System.currentTimeMillis() - AeroxLogManagerData.getInstance().startTimeOfTutorial;

        lastEvent = "CameraActivity";
        AeroxData ad = new AeroxData();
        // A missing native handle ends enrolment with action UNKNOWN and result code 0.
        if (ndkHandle == null) {
            finishWithResult("UNKNOWN", 0);
            return;
        }
        int ret;
        // Outside Sign and SignLoc, the aux object is cached in a file under the app's files
        // directory. An existing file is loaded and passed with the fourth argument 1; otherwise
        // the call gets 0 and auxData[0] is saved to that file afterwards.
        if (!config.isSign() && !config.isSignLoc()) {
            // check if the aux data file already exists
            String auxFolder = getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            String auxFileName = (3 == mode) ? "AuxData.bin" : "AuxDataForFinger.bin";
            File auxFile = new File(auxFolder + auxFileName);
            long[] auxData = new long[1];
            if (auxFile.exists()) {
                auxData[0] = ndkHandle.SecureObjectLoad(auxFile.getPath());
                ret = ndkHandle.IIIIIIll(this, mode, 1, 1, auxData);
            }
            else {
                ret = ndkHandle.IIIIIIll(this, mode, 1, 0, auxData);
                ndkHandle.SecureObjectSave(auxFile.getPath(), auxData[0]);
            }
            // The in-memory aux object is freed after either branch unless it is still 0.
            if (auxData[0] != 0) {
                ndkHandle.SecureObjectFree(auxData);
            }
        }
        else {
            // Sign and SignLoc pass no aux array and the fourth argument 1.
            ret = ndkHandle.IIIIIIll(this, mode, 1, 1, null);
        }
        // Any nonzero return ends enrolment with action AUX before the camera is launched.
        if (0 != ret) {
            finishWithResult("AUX", 0);
            return;
        }
        // Mode 3 opens the palm camera; every other mode opens the finger camera.
        Intent intent = new Intent(this, (3 == mode) ? AeroxPalmCameraActivity.class : AeroxFingerCameraActivity.class);
        if (config.isIsoMode()) {
            // In ISO mode, store the currentIndex in the config to be used in Camera
            config.setIsoDataIndex(mode, currentIndex);
            if (config.isTicketOn()) {
                // Ticket mode always runs the camera with screen capture blocked.
                screenCaptureSecure = true;
            }
            else {
                if (config.isSign()) {// sign mode
                    ad.setServerPublicKey(serverPublicKey);
                    ad.setBlockCipherIV(blockCipherIV);
                    ad.setRequestCountOfAuthTemplate(requestCount);
                    ad.setSystemMessage(systemMessage);
                    ad.setScreenCaptureSecureFlag(screenCaptureSecure);
                    ad.setExerciseFlag(exerciseFlag);
                }
                else {
                    if (config.isSignLoc()) {// signLoc
                        ad.setServerPublicKey(serverPublicKey);
                        ad.setWrapKey(wrapKey);
                        ad.setBlockCipherIV(blockCipherIV);
                    }
                    ad.setScreenCaptureSecureFlag(screenCaptureSecure);
                }
            }
        }
        else {
            // Outside ISO mode the chosen index goes to setVerifyIndex instead.
            config.setVerifyIndex(mode, currentIndex);
        }
        ad.setSystemTextColor(systemTextColor);
        ad.setSystemButtonColor(systemButtonColor);
        ad.setState("enroll");
        ad.setIndex(currentIndex);
        // True until showTutorial has run once; later launches pass false.
        ad.setFirstDifferentArea(firstDifferentArea);
        intent.putExtra("aerox_data", ad);
        // Reusing requestCode is what lets onActivityResult accept the reply.
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.fadein, 0);
    }

    TextView navigationBarTitle;
    AeroxViewPager viewPager;
    View navigationBar;
    /**
     * Page tag read by the navigation bar listener and onBackPressed. "1" is gender and age, "2"
     * the finger or palm choice, "3" the tutorial, "4" the result, and "5" the repeat tutorial.
     */
    String currentPage;
    /**
     * One-based page within the tutorial pager. Because ViewPager items are zero-based,
     * setCurrentItem(currentStage) advances to the next page.
     */
    int currentStage;
    /**
     * Copy of config.isNewUxMode(). The new layout has two tutorial pages instead of three, plus
     * animated side icons.
     */
    protected boolean isNewLayout;

    /**
     * Passed to the camera so it knows whether a DIFFERENT_AREA failure has already sent the user
     * through the repeat tutorial.
     */
    private boolean firstDifferentArea;

    /**
     * Builds page 1 with the gender and six age radio buttons. Each checked button writes gender
     * or ageGroup, and enables the navigation bar only when the other choice is also set.
     */
    private void showStageOne() {
        bodyLayout.removeAllViews();
        currentPage = "1";
        setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_1));
        setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_1));
        updateNavigationBackground();
        navigationBar.setClickable(true);
        navigationBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_2));
        // Inflated without a parent and added to bodyLayout at the end, after all listeners and
        // saved choices are applied.
        View v = getLayoutInflater().inflate(R.layout.aerox_view_stage_1_new, null);
        TextView t1 = (TextView) v.findViewById(R.id.textView_title_2);
        RadioButton t20 = (RadioButton) v.findViewById(R.id.radioButton_gender_male); // MALE
        RadioButton t21 = (RadioButton) v.findViewById(R.id.radioButton_gender_female); // FEMALE
        RadioButton t30 = (RadioButton) v.findViewById(R.id.radioButton_age_6); // 6
        RadioButton t31 = (RadioButton) v.findViewById(R.id.radioButton_age_5); // 5
        RadioButton t32 = (RadioButton) v.findViewById(R.id.radioButton_age_4); // 4
        RadioButton t33 = (RadioButton) v.findViewById(R.id.radioButton_age_3); // 3
        RadioButton t34 = (RadioButton) v.findViewById(R.id.radioButton_age_2); // 2
        RadioButton t35 = (RadioButton) v.findViewById(R.id.radioButton_age_1); // 1
        View viewSeparateLine = (View) v.findViewById(R.id.view_separated_line);
        viewSeparateLine.setBackgroundColor(systemButtonColor);
        viewSeparateLine.setAlpha(0.8f);

        // Every button gets the system color when checked and gray when unchecked.
        tintRadioButton(t20, systemButtonColor);
        tintRadioButton(t21, systemButtonColor);
        tintRadioButton(t30, systemButtonColor);
        tintRadioButton(t31, systemButtonColor);
        tintRadioButton(t32, systemButtonColor);
        tintRadioButton(t33, systemButtonColor);
        tintRadioButton(t34, systemButtonColor);
        tintRadioButton(t35, systemButtonColor);

        t1.setText(getResources().getString(R.string.aerox_enroll_title_5_new));
        // The leading spaces separate the label from the radio circle.
        t20.setText("  " + getResources().getString(R.string.aerox_gender_1));
        t21.setText("  " + getResources().getString(R.string.aerox_gender_2));
        t30.setText("  " + getResources().getString(R.string.aerox_age_6));
        t31.setText("  " + getResources().getString(R.string.aerox_age_5));
        t32.setText("  " + getResources().getString(R.string.aerox_age_4));
        t33.setText("  " + getResources().getString(R.string.aerox_age_3));
        t34.setText("  " + getResources().getString(R.string.aerox_age_2));
        t35.setText("  " + getResources().getString(R.string.aerox_age_1));

        t1.setTextColor(systemTextColor);

        // Checking male enables the bar only if an age group is already chosen; the female and age
        // listeners below mirror this.
        t20.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gender = 0;
                navigationBar.setEnabled(-1 != ageGroup);
            }
        });
        t21.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gender = 1;
                navigationBar.setEnabled(-1 != ageGroup);
            }
        });
        t30.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ageGroup = 6;
                navigationBar.setEnabled(-1 != gender);
            }
        });
        t31.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ageGroup = 5;
                navigationBar.setEnabled(-1 != gender);
            }
        });
        t32.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ageGroup = 4;
                navigationBar.setEnabled(-1 != gender);
            }
        });
        t33.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ageGroup = 3;
                navigationBar.setEnabled(-1 != gender);
            }
        });
        t34.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ageGroup = 2;
                navigationBar.setEnabled(-1 != gender);
            }
        });
        t35.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ageGroup = 1;
                navigationBar.setEnabled(-1 != gender);
            }
        });

        // check the saved gender & age_group if any
        switch (gender) {
            // Restoring a saved choice with setChecked fires the listeners above, so gender and
            // ageGroup are written again and the bar's enabled state is recomputed.
            case 0:
                t20.setChecked(true);
                break;
            case 1:
                t21.setChecked(true);
                break;
        }

        switch (ageGroup) {
            case 1:
                t35.setChecked(true);
                break;
            case 2:
                t34.setChecked(true);
                break;
            case 3:
                t33.setChecked(true);
                break;
            case 4:
                t32.setChecked(true);
                break;
            case 5:
                t31.setChecked(true);
                break;
            // With no saved age, -1 checks the age-6 button, whose listener sets ageGroup to 6.
            // Trace with gender 0 and ageGroup -1: the gender listener disables the bar, then
            // checking age 6 enables it because gender is not -1.
            case -1:
            case 6:
                t30.setChecked(true);
                break;
        }
        bodyLayout.addView(v);
    }


    // layout setting
    private void initFields() {
        // Runs first in onCreate, because everything after it uses config and ndkHandle. gender
        // and ageGroup start at -1 to mean unchosen, and startTime feeds the one-second back-press
        // guard.
        config = SdkSettings.getInstance(this);
        ndkHandle = AeroxSdk.getInstance().getFingerprintNdk();
        mode = config.getMode();
        currentPage = "1";
        gender = -1;
        ageGroup = -1;
        firstDifferentArea = true;
        pendingClick = true;
        screenCaptureSecure = true;
        isNewLayout = config.isNewUxMode();
        startTime = System.currentTimeMillis();
    }

    /**
     * Looks up the shared views and installs the single navigation bar listener that moves between
     * pages according to currentPage.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.frameLayout_root);
        actionBarView = findViewById(R.id.view_actionBar);
        actionBarIcon = findViewById(R.id.imageView_action_bar_1);
        actionBarTitle = findViewById(R.id.textView_action_bar_1);
        bodyLayout = findViewById(R.id.frameLayout_body);
        navigationBar = findViewById(R.id.view_navigationBar);
        navigationBarTitle = findViewById(R.id.textView_navigation_bar_1);
        // The back icon stays disabled for the first second, matching the back-press guard in
        // onBackPressed.
        actionBarIcon.setEnabled(false);
        actionBarIcon.postDelayed(() -> actionBarIcon.setEnabled(true), 1000);
        actionBarIcon.setOnClickListener(v -> AeroxEnrollActivity.this.onBackPressed());
        updateNavigationBackground();
        navigationBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 1 needs both choices. They are saved to config before moving to the palm or
                // finger choice.
                if ("1".equals(currentPage)) {
                    if (-1 == gender || -1 == ageGroup) return;
                    config.setGender(gender);
                    config.setAge(ageGroup);
                    if (3 == mode) showPalmStage();
                    else showFingerStage();
                } else if ("2".equals(currentPage)) {
                    // An index of 0 means no finger or hand is chosen. The chosen index is saved
                    // to the ISO or verify slot before page 3.
                    if (0 == currentIndex) return;
                    if (config.isIsoMode()) config.setIsoDataIndex(mode, currentIndex);
                    else config.setVerifyIndex(mode, currentIndex);
                    showStageThree(false);
                } else if ("3".equals(currentPage)) {
                    // Outside fast tutorial the bar first steps through the tutorial pages. In the
                    // new layout page 1 of 2 moves on; in the old layout pages 1 and 2 of 3 do.
                    // Only the last page falls through to startCamera.
                    if (!config.isFastTutorial()){
                        if (isNewLayout) {
                            if (currentStage == 1) {
                                viewPager.setCurrentItem(currentStage);
                                return;
                            } else {
                                // Clicks are blocked for one second before startCamera, so a
                                // double tap cannot launch the camera twice.
                                view.setClickable(false);
                                new Handler().postDelayed(() -> view.setClickable(true), 1000);
                            }
                        }
                        else {
                            if (1 == currentStage || 2 == currentStage) {
                                viewPager.setCurrentItem(currentStage);
                                return;
                            } else {
                                view.setClickable(false);
                                new Handler().postDelayed(() -> view.setClickable(true), 1000);
                            }
                        }
                    }
                    else {
                        view.setClickable(false);
                        new Handler().postDelayed(() -> view.setClickable(true), 1000);
                    }
                    startCamera();
                } else if ("4".equals(currentPage)) {
                    view.setClickable(false);
                    new Handler().postDelayed(() -> view.setClickable(true), 1000);
                    // Cancels the page-4 timer before finishing, so the scheduled
                    // EnrollFinishTimerTask does not also run after this success result.
                    try {
                        if (stageTimerTask != null) {
                            stageTimerTask.cancel();
                            stageTimerTask = null;
                        }
                        if (stageTimer != null) {
                            stageTimer.cancel();
                            stageTimer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finishWithResult("result_success", RESULT_OK);
                }
                else if ("5".equals(currentPage)){
                    // In the repeat tutorial the bar steps through pages 1 and 2, and the third
                    // page launches the camera. Clickability returns at once after paging, or
                    // after one second after a launch.
                    view.setClickable(false);
                    if (1 == currentStage) viewPager.setCurrentItem(1);
                    else if (2 == currentStage) viewPager.setCurrentItem(2);
                    else {
                        startCamera();
                        new Handler().postDelayed(() -> view.setClickable(true), 1000);
                        return;
                    }
                    view.setClickable(true);

                }
            }
        });
    }

    /**
     * Sizes the bars from a virtual 16:9 height of the screen width and gives the body the rest of
     * the visible height. Trace for width 1080, status bar 63 and visible height 2300: fullHeight
     * 1920, action bar (int) 220.8 − 63 = 157, navigation bar 192, body 2300 − 157 − 192 = 1951,
     * placed at y 157.
     */
    private void layoutViews() {
        AeroxFingerUtils.setStatusBarLightMode(this.getWindow(), true);
        Point windowSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        Rect rect = new Rect();
        // The visible display frame excludes system bars, so the body height is taken from it
        // rather than from the full display size.
        rootLayout.getWindowVisibleDisplayFrame(rect);
        int windowWidth = windowSize.x;
        int windowHeight = rect.height();
        int statusBarHeight = AeroxFingerUtils.getStatusBarHeight(this);
        // height of a 16:9 screen with the same width
        double fullHeight = (int) (windowWidth * 16.0 / 9.0);
        int actionBarHeight = (int) (fullHeight * 0.115) - statusBarHeight;
        ViewGroup.LayoutParams params = actionBarView.getLayoutParams();
        params.width = windowWidth;
        params.height = actionBarHeight;
        actionBarView.setLayoutParams(params);
        actionBarView.setVisibility(View.VISIBLE);
        int navigationHeight = (int) (fullHeight * 0.1);
        params = navigationBar.getLayoutParams();
        params.width = windowWidth;
        params.height = navigationHeight;
        navigationBar.setLayoutParams(params);
        navigationBar.setVisibility(View.VISIBLE);
        params = bodyLayout.getLayoutParams();
        params.width = windowWidth;
        params.height = windowHeight - actionBarHeight - navigationHeight;
        bodyLayout.setLayoutParams(params);
        bodyLayout.setY(actionBarHeight);
        bodyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Calls DivideTemplate and CombineTemplate on small fixed buffers on a background thread
     * unless ticket mode is on. Results are discarded and exceptions are only printed.
     */
    private class TemplateTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (!config.isTicketOn()) {
                    ndkHandle.DivideTemplate(1, 5, 10, new byte[10], new int[1], new byte[5], new int[1], new byte[5]);
                    ndkHandle.CombineTemplate(1, 5, new int[1], new byte[1], 5, new byte[5], 5, new byte[5]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    // fragment
    private class StagePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Page count set by the three-argument constructor: 2 or 3 from showStageThree, 3 from
         * showTutorial.
         */
        private int pageCount;
        /**
         * True for the repeat tutorial after DIFFERENT_AREA, which selects the img_tuto-3-x GIFs
         * and the screen-ratio width.
         */
        private boolean isDifferentArea;

        StagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        StagePagerAdapter(FragmentManager fm, int pageCount, boolean isDifferentArea) {
            this(fm);
            this.pageCount = pageCount;
            this.isDifferentArea = isDifferentArea;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("system_color", systemButtonColor);
            bundle.putBoolean("isDifferentArea", isDifferentArea);
            bundle.putInt("mode", mode);
            bundle.putInt("index", currentIndex);
            Fragment fragment = new TutorialFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Shows one tutorial GIF in a WebView. The GIF is picked by position, mode, the different-area
     * flag and the new-UX setting, recolored with a CSS filter, and mirrored for the left hand.
     */
    public static class TutorialFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            String html = "";
            final int position = getArguments().getInt("position");
            final boolean isDifferentArea = getArguments().getBoolean("isDifferentArea");
            final int systemColor = getArguments().getInt("system_color");
            String cssFilter = "";
            // The rotation is the system color's hue minus 220 degrees. A hue of 100 gives (100 −
            // 220) % 360 = −120deg, because Java's remainder keeps the sign, and a saturation of
            // 0.8 gives saturate(0.8). A color of 0 leaves the images unfiltered.
            if (systemColor != 0) {
                float[] hsv = new float[3];
                android.graphics.Color.colorToHSV(systemColor, hsv);
                cssFilter = "style=\"filter: hue-rotate(" + (((int) hsv[0] - 220) % 360) + "deg) saturate(" + String.format(Locale.ENGLISH, "%1.1f", hsv[1]) + ");\"";
            }

            int mode = getArguments().getInt("mode");
            int currentIndex = getArguments().getInt("index");
            // Left-hand cases: palm code 789, or finger numbers 6 to 10.
            boolean filp = 3 == mode ? 789 == currentIndex : (6 <= currentIndex && currentIndex <= 10);
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.aerox_view_gif, container, false);
            final WebView webView = (WebView) relativeLayout.findViewById(R.id.webView_gif);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);

            // Scales 70% by how much taller the real screen is than 16:9. For 1080×2400: 70 ×
            // 2.222 / 1.778 = 87.5, giving 87; a 16:9 screen gives 70. Only the different-area
            // tutorial uses it; the others use 90%.
            int iWidth = (int) ((70 * ((float) point.y / (float) point.x)) / (16.f / 9.f));
            String w = (!isDifferentArea) ? "\"" + 90 + "%\"" : "\"" + iWidth + "%\"";
            // The repeat tutorial uses the same three GIFs for every mode.
            if (isDifferentArea) {// different area
                if (position == 0) {
                    html = "<html><body><table width=\"100%\" height=\"100%\">" +
                            "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-1.gif\" width=" + w + " height=\"auto\">" +
                            "</td></tr></table></body></html>";
                } else if (1 == position) {
                    html = "<html><body><table width=\"100%\" height=\"100%\">" +
                            "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-2.gif\" width=" + w + " height=\"auto\">" +
                            "</td></tr></table></body></html>";
                } else if (2 == position) {
                    html = "<html><body><table width=\"100%\" height=\"100%\">" +
                            "<tr><td align=\"center\" valign=\"center\"><img  " + cssFilter + " src=\"img_tuto-3-3.gif\" width=" + w + " height=\"auto\">" +
                            "</td></tr></table></body></html>";
                }
            } else {// double tutorial
                // The new UX has two pages, each with one GIF per mode: palm for 3, one finger for
                // 1, and two fingers otherwise.
                boolean newUi = SdkSettings.getInstance(getContext()).isNewUxMode();
                if (newUi){
                    if (position == 0) {
                        if (3 == mode) {
                            html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                    "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-6_new.gif\" width=" + w + " height=\"auto\">" +
                                    "</td></tr></table></body></html>";
                        } else if (1 == mode) {
                            html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                    "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-4_new.gif\" width=" + w + " height=\"auto\">" +
                                    "</td></tr></table></body></html>";
                        } else {
                            html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                    "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-5_new.gif\" width=" + w + " height=\"auto\">" +
                                    "</td></tr></table></body></html>";
                        }
                    } else if (1 == position) {
                        if (3 == mode) {
                            html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                    "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-2-3_new.gif\" width=" + w + " height=\"auto\">" +
                                    "</td></tr></table></body></html>";
                        } else if (1 == mode) {
                            html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                    "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-2-1_new.gif\" width=" + w + " height=\"auto\">" +
                                    "</td></tr></table></body></html>";
                        } else {
                            html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                    "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-2-2_new.gif\" width=" + w + " height=\"auto\">" +
                                    "</td></tr></table></body></html>";
                        }
                    }
                }
                else if (position == 0) {
                    // In the old UX page 0 shares img_tuto-1-2 across modes, while pages 1 and 2
                    // pick a GIF per mode.
                    html = "<html><body><table width=\"100%\" height=\"100%\">" +
                            "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-1-2.gif\" width=" + w + " height=\"auto\">" +
                            "</td></tr></table></body></html>";
                } else if (1 == position) {
                    if (3 == mode) {
                        html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-6.gif\" width=" + w + " height=\"auto\">" +
                                "</td></tr></table></body></html>";
                    } else if (1 == mode) {
                        html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-4.gif\" width=" + w + " height=\"auto\">" +
                                "</td></tr></table></body></html>";
                    } else {
                        html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-3-5.gif\" width=" + w + " height=\"auto\">" +
                                "</td></tr></table></body></html>";
                    }
                } else if (2 == position) {
                    if (3 == mode) {
                        html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-2-3.gif\" width=" + w + " height=\"auto\">" +
                                "</td></tr></table></body></html>";
                    } else if (1 == mode) {
                        html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-2-1.gif\" width=" + w + " height=\"auto\">" +
                                "</td></tr></table></body></html>";
                    } else {
                        html = "<html><body><table width=\"100%\" height=\"100%\">" +
                                "<tr><td align=\"center\" valign=\"center\"><img " + cssFilter + " src=\"img_tuto-2-2.gif\" width=" + w + " height=\"auto\">" +
                                "</td></tr></table></body></html>";
                    }
                }
            }
            // No caching and a hardware layer, so each fragment reloads and draws its GIF fresh.
            webView.setInitialScale(100);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // The asset base URL lets the relative src names resolve against the app's assets
            // folder.
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", "");
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consumes move events so the page content cannot be scrolled or dragged;
                    // other touch events are not consumed.
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
            // Mirrors left-hand pages. In the old UX page 0 is shared by both hands and stays
            // unmirrored.
            if (filp && (SdkSettings.getInstance(getContext()).isNewUxMode() || (1 <= position))) {
                webView.setScaleX(-1);
            }
            return relativeLayout;
        }
    }

    /**
     * Builds page 3: the tutorial pager, the side icons, the summary labels for gender, age and
     * finger that jump back to earlier pages, and the text and timer for the first stage.
     * autoStart true skips the icon slide-in.
     */
    private void showStageThree(boolean autoStart) {
        bodyLayout.removeAllViews();
        // The tutorial start time is recorded once; a return to page 3 after a failed capture
        // keeps the first value.
        if (0 == AeroxLogManagerData.getInstance().startTimeOfTutorial)
            AeroxLogManagerData.getInstance().startTimeOfTutorial = System.currentTimeMillis();
        ViewGroup.LayoutParams bodyLayoutParams = bodyLayout.getLayoutParams();
        currentPage = "3";
        currentStage = 1;

        int pageCount = isNewLayout ? 2 : 3;
        // With skip tutorial the pager opens on its last page (1 in the new layout, 2 in the old),
        // whose handler counts down to enabling the camera button.
        int fixStage = config.isSkipTutorial() ? pageCount - 1 : 0;
        setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_2));
        setNavigationTitle(config.isFastTutorial() ?
                getResources().getString(R.string.aerox_navigation_bar_title_2) :
                getResources().getString(R.string.aerox_navigation_bar_title_1));
        updateNavigationBackground();
        navigationBar.setClickable(true);
        navigationBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_2));

        View v = getLayoutInflater().inflate(isNewLayout ? R.layout.aerox_view_stage_3_new : R.layout.aerox_view_stage_3, null);
        TextView t1 = (TextView) v.findViewById(R.id.textView_title_2);
        TextView t2 = (TextView) v.findViewById(R.id.textView_title_3);
        viewPager = (AeroxViewPager) v.findViewById(R.id.viewPager_gif);
        CircleIndicatorView circleIndicatorView = v.findViewById(R.id.circleIndicatorView);
        navigationBar.setEnabled(false);
        viewPager.setEnableSwipe(false);
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background));
        navigationBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_2));
        if (isNewLayout) {
            ImageView ic1 = (ImageView) v.findViewById(R.id.imageView_title_ic_1);
            ImageView ic2 = (ImageView) v.findViewById(R.id.imageView_title_ic_2);
            TextView textViewIC2 = (TextView) v.findViewById(R.id.textView_title_ic_2);
            // Try-count badge: 2 or fewer shows x2, 4 or more shows x4, and exactly 3 shows x3.
            textViewIC2.setText(config.getEnrollTryCount() <= 2 ? "x2" : (config.getEnrollTryCount() >= 4 ? "x4" : "x3"));
            ic1.setColorFilter(systemTextColor);
            ic2.setColorFilter(systemTextColor);
            textViewIC2.setTextColor(systemTextColor);
            // The icons slide in from 30% of the body width on each side, and the count label
            // appears only when the right icon's slide ends.
            if (!autoStart) {
                textViewIC2.setVisibility(View.INVISIBLE);
                ic1.setTranslationX(-bodyLayoutParams.width * 0.3f);
                ic1.animate().setDuration(700).translationX(0);
                ic2.setTranslationX(bodyLayoutParams.width * 0.3f);
                ic2.animate().setDuration(700).translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        textViewIC2.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
        t1.setTextColor(systemTextColor);

        // Selecting item 0 on a fresh pager fires no page-selected callback, so the first stage's
        // text and timer are started here directly.
        if (0 == fixStage) {
            if (isNewLayout) showCaptureStep(t1, t2, 0);
            else showWaitingPrompt(t1, t2, 0);
        }
        ViewGroup.LayoutParams viewPagerLayoutParams = viewPager.getLayoutParams();
        // A square of 60% of the body height, capped at the body width. A 1080×1951 body gives
        // min(1170, 1080) = 1080.
        viewPagerLayoutParams.width = Math.min(bodyLayoutParams.height * 6 / 10, bodyLayoutParams.width);
        viewPagerLayoutParams.height = viewPagerLayoutParams.width;
        viewPager.setLayoutParams(viewPagerLayoutParams);
        StagePagerAdapter pagerAdapter = new StagePagerAdapter(getSupportFragmentManager(), pageCount, false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                circleIndicatorView.setCurrentIndicator(i);
                if (i == 0) {
                    currentStage = i + 1;
                    if (!isNewLayout) showWaitingPrompt(t1, t2, i);
                    else showCaptureStep(t1, t2, i);
                } else {
                    if (1 == i) {
                        currentStage = i + 1;
                        if (isNewLayout) {
                            showStageFive(t1, t2, i);
                            // Undoes the 1.2 scale that showCaptureStep animates to, so
                            // showStageFive's own animation starts from normal size.
                            viewPager.setScaleX(1f);
                            viewPager.setScaleY(1f);
                        } else {
                            showCaptureStep(t1, t2, i);
                        }
                    }
                    else {
                        if (2 == i) {
                            currentStage = i + 1;
                            showStageFive(t1, t2, i);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        circleIndicatorView.setupIndicators(pageCount, R.drawable.circle_default_indicator, R.drawable.circle_selected_indicator);
        // Selecting the last page when skipping triggers onPageSelected, which sets up that stage.
        viewPager.setCurrentItem(fixStage);

        TextView t4 = (TextView) v.findViewById(R.id.textView_privateInfo1);
        t4.setVisibility(View.VISIBLE);
        TextView t5 = v.findViewById(R.id.textView_privateInfo2);
        t5.setVisibility(View.VISIBLE);
        TextView t3 = v.findViewById(R.id.textView_privateInfo3);
        t3.setVisibility(View.VISIBLE);
        // The summary labels show the current choices; tapping gender or age reopens page 1, and
        // tapping the finger label reopens the finger or palm choice.
        t4.setText(AeroxFingerUtils.getGenderLabel(this, gender));
        t5.setText(AeroxFingerUtils.getAgeLabel(this, ageGroup));
        t3.setText(AeroxFingerUtils.getFingerLabel(this, currentIndex));
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStageOne();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStageOne();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (3 == mode) showPalmStage();
                else showFingerStage();
            }
        });

        bodyLayout.addView(v);
        // Asks the pager to redraw after it has been added to the body.
        viewPager.postInvalidate();
    }

    /**
     * Page-4 timer created in showStageFour. The page-4 navigation click cancels both the task and
     * the timer before finishing.
     */
    TimerTask stageTimerTask;
    Timer stageTimer;

    /**
     * Shows page 4 after a capture, or finishes at once. Sign mode without exercise returns
     * success. Auto start with skip tutorial returns success, unless an exercise run never
     * enrolled. The parameter shadows the field and only picks the exercise pass or fail title.
     */
    private void showStageFour(boolean enrolled) {
        String title;
        if (config.isSign() && !exerciseFlag) {
            finishWithResult("result_success", RESULT_OK);
            return;
        }
        if (config.isAutoStart() && config.isSkipTutorial()) {
            if (exerciseFlag && !this.enrolled) finishWithResult("result_cancel", RESULT_CANCELED);
            else finishWithResult("result_success", RESULT_OK);
            return;
        }
        // EnrollFinishTimerTask runs after 1 s in fast tutorial mode and after 3 s otherwise.
        stageTimerTask = new EnrollFinishTimerTask(this);
        stageTimer = new Timer();
        long delay = (config.isFastTutorial()) ? 1000L : 3000L;
        stageTimer.schedule(stageTimerTask, delay);

        bodyLayout.removeAllViews();
        currentPage = "4";
        // The back icon is hidden because onBackPressed also ignores page 4.
        actionBarIcon.setVisibility(View.INVISIBLE);

        if (!config.isSign()) {
            setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_4));
            setNavigationTitle(3 == mode ? getResources().getString(R.string.aerox_navigation_bar_title_3) :
                    getResources().getString(R.string.aerox_navigation_bar_title_4));
        } else {
            if (exerciseFlag) setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_18));
            else actionBarView.setVisibility(View.INVISIBLE);
            navigationBar.setVisibility(View.INVISIBLE);
        }

        View v = getLayoutInflater().inflate(R.layout.aerox_view_stage_4, null);
        TextView t1 = (TextView) v.findViewById(R.id.textView_title_2);
        ImageView iconImageView = (ImageView) v.findViewById(R.id.imageView_big_palm);
        TextView t2 = (TextView) v.findViewById(R.id.textView_title_3);
        t1.setTextColor(systemTextColor);
        t2.setTextColor(systemTextColor);
        iconImageView.setColorFilter(systemTextColor);
        iconImageView.setAlpha(0.8f);

        // Palm result: the title depends on Sign and exercise mode, and the palm image is mirrored
        // for the left hand (789).
        if (3 == mode) {
            if (config.isSign()) {
                if (exerciseFlag)
                    title = enrolled ? getResources().getString(R.string.aerox_action_bar_title_16) :
                            getResources().getString(R.string.aerox_action_bar_title_17);
                else title = getResources().getString(R.string.aerox_action_bar_title_4);
            } else title = getResources().getString(R.string.aerox_enroll_title_4_palm);
            t1.setText(title);
            iconImageView.setImageResource(R.drawable.img_palm_4);
            if (789 == currentIndex) iconImageView.setScaleX(-1);
        } else {
            if (config.isSign()) {
                if (exerciseFlag)
                    title = enrolled ? getResources().getString(R.string.aerox_action_bar_title_16) :
                            getResources().getString(R.string.aerox_action_bar_title_17);
                else title = getResources().getString(R.string.aerox_action_bar_title_4);
            } else title = getResources().getString(R.string.aerox_enroll_title_4_finger);
            t1.setText(title);

            // A successful two-finger capture shows the pair image, mirrored for the left-hand
            // pair 7 or 8.
            if (2 == mode && twoFingers) {
                iconImageView.setImageResource(R.drawable.img_finger_4_23);
                if (7 == currentIndex || 8 == currentIndex) {
                    iconImageView.setScaleX(-1);
                }
            }
            else {
                // Reduces finger numbers to 1–5 per hand. currentIndex 7 gives (6 % 5) + 1 = 2, so
                // img_finger_4_2, which is mirrored because 7 > 5.
                if (1 == ((currentIndex - 1) % 5 + 1))
                    iconImageView.setImageResource(R.drawable.img_finger_4_1);
                else if (2 == ((currentIndex - 1) % 5 + 1))
                    iconImageView.setImageResource(R.drawable.img_finger_4_2);
                else if (3 == ((currentIndex - 1) % 5 + 1))
                    iconImageView.setImageResource(R.drawable.img_finger_4_3);
                else if (4 == ((currentIndex - 1) % 5 + 1))
                    iconImageView.setImageResource(R.drawable.img_finger_4_4);
                else if (5 == ((currentIndex - 1) % 5 + 1))
                    iconImageView.setImageResource(R.drawable.img_finger_4_5);
                if (currentIndex > 5) iconImageView.setScaleX(-1);
            }
        }
        t2.setText(getResources().getString(R.string.aerox_enroll_sub_title_4));

        bodyLayout.addView(v);
    }

    /**
     * Builds a three-state background from systemButtonColor: a resource color when disabled, the
     * color itself when enabled, and a lighter mix when pressed. Each channel is averaged with
     * 240, so red 32 becomes (32 + 240) >> 1 = 136. Color 0 falls back to the selector resource.
     * Callers use this to restore the bar after setting a flat background.
     */
    final void updateNavigationBackground() {
        if (systemButtonColor != 0) {
            StateListDrawable states = new StateListDrawable();
            int systemButtonColorLight = Color.rgb((Color.red(systemButtonColor) + 240) >> 1, (Color.green(systemButtonColor) + 240) >> 1, (Color.blue(systemButtonColor) + 240) >> 1);
            states.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(ContextCompat.getColor(this, R.color.color_navigation_bar_2)));
            states.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, new ColorDrawable(systemButtonColor));
            states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, new ColorDrawable(systemButtonColorLight));
            navigationBar.setBackground(states);
        } else navigationBar.setBackgroundResource(R.drawable.selector_navigation_bar);
    }

    /**
     * Lets other code end a running enrolment. The instance recorded in onCreate finishes with
     * result_finish_pre_task and the reference is dropped.
     */
    public static void finishPendingEnroll() {
        if (currentInstance != null && !currentInstance.isFinishing()) {
            currentInstance.finishWithResult("result_finish_pre_task", RESULT_CANCELED);
            currentInstance = null;
        }
    }

    /**
     * @param result   结果
     * @param callback 结果码
     */
    private void finishWithResult(String result, int callback) {
        // Builds the result Intent for the current mode, makes the result string its action,
        // passes callback to setResult, frees native handles, runs the log step and finishes.
        // Every path that ends the activity comes through here.
        config.setLocalFlag(false);
        Intent intent;
        if (config.isIsoMode()) {
            intent = new Intent();
            if ("result_success".equals(result)) {
                if (config.isTicketOn()) {
                    intent.putExtra("token", token);
                }
                else {
                    if (config.isSign()) {
                        intent.putExtra("token", AeroxFingerUtils.getAuthToken());
                        // Sign success uses the arrays stored by onActivityResult. Clones go into
                        // the Intent so the extras do not share the field arrays.
                        intent.putExtra("encrypted_template_hash", encryptedTemplateHash.clone());
                        intent.putExtra("encrypted_template", encryptedTemplate.clone());
                        intent.putExtra("encrypted_secret_key", encryptedSecretKey.clone());

                        // For multi template
                        if (requestCount > 0) {
                            for (int idx = 0; idx < requestCount; idx++) {
                                intent.putExtra("encrypted_template_hash" + idx, encryptedTemplateHashes.get(idx));
                                intent.putExtra("encrypted_template" + idx, encryptedTemplates.get(idx));
                                intent.putExtra("encrypted_secret_key" + idx, encryptedSecretKeys.get(idx));
                            }
                        }
                    }
                    else if (config.isSignLoc()) {// SignLoc
                        if (config.isScanner()) {// For Scanner
                            if (config.isIsoScanner()) {// For Basic Scanner
                                // Each SignLoc extra is a clone, or null when the camera sent
                                // nothing.
                                intent.putExtra("iso_data", null == isoData ? null : isoData.clone());
                            }
                        }
                        else {// For Fingerprint
                            if (config.isTemplateExport()) {
                                // Same index mapping as in onActivityResult, but read from
                                // config.getMode(): slots 2 and 3 for the right pair, 7 and 8 for
                                // the left.
                                if (2 == config.getMode()) {// two fingers are enrolled
                                    int index1 = currentIndex > 5 ? 8 : 3;
                                    int index2 = currentIndex > 5 ? 7 : 2;
                                    intent.putExtra("iso_data_index_finger", isoDataPerFinger[index2] == null ? null : isoDataPerFinger[index2].clone());
                                    intent.putExtra("iso_data_middle_finger", isoDataPerFinger[index1] == null ? null : isoDataPerFinger[index1].clone());
                                }
                                else if (1 == config.getMode()) {// one finger is enrolled
                                    intent.putExtra("iso_data", isoDataPerFinger[currentIndex] == null ? null : isoDataPerFinger[currentIndex].clone());
                                }
                            }
                            intent.putExtra("encrypted_token", null == encryptedToken ? null : encryptedToken.clone());
                            intent.putExtra("encrypted_template", null == encryptedTemplate ? null : encryptedTemplate.clone());
                            intent.putExtra("encrypted_secret_key", null == encryptedSecretKey ? null : encryptedSecretKey.clone());
                            intent.putExtra("encrypted_reg_data_hash", null == encryptedRegDataHash ? null : encryptedRegDataHash.clone());
                        }
                    }
                    else {
                        intent.putExtra("token", AeroxFingerUtils.getAuthToken());
                        intent.putExtra("iso_data", null == isoData ? null : isoData.clone());
                    }
                    if (2 == mode) {
                        intent.putExtra("is_success_two_fingers", twoFingers);
                    }
                }
                // Ticket mode also gets private_info, which stays null there because only the
                // non-ticket branch of onActivityResult builds it.
                intent.putExtra("private_info", privateInfo);
            }
        }
        else {
            // Non-ISO failures return an empty Intent apart from the action.
            if (!"result_success".equals(result)) {
                intent = new Intent();
            }
            else {
                if (config.isStoredInSdkMode()) {
                    intent = new Intent();
                } else {
                    // Exporting needs live handles, so buildResultIntent runs here, before
                    // releaseResources frees them.
                    intent = buildResultIntent();
                }
                intent.putExtra("token", AeroxFingerUtils.getAuthToken());
                intent.putExtra("private_info", privateInfo);
            }
        }
        // Callers read the outcome from the Intent action, for example result_success,
        // result_cancel or a failure reason such as AUX.
        intent.setAction(result);
        setResult(callback, intent);
        releaseResources();

        AeroxLogManagerData.getInstance().finalProcess(this);

        // Skips the fade and finish when the activity is already finishing.
        if (!isFinishing()) {
            overridePendingTransition(0, R.anim.fadeout);
            finish();
        }
    }

    /**
     * Clears the local flag again and frees all native handles and ISO bytes.
     */
    private void releaseResources() {
        config.setLocalFlag(false);

        // release the fingerprint handles
        freeHandles(mode);
    }

    private void setNavigationTitle(String title) {
        navigationBarTitle.setText(title);
    }

    private void setActionBarTitle(String title) {
        actionBarTitle.setText(title);
    }

    /**
     * Frees the native objects in slots 1 to 10 of both arrays, skipping zeros and values that are
     * known result codes, then drops the arrays so a second call frees nothing. isoData is
     * zero-filled before it is dropped.
     */
    private void freeHandles(int mode) {
        if (fingerHandles != null && ndkHandle != null) {
            for (int k = 1; k < 11; k++) {
                if (0 != fingerHandles[k] && !AeroxFingerUtils.isKnownResultCode((int) fingerHandles[k])) {
                    ndkHandle.SecureObjectFree(new long[]{fingerHandles[k]});
                    fingerHandles[k] = 0;
                }
            }
            fingerHandles = null;
        }

        // free the palm secure-objects
        if (palmHandles != null && ndkHandle != null) {
            for (int k = 1; k < 11; k++) {
                if (0 != palmHandles[k] && !AeroxFingerUtils.isKnownResultCode((int) palmHandles[k])) {
                    ndkHandle.SecureObjectFree(new long[]{palmHandles[k]});
                    palmHandles[k] = 0;
                }
            }
            palmHandles = null;
        }

        // free the isoData
        if (isoData != null) {
            Arrays.fill(isoData, (byte) 0);
            isoData = null;
        }
    }

    /**
     * Last tutorial stage: shows the align text and keeps the bar disabled and grayed during a
     * short countdown. The delay is 4000 ms the first time, 500 ms once stageCompleted is set, or
     * 100 ms with skip or fast tutorial, then divided by 5: 800, 100 or 20 ms.
     */
    private void showStageFive(TextView t1, TextView t2, int stage) {
        if (isNewLayout){
            // The align prompt sound plays unless both skip tutorial and auto start are on.
            if (!config.isSkipTutorial() || !config.isAutoStart()) bodyLayout.post(()->SoundPlayer.playLooped(0,"align_hand"));
        }
        setNavigationTitle("5");
        navigationBar.setEnabled(false);
        viewPager.setEnableSwipe(false);
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background));
        navigationBarTitle.setTextColor(Color.parseColor("#55999999"));

        long delay = (config.isSkipTutorial()) ? 100 : (stageCompleted ? 500 : 4000);
        if (config.isFastTutorial()) delay = 100;
        delay /= 5;
        String title = getResources().getString(R.string.aerox_enroll_title_3);
        String enrollTips = getResources().getString(R.string.aerox_enroll_sub_title_3);
        final int index = stage;
        final long finalDelay = delay;
        // Skip path: after the delay, if the user is still on this page, the bar is enabled and
        // stageCompleted is set. With auto start, the bar is then clicked once, which on the last
        // tutorial page launches startCamera.
        if (config.isSkipTutorial()) navigationBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentPage.equals("3") && currentStage == index + 1) {
                    setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_2));
                    navigationBar.setEnabled(true);
                    viewPager.setEnableSwipe(true);
                    updateNavigationBackground();
                    navigationBarTitle.setTextColor(ContextCompat.getColor(AeroxEnrollActivity.this, R.color.color_text_2));
                    stageCompleted = true;
                    if (pendingClick && config.isAutoStart()) {
                        navigationBar.performClick();
                        pendingClick = false;
                    }
                }
            }
        }, finalDelay);
        else {
            setNavigationTitle("5");
            // Otherwise AlignCountdownRunnable gets the page index and delay and is posted after
            // the same delay.
            navigationBar.postDelayed(new AlignCountdownRunnable(this, index, finalDelay), delay);
        }
        t1.setText(title);
        if (isNewLayout) {
            title = (config.getEnrollTryCount() <= 2) ? getResources().getString(R.string.aerox_enroll_2_times_capture) :
                    (config.getEnrollTryCount() >= 4) ? getResources().getString(R.string.aerox_enroll_4_times_capture) :
                            getResources().getString(R.string.aerox_enroll_3_times_capture);
            // The leading spaces start the marquee text off to the right, and the try-count text
            // comes before the tips.
            enrollTips = String.format("                    %s          %s", title, enrollTips);
        }
        t2.setText(enrollTips);

        if (isNewLayout) {
            t2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            t2.setSelected(true);
            // Tilted, shrunk and faded, the pager then animates back to normal over 800 ms.
            viewPager.setAlpha(0.5f);
            viewPager.setScaleX(0.9f);
            viewPager.setScaleY(0.9f);
            viewPager.setRotationX(6);
            viewPager.animate().setStartDelay(100).setDuration(800).rotationX(0).scaleX(1).scaleY(1).alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    viewPager.clearAnimation();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    viewPager.clearAnimation();
                }
            });
        }
    }

    /**
     * Builds page 2 for fingers: two hand images with tappable finger areas, where one-finger mode
     * allows any of 10 fingers and two-finger mode only the index and middle pairs.
     */
    private void showFingerStage() {
        bodyLayout.removeAllViews();
        ViewGroup.LayoutParams bodyLayoutParams = bodyLayout.getLayoutParams();
        currentPage = "2";

        setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_1));
        setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_1));
        updateNavigationBackground();
        navigationBar.setClickable(true);
        navigationBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_2));

        View v = getLayoutInflater().inflate(R.layout.aerox_view_stage_2_finger, null);
        TextView t1 = (TextView) v.findViewById(R.id.textView_title_2);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.linearLayout_10finger);
        ViewGroup.LayoutParams imageParams = layout.getLayoutParams();
        // The hand area is 60% of the body height, capped at the body width, and its height is 70%
        // of that width.
        imageParams.width = Math.min(bodyLayoutParams.height * 6 / 10, bodyLayoutParams.width);
        imageParams.height = imageParams.width * 7 / 10;
        layout.setLayoutParams(imageParams);
        config.isSingleMatch();

        TextView t7 = (TextView) v.findViewById(R.id.textView_left_hand);
        TextView t8 = (TextView) v.findViewById(R.id.textView_right_hand);

        if (1 == mode) {
            t7.setText(getResources().getString(R.string.aerox_left_hand));
            t8.setText(getResources().getString(R.string.aerox_right_hand));
        } else {
            // Two-finger labels list the fingers in screen order, so the right hand reads
            // middle/index.
            t7.setText(getResources().getString(R.string.aerox_left_hand)
                    + "\n" + getResources().getString(R.string.aerox_index_finger)
                    + "/" + getResources().getString(R.string.aerox_middle_finger));
            t8.setText(getResources().getString(R.string.aerox_right_hand)
                    + "\n" + getResources().getString(R.string.aerox_middle_finger)
                    + "/" + getResources().getString(R.string.aerox_index_finger));
        }

        t1.setTextColor(systemTextColor);

        final ImageView iv_right = (ImageView) v.findViewById(R.id.imageView_finger_select_right_hand);
        final ImageView iv_left = (ImageView) v.findViewById(R.id.imageView_finger_select_left_hand);

        if (1 == mode) {
            iv_right.setImageResource(R.drawable.image_hand_right_transparent_basic);
            iv_left.setImageResource(R.drawable.image_hand_right_transparent_basic);
            iv_left.setScaleX(-1);
        } else if (2 == mode) {
            iv_right.setImageResource(R.drawable.image_hand_right_transparent);
            iv_left.setImageResource(R.drawable.image_hand_right_transparent);
            iv_left.setScaleX(-1);
        }
        iv_right.setColorFilter(getResources().getColor(R.color.color_finger_index_image));
        iv_left.setColorFilter(getResources().getColor(R.color.color_finger_index_image));


        // iv[k] marks finger number k + 1: right hand 1–5 at iv[0..4] and left hand 6–10 at
        // iv[5..9].
        final ImageView[] iv = new ImageView[10];
        iv[5] = (ImageView) v.findViewById(R.id.imageView_left_selected_thumb);
        iv[6] = (ImageView) v.findViewById(R.id.imageView_left_selected_index);
        iv[7] = (ImageView) v.findViewById(R.id.imageView_left_selected_middle);
        iv[8] = (ImageView) v.findViewById(R.id.imageView_left_selected_ring);
        iv[9] = (ImageView) v.findViewById(R.id.imageView_left_selected_little);
        iv[0] = (ImageView) v.findViewById(R.id.imageView_right_selected_thumb);
        iv[1] = (ImageView) v.findViewById(R.id.imageView_right_selected_index);
        iv[2] = (ImageView) v.findViewById(R.id.imageView_right_selected_middle);
        iv[3] = (ImageView) v.findViewById(R.id.imageView_right_selected_ring);
        iv[4] = (ImageView) v.findViewById(R.id.imageView_right_selected_little);

        // The tap areas v1–v5 are the left thumb to little finger (numbers 6–10), and v6–v10 the
        // right hand (numbers 1–5).
        final View v1 = v.findViewById(R.id.view_left_thumb);
        final View v2 = v.findViewById(R.id.view_left_index);
        final View v3 = v.findViewById(R.id.view_left_middle);
        final View v4 = v.findViewById(R.id.view_left_ring);
        final View v5 = v.findViewById(R.id.view_left_little);

        final View v6 = v.findViewById(R.id.view_right_thumb);
        final View v7 = v.findViewById(R.id.view_right_index);
        final View v8 = v.findViewById(R.id.view_right_middle);
        final View v9 = v.findViewById(R.id.view_right_ring);
        final View v10 = v.findViewById(R.id.view_right_little);

        // In two-finger mode only fingers 2, 3, 7 and 8 stay visible and tappable.
        if (1 != mode) {
            iv[0].setVisibility(View.INVISIBLE);
            iv[3].setVisibility(View.INVISIBLE);
            iv[4].setVisibility(View.INVISIBLE);
            iv[5].setVisibility(View.INVISIBLE);
            iv[8].setVisibility(View.INVISIBLE);
            iv[9].setVisibility(View.INVISIBLE);
            v1.setEnabled(false);
            v4.setEnabled(false);
            v5.setEnabled(false);
            v6.setEnabled(false);
            v9.setEnabled(false);
            v10.setEnabled(false);
        }
        for (int k = 0; k < 10; k++) {
            iv[k].setColorFilter(systemButtonColor);
        }
        // A saved index from 1 to 10 is reselected by first zeroing currentIndex, because
        // selectFingerView deselects when it is called with the current index.
        final int index = currentIndex;
        if (1 <= index && index <= 10) {
            currentIndex = 0;
            selectFingerView(iv, index);
        } else {
            // With nothing selected, the selectable marks blink and the bar stays disabled until a
            // finger is chosen.
            if (1 == mode) {
                for (int k = 0; k < 10; k++) iv[k].startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_for_palm_sub_line));
            } else {
                iv[1].startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_for_palm_sub_line));
                iv[2].startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_for_palm_sub_line));
                iv[6].startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_for_palm_sub_line));
                iv[7].startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_for_palm_sub_line));
            }
            navigationBar.setEnabled(false);
        }
        v1.setOnClickListener(clicked -> selectFingerView(iv, 6));
        v2.setOnClickListener(clicked -> selectFingerView(iv, 7));
        v3.setOnClickListener(clicked -> selectFingerView(iv, 8));
        v4.setOnClickListener(clicked -> selectFingerView(iv, 9));
        v5.setOnClickListener(clicked -> selectFingerView(iv, 10));
        v6.setOnClickListener(clicked -> selectFingerView(iv, 1));
        v7.setOnClickListener(clicked -> selectFingerView(iv, 2));
        v8.setOnClickListener(clicked -> selectFingerView(iv, 3));
        v9.setOnClickListener(clicked -> selectFingerView(iv, 4));
        v10.setOnClickListener(clicked -> selectFingerView(iv, 5));

        bodyLayout.addView(v);
    }

    /**
     * Toggles a finger choice. Tapping the selected finger clears every mark, sets currentIndex to
     * 0 and disables the bar; any other tap selects it and enables the bar.
     */
    private void selectFingerView(ImageView[] iv, int index) {
        if (0 != currentIndex && index == currentIndex) {
            for (int k = 0; k < 10; k++) {
                iv[k].clearAnimation();
                if (1 == mode)
                    iv[k].setImageResource(R.drawable.circle_selected_indicator_stroke);
                else iv[k].setAlpha(0.f);
            }
            currentIndex = 0;
            navigationBar.setEnabled(false);
        } else {
            currentIndex = index;
            if (1 == mode) {
                int k;
                for (k = 0; k < 10; k++) {
                    iv[k].clearAnimation();
                    // In one-finger mode the chosen finger gets a filled circle and blinks, while
                    // the others keep an outlined circle.
                    iv[k].setImageResource((k + 1) == currentIndex ?
                            R.drawable.circle_selected_indicator : R.drawable.circle_selected_indicator_stroke);
                }
                Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_3_times);
                iv[index - 1].startAnimation(alphaAnimation);
            } else {
                for (int k = 0; k < 10; k++) {
                    iv[k].setAlpha((k + 1) == currentIndex ? 1.f : 0.f);
                    Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_3_times);
                    iv[k].startAnimation(alphaAnimation);
                }
                // This local copy shadows the field for the pairing checks below.
                int currentIndex = this.currentIndex;
                if (2 == mode) {
                    // Outside single match the partner finger is shown dimmed. Choosing 7 dims
                    // iv[7] (finger 8), 8 dims iv[6] (finger 7), 2 dims iv[2] (finger 3), and 3
                    // dims iv[1] (finger 2).
                    if (!config.isSingleMatch()) {
                        if (currentIndex == 7) iv[7].setAlpha(.3F);
                        else if (currentIndex == 8) iv[6].setAlpha(.3F);
                        else if (currentIndex == 2) iv[2].setAlpha(.3F);
                        else if (currentIndex == 3) iv[1].setAlpha(.3F);
                    }
                }
            }
            navigationBar.setEnabled(true);
        }
    }

    /**
     * Builds page 2 for palms. The left hand stands for code 789 and the right hand for 234, and
     * the bar is enabled only while a hand is chosen.
     */
    private void showPalmStage() {
        bodyLayout.removeAllViews();
        currentPage = "2";

        setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_1));
        setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_1));
        updateNavigationBackground();
        navigationBar.setClickable(true);
        navigationBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_2));
        View v = getLayoutInflater().inflate(R.layout.aerox_view_stage_2_palm, null);
        TextView t1 = (TextView) v.findViewById(R.id.textView_title_2);
        ImageView iv0 = (ImageView) v.findViewById(R.id.imageView_left_hand);
        ImageView iv1 = (ImageView) v.findViewById(R.id.imageView_right_hand);
        t1.setTextColor(systemTextColor);

        boolean isLeftSelected = false;
        boolean isRightSelected = false;
        // Saved codes 7, 8, 2 and 3 are also shown as selected hands, though the taps below only
        // store 789 or 234.
        if (789 == currentIndex || 7 == currentIndex || 8 == currentIndex) {
            isLeftSelected = true;
            navigationBar.setEnabled(true);
        } else if (234 == currentIndex || 2 == currentIndex || 3 == currentIndex) {
            isRightSelected = true;
            navigationBar.setEnabled(true);
        } else {
            navigationBar.setEnabled(false);
        }
        iv0.setImageResource(isLeftSelected ? R.drawable.btn_handselect_1_selected : R.drawable.btn_handselect_1_nor);
        iv1.setImageResource(isRightSelected ? R.drawable.btn_handselect_2_selected : R.drawable.btn_handselect_2_nor);
        iv0.setColorFilter(isLeftSelected ? systemButtonColor : Color.LTGRAY);
        iv1.setColorFilter(isRightSelected ? systemButtonColor : Color.LTGRAY);
        iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected;
                // Tapping the left hand selects it when nothing or the right hand was chosen;
                // tapping it again clears the choice to 0. The right-hand listener mirrors this.
                if (0 == currentIndex || 234 == currentIndex || 2 == currentIndex || 3 == currentIndex) {
                    currentIndex = 789;
                    selected = true;
                } else {
                    currentIndex = 0;
                    selected = false;
                }
                navigationBar.setEnabled(selected);
                iv0.setImageResource(selected ? R.drawable.btn_handselect_1_selected : R.drawable.btn_handselect_1_nor);
                iv1.setImageResource(R.drawable.btn_handselect_2_nor);
                iv0.setColorFilter(selected ? systemButtonColor : Color.LTGRAY);
                iv1.setColorFilter(Color.LTGRAY);
            }
        });
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected;
                if (0 == currentIndex || 789 == currentIndex || 7 == currentIndex || 8 == currentIndex) {
                    currentIndex = 234;
                    selected = true;
                } else {
                    currentIndex = 0;
                    selected = false;
                }
                navigationBar.setEnabled(selected);
                iv0.setImageResource(R.drawable.btn_handselect_1_nor);
                iv1.setImageResource(selected ? R.drawable.btn_handselect_2_selected : R.drawable.btn_handselect_2_nor);
                iv0.setColorFilter(Color.LTGRAY);
                iv1.setColorFilter(selected ? systemButtonColor : Color.LTGRAY);
            }
        });

        bodyLayout.addView(v);
    }

    /**
     * First tutorial stage in the new layout and second in the old. It sets the pose text, plays a
     * sound and starts a countdown before the bar is enabled. The delay is 2000 ms first, 500 ms
     * once completed, or 100 ms when skipping or fast, then halved: 1000, 250 or 50 ms.
     */
    private void showCaptureStep(TextView t1, TextView t2, int stage) {
        navigationBar.setEnabled(false);
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background));
        viewPager.setEnableSwipe(false);

        navigationBarTitle.setTextColor(Color.parseColor("#55999999"));
        final int index = stage;
        long delay = (config.isSkipTutorial()) ? 100 : (stageCompleted ? 500 : 2000);
        if (config.isFastTutorial()) delay = 100;
        delay = delay / 2;
        final long finalDelay = delay;
        // Runs only when this stage is still the one shown, so a call for a page the user already
        // left does nothing.
        if (currentPage.equals("3") && currentStage == index + 1) {
            setNavigationTitle("2");
            // CaptureCountdownRunnable gets the page index and the halved delay.
            navigationBar.postDelayed(new CaptureCountdownRunnable(this, index, finalDelay), finalDelay);
            String title = "", enrollTips = "";
            if (isNewLayout) {
                if (!config.isSkipTutorial() || !config.isAutoStart()) bodyLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The sound key depends on the mode: fingers together for 2, spread
                        // fingers for 1, and a horizontal palm for 3.
                        SoundPlayer.playLooped(0, (2 == mode) ? "finger_together_and_look" : ((1 == mode) ? "spread_finger_and_look" : "align_palm_horizontal"));
                    }
                });
            }
            if (1 == mode) {
                title = getResources().getString(R.string.aerox_enroll_title_7_1finger);
                enrollTips = getResources().getString(R.string.aerox_enroll_sub_title_7_finger);
            } else if (2 == mode) {
                title = getResources().getString(R.string.aerox_enroll_title_7_2finger);
                enrollTips = getResources().getString(R.string.aerox_enroll_sub_title_7_finger);
            } else {
                title = getResources().getString(R.string.aerox_enroll_sub_title_9_palm);
                enrollTips = getResources().getString(R.string.aerox_enroll_title_9_palm);
            }
            t1.setText(title);
            // In the new layout the text scrolls as a marquee, with spaces leading in ahead of the
            // common title.
            t2.setText(isNewLayout ? String.format("                    %s          %s", getResources().getString(R.string.aerox_enroll_title_2), enrollTips) : enrollTips);

            if (isNewLayout) {
                t2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                t2.setSelected(true);
                viewPager.clearAnimation();
                viewPager.setAlpha(0.7f);
                viewPager.setRotationX(-12);
                viewPager.setScaleX(0.9f);
                viewPager.setScaleY(0.9f);

                // Animates the pager to a 1.2 scale; showStageFive or the next page resets it.
                viewPager.animate().setStartDelay(100).setDuration(800).alpha(1f).rotationX(6).scaleX(1.2f).scaleY(1.2f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        viewPager.clearAnimation();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        viewPager.clearAnimation();
                    }
                });
            }
        }
    }

    /**
     * Builds the non-ISO success Intent from live handles. Each nonzero slot is encrypted,
     * exported into a buffer sized 16000 × getEnrollCount() (48000 for a count of 3), and the
     * temporary encrypted handle is freed.
     */
    private Intent buildResultIntent() {
        byte[][] fingerIsoData = new byte[fingerHandles.length][];
        byte[][] palmIsoData = new byte[palmHandles.length][];
        for (int k = 0; k < 11; k++) {
            if (1 == mode || 2 == mode) {
                if (0 == fingerHandles[k]) continue;
                long secureEncHandle = AeroxFingerUtils.encryptHandle(this, fingerHandles[k]);
                fingerIsoData[k] = AeroxFingerUtils.exportSecureObject(secureEncHandle, Integer.parseInt("16000") * config.getEnrollCount());
                ndkHandle.SecureObjectFree(new long[]{secureEncHandle});
            }
            if (3 == mode) {
                if (0 == palmHandles[k]) continue;
                long secureEncHandle = AeroxFingerUtils.encryptHandle(this, palmHandles[k]);
                palmIsoData[k] = AeroxFingerUtils.exportSecureObject(secureEncHandle, Integer.parseInt("16000") * config.getEnrollCount());
                ndkHandle.SecureObjectFree(new long[]{secureEncHandle});
            }
        }
        Intent intent = new Intent();
        if (1 == mode || 2 == mode) {
            for (int k = 0; k < 11; k++) {
                // Each exported array is put under the AeroxConstants key for its slot as a clone,
                // so the wipe below does not clear the extras.
                if (null != fingerIsoData[k])
                    intent.putExtra(AeroxConstants.fingerprintKeys[k], fingerIsoData[k].clone());
            }
        }
        if (3 == mode) {
            for (int k = 0; k < 11; k++) {
                if (null != palmIsoData[k])
                    intent.putExtra(AeroxConstants.palmKeys[k], palmIsoData[k].clone());
            }
        }
        // The export buffers are wiped once their clones are in the Intent.
        AeroxFingerUtils.wipeBuffers(fingerIsoData, null);
        AeroxFingerUtils.wipeBuffers(palmIsoData, null);
        return intent;
    }

    /**
     * Set when a tutorial countdown finishes. Later countdowns then use the shorter 500 ms base
     * delay.
     */
    boolean stageCompleted;
    /**
     * Old-layout first stage: shows the intro text and enables the bar after 1000 ms, 500 ms once
     * completed, or 100 ms when skipping or fast. The delayed enable only applies if page 3 and
     * this stage are still shown.
     */
    private void showWaitingPrompt(TextView t1, TextView t2, int stage) {
        final int index = stage;
        long delay = (config.isSkipTutorial()) ? 100 : (stageCompleted ? 500 : 1000);
        if (config.isFastTutorial()) delay = 100;
        setNavigationTitle(config.isFastTutorial() ? getResources().getString(R.string.aerox_navigation_bar_title_2) :
                getResources().getString(R.string.aerox_navigation_bar_title_1));
        navigationBar.setEnabled(false);
        viewPager.setEnableSwipe(false);
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background));
        navigationBarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_2));
        navigationBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentPage.equals("3") && currentStage == index + 1) {
                    navigationBar.setEnabled(true);
                    viewPager.setEnableSwipe(true);
                    updateNavigationBackground();
                }
            }
        }, delay);
        t1.setText(getResources().getString(R.string.aerox_enroll_title_2));
        t2.setText(getResources().getString(R.string.aerox_enroll_sub_title_2));
    }

    /**
     * Page 5: the three-page repeat tutorial shown after a DIFFERENT_AREA failure. Each page
     * change updates the title and re-enables the bar; the listener in bindViews pages forward and
     * launches the camera from the last page.
     */
    private void showTutorial() {
        bodyLayout.removeAllViews();
        currentPage = "5";
        currentStage = 1;

        setActionBarTitle(getResources().getString(R.string.aerox_action_bar_title_2));
        setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_1));

        View v = getLayoutInflater().inflate(R.layout.aerox_view_stage_3, null);
        TextView t1 = (TextView) v.findViewById(R.id.textView_title_2);
        TextView t2 = (TextView) v.findViewById(R.id.textView_title_3);
        viewPager = (AeroxViewPager) v.findViewById(R.id.viewPager_gif);
        CircleIndicatorView circleIndicatorView = v.findViewById(R.id.circleIndicatorView);

        t1.setText(getResources().getString(R.string.aerox_enroll_title_7));
        t2.setText("");
        t1.setTextColor(systemTextColor);

        // The adapter's different-area flag selects the img_tuto-3-x GIFs and the screen-ratio
        // width.
        viewPager.setAdapter(new StagePagerAdapter(getSupportFragmentManager(), 3, true));
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                circleIndicatorView.setCurrentIndicator(i);
                String title = "";
                if (i == 0) {
                    currentStage = 1;
                    title = getResources().getString(R.string.aerox_enroll_title_7);
                    setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_1));
                } else if (1 == i) {
                    currentStage = 2;
                    title = getResources().getString(R.string.aerox_enroll_title_8);
                    setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_1));
                } else if (2 == i) {
                    if (!stageCompleted) navigationBar.setEnabled(false);
                    currentStage = 3;
                    title = (3 == mode) ? getResources().getString(R.string.aerox_enroll_title_9_palm) :
                            getResources().getString(R.string.aerox_enroll_title_9_finger);
                    setNavigationTitle(getResources().getString(R.string.aerox_navigation_bar_title_2));
                }
                t1.setText(title);
                t2.setText("");
                navigationBar.setEnabled(true);
                updateNavigationBackground();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewPager.setCurrentItem(0);
        // Indicator count comes from the adapter, 3 here.
        circleIndicatorView.setupIndicators(null != viewPager.getAdapter() ? viewPager.getAdapter().getCount() : 3, R.drawable.circle_default_indicator, R.drawable.circle_selected_indicator);
        bodyLayout.addView(v);
        // Cleared after the first repeat tutorial; startCamera passes it to the camera.
        firstDifferentArea = false;
    }
    /**
     * Instance reached by finishPendingEnroll. It is set in onCreate and cleared in onDestroy only
     * if it still points to this instance, so a newer instance's entry survives.
     */
    private static AeroxEnrollActivity currentInstance;

    /**
     * Gray when unchecked and the given color when checked.
     */
    private void tintRadioButton(RadioButton radioButton, int color) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},// unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.GRAY,
                        color
                }
        );
        radioButton.setButtonTintList(colorStateList);
    }

    @Override
    public void onBackPressed() {
        // Back presses within one second of creation are ignored. The first accepted press sets
        // startTime to -1, which turns the check off.
        if (startTime != -1) if (System.currentTimeMillis() - startTime < 1000) return;
        startTime = -1;

        // From page 2, back returns to page 1 unless the caller supplied private info, in which
        // case it falls through to the exit logic.
        if ("2".equals(currentPage)) {
            if (!hasPrivateInfo) {
                showStageOne();
                return;
            }
        }
        else if ("3".equals(currentPage)) {
            // Records the tutorial time, then back reopens page 2 unless the caller fixed the
            // index.
            AeroxLogManagerData.getInstance().totalTimeOfTutorial = System.currentTimeMillis() - AeroxLogManagerData.getInstance().startTimeOfTutorial;
            if (!hasSavedIndex) {
                if (3 == mode) showPalmStage();
                else showFingerStage();
                return;
            }
        }
        else if ("4".equals(currentPage)) {
            return; // cannot back to previous page
        }
        else if ("5".equals(currentPage)) {
            if (!hasSavedIndex) {
                if (3 == mode) showPalmStage();
                else showFingerStage();
                return;
            }
        }
        // When back is configured to exit and nothing is enrolled yet, a confirm dialog finishes
        // with result_cancel on confirm.
        if (config.isBackwardButtonExit() && !enrolled) {
            AeroxFingerUtils.showConfirmDialog(this, getResources().getString(R.string.aerox_to_exit), true, null, null,
                    getResources().getString(R.string.aerox_cancel), null, getResources().getString(R.string.aerox_confirm),
                    (dialog, which) -> AeroxEnrollActivity.this.finishWithResult("result_cancel", RESULT_CANCELED)
            );
        } else {
            String s;
            int callback;
            // ISO mode exits at once: success if a capture succeeded, cancel otherwise.
            if (config.isIsoMode()) {
                if (enrolled) {
                    s = "result_success";
                    callback = RESULT_OK;
                }
                else {
                    s = "result_cancel";
                    callback = RESULT_CANCELED;
                }
                finishWithResult(s, callback);
                return;
            }
            // In handle-transfer mode with an enrolment, the user chooses between cancelling and
            // issuing the result.
            if (!config.isStoredInSdkMode()) {
                if (enrolled) {
                    AeroxFingerUtils.showConfirmDialog(this,
                            getResources().getString(R.string.aerox_issue_and_save),
                            false, null, null, getResources().getString(R.string.aerox_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finishWithResult("result_cancel", RESULT_CANCELED);
                                }
                            },
                            getResources().getString(R.string.aerox_confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // With no handles left in either array the finger key is
                                    // removed. Then the cache for the current kind is cleared when
                                    // that kind has no handles.
                                    if (!AeroxFingerUtils.hasSecureObjects(fingerHandles) && !AeroxFingerUtils.hasSecureObjects(palmHandles)) {
                                        AeroxFingerUtils.removeFingerKey(AeroxEnrollActivity.this);
                                    }
                                    if (1 == mode || 2 == mode) {
                                        if (!AeroxFingerUtils.hasSecureObjects(fingerHandles)) {
                                            AeroxFingerUtils.clearFingerCache(AeroxEnrollActivity.this);
                                        }
                                    }
                                    if (3 == mode) {
                                        if (!AeroxFingerUtils.hasSecureObjects(palmHandles)) {
                                            AeroxFingerUtils.clearPalmCache(AeroxEnrollActivity.this);
                                        }
                                    }
                                    if (ndkHandle == null) {
                                        finishWithResult("NULL_NDK", 0);
                                        return;
                                    }
                                    finishWithResult("result_success", RESULT_OK);
                                }
                            });
                } else {
                    finishWithResult("result_cancel", RESULT_CANCELED);
                }
            } else if (enrolled) {
                finishWithResult("result_success", RESULT_OK);
            } else {
                finishWithResult("result_cancel", RESULT_CANCELED);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so finishPendingEnroll can reach this instance.
        currentInstance = this;
        initFields();

        Intent intent = getIntent();
        // A missing launch Intent ends with NULL_DATA and result code 0.
        if (intent == null) {
            finishWithResult("NULL_DATA", 0);
            return;
        } else {
            // The AeroxData extra carries every caller setting read below.
            AeroxData ad = (AeroxData) intent.getSerializableExtra("aerox_data");
            directoryPath = ad.getDirectoryPath();
            if (config.isIsoMode()) {
                if (config.isTicketOn()) {
                    // Ticket mode hands the caller's ticket interface to the SDK singleton.
                    AeroxSdk.getInstance().setTicketInterface(ad.getAeroxTicketOnInterface());
                    new TemplateTask().execute();
                }
                else {
                    if (config.isSign()){
                        serverPublicKey = ad.getServerPublicKey();
                        blockCipherIV = ad.getBlockCipherIV();
                        String privateInfo = ad.getPrivateInfo();
                        if (privateInfo != null && privateInfo.length() > 0) {
                            // parseVerifyJson fills these one-element arrays, whose -1 defaults
                            // mean the value was not present. Only the index is checked for -1
                            // before use.
                            int[] index = {-1}, g = {-1}, a = {-1};
                            AeroxFingerUtils.parseVerifyJson(privateInfo, mode, index, g, a);
                            if (-1 != index[0]) {
                                currentIndex = index[0];
                                hasSavedIndex = true;
                            }
                            gender = g[0];
                            ageGroup = a[0];
                            hasPrivateInfo = true;
                        }

                        requestCount = ad.getRequestCountOfAuthTemplate();
                        // Never asks for more extra templates than the configured minimum count.
                        requestCount = Math.min(config.getEnrollMinCount(), requestCount);
                        systemMessage = ad.getSystemMessage();
                        exerciseFlag = ad.getExerciseFlag();
                    }
                    else if (config.isSignLoc()){
                        serverPublicKey = ad.getServerPublicKey();
                        wrapKey = ad.getWrapKey();
                        blockCipherIV = ad.getBlockCipherIV();

                        String privateInfo = ad.getPrivateInfo();
                        if (privateInfo != null && privateInfo.length() > 0) {
                            int[] index = {-1}, g = {-1}, a = {-1};
                            AeroxFingerUtils.parseVerifyJson(privateInfo, mode, index, g, a);
                            if (-1 != index[0]) {
                                currentIndex = index[0];
                                hasSavedIndex = true;
                            }
                            gender = g[0];
                            ageGroup = a[0];
                            hasPrivateInfo = true;
                        }
                    }
                    screenCaptureSecure = ad.getScreenCaptureSecureFlag();
                }
            } else {
                // Stored mode loads the saved handles. A known result code in slot 0 of either
                // array is taken as the error to report.
                if (config.isStoredInSdkMode()) {
                    fingerHandles = AeroxFingerUtils.loadFingerTemplates(this, mode == 1 ? 1 : 2);
                    palmHandles = AeroxFingerUtils.loadFingerTemplates(this, 3);
                    if (fingerHandles != null && AeroxFingerUtils.isKnownResultCode((int) fingerHandles[0])) {
                        privateHandle = (int) fingerHandles[0];
                    }
                    else if (palmHandles != null && AeroxFingerUtils.isKnownResultCode((int) palmHandles[0])) {
                        privateHandle = (int) palmHandles[0];
                    }
                }
                else {
                    // Handle-transfer mode: each nonzero caller handle is loaded into a copy owned
                    // here and the caller's object is freed. A load that returns a known result
                    // code records that code as privateHandle.
                    fingerHandles = new long[11];
                    for (int k = 0; k < fingerHandles.length; k++) {
                        if (0 == ad.getFingerHandle()[k]) continue;
                        fingerHandles[k] = AeroxFingerUtils.loadEncryptedHandle(this, ad.getFingerHandle()[k]);
                        ndkHandle.SecureObjectFree(new long[]{ad.getFingerHandle()[k]});
                        if (AeroxFingerUtils.isKnownResultCode((int) fingerHandles[k])) {
                            privateHandle = (int) fingerHandles[k];
                        }
                    }

                    palmHandles = new long[11];
                    for (int k = 0; k < palmHandles.length; k++) {
                        if (0 != ad.getPalmHandle()[k]) {
                            palmHandles[k] = AeroxFingerUtils.loadEncryptedHandle(this, ad.getPalmHandle()[k]);
                            ndkHandle.SecureObjectFree(new long[]{ad.getPalmHandle()[k]});
                            if (AeroxFingerUtils.isKnownResultCode((int) palmHandles[k])) {
                                privateHandle = (int) palmHandles[k];
                            }
                        }
                    }
                }
            }
            // A caller value of 0 falls back to the library color resources.
            systemTextColor = (0 != ad.getSystemTextColor()) ? ad.getSystemTextColor() : getResources().getColor(R.color.colorAeroxAccent);
            systemButtonColor = (0 != ad.getSystemButtonColor()) ? ad.getSystemButtonColor() : getResources().getColor(R.color.colorAeroxPrimaryDark);
            requestCode = ad.getRequestCode();

            AeroxLogManagerData.getInstance().setExercise(exerciseFlag ? "true" : "false");
        }
        // A recorded error code finishes before any layout is built, with its name as the action.
        if (0 != privateHandle) {
            String resultString = AeroxFingerUtils.resultCodeName(privateHandle);
            finishWithResult(resultString, RESULT_CANCELED);
            return;
        }

        // The window feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (AeroxFingerUtils.isTablet()) AeroxFingerUtils.applyFontScale(this, config.getFontScale());
        // FLAG_SECURE is set before the content is shown.
        if (screenCaptureSecure) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.aerox_activity_enroll);
        bindViews();
        layoutViews();

        // Opens on the first page not already answered by the caller: page 1, then the finger or
        // palm choice, then the tutorial.
        if (!hasPrivateInfo) showStageOne();
        else {
            config.setGender(gender);
            config.setAge(ageGroup);
            if (!hasSavedIndex) {
                if (3 == mode) showPalmStage();
                else showFingerStage();
            }
            else showStageThree(config.isAutoStart());
        }
        // TemplateTask is started again for stored mode outside Sign.
        if (config.isStoredInSdkMode() && !config.isSign()) new TemplateTask().execute();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tablet font scale is applied again each time the activity becomes visible.
        if (AeroxFingerUtils.isTablet()) AeroxFingerUtils.applyFontScale(this, config.getFontScale());
        lastEvent = "onStart";
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastEvent = "onResume";
        // Pads the content view for edge-to-edge display on every resume.
        AeroxFingerUtils.setEdgeToEdgePadding(findViewById(android.R.id.content), true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lastEvent = "onPause";
    }

    @Override
    protected void onStop() {
        super.onStop();
        lastEvent = "onStop";
    }

    @Override
    protected void onDestroy() {
        // Cleared only if no newer instance has replaced this one.
        if (currentInstance == this) currentInstance = null;
        super.onDestroy();
    }
}
