package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quariro.izmobilereader.IZMobileReaderLicenseJNI;
import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.camera.CameraHandler;
import com.quariro.mobile.camera.module.CameraAPILevelHelper;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraInterfaceModule;
import com.quariro.mobile.camera.module.CameraStatus;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recognize.ExecutorServiceManager;
import com.quariro.mobile.recognize.PassportPreviewRecogTask;
import com.quariro.mobile.recognize.PreviewRecogTask;
import com.quariro.mobile.util.BeepSoundPool;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraPreviewInterface implements View.OnClickListener {
    /**
     * Minimum gap between two accelerometer readings that detectMovement passes on; readings
     * arriving sooner are dropped.
     */
    private static final int MOVEMENT_INTERVAL_MS = 300;

    private Activity activity;
    private CameraHandler cameraHandler;
    private FrameLayout previewContainer;
    private View button;
    private Rect outerGuideRect;
    private Rect guideRect;
    private Rect mrzRoi;

    private IZMobileleader engine;

    private int languageType;
    private int recogType;
    private int[] recogTypes;

    private boolean cameraOpened;

    private PreviewRecognizeListener previewRecognizeListener;
    private MoveToRecognizeActivityListener moveListener;
    private StartCameraFailedListener startCameraFailedListener;
    private TakePictureFailedListener takePictureFailedListener;
    private MovementCallbackListener movementListener;

    private boolean autoCaptureEnabled;
    private boolean layoutPending;
    /**
     * Set when a manual shot or a preview recognition starts and cleared by every completion and
     * failure callback; while true, onClick ignores presses, preview frames are dropped and
     * release keeps re-posting itself instead of freeing the engine.
     */
    boolean previewRecogInProgress = false;
    /**
     * Preview recognition switch; onCreate copies it into FIND_EDGE_ON_PREVIEW, and
     * setContinuePreviewRecognition does nothing while it is false.
     */
    private boolean previewCaptureEnabled;
    private boolean focusAndTakeEnabled; //depricated

    private long lastMovementTime;
    private String engineSplits;
    private String engineDevVer;

    private ExecutorServiceManager recognitionManager;

    private CameraConstants.MLCameraMode cameraMode;
    private CameraOverlayView overlayView;

    /**
     * Elapsed-realtime of the last accepted capture press; with CLICK_DELAY_MS it drops presses
     * that come within one second of it.
     */
    private long lastClickTime = 0;
    private static final long CLICK_DELAY_MS = 1000;

    /**
     * Delay in milliseconds before the first automatic capture after the preview starts; 0 starts
     * it in the same posted task.
     */
    public int TAKE_PICTURE_DELAY_TIME = 0;
    public int AUTO_CAPTRUE_WAIT_TIME = 1000;

    /**
     * Inner and outer auto-capture ratios, read through cameraCallback each time the camera
     * handler asks, so changes after construction are seen.
     */
    protected float AUTO_CAPTURE_THRESHOLD_INNER = 0.30f;
    protected float AUTO_CAPTURE_THRESHOLD_OUTER = 0.30f;
    /**
     * Minimum gForce passed to the camera handler for auto capture; setMovementThreshold never
     * lets it drop below 1.0, which is the magnitude of gravity alone at rest.
     */
    private float movementThreshold = 1.0f;

    /**
     * Receives the throttled gForce magnitude from detectMovement, at most once per
     * MOVEMENT_INTERVAL_MS.
     */
    public interface MovementCallbackListener {
        void movementCallback(float gForce);
    }

    /**
     * Told when the camera handler reports a failed capture, after previewRecogInProgress has been
     * cleared so a retry can start.
     */
    public interface TakePictureFailedListener {
        void callback();
    }

    /**
     * Base preview-recognition listener: onRecognitionStarted fires before a frame is handed to a
     * task, onRecognitionEnded on an accepted result.
     */
    public interface PreviewRecognizeListener {
        void onRecognitionStarted();

        void onRecognitionEnded();
    }

    /**
     * Variant that can veto a successful result through onCheckValidation and is told of failure
     * only once the fail count reaches PREVIEW_RECOG_FAIL_CNT_LIMIT.
     */
    public interface PreviewRecognizeCheckListener extends PreviewRecognizeListener{
        boolean onCheckValidation();
        void onRecognitionFailed(int recogType,int resultCode);
    }

    /**
     * Variant that receives the result bytes when recognition fails with code 20; other failure
     * codes end the preview loop without notice.
     */
    public interface PreviewRecognizeResultListener extends PreviewRecognizeListener{
        void onRecognitionFailed(int resultCode,byte[] imageData);
    }

    public interface PreviewPassportRecognizeListener {
         void callback();
    }

    public interface StartCameraFailedListener {
        void callback();
    }

    /**
     * Gets the picture region for recognition after a manual shot, with -1 on the normal path and
     * a separate negative constant on errors; onCameraStarted fires after each preview start.
     */
    public interface MoveToRecognizeActivityListener {
        void callback(Rect roi, int result);

        void onCameraStarted();
    }

    public interface PreviewCallbackListener {
        void onPreviewImage(byte[] pictureData, int width, int height);
    }

    public interface SwitchModeCallbackListener {
        void manualToPreviewCallback();

        void previewToManualCallback();
    }

    ////////////////////////////////////////
    //START:CAMERA INIT.
    ////////////////////////////////////////

    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener moveListener) {
        // Must come first: it sets activity, the default recogType and moveListener, and it may
        // finish the activity on a license failure while construction still goes on.
        checkLicense2(activity, moveListener);

        // The fit-to-display option is switched off in the shared profile when the device lacks
        // the API 21 camera support it needs.
        if (MIDReaderProfile.getInstance().USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER) {
            if (!CameraAPILevelHelper.isSupportAPI21()) {
                MIDReaderProfile.getInstance().USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER = false;
            }
        }

        // Only probes for a back-facing camera; on failure the activity is closed and
        // cameraHandler stays null, which initLayout(View, CameraOverlayView, int) and onCreate
        // check before using it.
        try {
            CameraUtilities.findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
        }catch (Exception e){
            CommonUtils.log("e","카메라 장치 정보 얻어오기 오류 "+e);

            Toast.makeText(activity,"카메라 장치 오류",Toast.LENGTH_LONG).show();

            activity.finish();
            return;
        }

        // The handler runs on the main looper and receives cameraCallback, so thresholds and the
        // overlay are read from this object whenever the handler asks for them.
        cameraHandler = new CameraHandler(Looper.getMainLooper(), this.activity, cameraCallback, 0);
    }

    /**
     * Same as the first constructor but lets the caller choose the camera API, and skips the
     * profile adjustment and the camera probe.
     */
    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener moveListener, int preferCameraAPI) {
        checkLicense2(activity, moveListener);

        cameraHandler = new CameraHandler(Looper.getMainLooper(), this.activity, cameraCallback, preferCameraAPI);
    }

    /**
     * Logs the current profile flags in one block; called at the end of onCreate so the logged
     * values are the ones the engine was set up with.
     */
    private void logOptions(){
        MIDReaderProfile options = MIDReaderProfile.getInstance();
        CommonUtils.log("i","==================== OPTIONS ====================");
        CommonUtils.log("i"," DEBUGABLE : " + options.DEBUGABLE);
        CommonUtils.log("i"," SAVE_IMAGE : " + options.SAVE_IMAGE);
        CommonUtils.log("i"," SET_USER_SCREEN_PORTRAIT : " + options.SET_USER_SCREEN_PORTRAIT);
        CommonUtils.log("i"," SET_FORCE_FIT_CAMERA_FULL_SCREEN : " + options.SET_FORCE_FIT_CAMERA_FULL_SCREEN);
        CommonUtils.log("i"," NEED_ENC_TEXT_DATA : " + options.NEED_ENC_TEXT_DATA);
        CommonUtils.log("i"," NEED_ENC_IMAGE_DATA : " + options.NEED_ENC_IMAGE_DATA);
        CommonUtils.log("i"," SAVE_IMAGE_MODE : " + options.SAVE_IMAGE_MODE);
        CommonUtils.log("i"," USE_DEEP_LEARNING : " + options.USE_DEEP_LEARNING);
        CommonUtils.log("i"," FIND_EDGE_ON_PREVIEW : " + options.FIND_EDGE_ON_PREVIEW);
        CommonUtils.log("i"," USE_DEEP_LEARNING_AUTO_CROP : " + options.USE_DEEP_LEARNING_AUTO_CROP);
        CommonUtils.log("i"," PASS_FRAMES_PER_USE : " + options.PASS_FRAMES_PER_USE);
        CommonUtils.log("i"," THRESHOLDSRATIO_INNER : " + options.THRESHOLDSRATIO_INNER);
        CommonUtils.log("i"," USE_MOTION_DETECTION : " + options.USE_MOTION_DETECTION);
        CommonUtils.log("i","=================================================");
    }

    // Ratio of the short display side to the long one
    private float getDisplayRatio() {
        // For example, 1080 by 2340 pixels gives 1080 / 2340, about 0.46, and the same result in
        // landscape because the sides are sorted first.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        float longSide;
        float shortSide;
        if (widthPixels >= heightPixels) {
            longSide = widthPixels;
            shortSide = heightPixels;
        } else {
            longSide = heightPixels;
            shortSide = widthPixels;
        }
        return shortSide / longSide;
    }

    /**
     * Attaches the camera preview to the container found by id and defers sizing until both the
     * layout pass and the camera open have happened.
     */
    public void initLayout(View cameraButton, CameraOverlayView overlayView, int previewContainerId) {
        if (cameraHandler == null) {
            return;
        }

        if (cameraButton != null) {
            this.button = cameraButton;
            this.button.setOnClickListener(this);
        }

        this.overlayView = overlayView;
        this.previewContainer = activity.findViewById(previewContainerId);
        // Clears the container so repeated calls do not stack several preview views.
        this.previewContainer.removeAllViews();
        this.previewContainer.addView(this.cameraHandler.getPreview());

        // Reset before posting so a stale pending flag from an earlier call cannot trigger an
        // extra layout in onCameraOpened.
        layoutPending = false;

        if(this.overlayView != null){
            this.overlayView.setRecogType(recogType);
        }

        // Posted so it runs after the container is laid out; if the camera is not open yet,
        // layoutPending makes onCameraOpened call initLayout() later instead.
        this.previewContainer.post(() -> {
            if(!cameraOpened){
                layoutPending = true;
                return;
            }

            initLayout();
        });

    }

    /**
     * Sizes the preview container to fit the camera preview resolution on the screen and puts the
     * overlay on top; returns early until the camera reports a preview resolution.
     */
    public void initLayout() {
        Point previewResolution = cameraHandler.getPreviewResolution();
        if (previewResolution == null) return;

        int previewWidth = previewResolution.x;
        int previewHeight = previewResolution.y;
        CommonUtils.log("d", "camera preview resolution Width : (" + previewWidth + "),  Height : (" + previewHeight + ")");
        CommonUtils.log("d", "camera picture resolution Width : (" + cameraHandler.getPictureSize().x + "), Height :(" + cameraHandler.getPictureSize().y);

        DisplayMetrics dm = new DisplayMetrics();
        DisplayMetrics dmFullScreen = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getRealMetrics covers the whole display, getMetrics only the part the app window may
        // use; when their widths match the full size is used, otherwise the smaller app size.
        display.getRealMetrics(dmFullScreen);
        display.getMetrics(dm);

        int previewLayoutWidth;
        int previewLayoutHeight;
        if (dmFullScreen.widthPixels == dm.widthPixels) {
            previewLayoutWidth = dmFullScreen.widthPixels;
            previewLayoutHeight = dmFullScreen.heightPixels;
        } else {
            previewLayoutWidth = dm.widthPixels;
            previewLayoutHeight = dm.heightPixels;
        }

        CommonUtils.log("d", "camera preview layout Width : (" + previewLayoutWidth + "), Height : (" + previewLayoutHeight + ")");

        ViewGroup.LayoutParams cameraPreviewLayoutParams = previewContainer.getLayoutParams();

        // Fills cameraPreviewLayoutParams in place from the preview size and the screen size; the
        // container only picks it up through setLayoutParams below.
        CommonUtils.getCameraScreenSize(previewWidth, previewHeight, previewLayoutWidth, previewLayoutHeight, cameraPreviewLayoutParams);


        previewContainer.setLayoutParams(cameraPreviewLayoutParams);


        try {

            // The overlay is removed if it is already a child and then added again, so it ends up
            // as the last child and draws above the preview.
            if (overlayView != null) {
                View overlayViewParent = previewContainer.findViewById(overlayView.getId());
                if (overlayViewParent == overlayView) {
                    previewContainer.removeView(overlayView);
                }

                previewContainer.addView(overlayView);
            }
        } catch (Exception e) {
            // Any failure while placing the overlay is reported to moveListener with a null region
            // and the error code used elsewhere for failed captures.
            moveListener.callback(null, -1979019264);
            if(MIDReaderProfile.getInstance().DEBUGABLE) CommonUtils.log("e", "Error occurred, " + e);
            else CommonUtils.log("e", "error 2.5");
        }
    }

    /**
     * Variant taking the container view itself; unlike the id-based variant it requires a non-null
     * button and a FrameLayout container, checks no camera handler, and does not pass recogType to
     * the overlay.
     */
    public void initLayout(View cameraButton, CameraOverlayView overlayView, View previewContainer) {
        this.button = cameraButton;
        this.button.setOnClickListener(this);

        this.overlayView = overlayView;

        this.previewContainer = (FrameLayout) previewContainer;
        this.previewContainer.removeAllViews();
        this.previewContainer.addView(this.cameraHandler.getPreview());
        layoutPending = false;

        this.previewContainer.post(() -> {
            if(!cameraOpened){
                layoutPending = true;
                return;
            }

            initLayout();
        });

    }

    ////////////////////////////////////////
    //END:CAMERA INIT.
    ////////////////////////////////////////


    public void onResume(boolean firstCall) {
        // A non-first resume marks the camera as stopped by the user, so onCameraOpened will stop
        // the preview again right after it opens.
        CameraStatus.cameraStoppedByUser = !firstCall;

        onResume();
    }

    /**
     * Full stop-and-start of the preview, then re-enables the capture button in case a shot had
     * disabled it.
     */
    public void onRestart() {
        onPause();
        onResume();

        setButtonsEnabled(true);
    }

    public void onResume() {

        CommonUtils.log("e", "mleader onResume()");


        // If the beep sound pool cannot be created, the profile flag is turned off so later pauses
        // and resumes skip the pool.
        if (MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) {
            if (!BeepSoundPool.getInstance().createSoundPool(activity.getApplicationContext())) {
                MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND = false;
            }
        }

        // Only recogType 2 enables the next-shot option in the shared result object; every other
        // type disables it.
        RecognizeResult.getInstance().setEnableNextShot(recogType == 2);

        CommonUtils.log("i", "mleader onResume StartPreview");
        // Order matters: the preview is started, then oriented, then the handler's own resume
        // runs.
        cameraHandler.startCameraPreview();

        cameraHandler.setCameraPreviewOrientation();

        cameraHandler.onResume();

        setButtonsEnabled(true);

        // Cleared so a shot or recognition interrupted by a pause does not block new presses and
        // frames.
        previewRecogInProgress = false;

    }

    public void onPause() {
        CommonUtils.log("e", "mleader onPause()");

        cameraHandler.stopCameraPreview();

        // The flag is kept, so a later onResume recreates the pool.
        if (MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) {
            BeepSoundPool.getInstance().releaseSoundPool();
        }
    }

    /**
     * Stores whether the user stopped the camera before pausing; onCameraOpened reads and clears
     * this flag.
     */
    public void onPause(boolean isCameraStoppedByUser) {
        CameraStatus.cameraStoppedByUser = isCameraStoppedByUser;

        onPause();
    }

    /**
     * Copies the data files the engine needs for recogType from the app package into storage,
     * ending with one per-type weight or form file. Types 18 and 19 copy only the common files and
     * return early; unknown types copy nothing; any exception closes the activity with result -3.
     */
    private void saveRecogDataFiles(int recogType) {
        try {

            // Default file name, only used by branches that do not assign their own before the
            // final save.
            String recogWeightFile = "Weight_Data_For_Classification_64_128x128.dat";
            MIDReaderProfile profile = MIDReaderProfile.getInstance();

            if (recogType == 1 || recogType == 3) {
                CommonUtils.saveDataFile(activity, "dl_id_eng_digit.traineddata", true);
                CommonUtils.saveDataFile(activity, "reflection.tflite", true);
                CommonUtils.saveDataFile(activity, "dl_id_kor_v1.0.traineddata", true);
                CommonUtils.saveDataFile(activity, "Weight_Data_For_IDCard.dat", true);
                CommonUtils.saveDataFile(activity, "Weight_Data_For_JuminCard.dat", true);

                recogWeightFile = "Weight_Data_For_Classification_64_128x128.dat";


            } else if (recogType == 5 || recogType == 6) {
                // Types 5 and 6 also change the profile's lex file name, which onCreate reads when
                // it builds the lex file list.
                profile.LEX_FILE_NAME = "InzCrKr.lex";

                saveCommonDataFiles();

                CommonUtils.saveDataFile(activity, "F0000000501_correctionData.xml", true);
                CommonUtils.saveDataFile(activity, "F0100020501_bizReg_Corr.xml", true);


                recogWeightFile = "F0100023101_bizReg.xml";
            } else if (recogType == 16 || recogType == 24) {
                CommonUtils.saveDataFile(activity, "fid_total_eng_v1.0.0.7_0.958_55649.traineddata", true);
                CommonUtils.saveDataFile(activity, "fid_total_kor_v1.0.0.6_5.342_70848.traineddata", true);

                saveCommonDataFiles();

                CommonUtils.saveDataFile(activity, "F0100873901.xml", false);
                CommonUtils.saveDataFile(activity, "F0100883901.xml", false);
                CommonUtils.saveDataFile(activity, "F0100893901.xml", false);
                // The form list file name comes from the profile, so it must be set there before
                // onCreate.
                CommonUtils.saveDataFile(activity, profile.USE_FORM_LIST, true);
                CommonUtils.saveDataFile(activity, "reflection.tflite", true);

                CommonUtils.saveDataFile(activity, "Weight_Data_For_AlienCard.dat", true);
                CommonUtils.saveDataFile(activity, "Weight_Data_For_Classification_64_128x128.dat", true);


                recogWeightFile = "Weight_Data_For_DongpoCard.dat";
            } else if (recogType == 18 || recogType == 19) {


                saveCommonDataFiles();
                return;
            } else if (recogType == 10) {
                saveCommonDataFiles();

                CommonUtils.saveDataFile(activity, "F0190013301_passport.xml", true);
                CommonUtils.saveDataFile(activity, "F0190013301_passport_001.xml", true);
                CommonUtils.saveDataFile(activity, "F0190013302_passport_002.xml", true);
                CommonUtils.saveDataFile(activity, "F0190013303_passport_Corr.xml", true);

                recogWeightFile = "dl_id_kor_v1.0.traineddata";

            } else if (recogType == 17) {
                saveCommonDataFiles();

                CommonUtils.saveDataFile(activity, "creditcard.tflite", true);
                CommonUtils.saveDataFile(activity, "F0090022501_common.xml", true);
                CommonUtils.saveDataFile(activity, "F0190022301_creditcard.xml", true);
                CommonUtils.saveDataFile(activity, "F0190022302_creditcard.xml", true);
                CommonUtils.saveDataFile(activity, "F0190022303_creditcard.xml", true);
                CommonUtils.saveDataFile(activity, "F0190022304_creditcard.xml", true);


                recogWeightFile = "F0190022321_creditcard.xml";
            } else {
                return;
            }

            CommonUtils.saveDataFile(activity, recogWeightFile, true);

        } catch (Exception e) {
            CommonUtils.log("e", "mleader error " + e.getMessage());

            activity.setResult(-3);
            activity.finish();
        }
    }

    /**
     * Four XML files shared by most recognition types, saved with the flag false, unlike the
     * per-type files.
     */
    private void saveCommonDataFiles() {
        CommonUtils.saveDataFile(activity, "fieldCategory.xml", false);
        CommonUtils.saveDataFile(activity, "model.xml", false);
        CommonUtils.saveDataFile(activity, "StringContents.xml", false);
        CommonUtils.saveDataFile(activity, "StringContentsCorrection.xml", false);
    }

    ////////////////////////////////////////
    //START:LICENSE CHECK
    ////////////////////////////////////////
    private void checkLicense2(Activity act, MoveToRecognizeActivityListener moveListener) {
        activity = act;
        recogType = 1;
        this.moveListener = moveListener;


        setCameraMode(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT ? CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE : CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE);

        int isLicense;
        try {
            isLicense = IZMobileReaderLicenseJNI.checkLicense(activity.getApplicationContext());
            CommonUtils.log("d", "mleader isLicense = " + isLicense);
            recogTypes = IZMobileReaderLicenseJNI.getRecognitionType();

            // Status -2 also clears recogTypes; both -2 and -1 hand the status to the activity as
            // its result and finish it, while 1, 2 and 3 are only logged.
            if (isLicense == -2) {
                Log.e("license", "mleader Time Lock Failed");
                recogTypes = null;
                activity.setResult(isLicense);

                activity.finish();

                return;
            } else if (isLicense == -1) {
                Log.e("license", "mleader Package License Failed.");
                activity.setResult(isLicense);

                activity.finish();

                return;
            } else if (isLicense == 2) {
                CommonUtils.log("d", "mleader Time Lock Suceeded");
            } else if (isLicense == 3) {
                CommonUtils.log("d", "mleader Package Site Suceeded");
            } else if (isLicense == 1) {
                CommonUtils.log("d", "mleader Package Suceeded");
            }
        } catch (UnsatisfiedLinkError err) {
            Log.e("RECOG_LIB", "not found checkLicense()");

        }
    }

    ////////////////////////////////////////
    //END:LICENSE CHECK
    ////////////////////////////////////////

    private void setCameraMode(CameraConstants.MLCameraMode cameraMode) {
        this.cameraMode = cameraMode;
    }

    ////////////////////////////////////////
    //START:COMMON METHODS
    ////////////////////////////////////////
    public void onCreate() {
        CommonUtils.log("v", "mleader os version : " + Build.VERSION.SDK_INT);
        CommonUtils.log("v", "mleader model : " + android.os.Build.MODEL);

        CameraStatus.cameraStoppedByUser = false;
        // A new session starts with a zero fail count, so the limit counts failures of this
        // session only.
        previewRecogFailCount = 0;

        // recogType must appear in the licensed list; if not, the activity is finished with result
        // -3, though the rest of this method still runs.
        if (recogTypes != null && recogTypes.length > 0) {
            CommonUtils.log("e", "mleader mRecogType = " + recogType);
            boolean isSupportFlag = false;
            for (int type : recogTypes) {
                if (type == recogType) {
                    CommonUtils.log("d", "mleader type = " + type);
                    isSupportFlag = true;
                }
            }

            if (!isSupportFlag) {
                CommonUtils.log("e", "LICENSE_ERR_UNSUPPORTED_RECOGNITION_TYPE");
                activity.setResult(-3);
                activity.finish();
            }
        }

        if (cameraHandler == null) {
            return;
        }

        // All camera callbacks are installed here, before the preview is resumed, so the first
        // preview start and picture are routed to this object.
        cameraHandler.setPictureCallbackListener(pictureCallback);
        cameraHandler.setPreviewPictureCallbackListener(previewPictureCallback);
        cameraHandler.setPreviewStartNotificationListener(previewStartListener);
        cameraHandler.setTakePictureFailedCallbackListener(takePictureFailedCallback);
        cameraHandler.setStartCameraFailedCallbackListener(startCameraFailedCallback);
        cameraHandler.setCameraOrientation(cameraMode);
        cameraHandler.setAutoCaptureEnable(autoCaptureEnabled);
        cameraHandler.setPreviewCaptureEnable(previewCaptureEnabled);
        cameraHandler.setDebugable(MIDReaderProfile.getInstance().DEBUGABLE);
        cameraHandler.setRecogType(recogType);

        if(overlayView != null) overlayView.setRecogType(recogType);

        final MIDReaderProfile options = MIDReaderProfile.getInstance();

        // The shared profile flag follows the preview-recognition switch, so
        // setContinuePreviewRecognition and the first-capture logic see the same value.
        options.FIND_EDGE_ON_PREVIEW = previewCaptureEnabled;

        // Data files must be on disk before engine.init and setDomain read them.
        saveRecogDataFiles(recogType);

        int resultInt;
        engine = new IZMobileleader();
        resultInt = engine.init(activity);
        CommonUtils.log("d", "mleader mIZMobileReader initialize result :" + resultInt);

        // Both lists hold the path returned by saving the profile's crm and lex files; for types 5
        // and 6 the lex name was already changed by saveRecogDataFiles.
        Vector crmFileList = new Vector<>();
        Vector lexFileList = new Vector<>();
        crmFileList.add(CommonUtils.saveDataFile(activity, options.CRM_FILE_NAME, false));
        lexFileList.add(CommonUtils.saveDataFile(activity, options.LEX_FILE_NAME, false));

        // Each supported recogType maps to one engine domain; types without a branch here keep the
        // init result in resultInt.
        if (recogType == 1) {
            resultInt = engine.setDomain(10, crmFileList, lexFileList);
        } else if (recogType == 3 || recogType == 8) {
            resultInt = engine.setDomain(11, crmFileList, lexFileList);
        } else if (recogType == 10) {
            resultInt = engine.setDomain(50, crmFileList, lexFileList);
        } else if (recogType == 16) {
            resultInt = engine.setDomain(60, crmFileList, lexFileList);
        } else if (recogType == 4) {
            // The lex file name is changed here, after lexFileList was built, so fresh lists are
            // saved and passed for this domain; languageType values other than 0, 1 and 2 leave
            // the previous lex file in place.
            if (languageType == 1) {
                engine.setLanguageCode(10, 31);
                options.LEX_FILE_NAME = "InzBrLt.lex";
            } else if (languageType == 2) {
                engine.setLanguageCode(50, 31);
                options.LEX_FILE_NAME = "InzBrCn.lex";
            } else if (languageType == 0) {
                engine.setLanguageCode(0, 31);
                options.LEX_FILE_NAME = "InzBrKr.lex";
            }

            Vector lexFileLt = new Vector<>();
            Vector crmFileLt = new Vector<>();
            crmFileLt.add(CommonUtils.saveDataFile(activity, options.CRM_FILE_NAME, false));
            lexFileLt.add(CommonUtils.saveDataFile(activity, options.LEX_FILE_NAME, false));
            engine.setDomain(20, crmFileLt, lexFileLt);
        } else if (recogType == 24) {
            resultInt = engine.setDomain(61, crmFileList, lexFileList);
        }

        CommonUtils.log("d", "mleader setDomain resultInt = " + resultInt);

        // Configuration is chosen by recogType; types 1 and 3 pass the deep-learning flag as "2"
        // or "0" and the directory of the auto-crop model.
        if (recogType == 1 || recogType == 3) {
            String useDeepLearning = options.USE_DEEP_LEARNING ? "2" : "0";
            engine.setConfigurations(10, 5003, useDeepLearning);
            engine.setConfigurations(11, 5004, "true");
            engine.setConfigurations(10, 5301, CommonUtils.saveAutoCropModelDir(activity));
        } else if (recogType == 16) {
            engine.setConfigurations(60, 5301, CommonUtils.saveAutoCropModelDir(activity));
        } else if (recogType == 8) {
            engine.setConfigurations(10, 5002, "paper");
            engine.setConfigurations(10, 5003, "0");
        } else if (recogType == 10) {
            engine.setConfigurations(50, 5002, "paper");
        } else if (recogType == 17) {
            // Type 17 sets its domain here rather than in the chain above, then sets default split
            // and version strings.
            CommonUtils.log("v", "mleader setDomain = " + engine.setDomain(70, crmFileList, lexFileList));

            engine.setConfigurations(10, 5003, "0");

            CommonUtils.log("i", "mleader default SPLIT CARD ! " + engine.setConfigurations(70, 5006, "1 2 5"));

            resultInt = engine.setConfigurations(70, 5007, "8");
            CommonUtils.log("i", "mleader default DEV_VER ! " + resultInt);

            // In engine test mode the defaults just set are replaced by the strings from
            // setEngineParams; both are null if that was never called.
            if (options.ENGINE_TEST_MODE) {
                CommonUtils.log("i", "mleader SPLITS! " + engineSplits);
                CommonUtils.log("v", "mleader credit setConfiguration1 = " + engine.setConfigurations(70, 5006, engineSplits));

                CommonUtils.log("i", "mleader DEVVER! " + engineDevVer);
                resultInt = engine.setConfigurations(70, 5007, engineDevVer);
                CommonUtils.log("v", "mleader credit setConfiguration2 `1  = " + resultInt);
            }

        } else if (recogType == 24) {
            engine.setConfigurations(61, 5301, CommonUtils.saveAutoCropModelDir(activity));
        } else {
            if (options.CAPTURE_GUIDE_ONLY) {
                engine.setConfigurations(10, 5002, "true");
            } else {
                String useDeepLearning = options.USE_DEEP_LEARNING ? "2" : "0";
                engine.setConfigurations(10, 5003, useDeepLearning);
                engine.setConfigurations(11, 5004, "true");
            }
        }

        CommonUtils.log("d", "mleader setConfiguration resultInt = " + resultInt);

        // Types 5, 6, 18 and 19 allow preview widths up to 4208; all others are capped at 2048.
        if (recogType == 6 || recogType == 5 || recogType == 18 || recogType == 19) {
            cameraHandler.setPreviewSizeMaxWidth(4208);
        } else {
            cameraHandler.setPreviewSizeMaxWidth(2048);
        }

        logOptions();
    }


    /**
     * Asks releaseHandler to free the engine; the handler calls release again instead while a
     * recognition is pending, so the engine is freed only when none is in progress.
     */
    public void release() {
        CommonUtils.log("i", "mleader recognize release()");

        // From Android P the message is sent at once; on older versions the first attempt waits
        // 500 ms. Each retry through the handler goes through this method again and clears the
        // fail count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            releaseHandler.sendEmptyMessage(RELEASE_MESSAGE_WHAT);
        else
            releaseHandler.postDelayed(() -> {
                releaseHandler.sendEmptyMessage(RELEASE_MESSAGE_WHAT);
            }, 500);

        clearPreviewRecogFailCnt();
    }

    /**
     * Stops the preview loop first by turning off preview recognition, then shuts down the
     * executor, frees the native engine and releases the camera, in that order.
     */
    public void releaseEngine() {
        CommonUtils.log("i", "mleader recognize releaseEngine()");

        setPreviewPictureRecogEnable(false);

        if (recognitionManager != null) {
            recognitionManager.shutdown();
        }

        if (engine != null) {
            engine.release();
        }

        if (cameraHandler != null) {
            cameraHandler.releaseCamera();
        }
    }


    /**
     * Forwards only when use equals previewCaptureEnabled; otherwise the call is ignored.
     */
    public void setDisablePreview(boolean use) {
        if (use == true && previewCaptureEnabled == true ||
                use == false && previewCaptureEnabled == false) {
            cameraHandler.setDisalbePreview(use);
        }
    }

    /**
     * Stored for onCreate, where type 17 in engine test mode passes them to the engine; they must
     * be set before onCreate.
     */
    public void setEngineParams(String splits, String devVer) {
        engineSplits = splits;
        engineDevVer = devVer;
    }

    public void setFlashMode(String mode) {
        if (cameraHandler != null) {
            cameraHandler.setFlashMode(mode);
        }
    }
    ////////////////////////////////////////
    //END:COMMON METHODS
    ////////////////////////////////////////

    public boolean isPreviewRecogInProgress() {
        return previewRecogInProgress;
    }

    /**
     * Requests the next preview frame after a failed or unaccepted result; does nothing while
     * preview recognition is off, which is how releaseEngine stops the loop.
     */
    public void setContinuePreviewRecognition() {

        if (previewCaptureEnabled == false) {
            return;
        }

        previewRecogInProgress = false;


        // For types other than 10, edge finding on preview takes a single preview picture;
        // otherwise the handler's preview-recognition capture is used.
        if (recogType != 10 && MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW == true) {

            cameraHandler.takeOneShotPreviewPicture();
            return;
        }

        cameraHandler.mlTakePreviewPictureRecog();

    }

    public void takePicture() {
        cameraHandler.mlTakePicture();
    }

    /**
     * A press starts a manual shot only if at least CLICK_DELAY_MS has passed since the last
     * accepted press and nothing is pending; for example, a press 400 ms after an accepted one is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == button) {
            if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DELAY_MS) {
                return;
            }

            if (previewRecogInProgress == false) {
                lastClickTime = SystemClock.elapsedRealtime();

                // The button stays disabled and the flag stays set until pictureCallback, the
                // failure callback or a resume clears them.
                setButtonsEnabled(false);
                previewRecogInProgress = true;
                cameraHandler.mlTakePicture();

                // For type 8 the profile records that the shot came from the user button.
                if (recogType == 8) {
                    MIDReaderProfile.getInstance().IS_USER_PRESSED_CAPTURE_BUTTON_IN_PAPER = true;
                }
            }
        }
    }

    public void setButtonsEnabled(boolean enable) {
        if (button != null) {
            button.setEnabled(enable);
        }
    }

    /**
     * The first rect is the inner guide and the second the outer one; both are passed to every
     * recognition task started afterwards.
     */
    public void setGuideRect(Rect rect, Rect rect2) {
        guideRect = rect;
        outerGuideRect = rect2;
    }


    ////////////////////////////////////////
    //START:RECOG & CAMERA CALLBACKs
    ////////////////////////////////////////

    private final CameraInterfaceModule.PreviewPictureCallbackListener previewPictureCallback = new CameraInterfaceModule.PreviewPictureCallbackListener() {
        @Override
        public void callback(byte[] pictureData, Point[] points) {

            if (previewRecognizeListener == null) {
                return;
            }

            Point previewResolution = getPreviewResolution();
            if (previewResolution == null) return;

            // Type 10 frames go to an ExecutorServiceManager with a two-thread pool, whose results
            // come back through executorRecogCallback.
            if (recogType == 10) {
                if (previewRecogInProgress)
                    return;

                previewRecognizeListener.onRecognitionStarted();
                ExecutorService executor = Executors.newFixedThreadPool(2);

                recognitionManager = new ExecutorServiceManager(activity, pictureData, getPreviewResolution().x, getPreviewResolution().y, engine, executor);

                // The flag is set and the manager started on the UI thread, so frames arriving
                // before this runs still see the flag as false.
                activity.runOnUiThread(() -> {
                    previewRecogInProgress = true;
                    recognitionManager.setCallback(executorRecogCallback);
                    recognitionManager.setGuideRect(guideRect, outerGuideRect);

                    recognitionManager.execute();
                });

                return;
            }

            if (previewRecogInProgress)
                return;

            CommonUtils.log("i", "mleader processIdCardRecognition  false");

            previewRecognizeListener.onRecognitionStarted();

            PreviewRecogTask task;
            // Other types use PreviewRecogTask; the boolean arguments are false for type 17 and
            // true when the listener is a PreviewRecognizeResultListener.
            task = new PreviewRecogTask(activity, pictureData, getPreviewResolution().x, getPreviewResolution().y,
                    engine, recogType != 17, points,previewRecognizeListener instanceof PreviewRecognizeResultListener);

            activity.runOnUiThread(() -> {
                task.setCallback(passportRecogCallback);
                task.setGuideRect(guideRect, outerGuideRect);
                task.execute();

                previewRecogInProgress = true;
            });
        }
    };

    /**
     * Handles a finished PreviewRecogTask: clears the pending flag, updates the overlay for type
     * 17, then reports to the listener or asks for another frame depending on its type.
     */
    private final PassportPreviewRecogTask.RecognitionCallback passportRecogCallback = new PassportPreviewRecogTask.RecognitionCallback() {
        @Override
        public void onComplete(boolean isSuccess, int resultCode, byte[] resultBis) {
            previewRecogInProgress = false;

            if (recogType == 17) {
                getOverlayView().foundEdgeCallBack(isSuccess, null);
            }

            // Nothing is reported or continued once the activity is closing, so the preview loop
            // stops here.
            if (activity == null || activity.isFinishing()) {
                CommonUtils.log("e", "mleader recog RETURNS!!");
                return;
            }
            
            if(previewRecognizeListener instanceof PreviewRecognizeCheckListener){

                PreviewRecognizeCheckListener listener = ((PreviewRecognizeCheckListener)previewRecognizeListener);

                // A result counts only if the task succeeded and the listener accepts it; for
                // example, with a limit of 3 the first two failures request new frames and the
                // third calls onRecognitionFailed and stops the loop. Success does not reset the
                // count.
                if (isSuccess && listener.onCheckValidation() == true) {
                    listener.onRecognitionEnded();
                } else {
                    ++previewRecogFailCount;
                    logErrorMessage(resultCode);
                    CommonUtils.log("i", "previewRecogFailCnt : " + previewRecogFailCount);

                    if(previewRecogFailCount >= MIDReaderProfile.getInstance().PREVIEW_RECOG_FAIL_CNT_LIMIT){

                        listener.onRecognitionFailed(recogType,resultCode);
                    }else {
                        setContinuePreviewRecognition();
                    }
                }

                return;
            }else if(previewRecognizeListener instanceof PreviewRecognizeResultListener){
                if(isSuccess){
                    previewRecognizeListener.onRecognitionEnded();
                    return;
                }else{
                    // Only code 20 is reported with the result bytes and then continues with
                    // another frame; any other failure code ends the loop without notice.
                    switch (resultCode){
                        case 20:
                            ((PreviewRecognizeResultListener)previewRecognizeListener).onRecognitionFailed(resultCode,resultBis);
                            break;
                        default:
                            return;

                    }
                }

            }else{
                // Plain listeners hear only about success; every failure falls through to the next
                // frame.
                if(isSuccess){
                    previewRecognizeListener.onRecognitionEnded();
                    return;
                }
            }

            CommonUtils.log("d", "mleader keep recoging");
            setContinuePreviewRecognition();
        }
    };

    /**
     * Failures counted by the two completion callbacks for check listeners; reset by onCreate,
     * release and clearPreviewRecogFailCnt.
     */
    private int previewRecogFailCount = 0;

    /**
     * Only writes a debug log line for the result code; codes outside 17 to 24 are logged as a
     * generic failure.
     */
    private void logErrorMessage(int error) {
        String errorLog = "";
        String errorMessage = "";
        CommonUtils.log("d", "previewRecog resultCode : " + error);

        switch (error) {
            case 17:
                errorLog = "find edge fail";
                break;
            case 18:
                errorLog = "transform perspective fail";
                break;
            case 19:
                errorLog = "autocrop fail";
                break;
            case 20:
                errorLog = "recognize fail";
                break;
            case 21:
                errorLog = "idcard validation check fail";
                break;
            case 22:
                errorLog = "passport checksum fail";
                break;
            case 23:
                errorLog = "passport roi null fail";
                break;
            case 24:
                errorLog = "creditcard number null fail";
                break;
            default:
                errorLog = "etc fail";
                break;
        }

        errorMessage = "Error msg : " + errorLog;
        CommonUtils.log("d", errorMessage);
    }

    private final static int RELEASE_MESSAGE_WHAT = 256;

    /**
     * Runs on the main looper; while a recognition is pending it goes back through release, which
     * posts another message, and otherwise frees everything through releaseEngine.
     */
    private final Handler releaseHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RELEASE_MESSAGE_WHAT) {
                CommonUtils.log("i", "mleader recog release() previewRecogInProgress ?  " + previewRecogInProgress);
                if (previewRecogInProgress) {
                    release();
                } else {
                    releaseEngine();
                }
            }
        }
    };

    /**
     * Same reporting rules as passportRecogCallback, applied to results from the
     * ExecutorServiceManager used for type 10.
     */
    private final ExecutorServiceManager.ExecutorRecognitionCallback executorRecogCallback = new ExecutorServiceManager.ExecutorRecognitionCallback() {

        @Override
        public void onComplete(boolean isSuccess, int resultCode, byte[] byteReceived) {
            previewRecogInProgress = false;

            if (recogType == 17) {
                getOverlayView().foundEdgeCallBack(isSuccess, null);
            }

            if (activity == null || activity.isFinishing()) {
                CommonUtils.log("e", "mleader recog RETURNS!!");
                return;
            }

            if(previewRecognizeListener instanceof PreviewRecognizeCheckListener){

                PreviewRecognizeCheckListener listener = ((PreviewRecognizeCheckListener)previewRecognizeListener);

                if (isSuccess && listener.onCheckValidation() == true) {
                    listener.onRecognitionEnded();
                } else {
                    ++previewRecogFailCount;
                    logErrorMessage(resultCode);
                    CommonUtils.log("i", "previewRecogFailCnt : " + previewRecogFailCount);

                    if(previewRecogFailCount >= MIDReaderProfile.getInstance().PREVIEW_RECOG_FAIL_CNT_LIMIT){

                        listener.onRecognitionFailed(recogType,resultCode);
                    }else {
                        setContinuePreviewRecognition();
                    }
                }

                return;
            }else if(previewRecognizeListener instanceof PreviewRecognizeResultListener){
                if(isSuccess){
                    previewRecognizeListener.onRecognitionEnded();
                    return;
                }else{
                    switch (resultCode){
                        case 20:
                            ((PreviewRecognizeResultListener)previewRecognizeListener).onRecognitionFailed(resultCode,byteReceived);
                            break;
                        default:
                            return;

                    }
                }

            }else{
                if(isSuccess){
                    previewRecognizeListener.onRecognitionEnded();
                    return;
                }
            }

            CommonUtils.log("d", "mleader keep recoging");
            setContinuePreviewRecognition();

            return;
        }
    };

    /**
     * Clears the pending flag so the user or the preview loop can try again, then tells the host
     * if a listener is set.
     */
    private final CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedCallback = new CameraInterfaceModule.TakePictureFailedCallbackListener() {
        @Override
        public void callback() {
            previewRecogInProgress = false;
            if (takePictureFailedListener != null) {
                takePictureFailedListener.callback();
            }
        }
    };

    private final CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedCallback = new CameraInterfaceModule.StartCameraFailedCallbackListener() {
        @Override
        public void callback() {
            if (startCameraFailedListener != null) {
                startCameraFailedListener.callback();
            }
        }
    };

    public void setTakePictureFailedListener(TakePictureFailedListener takePictureFailedListener) {
        this.takePictureFailedListener = takePictureFailedListener;
    }

    public void setStartCameraFailedListener(StartCameraFailedListener startCameraFailedListener) {
        this.startCameraFailedListener = startCameraFailedListener;
    }

    public void setMovementCallbackListener(MovementCallbackListener movementListener) {
        this.movementListener = movementListener;
    }


    /**
     * Runs after a full picture is taken: clears the pending flag, may save or finish early
     * depending on profile modes, then turns the on-screen guide into a region of the picture and
     * hands it to moveListener.
     */
    private final CameraInterfaceModule.PictureCallbackListener pictureCallback = new CameraInterfaceModule.PictureCallbackListener() {

        @Override
        public void callback() {

            previewRecogInProgress = false;

            if (MIDReaderProfile.getInstance().SAVE_IMAGE_MODE) {
                CommonUtils.saveOriginRawImage(activity.getApplicationContext());
            }

            // In capture-only mode no region is computed; the activity finishes with result
            // 123456.
            if (MIDReaderProfile.getInstance().ONLY_CAPTURE_IMAGE_MODE) {
                activity.setResult(123456);
                activity.finish();
                return;
            }

            Rect roi = new Rect();
            try {

                Bitmap originBmp = RecognizeResult.getInstance().getOriginImage();
                // The original image is written before the null check below, when SAVE_IMAGE_ALL
                // is set.
                if (MIDReaderProfile.getInstance().SAVE_IMAGE_ALL) {
                    byte[] byteOriginImage = CommonUtils.bitmapToByteArray(originBmp);
                    CommonUtils.saveFile(activity.getApplicationContext(), byteOriginImage, MIDReaderProfile.getInstance().SAVE_IMAGE_FOLDER, "origin_image.jpg");
                }

                if (originBmp == null) {
                    moveListener.callback(roi, -1979019264);

                    return;
                }

                int pictureWidth = originBmp.getWidth();
                int pictureHeight = originBmp.getHeight();

                Point pictureResolution = new Point(pictureWidth, pictureHeight);

                // Type 10 converts the stored MRZ rectangle from overlay coordinates through the
                // preview resolution to picture coordinates; it needs both overlayView and mrzRoi
                // to be set.
                if (recogType == 10) {
                    Point display = new Point(overlayView.getWidth(), overlayView.getHeight());
                    Rect roiOverlay = mrzRoi;
                    Rect previewROI = CommonUtils.convertDisplayROIToPictureROI(display, new Point(cameraHandler.getPreviewResolution()), new Point(pictureResolution.x, pictureResolution.y), roiOverlay);
                    roi = previewROI;
                    moveListener.callback(previewROI, -1);

                    return;
                }

                // Without an overlay the whole picture is the region, and a centered crop box is
                // stored in the profile: for a 1080-pixel-wide portrait container, width is 1080 *
                // 6 / 7 = 925, height is (int) (925 * 0.63) = 582 and x is (1080 - 925) / 2 = 77.
                if (overlayView == null) {
                    roi = new Rect(0, 0, pictureResolution.x, pictureResolution.y);
                    int cropWidth;

                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        cropWidth = previewContainer.getWidth() * 6 / 7;
                    } else {
                        cropWidth = previewContainer.getWidth() * 2 / 3;
                    }

                    int cropHeight = (int) (cropWidth * 0.63f);
                    int x = (previewContainer.getWidth() - cropWidth) / 2;
                    int y = (previewContainer.getHeight() - cropHeight) / 2;
                    Rect crop = new Rect(x, y, x + cropWidth, y + cropHeight);
                    MIDReaderProfile.getInstance().CROP_POINT_RECT = crop;
                } else {
                    // With an overlay its guide rectangle is scaled from overlay size through
                    // preview resolution to picture size; the profile keeps the guide rectangle in
                    // screen coordinates.
                    roi = CommonUtils.convertDisplayROIToPictureROI(new Point(overlayView.getWidth(), overlayView.getHeight()),
                            new Point(cameraHandler.getPreviewResolution()), new Point(pictureResolution.x, pictureResolution.y), overlayView.getGuideRect());

                    MIDReaderProfile.getInstance().CROP_POINT_RECT = overlayView.getGuideRect();

                    if (recogType == 1 || recogType == 3) {
                        // Types 1 and 3 enlarge the region by a 0.2 margin, bounded by the picture
                        // size.
                        roi = CommonUtils.addMarginToROI(roi, 0.2f, new Point(pictureResolution.x, pictureResolution.y));
                    }
                }

                // Type 7 gets an all -1 rectangle instead of the computed region.
                if (recogType == 7) {
                    moveListener.callback(new Rect(-1, -1, -1, -1), -1);
                    return;
                }

                // The button stays disabled after a successful hand-off; onResume or onRestart
                // enable it again.
                setButtonsEnabled(false);
                moveListener.callback(roi, -1);

            } catch (Exception e) {
                // On any exception the region built so far, possibly empty, is sent with the error
                // code.
                moveListener.callback(roi, -1979019264);
                if (MIDReaderProfile.getInstance().DEBUGABLE) {
                    CommonUtils.log("e", "Error occurred, " + e);

                } else {
                    CommonUtils.log("e", "error 2");
                }

            }
        }
    };

    public Point getPictureSize() {
        return cameraHandler.getPictureSize();
    }

    /**
     * Reacts to camera lifecycle events from the handler: starts the first automatic capture,
     * completes deferred layout and tracks whether the camera is open.
     */
    private final CameraInterfaceModule.PreviewStartNotificationListener previewStartListener = new CameraInterfaceModule.PreviewStartNotificationListener() {

        @Override
        public void onStartCameraPreview() {
            // Posted to the current thread's looper, so it runs after the handler's own start work
            // returns.
            new Handler().postDelayed(() -> {
                // The first automatic capture uses the same choice as
                // setContinuePreviewRecognition, but also takes a single preview picture when
                // preview recognition is off; with a non-zero delay, onCameraStarted below fires
                // before the capture does.
                if (autoCaptureEnabled || focusAndTakeEnabled || previewCaptureEnabled) {
                    if (TAKE_PICTURE_DELAY_TIME != 0) {
                        new Handler().postDelayed(() -> {
                            if (recogType != 10 &&
                                    (previewCaptureEnabled == false || MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW == true)) {
                                cameraHandler.takeOneShotPreviewPicture();
                            } else {
                                cameraHandler.mlTakePreviewPictureRecog();
                            }
                        }, TAKE_PICTURE_DELAY_TIME);
                    } else {
                        if (recogType != 10 &&
                                (previewCaptureEnabled == false || MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW == true)) {
                            cameraHandler.takeOneShotPreviewPicture();
                        } else {
                            cameraHandler.mlTakePreviewPictureRecog();
                        }
                    }
                }

                moveListener.onCameraStarted();
            }, 0);
        }

        @Override
        public void onCameraOpened() {
            CommonUtils.log("d", "mleader onCameraopended");
            cameraOpened = true;

            // If the user had stopped the camera, the preview is stopped again once it opens and
            // the flag is cleared; a deferred layout then waits for a later open.
            if (CameraStatus.cameraStoppedByUser) {
                CameraStatus.cameraStoppedByUser = false;
                new Handler().postDelayed(() -> {
                    stopCameraPreview();
                }, 0);
            }else{
                // Completes the layout that initLayout had to postpone because the camera was not
                // open yet.
                if(layoutPending){
                    layoutPending = false;
                    initLayout();
                }
            }
        }

        @Override
        public void onCameraReleased() {
            CommonUtils.log("d", "mleader onCamerareleased");

            // Later initLayout posts will defer again until the camera reopens.
            cameraOpened = false;
        }
    };

    public void resumeCameraPreview() {
        cameraHandler.startCameraPreview();
    }

    public void stopCameraPreview() {
        cameraHandler.stopCameraPreview();
    }

    ////////////////////////////////////////
    //END:RECOG & CAMERA CALLBACKs
    ////////////////////////////////////////

    ////////////////////////////////////////
    //START:OPTION METHODS
    ////////////////////////////////////////

    @Deprecated
    public void setFocusAndTakePictureEnable(boolean enable) {
        //사용안함
    }

    /**
     * Forwarded to the handler at once if it exists, and stored so onCreate applies it again.
     */
    public void setAutoCaptureEnable(boolean enable) {
        if (cameraHandler != null) {
            cameraHandler.setAutoCaptureEnable(enable);
        }

        this.autoCaptureEnabled = enable;
    }

    public void setPreviewCallbackListener(PreviewCallbackListener previewCallbackListener) {
        cameraHandler.setPreviewCallbackListener(previewCallbackListener);
    }

    /**
     * Must be called before onCreate to set FIND_EDGE_ON_PREVIEW; for type 10 it also sets the
     * profile's passport preview flag.
     */
    public void setPreviewPictureRecogEnable(boolean enable) {
        previewCaptureEnabled = enable;

        if (recogType == 10) {
            MIDReaderProfile.getInstance().USE_PREVIEW_IN_PASSPORT = enable;
        }
    }

    /**
     * Selects the bankbook language: 0, 1 or 2
     **/
    public void setLanguageType(int languageType) {
        // Read only by onCreate when recogType is 4, where it picks the engine language code and
        // the lex file.
        this.languageType = languageType;
    }

    public void setSwitchModeCallbackListener(SwitchModeCallbackListener switchModeCallbackListener) {
        cameraHandler.setSwitchModeCallbackListener(switchModeCallbackListener);
    }

    public void setPreviewRecognizeListener(PreviewRecognizeListener listener) {
        previewRecognizeListener = listener;
    }
    ////////////////////////////////////////
    //END:OPTION METHODS
    ////////////////////////////////////////


    ////////////////////////////////////////
    //START:SETTINGS METHODS
    ////////////////////////////////////////
    public void setRecogType(int recogType) {
        // Read by onCreate, onResume and the callbacks; changing it after onCreate does not redo
        // the engine setup.
        this.recogType = recogType;
    }

    public void setMrzRoi(Rect mrzRoi) {
        this.mrzRoi = mrzRoi;
    }

    public Point getPreviewResolution() {
        return cameraHandler.getPreviewResolution();
    }

    public CameraOverlayView getOverlayView() {
        return overlayView;
    }

    /**
     * 자동으로 캡쳐를 해도 되는 gForce 최저점
     *
     * @param updateMovementGForceMin
     */
    public void setMovementThreshold(float updateMovementGForceMin) {
        // For example, 0.8 is stored as 1.0 and 1.3 is kept as 1.3.
        movementThreshold = Math.max(updateMovementGForceMin, 1.0f);
    }

    public void setAutoCaptureThreshold(float thresholdRatioInner) {
        //기본 0.30
        AUTO_CAPTURE_THRESHOLD_INNER = thresholdRatioInner;
    }

    public void setAutoCaptureThresholdOuter(float thresholdRatioInnerReserved) {
        AUTO_CAPTURE_THRESHOLD_OUTER = thresholdRatioInnerReserved;
    }

    /**
     * 자동 재촬영 시간 딜레이, 기본값은 0
     */
    public void setTakePictureDelayTime(int takePictureDelayTime) {
        TAKE_PICTURE_DELAY_TIME = takePictureDelayTime;
    }

    public void setAutoCaptureWaitTime(int autoCaptureWaitTime) {
        AUTO_CAPTRUE_WAIT_TIME = autoCaptureWaitTime;
    }

    /**
     * 사진 크기를 설정할 수 있다
     * @param desireWidth
     */
    public void setPictureDesireResolution(int desireWidth){
        if(cameraHandler != null)
            cameraHandler.setPictureDesireResolution(desireWidth);
    }

    /**
     * Turns accelerometer readings into a gForce magnitude when motion detection is on: each axis
     * is divided by standard gravity, so a phone at rest with readings (0, 0, 9.81) gives about
     * 1.0; results are passed on at most once per 300 ms.
     */
    public void detectMovement(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && (MIDReaderProfile.getInstance().USE_MOTION_DETECTION)) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            x /= SensorManager.GRAVITY_EARTH;
            y /= SensorManager.GRAVITY_EARTH;
            z /= SensorManager.GRAVITY_EARTH;

            float gForce = (float) Math.sqrt((x * x + y * y + z * z));

            long currentMovementTime = System.currentTimeMillis();

            // The gForce is computed before the throttle check, but readings inside the interval
            // are dropped without updating the handler or the listener.
            if (lastMovementTime + MOVEMENT_INTERVAL_MS > currentMovementTime) {
                return;
            }

            if (movementListener != null) {
                movementListener.movementCallback(gForce);
            }

            lastMovementTime = currentMovementTime;

            // The camera handler compares this value with movementThreshold when deciding whether
            // to auto capture.
            cameraHandler.setGForce(gForce);

            CommonUtils.log("d", " gForce : " + gForce);
        }
    }

    public float getAutoCaptureThresholdInner() {
        return AUTO_CAPTURE_THRESHOLD_INNER;
    }

    public float getAutoCaptureThresholdOuter() {
        return AUTO_CAPTURE_THRESHOLD_OUTER;
    }

    public void clearPreviewRecogFailCnt() {
        previewRecogFailCount = 0;
    }


    ////////////////////////////////////////
    //END:SETTINGS METHODS
    ////////////////////////////////////////

    private final CameraInterfaceModule.CameraCallbackInterface cameraCallback = new CameraInterfaceModule.CameraCallbackInterface() {
        @Override
        public float getAutoCaptureThresholdInner() {
            return AUTO_CAPTURE_THRESHOLD_INNER;
        }

        @Override
        public float getAutoCaptureThresholdOuter() {
            return AUTO_CAPTURE_THRESHOLD_OUTER;
        }

        @Override
        public int getAutoCaptureWaitTime() {
            return AUTO_CAPTRUE_WAIT_TIME;
        }

        @Override
        public float getMovementThreshold() {
            return movementThreshold;
        }

        @Override
        public CameraOverlayView getOverlayView() {
            return overlayView;
        }

        @Override
        public void setButtonEnabled(boolean enable) {
            setButtonsEnabled(enable);
        }
    };
}
