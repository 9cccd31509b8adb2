/*
 * Drives a camera preview and capture loop. CameraManager reports its events and frames through
 * cameraResponseListener, and frame and picture results arrive as messages on resultHandler on the
 * main thread. One-shot preview frames are thinned by a skip counter and can be gated by the
 * gForce value. They are then sent to a single-thread executor for edge finding, whose result is
 * posted back to the main thread. There it either requests the next frame, delivers the frame, or
 * takes a full picture once edges have stayed found long enough. Taken pictures are rotated when
 * the display is at ROTATION_270 and stored in the background by PictureSaver, and setRecogType
 * must be called before onResume so that the edge reader is configured for the right type.
 */
package com.quariro.mobile.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraInterfaceModule;
import com.quariro.mobile.camera.module.CameraManager;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.LibInfo;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.util.BeepSoundPool;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The handler is built on the given looper but does not override handleMessage; camera results are
 * handled by resultHandler instead.
 */
public class CameraHandler extends Handler {
    // messages
    protected static final int MSG_TAKE_PICTURE = 103;
    protected static final int MSG_ONESHOT_PREVIEW_PICTURE = 106;
    protected static final int MSG_PREVIEW_PICTURE_RECOG = 107;
    /**
     * Both edge timestamps are static, so every CameraHandler instance shares them. Zero means no
     * edge run is being timed, and onStopCameraPreview resets both to zero.
     */
    private static long edgeStartTime = 0;
    private static long lastEdgeTime = 0;
    private static final int DEFAULT_LIMIT = 100;
    private static final Object lock = new Object();
    /**
     * When false, edge results only update the overlay and never lead to mlTakePicture.
     */
    private boolean autoCaptureEnabled;
    /**
     * Chooses the edge path for a one-shot frame: true delivers the frame itself once edges are
     * found, false times found edges for auto capture.
     */
    private boolean previewCaptureEnabled;
    private int lastRotation;
    /**
     * When true and a switch listener is set, frame requests are replaced by
     * previewToManualCallback.
     */
    private boolean previewDisabled = false;
    /**
     * Created in a field initializer, so it already exists when the constructor hands it to
     * CameraManager. Its methods read the handler's fields and listeners at the time they are
     * called.
     */
    protected CameraInterfaceModule.CameraResponseListener cameraResponseListener = new CameraInterfaceModule.CameraResponseListener() {
        @Override
        public void notifyPreviewChanged(int width, int height) {
            cameraCallback.setButtonEnabled(true);
        }

        @Override
        public void onCameraError(String msg) {
            CommonUtils.log("e", "onCameraError " + msg);
        }

        @Override
        public void onCameraOpened() {
            CommonUtils.log("v","[CameraHandler] Camera Opened");
            if (previewStartNotificationListener != null) {
                previewStartNotificationListener.onCameraOpened();
            }
        }

        @Override
        public void onReleaseCamera() {
            if (previewStartNotificationListener != null) {
                previewStartNotificationListener.onCameraReleased();
            }
        }

        @Override
        public void onStartCameraFailed() {
            CommonUtils.log("e", "StartCameraFailed");

            if (startCameraFailedCallbackListener != null) {
                startCameraFailedCallbackListener.callback();
            }
        }

        @Override
        public void onStartCameraPreview() {
            if (previewStartNotificationListener != null) {
                previewStartNotificationListener.onStartCameraPreview();
            }
        }

        @Override
        public void onStopCameraPreview() {
            // Clearing both times to zero makes the next found edge start a fresh timing run in
            // handleAutoCaptureResult.
            edgeStartTime = 0;
            lastEdgeTime = 0;
        }

        @Override
        public void responseOneShotPreviewPicture(Message msg) {
            // Without a preview resolution the frame cannot be sized for listeners or edge
            // finding. It is dropped and no new frame is requested, which ends the loop.
            if (getPreviewResolution() == null) {
                return;
            }
            // A skipped frame immediately requests another one-shot frame. With
            // PASS_FRAMES_PER_USE of 2, frames one and two are dropped, frame three is processed,
            // and the counter goes back to 2.
            if (framesToSkip > 0) {
                framesToSkip--;
                takeOneShotPreviewPicture();
                return;
            }

            framesToSkip = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;

            // The preview listener receives every processed frame, with the preview resolution as
            // width and height, before any edge finding.
            if (previewCallbackListener != null) {
                Point previewResolution = getPreviewResolution();
                previewCallbackListener.onPreviewImage((byte[]) msg.obj, previewResolution.x, previewResolution.y);
            }

            // Type 17 bypasses both edge finding and motion gating. The frame goes straight to
            // previewPictureCallbackListener with no edge points.
            if(recogType == 17){
                notifyPreviewPictureCallback((byte[]) msg.obj,null);
            }else {

                // With motion detection on, edge finding runs only when the last value from
                // setGForce is at or below the callback's threshold. Otherwise this frame is
                // discarded and a new one is requested.
                if (MIDReaderProfile.getInstance().USE_MOTION_DETECTION) {
                    if (gForce <= cameraCallback.getMovementThreshold()) {
                        CommonUtils.log("d", "GFORCE is less than " + cameraCallback.getMovementThreshold());

                        if(previewCaptureEnabled){
                            findEdgeForPreviewCapture((byte[]) msg.obj);
                        }else {
                            findEdgeForAutoCapture((byte[]) msg.obj);
                        }
                    } else {
                        CommonUtils.log("d", "GFORCE is more than " + cameraCallback.getMovementThreshold());
                        takeOneShotPreviewPicture();
                    }
                } else {
                    if(previewCaptureEnabled){
                        findEdgeForPreviewCapture((byte[]) msg.obj);
                    }else {
                        findEdgeForAutoCapture((byte[]) msg.obj);
                    }
                }
            }
        }

        @Override
        public void responseTakePicture(Message msg) {
            // The capture button is disabled here, and this method does not re-enable it, not even
            // when the data is empty.
            cameraCallback.setButtonEnabled(false);

            byte[] data = (byte[]) msg.obj;

            // Data is null when getRotatedPictureData could not build a bitmap.
            // takePictureFailedCallbackListener is called without a null check, so it must be set
            // before a picture is taken.
            if ((data == null) || (data.length == 0)) {
                takePictureFailedCallbackListener.callback();
            } else {
                ByteArrayInputStream bytes = new ByteArrayInputStream(data);
                // Saving runs on the new PictureSaver's own threads, so this returns at once and
                // pictureCallbackListener is called later on the main thread.
                new PictureSaver(activity, pictureCallbackListener).saveOrigin(bytes);
            }
        }

        @Override
        public void responseTakePictureComplete() {
            stopCameraPreview();
        }

        @Override
        public void responseTakePreviewPictureRecog(Message msg) {
            if (getPreviewResolution() == null) {
                return;
            }
            CommonUtils.log("i", "mleader preview picture recog");

            // Unlike the one-shot path, a skipped frame here does not request another frame.
            if(framesToSkip > 0) {
                framesToSkip--;
                return;
            }

            framesToSkip = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;

            // Frames on this path skip edge finding and carry no edge points.
            notifyPreviewPictureCallback((byte[])msg.obj,null);
        }
    };
    private final CameraManager cameraManager;
    private final Activity activity;
    private CameraPreviewInterface.PreviewCallbackListener previewCallbackListener;
    private CameraInterfaceModule.PreviewStartNotificationListener previewStartNotificationListener;
    private CameraPreviewInterface.SwitchModeCallbackListener switchModeCallbackListener;
    private CameraInterfaceModule.PictureCallbackListener pictureCallbackListener;
    private CameraInterfaceModule.PreviewPictureCallbackListener previewPictureCallbackListener;
    private final CameraInterfaceModule.CameraCallbackInterface cameraCallback;
    private CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedCallbackListener;
    private CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedCallbackListener;

    private int recogType = -1;
    private int framesToSkip = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;
    /**
     * A single worker thread means edge tasks never overlap. Each new frame cancels any unfinished
     * earlier task before submitting its own.
     */
    private final ExecutorService findEdgeExecutor = Executors.newSingleThreadExecutor();
    /**
     * Worker results are posted here, so overlay updates and new frame requests happen on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the latest motion value from setGForce. It is compared with getMovementThreshold only
     * when USE_MOTION_DETECTION is on.
     */
    private float gForce = 0.0F;
    private Future<?> findEdgeTaskFuture;
    /**
     * Created and configured by initFindEdge2 on each onResume, and passed to every
     * FindEdgePointsTask.
     */
    private IZMobileleader mobileReader;

    // receives the camera results on the main thread
    private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PREVIEW_PICTURE_RECOG:
                    cameraResponseListener.responseTakePreviewPictureRecog(msg);
                    break;
                case MSG_TAKE_PICTURE:
                    // The preview is stopped first, before the possibly slow rotation and save.
                    cameraResponseListener.responseTakePictureComplete();

                    // The data is rotated before it is dispatched, so responseTakePicture receives
                    // either the rotated bytes or null.
                    msg.obj = getRotatedPictureData(msg);
                    dispatchTakePicture(msg);

                    break;
                case MSG_ONESHOT_PREVIEW_PICTURE:
                    cameraResponseListener.responseOneShotPreviewPicture(msg);
                    break;
            }

            // Other queued messages of the same kind are removed after handling, so results that
            // piled up while this one was processed are discarded.
            removeMessages(msg.what);
        }
    };

    /**
     * Takes snapshots of the overlay size, guide rect, resolution and thresholds on the calling
     * thread. It then runs FindEdgePointsTask on the edge executor and posts the result to
     * handleAutoCaptureResult.
     */
    private void findEdgeForAutoCapture(byte[] buffer) {
        CameraOverlayView view = cameraCallback.getOverlayView();
        Point resolution = getPreviewResolution();
        Point viewPort = new Point(view.getWidth(), view.getHeight());
        Rect guide = view.getGuideRect();
        Pair thresholds = new Pair<>(cameraCallback.getAutoCaptureThresholdInner(), cameraCallback.getAutoCaptureThresholdOuter());

        // cancel(true) drops a queued task or interrupts a running one. A running task that
        // completes despite the interrupt still posts its result.
        if(findEdgeTaskFuture != null && !findEdgeTaskFuture.isDone()){
            CommonUtils.log("d","findEdgeTaskFuture cancel");
            findEdgeTaskFuture.cancel(true);
        }

        findEdgeTaskFuture = findEdgeExecutor.submit(() -> {
            FindEdgeResult result = new FindEdgePointsTask(mobileReader, resolution, viewPort, guide, thresholds, buffer, recogType).executeTask();

            mainHandler.post(() -> handleAutoCaptureResult(result, view));
        });
    }

    /**
     * Works like findEdgeForAutoCapture, except that the result goes to handlePreviewCaptureResult
     * together with the original frame buffer.
     */
    private void findEdgeForPreviewCapture(byte[] buffer) {
        CameraOverlayView view = cameraCallback.getOverlayView();
        Point resolution = getPreviewResolution();
        Point viewPort = new Point(view.getWidth(), view.getHeight());
        Rect guide = view.getGuideRect();
        Pair thresholds = new Pair<>(cameraCallback.getAutoCaptureThresholdInner(), cameraCallback.getAutoCaptureThresholdOuter());

        if(findEdgeTaskFuture != null && !findEdgeTaskFuture.isDone()){
            CommonUtils.log("d","findEdgeTaskFuture cancel");
            findEdgeTaskFuture.cancel(true);
        }

        findEdgeTaskFuture = findEdgeExecutor.submit(() -> {
            FindEdgeResult result = new FindEdgePointsTask(mobileReader, resolution, viewPort, guide, thresholds, buffer, recogType).executeTask();

            mainHandler.post(() -> handlePreviewCaptureResult(result, view, buffer));
        });
    }

    /**
     * On success, the overlay is marked as found and the frame is delivered with getEdgePoints,
     * and no further frame is requested here. On failure, the overlay is marked as not found and
     * the next one-shot frame is requested.
     */
    private void handlePreviewCaptureResult(FindEdgeResult findEdgeResult, CameraOverlayView view, byte[] buffer){
        if(findEdgeResult.isSuccess()){
            view.foundEdgeCallBack(true, findEdgeResult.getEdgePointsOnOverlayView());
            notifyPreviewPictureCallback(buffer, findEdgeResult.getEdgePoints());
        }else{
            view.foundEdgeCallBack(false, findEdgeResult.getEdgePointsOnOverlayView());
            takeOneShotPreviewPicture();
        }
    }

    /**
     * With auto capture on, edges must be found on every frame for getAutoCaptureWaitTime. A miss
     * resets both times to now, and a hit compares now with edgeStartTime. Example with a wait
     * time of 1000: a miss at t, then a hit at t+400 gives 400 and the loop continues, and a hit
     * at t+1100 gives 1100 and a picture is taken.
     */
    private void handleAutoCaptureResult(FindEdgeResult findEdgeResult, CameraOverlayView view){
        if (autoCaptureEnabled) {
            if(findEdgeResult.isSuccess()){
                lastEdgeTime = System.currentTimeMillis();
                view.foundEdgeCallBack(true, findEdgeResult.getEdgePointsOnOverlayView());
                // lastEdgeTime was set just above, so this test really depends on whether
                // edgeStartTime is still zero after a preview stop.
                if ((lastEdgeTime != 0) && (edgeStartTime != 0)) {
                    if ((lastEdgeTime - edgeStartTime) >= cameraCallback.getAutoCaptureWaitTime()) {
                        mlTakePicture();
                        // Returning here skips the next frame request, so the loop ends while the
                        // picture is taken.
                        return;
                    }
                } else {
                    edgeStartTime = System.currentTimeMillis();
                    lastEdgeTime = System.currentTimeMillis();
                }
            }else{
                edgeStartTime = System.currentTimeMillis();
                lastEdgeTime = System.currentTimeMillis();
                view.foundEdgeCallBack(false, findEdgeResult.getEdgePointsOnOverlayView());
            }
        }else{
            view.foundEdgeCallBack(false, findEdgeResult.getEdgePointsOnOverlayView());
        }
        // Every path except a capture requests the next one-shot frame, which keeps the loop
        // running.
        takeOneShotPreviewPicture();
    }


    /**
     * Used when requestTakePicture returns -1. It restarts the frame loop only when auto capture
     * is on, and it always re-enables the button.
     */
    private void handleTakePictureFailure() {
        takePictureFailedCallbackListener.callback();

        if (autoCaptureEnabled) {
            takeOneShotPreviewPicture();
        }

        cameraCallback.setButtonEnabled(true);
    }

    /**
     * Builds a new reader and registers the CRM data file with an empty domain name. It then picks
     * a domain number from recogType and applies settings for that type. A nonzero return from
     * init or setDomain is logged and ends the setup early.
     */
    private void initFindEdge2() {
        mobileReader = new IZMobileleader();

        int ret;
        ret = mobileReader.init(activity.getBaseContext());
        if(ret != 0) {
            CommonUtils.log("d", "initFindEdge() :: ZMobileReader init failed : " + ret);
            return;
        }

        Vector<String> dataFileNames = new Vector<String>();
        Vector<String> dataFileDomains = new Vector<String>();

        String crmFilePath = CommonUtils.saveDataFile(activity, MIDReaderProfile.getInstance().CRM_FILE_NAME, false);

        dataFileNames.add(crmFilePath);
        dataFileDomains.add("");
        int domain;

        // 인식 유형에 따라 도메인을 선택
        if(recogType == 24) {
            domain = 61;
        }else if(recogType == 16){
            domain = 60;
        }else {
            domain = 10;
        }
        // 도메인을 설정.
        ret = mobileReader.setDomain(domain, dataFileNames, dataFileDomains);
        if(ret != 0) {
            CommonUtils.log("d", "initFindEdge() :: IZMobileReader set domain failed : " + ret);
            return;
        }else {
            // Type 8 gets its own settings, including the profile's blur check value. Every other
            // type is set up according to CAPTURE_GUIDE_ONLY.
            if(recogType == 8){
                mobileReader.setConfigurations(90, 5501, "true");
                mobileReader.setConfigurations(90, 5502, String.valueOf(MIDReaderProfile.getInstance().BLUR_CHECK_VALUE)); // 블러처리수치
                mobileReader.setConfigurations(10, 5002, "paper");
                if(MIDReaderProfile.getInstance().FIND_EDGE_WITH_GUIDE_RECT) {
                    mobileReader.setConfigurations(10, 5004, "true");
                }
            }else{
                if(MIDReaderProfile.getInstance().CAPTURE_GUIDE_ONLY) {
                    mobileReader.setConfigurations(10, 5002, "true"); // 가이드만
                }else {
                    mobileReader.setConfigurations(10, 5003, String.valueOf(MIDReaderProfile.getInstance().OCR_PAGEUTIL_MAX_CAND_REGION)); // 최대후보영역은 몇개로 할것인지 setting
                    mobileReader.setConfigurations(11, 5004, "true");
                }
            }
        }
    }

    /**
     * Only when the display rotation is 3, which is the value of Surface.ROTATION_270, is the JPEG
     * decoded, turned 180 degrees and re-encoded at quality 100. Otherwise the bytes are returned
     * unchanged.
     */
    private byte[] getRotatedPictureData(Message msg) {
        byte[] data = (byte[]) msg.obj;

        if (activity.getWindowManager().getDefaultDisplay().getRotation() == 3) {
            int MAX_BYTE_COUNT = 4915200;
            // makeBitmap is given a byte cap. A null result is logged as out of memory and null is
            // returned, which responseTakePicture reports as a failed shot.
            Bitmap bitmap = CameraUtilities.makeBitmap(data, MAX_BYTE_COUNT);

            if (bitmap == null) {
                CommonUtils.log("e", "occur OOM bitmap is null");

                return null;
            }

            Bitmap rotatedBitmap = CameraUtilities.rotate(bitmap, 180);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // The rotated bitmap is recycled once its bytes have been written to the stream.
            rotatedBitmap.recycle();

            data = stream.toByteArray();

            try {
                stream.close();
            } catch (IOException e) {
                CommonUtils.log("e", "Error occurred, " + e);
            }
        }

        return data;
    }

    private void dispatchTakePicture(Message msg) {
        cameraResponseListener.responseTakePicture(msg);
    }

    /**
     * previewPictureCallbackListener is called without a null check, so it must be set before any
     * frame reaches this point.
     */
    private void notifyPreviewPictureCallback(byte[] data, Point[] points){
        previewPictureCallbackListener.callback(data, points);
    }

    /**
     * The looper goes only to Handler. CameraManager is built with cameraResponseListener and the
     * position flag, so all camera events come back through that listener.
     */
    public CameraHandler(Looper looper, Activity activity, CameraInterfaceModule.CameraCallbackInterface cameraCallback, int cameraPositionFlag) {
        super(looper);
        this.activity = activity;
        this.cameraCallback = cameraCallback;
        this.cameraManager = new CameraManager(activity, cameraResponseListener, cameraPositionFlag);

        LibInfo.printInfo();
    }

     public void changePreviewOrientation(int displayOrientation) {
        cameraManager.changePreviewOrientation(displayOrientation);
    }

    public Point getPictureSize() {
        return cameraManager.getPictureSize();
    }

    public View getPreview() {
        return cameraManager.getPreview();
    }

    public Point getPreviewResolution() {
        return cameraManager.getPreviewResolution();
    }

    public Point getPreviewSize() {
        return cameraManager.getPreviewSize();
    }


    /**
     * The beep plays when sound is enabled and has not yet played, or resumes when it was paused.
     * Then a full picture is requested, with its result sent to resultHandler as MSG_TAKE_PICTURE.
     */
    public void mlTakePicture() {
        if(MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND && !BeepSoundPool.getInstance().isPlayed()) {
            BeepSoundPool.getInstance().playBeepSound();
        }else if(MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND && BeepSoundPool.getInstance().isPaused()) {
            BeepSoundPool.getInstance().resumeBeepSound();
        }

        int result = cameraManager.requestTakePicture(resultHandler, MSG_TAKE_PICTURE);

        if (result == -1) {
            handleTakePictureFailure();
        }
    }

    /**
     * When preview is disabled and a switch listener exists, this switches to manual mode instead
     * of requesting a frame. Without a listener, the frame is requested even while preview is
     * disabled.
     */
    public void mlTakePreviewPictureRecog() {
        //manual capture 인 경우에는
        if(previewDisabled){
            if (switchModeCallbackListener != null) {
                switchModeCallbackListener.previewToManualCallback();
                return;
            }
        }

        cameraManager.requestPreviewFrame(resultHandler, MSG_PREVIEW_PICTURE_RECOG);
    }

    /**
     * Re-creates and configures the edge reader each time.
     */
    public void onResume() {
        initFindEdge2();
    }

    public void releaseCamera() {
        cameraManager.releaseCamera();
    }

    public void setAutoCaptureEnable(boolean enable) {
        autoCaptureEnabled = enable;
    }

    public void setCameraOrientation(CameraConstants.MLCameraMode orientation) {
        cameraManager.setCameraOrientation(orientation);
    }

    /**
     * Changes the preview orientation only when the display rotation differs from the last call.
     * lastRotation starts at 0, so a first call at ROTATION_0 returns early and leaves the button
     * untouched.
     */
    public void setCameraPreviewOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        if (lastRotation == rotation) {
            return;
        }

        lastRotation = rotation;
        int displayAngle = 0;

        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                displayAngle = 90;
                break;
            case Surface.ROTATION_180:
                displayAngle = 180;
                break;
            case Surface.ROTATION_270:
                displayAngle = 270;
                break;
        }

        int previewOrientation = cameraManager.getPreviewOrientation();
        // Adding 360 keeps the value non-negative before the modulo. Example: a preview
        // orientation of 90 and a display angle of 270 give (90 - 270 + 360) % 360 = 180.
        int imprecise = (previewOrientation - displayAngle + 360) % 360;
        changePreviewOrientation(imprecise);

        cameraCallback.setButtonEnabled(true);
    }

    public void setDebugable(boolean enable) {
        // DEBUGABLE is a static field of CameraConstants, so this changes it for every user of
        // that flag.
        CameraConstants.DEBUGABLE = enable;
    }

    /**
     * Only switching back to preview notifies the listener; disabling takes effect at the next
     * frame request.
     */
    public void setDisalbePreview(boolean disable) {
        previewDisabled = disable;

        if(!previewDisabled) {
            if (switchModeCallbackListener != null) {
                switchModeCallbackListener.manualToPreviewCallback();
            }
        }
    }

    public void setFlashMode(String flashMode) {
        cameraManager.setFlashMode(flashMode);
    }

    /**
     * The value is only stored here; it is read when a one-shot frame is processed.
     */
    public void setGForce(Float GForce) {
        gForce = GForce;
    }

    public void setPictureCallbackListener(CameraInterfaceModule.PictureCallbackListener callback) {
        pictureCallbackListener = callback;
    }

    /**
     * Non-positive widths are ignored.
     */
    public void setPictureDesireResolution(int width) {
        if (width > 0) {
            cameraManager.setPictureDesireResolution(width);
        }
    }

    public void setPreviewCallbackListener(CameraPreviewInterface.PreviewCallbackListener callback) {
        previewCallbackListener = callback;
    }

    public void setPreviewCaptureEnable(boolean enable){
        previewCaptureEnabled = enable;
    }

    public void setPreviewPictureCallbackListener(CameraInterfaceModule.PreviewPictureCallbackListener callback){
        previewPictureCallbackListener = callback;
    }

    public void setPreviewSizeMaxWidth(int desireWidth) {
        cameraManager.setPreviewSizeMaxWidth(desireWidth);
    }

    public void setPreviewStartNotificationListener(CameraInterfaceModule.PreviewStartNotificationListener callback) {
        previewStartNotificationListener = callback;
    }

    public void setRecogType(int recogType) {
        this.recogType = recogType;
    }

    public void setStartCameraFailedCallbackListener(CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedCallbackListener) {
        this.startCameraFailedCallbackListener = startCameraFailedCallbackListener;
    }

    public void setSwitchModeCallbackListener(CameraPreviewInterface.SwitchModeCallbackListener callback){
        switchModeCallbackListener = callback;
    }

    public void setTakePictureFailedCallbackListener(CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedCallbackListener) {
        this.takePictureFailedCallbackListener = takePictureFailedCallbackListener;
    }

    public void startCameraPreview() {
        cameraManager.startCameraPreview();
    }

    public void stopCameraPreview() {
        cameraManager.stopCameraPreview();
    }

    /**
     * Starts or continues the edge-finding frame loop, with the same preview-disabled rule as
     * mlTakePreviewPictureRecog.
     */
    public void takeOneShotPreviewPicture() {
        if(previewDisabled) {
            if (switchModeCallbackListener != null) {
                switchModeCallbackListener.previewToManualCallback();
                return;
            }
        }

        cameraManager.requestOneShotPreviewFrame(resultHandler, MSG_ONESHOT_PREVIEW_PICTURE);
    }

    /**
     * Each instance owns a two-thread pool, runs one save task and then shuts the pool down.
     */
    private static class PictureSaver {
        private final ExecutorService executor;
        private final Activity activity;
        private final Handler mainHandler;
        private final CameraInterfaceModule.PictureCallbackListener callback;

        /**
         * Storing runs off the main thread. The callback is posted to the main thread after the
         * stream is closed, even when an IOException was logged.
         */
        public void saveOrigin(ByteArrayInputStream data) {
            executor.execute(() -> {
                try {
                    // Stored results are cleaned first only when enableNextShot returns false.
                    if (!RecognizeResult.getInstance().enableNextShot()) {
                        RecognizeResult.getInstance().clean();
                    }

                    RecognizeResult.getInstance().storeOrigin(activity.getApplicationContext(), data);

                    // The stream is closed here and again in finally; closing a
                    // ByteArrayInputStream has no effect, so the repeat does nothing.
                    data.close();
                } catch (IOException e) {
                    CommonUtils.log("e", "Error occurred, " + e);
                } finally {
                    if (data != null) {
                        try {
                            data.close();
                        } catch (IOException e) {
                            CommonUtils.log("e", "Error occurred, " + e);
                        }
                    }
                }

                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.callback();
                    }
                });
            });
            // shutdown lets the submitted task finish but rejects any further tasks, so each
            // PictureSaver saves only once.
            executor.shutdown();
        }

        public PictureSaver(Activity activity, CameraInterfaceModule.PictureCallbackListener callback) {
            // A new pool is made per instance, and responseTakePicture creates one PictureSaver
            // per shot.
            this.executor = Executors.newFixedThreadPool(2);
            this.mainHandler = new Handler(Looper.getMainLooper());
            this.activity = activity;
            this.callback = callback;
        }
    }

}
