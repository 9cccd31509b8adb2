/*
 * Runs one fingerprint enroll or verify job for a caller and reports the outcome through the
 * AeroxSignCallback returned by AeroxSign.getAeroxSign(). Once the camera permission (and the
 * phone-state permission up to Android Q) is settled, readIntentExtras copies the launch extras
 * into fields, configures and licenses the SDK in initFinger, and then either reports an early
 * failure or calls startFlow. startFlow runs startEnroll or startVerify, which ask AeroxFinger for
 * an Intent and launch it for a result. onActivityResult turns that result into an AeroxSignData,
 * sends a usage log and closes the screen through onBackPressed. The static busy flag is set when
 * a job is launched and cleared on resume, back press and result, so a new instance on pre-O
 * devices waits while it is set.
 */
package com.belrenix.www.aeroxsign;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger_Property;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AeroxInterfaceActivity extends Activity {
    /**
     * Assigned in onCreate from AeroxSignLogger.getInstance() and filled with job details in
     * onActivityResult before the log is sent.
     */
    private static AeroxSignLogger logManager;
    private AeroxFinger finger;
    private AeroxSignCallback callback;

    private String serialNumber;
    private String siteId;
    private String authCode;
    private String serviceCode;
    /**
     * 2 by default and 3 when auth_code is "115"; it is passed to the SDK property in initFinger,
     * the two-fingers flag is read only in mode 2, and the log reports "palm" for 3 and "finger"
     * otherwise.
     */
    private int mode;
    /**
     * Number of indexed template triples to collect from a successful result; defaults to 1, and a
     * value of 0 or less skips the collection loop.
     */
    private int requestCountOfAuthTemplate;
    private String publicKeyVersion;
    private String serverPublicKey;
    private byte[] blockCipherIV;
    private String privateInfo;

    private ArrayList<String> systemMessage;
    private int systemTextColor;
    private int systemButtonColor;
    private boolean screenCaptureSecureFlag;
    private boolean newUXMode;

    private boolean skipTutorial;
    private boolean fastTutorial;
    private boolean singleMatchMode;
    private boolean backwardButtonExit;

    /**
     * Result of finger.init in initFinger; false ends the job with -2 "LICENSE_CHECK_FAIL".
     */
    private boolean licenseOk;
    private boolean exerciseFlag;
    private boolean enrollMode;
    private long startTime;
    private ArrayList<String> permissions;
    /**
     * Static, so its value outlives this instance and is seen by the next one that calls
     * startFlow.
     */
    private static boolean busy;
    private boolean permissionGranted;
    private final int permissionRequestCode = 100;
    private final int enrollRequestCode = 101;
    private final int verifyRequestCode = 102;

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The requested orientation is ignored and portrait is always applied; an
        // IllegalStateException thrown by the platform is swallowed.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {

        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        busy = false;
    }

    @Override
    public void onBackPressed() {
        // The SDK object is freed once and nulled, so a second call skips the free; busy is
        // cleared so a later job is not held back.
        if (finger != null) {
            finger.free();
            finger = null;
        }
        busy = false;
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logManager = AeroxSignLogger.getInstance();

        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        // READ_PHONE_STATE is asked for only up to Android 10 (Q).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        for (String permission : permissions) {
            // One missing permission triggers a request for the whole list, and readIntentExtras
            // is deferred to onRequestPermissionsResult.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions.toArray(new String[0]), permissionRequestCode);
                return;
            }
        }
        permissionGranted = true;
        readIntentExtras();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for permissions in this activity's list count; any denial makes the job
        // fail, but readIntentExtras still runs so the caller receives a PERMISSION result. A
        // toast is shown only when the system says a rationale should be given.
        if (requestCode == permissionRequestCode) {
            boolean result = true;
            for (int index = 0; index < grantResults.length; index++) {
                if (this.permissions.contains(permissions[index])) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        if (shouldShowRequestPermissionRationale(permissions[index])) {
                            String message = "";
                            if (Manifest.permission.READ_PHONE_STATE.equals(permissions[index])) {
                                message = "This application is need to permission that phone state.";
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                            } else if (Manifest.permission.CAMERA.equals(permissions[index])) {
                                message = "This application is need to permission that device's camera.";
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
            permissionGranted = result;
            readIntentExtras();
        }
    }


    private void readIntentExtras() {
        Intent intent = getIntent();

        serialNumber = intent.getStringExtra("serial_number");
        // A missing or empty serial is replaced by the built-in default before it reaches
        // finger.init.
        if (serialNumber == null || serialNumber.length() < 1) {
            serialNumber = "YOUR_SERIAL_NUMBER";
        }

        siteId = intent.getStringExtra("site_id");
        authCode = intent.getStringExtra("auth_code");
        serviceCode = intent.getStringExtra("service_code");
        mode = "115".equals(authCode) ? 3 : 2;
        publicKeyVersion = intent.getStringExtra("server_public_key_ver");
        serverPublicKey = intent.getStringExtra("server_public_key");
        blockCipherIV = intent.getByteArrayExtra("block_cipher_iv");
        privateInfo = intent.getStringExtra("private_info");
        requestCountOfAuthTemplate = intent.getIntExtra("request_count_of_auth_template", 1);

        systemMessage = intent.getStringArrayListExtra("system_message");
        systemTextColor = intent.getIntExtra("system_text_color", 0);
        systemButtonColor = intent.getIntExtra("system_button_color", 0);
        newUXMode = intent.getBooleanExtra("new_ux_mode", false);
        // Screen-capture protection, tutorial skipping and single-match mode default to true when
        // the extra is absent.
        screenCaptureSecureFlag = intent.getBooleanExtra("screen_capture_secure", true);

        skipTutorial = intent.getBooleanExtra("skip_tutorial", true);
        fastTutorial = intent.getBooleanExtra("fast_tutorial", false);
        singleMatchMode = intent.getBooleanExtra("single_match_mode", true);
        backwardButtonExit = intent.getBooleanExtra("backward_button_exit", false);
        exerciseFlag = intent.getBooleanExtra("exercise_mode", false);

        // Only the action "enroll" selects enrollment; any other action, including none, means
        // verify.
        enrollMode = "enroll".equals(intent.getAction());

        // initFinger must run after the extras are read because it uses mode, enrollMode and the
        // tutorial flags, and before the checks below because it sets the callback they report
        // through.
        initFinger();
        AeroxSignData aeroxSignData = new AeroxSignData();
        aeroxSignData.setJobFlag(enrollMode ? "enroll" : "verify");
        // Checks run in a fixed order: permission (-1019), license (-2), then device support
        // (-1020); the first one that fails reports and closes the activity.
        if (!permissionGranted) {
            aeroxSignData.setResultCode(-1019);
            aeroxSignData.setResultStrCode("PERMISSION");
            callback.onAeroxSignCallback(aeroxSignData);
            onBackPressed();
            return;
        }

        if (!licenseOk) {
            aeroxSignData.setResultCode(-2);
            aeroxSignData.setResultStrCode("LICENSE_CHECK_FAIL");
            callback.onAeroxSignCallback(aeroxSignData);
            onBackPressed();
            return;
        }

        if (!finger.isUsableForFingerprint()) {
            aeroxSignData.setResultCode(-1020);
            aeroxSignData.setResultStrCode("DEVICE_FAIL");
            callback.onAeroxSignCallback(aeroxSignData);
            onBackPressed();
            return;
        }

        // A main-looper handler, so the SDK screen is launched on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        startFlow(handler);
    }

    final void startFlow(final Handler handler) {
        // On older Android versions, retry shortly while a previous flow is still marked busy
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && busy) {
            // The window is dimmed to half while waiting. The executor thread only posts a retry
            // with a 3 ms delay back to the main handler, so the busy check repeats on the main
            // thread until an earlier instance clears busy.
            Window window = getWindow();
            if (window != null) {
                window.setDimAmount(0.5F);
            }
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startFlow(handler);
                        }
                    }, 3);
                }
            });
            executor.shutdown();
        } else {
            // Launch is posted rather than run inline, so it happens after onCreate has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (enrollMode) {
                        startEnroll();
                    } else {
                        startVerify();
                    }
                    // Full dim is restored and busy is set only after the SDK screen has been
                    // requested.
                    Window window = getWindow();
                    if (window != null) {
                        window.setDimAmount(1.0F);
                    }
                    busy = true;
                }
            });
        }
    }

    /**
     * Builds the enrollment request from the launch extras; unlike startVerify it also passes the
     * exercise flag.
     */
    private void startEnroll() {
        startTime = System.currentTimeMillis();

        Intent intent;
        AeroxData aeroxData = new AeroxData();
        aeroxData.setRequestCode(enrollRequestCode);
        aeroxData.setServerPublicKey(serverPublicKey);
        aeroxData.setBlockCipherIV(blockCipherIV);
        aeroxData.setPrivateInfo(privateInfo);
        aeroxData.setRequestCountOfAuthTemplate(requestCountOfAuthTemplate);
        aeroxData.setSystemMessage(systemMessage);
        aeroxData.setSystemTextColor(systemTextColor);
        aeroxData.setSystemButtonColor(systemButtonColor);
        aeroxData.setScreenCaptureSecureFlag(screenCaptureSecureFlag);
        aeroxData.setExerciseFlag(exerciseFlag);
        // AeroxFinger returns an Intent whose action carries the outcome of preparing the job.
        intent = finger.enroll(AeroxInterfaceActivity.this, aeroxData);

        AeroxSignData aeroxSignData = new AeroxSignData();
        aeroxSignData.setJobFlag("enroll");
        // "result_success" launches the returned Intent and waits in onActivityResult; otherwise a
        // null action gives -1001, "PARAMETER" gives 262, any other action -999 and a null Intent
        // -1002, and each of these is reported at once and the activity closes.
        if (intent != null) {
            if (intent.getAction() == null) {
                aeroxSignData.setResultCode(-1001);
                aeroxSignData.setResultStrCode("NO_ACTION");
            } else if ("result_success".equals(intent.getAction())) {
                startActivityForResult(intent, enrollRequestCode);
                overridePendingTransition(0, 0);
                return;
            } else if ("PARAMETER".equals(intent.getAction())) {
                aeroxSignData.setResultCode(262);
                aeroxSignData.setResultStrCode("PARAMETER");
            } else {
                aeroxSignData.setResultCode(-999);
                aeroxSignData.setResultStrCode("UNKNOWN");
            }
        } else {
            aeroxSignData.setResultCode(-1002);
            aeroxSignData.setResultStrCode("NULL_DATA");
        }

        callback.onAeroxSignCallback(aeroxSignData);
        onBackPressed();
    }

    /**
     * Same sequence as startEnroll but with the verify request code and job flag and without the
     * exercise flag.
     */
    private void startVerify() {
        startTime = System.currentTimeMillis();

        Intent intent;
        AeroxData aeroxData = new AeroxData();
        aeroxData.setRequestCode(verifyRequestCode);
        aeroxData.setServerPublicKey(serverPublicKey);
        aeroxData.setBlockCipherIV(blockCipherIV);
        aeroxData.setPrivateInfo(privateInfo);
        aeroxData.setRequestCountOfAuthTemplate(requestCountOfAuthTemplate);
        aeroxData.setSystemMessage(systemMessage);
        aeroxData.setSystemTextColor(systemTextColor);
        aeroxData.setSystemButtonColor(systemButtonColor);
        aeroxData.setScreenCaptureSecureFlag(screenCaptureSecureFlag);
        intent = finger.verify(AeroxInterfaceActivity.this, aeroxData );

        AeroxSignData aeroxSignData = new AeroxSignData();
        aeroxSignData.setJobFlag("verify");
        if (intent != null) {
            if (intent.getAction() == null) {
                aeroxSignData.setResultCode(-1001);
                aeroxSignData.setResultStrCode("NO_ACTION");
            } else if ("result_success".equals(intent.getAction())) {
                startActivityForResult(intent, verifyRequestCode);
                overridePendingTransition(0, 0);
                return;
            } else if ("PARAMETER".equals(intent.getAction())) {
                aeroxSignData.setResultCode(262);
                aeroxSignData.setResultStrCode("PARAMETER");
            } else {
                aeroxSignData.setResultCode(-999);
                aeroxSignData.setResultStrCode("UNKNOWN");
            }
        } else {
            aeroxSignData.setResultCode(-1002);
            aeroxSignData.setResultStrCode("NULL_DATA");
        }
        callback.onAeroxSignCallback(aeroxSignData);
        onBackPressed();
    }

    /**
     * Maps the SDK screen's result to a result code and string, collects encrypted templates on
     * success, logs the job and then hands the result to the caller or ends the process.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        busy = false;

        // A result without data counts as a cancel (3). The job flag stays unset for an unknown
        // request code, and both the callback and the close happen only when callback is set.
        if ( data == null ) {
            AeroxSignData aeroxSignData = new AeroxSignData();
            if(enrollRequestCode == requestCode){
                aeroxSignData.setJobFlag("enroll");
            }
            else if(verifyRequestCode == requestCode){
                aeroxSignData.setJobFlag("verify");
            }
            aeroxSignData.setResultCode(3);
            aeroxSignData.setResultStrCode("result_cancel");
            if ( callback != null ) {
                callback.onAeroxSignCallback(aeroxSignData);
                onBackPressed();
            }
            return;
        }

        String action = data.getAction();

        AeroxSignData aeroxSignData = new AeroxSignData();
        // Any request code other than the enroll one is labelled verify here.
        aeroxSignData.setJobFlag(enrollRequestCode == requestCode ? "enroll" : "verify");
        // Defaults to a failure (2); every branch below overwrites both values.
        String processResult = "result_fail";
        int resultCodeFromSdk = 2;

        if (Activity.RESULT_OK == resultCode) {
            if ("result_success".equals(action)) {
                processResult = "result_success";
                resultCodeFromSdk = 1;
                // Only for enrollment, the un-indexed template, hash and key are copied as
                // returned, so any of them may be null.
                if (enrollRequestCode == requestCode) {
                    byte[] encryptedFeature = data.getByteArrayExtra("encrypted_template");
                    byte[] encryptedFeatureHash = data.getByteArrayExtra("encrypted_template_hash");
                    byte[] encryptedSecretKey = data.getByteArrayExtra("encrypted_secret_key");

                    aeroxSignData.setETemplate(encryptedFeature);
                    aeroxSignData.setETemplateHash(encryptedFeatureHash);
                    aeroxSignData.setESecretKey(encryptedSecretKey);
                    if (mode == 2) {
                        boolean twoFingers = data.getBooleanExtra("is_success_two_fingers", false);
                        aeroxSignData.setIsSuccessTwoFingers(twoFingers);
                    }
                }
                if ( requestCountOfAuthTemplate > 0 ) {
                    ArrayList<byte[]> encryptedTemplateArray = new ArrayList<>();
                    ArrayList<byte[]> encryptedTemplateHashArray = new ArrayList<>();
                    ArrayList<byte[]> encryptedSecretKeyArray = new ArrayList<>();

                    // Indexed extras are read as "encrypted_template0", "encrypted_template1" and
                    // so on, stopping at the first index where any of the three arrays is missing.
                    // For example, with a requested count of 3 and complete triples only at 0 and
                    // 1, r ends at 2.
                    int r;
                    for (r = 0; r < requestCountOfAuthTemplate; r++) {
                        byte[] encryptedFeatureArray = data.getByteArrayExtra("encrypted_template" + r);
                        byte[] encryptedFeatureHashArray = data.getByteArrayExtra("encrypted_template_hash" + r);
                        byte[] encryptedSecretKeyArrays = data.getByteArrayExtra("encrypted_secret_key" + r);
                        if (encryptedFeatureArray != null &&  encryptedFeatureHashArray != null && encryptedSecretKeyArrays != null) {
                            encryptedTemplateArray.add(encryptedFeatureArray);
                            encryptedTemplateHashArray.add(encryptedFeatureHashArray);
                            encryptedSecretKeyArray.add(encryptedSecretKeyArrays);
                        }
                        else {
                            break;
                        }
                    }

                    // r is the number of consecutive complete triples, which can be less than
                    // requested, and the three lists always hold that many entries.
                    aeroxSignData.setResultCountOfAuthTemplate(r);
                    aeroxSignData.setETemplateHashArray(encryptedTemplateHashArray);
                    aeroxSignData.setETemplateArray(encryptedTemplateArray);
                    aeroxSignData.setESecretKeyArray(encryptedSecretKeyArray);
                }

                // A private_info returned by the SDK replaces the field; otherwise the value from
                // the launch intent is kept, and that field value is also used in the log.
                String privateInfo = data.getStringExtra("private_info");
                if (privateInfo != null) {
                    this.privateInfo = privateInfo;
                }
                aeroxSignData.setPrivateInfo(this.privateInfo);
            } else {
                // RESULT_OK with any action other than "result_success" is reported as UNKNOWN
                // (-999).
                processResult = "UNKNOWN";
                resultCodeFromSdk = -999;
            }

        } else {
            // Any other result code is classified only by the returned action; an unrecognised
            // action becomes UNKNOWN (-999).
            if ("result_fail".equals(action)) {
                processResult = "result_fail";
                resultCodeFromSdk = 2;
            } else if ("result_cancel".equals(action)) {
                processResult = "result_cancel";
                resultCodeFromSdk = 3;
            } else if ("TIME_OUT".equals(action)) {
                processResult = "TIME_OUT";
                resultCodeFromSdk = -1013;
            } else if ("TRY_COUNT_OUT".equals(action)) {
                processResult = "TRY_COUNT_OUT";
                resultCodeFromSdk = -1014;
            } else {
                processResult = "UNKNOWN";
                resultCodeFromSdk = -999;
            }
        }

        logManager.setLogManagerApiUrl("https://logs.example/log_manager");
        logManager.setServiceID("000002");
        logManager.setSiteCode(siteId);
        logManager.setSerialNumber(serialNumber);
        logManager.setServiceCode(serviceCode);
        logManager.setBioMode(mode == 3 ? "palm" : "finger");
        logManager.setJobFlag(enrollRequestCode == requestCode ? "enroll" : "verify");
        logManager.setPrivateInfo(privateInfo);
        // The custom-color flag is "true" when either color is non-zero, and colors are logged as
        // unpadded hex, so 0xFF0000FF becomes "ff0000ff".
        logManager.setCustomColor(String.valueOf(systemTextColor != 0 || systemButtonColor != 0));
        logManager.setSystemTextColor(Integer.toHexString(systemTextColor));
        logManager.setSystemButtonColor(Integer.toHexString(systemButtonColor));
        // Duration is measured from the logger's startDuration, not from this activity's
        // startTime.
        logManager.setDuration(String.format(Locale.ENGLISH, "%d", (System.currentTimeMillis() - logManager.startDuration)));
        logManager.setProcessResult(processResult);
        logManager.setPublicKeyVer(publicKeyVersion);

        // With backward-button exit enabled, a cancel waits for the log response and then finishes
        // every activity in the task and exits the process; the caller's callback is not called on
        // this path.
        if (AeroxFinger_Property.getInstance(this).getBackwardButtonExit() && "result_cancel".equals(processResult)) {
            logManager.sendLog(AeroxInterfaceActivity.this, new LogCallback() {
                @Override
                public void onLogResult(String response) {
                    AeroxInterfaceActivity.this.moveTaskToBack(true);
                    AeroxInterfaceActivity.this.finishAffinity();
                    System.runFinalization();
                    System.exit(0);
                }
            });
        } else {
            // The log is sent without waiting for a response; the result code and string are set
            // only here, just before delivery.
            logManager.sendLog(AeroxInterfaceActivity.this, null);
            if ( callback != null ) {
                aeroxSignData.setResultCode(resultCodeFromSdk);
                aeroxSignData.setResultStrCode(processResult);
                callback.onAeroxSignCallback(aeroxSignData);
            }
            onBackPressed();
        }
    }


    /**
     * Fetches the caller's callback on every call, but configures and licenses the SDK only while
     * finger is null, so an existing instance keeps its license result.
     */
    private void initFinger(){
        callback = AeroxSign.getAeroxSign();
        if (finger == null) {
            AeroxFinger_Property finger_property = AeroxFinger_Property.getInstance(this);
            finger_property.setMode(mode);
            finger_property.setISOMode(true);
            finger_property.setSign(true);
            // Enrollment allows three tries and needs three captures, with a minimum of three.
            finger_property.setEnrollTryCount(3);
            finger_property.setEnrollCount(3);
            finger_property.setEnrollMinCount(3);
            // Tutorial settings are written only for enrollment; in verify mode the property's
            // tutorial values are left untouched.
            if (enrollMode) {
                finger_property.setSkipTutorial(skipTutorial);
                finger_property.setFastTutorial(fastTutorial);
            }
            // The simple guideline animation is turned on only for site id "00204".
            finger_property.setSimpleGuidelineAnimation("00204".equals(siteId));
            finger_property.setSingleMatchMode(singleMatchMode);
            finger_property.setBackwardButtonExit(backwardButtonExit);
            finger_property.setNewUXMode(newUXMode);

            finger = new AeroxFinger();
            licenseOk = finger.init(this, serialNumber);
        }
    }
}
