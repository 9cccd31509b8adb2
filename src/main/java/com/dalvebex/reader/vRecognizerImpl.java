package com.dalvebex.reader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.IDCRScanner;
import com.dalvebex.idcr.data.ExtraImages;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.CameraOpenFailException;
import com.dalvebex.idcr.exception.CocException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;
import com.dalvebex.reader.callback.vRecognizerImplCallback;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class vRecognizerImpl implements Camera.PreviewCallback, Camera.AutoFocusCallback, SurfaceHolder.Callback {
    /**
     * Retry interval and total wait in milliseconds for connectToCamera; prepareScanner passes the
     * same two values as literals.
     */
    private static final int CAMERA_CONNECT_RETRY_INTERVAL = 50;
    private static final int CAMERA_CONNECT_TIMEOUT = 5000;
    private static final String TAG;
    /**
     * Shared by every instance: 0 selects the back camera and 1 the front one; setFacing and
     * swapCamera write it and setFrameConfig copies it into mConfig.cameraIdx.
     */
    private static int vRecognizerImplCameraIdx;
    /**
     * Int value of the CardOrientation last applied by changeGuideRect; a later call with a
     * different orientation swaps the guide's width and height.
     */
    public int changeGuideRectOrientation;
    AndroidConfig mConfig;
    Context mContext;
    /**
     * Uptime of the last preview frame that was accepted; a frame arriving less than 3 ms after it
     * is dropped.
     */
    private long mLastPreviewTime;
    vRecognizerImplCallback mImplCallback = null;
    /**
     * Both start times use 0 to mean not started; the worker sets them on its first active
     * iteration, and the detect start is reset each time a card is seen.
     */
    private long mCamRecogStartTime = 0;
    private long mCamDetectStartTime = 0;
    private Camera mCamera = null;
    private boolean isSurfaceValid = false;
    /**
     * Set again by prepareScanner and makePreviewGo so the next frame fires setOverlayViewGuide
     * and restarts the 3 ms throttle.
     */
    private boolean mFirstPreviewFrame = true;
    /**
     * The camera fills mPreviewBuffer through addCallbackBuffer, while nativeBuffer holds the copy
     * the scanner reads and also serves as the monitor for the frame handoff; both are allocated
     * and dropped together at one size.
     */
    private ByteBuffer mPreviewBuffer = null;
    private ByteBuffer nativeBuffer = null;
    private Thread recognizerThread = null;
    /**
     * Set by setCameraDisplayOrientation; when true, setNativeConfigs turns the scan orientation
     * by two quarter turns.
     */
    private boolean mReversed = false;
    /**
     * While false the worker loop keeps running but skips scanning; startRecognizer and
     * stopRecognizer toggle it.
     */
    private boolean recogStarted = false;
    /**
     * Static, so one running worker in any instance blocks makePreviewGo and makes restartScan
     * wait; it is true from the start of DetectorTaskRunner until its cleanup ends.
     */
    private static boolean taskInProgress = false;
    /**
     * True only while the worker waits on nativeBuffer; onPreviewFrame copies a frame only in that
     * window, so frames arriving during a scan are dropped.
     */
    private static boolean cameraBufferWaiting = false;
    /**
     * -1 means no state yet, 1 card detected, 0 no card; the IDMSG002 and IDMSG001 messages are
     * sent only when this changes.
     */
    private int detectionState = -1;
    IDCRScanner idcrScanner = null;
    IDCRScanResult mIdcrResult = null;
    /**
     * One-second Timer and its tick count, capped at 59; the worker compares the count with
     * recogTimeout as a second recognition timeout.
     */
    private Timer mRecogTimer = null;
    /**
     * Last guide rectangle passed to onUpdateGuideline, used to skip repeat updates.
     */
    private Rect currentRect = new Rect();
    private int recogTimerCount = 0;
    ScanConfig scanConfig = null;
    FrameConfig frameConfig = new FrameConfig();
    private boolean isFlashOn = false;
    boolean requestStop = false;
    /**
     * Guarded by its own monitor; the worker clears a pending request and sends onCameraStarted
     * again.
     */
    RequestChangeScannerType requestChangeScannerType = new RequestChangeScannerType();
    LoadResult loadResult = null;
    private static RecognizerCode.CameraFacingEnum cameraFacingMode = RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;
    /**
     * When false, camera opening, buffer sizing and preview start are skipped.
     */
    protected boolean useCamera = true;
    /**
     * Worker body run on recognizerThread; one run covers a whole session from onCameraStarted to
     * camera release.
     */
    Runnable DetectorTaskRunner = new Runnable() {
        // Loops until requestStop, scanning one frame per pass, and always falls through to the
        // cleanup after the loop.
        @Override // java.lang.Runnable
        public void run() {
            // bTimerProcessed turns true once a card is seen, after which the detect timer is no
            // longer recomputed; passportCnt counts detected passport frames.
            boolean bTimerProcessed = false;
            long timer = 0;
            long recogTimer = 0;
            int passportCnt = 0;
            // Per-session state is reset here so a restarted worker does not inherit old timers,
            // detection state or stop requests.
            vRecognizerImpl.taskInProgress = true;
            vRecognizerImpl.this.mCamDetectStartTime = 0L;
            vRecognizerImpl.this.mCamRecogStartTime = 0L;
            vRecognizerImpl.this.detectionState = -1;
            vRecognizerImpl.this.requestStop = false;
            if (vRecognizerImpl.this.mImplCallback != null) {
                vRecognizerImpl.this.mImplCallback.onCameraStarted();
            }
            vRecognizerImpl.this.RecognizerTimerStart();
            // One result object is reused for the whole session, so image fields and the valid
            // cropped frame list build up across frames.
            vRecognizerResult finalResult = new vRecognizerResult();
            finalResult.cardScannerType = vRecognizerImpl.this.mConfig.scannerType.value();
            finalResult.engineInfo = vRecognizerImpl.this.getEngineInfo();
            finalResult.engineLicense = vRecognizerImpl.this.getEngineLicense();
            finalResult.engineExpiry = vRecognizerImpl.this.getEngineExpiry();
            while (!vRecognizerImpl.this.requestStop) {
                synchronized (vRecognizerImpl.this.requestChangeScannerType) {
                    if (vRecognizerImpl.this.requestChangeScannerType.needChange()) {
                        vRecognizerImpl.this.requestChangeScannerType.changeComplete();
                        if (vRecognizerImpl.this.mImplCallback != null) {
                            vRecognizerImpl.this.mImplCallback.onCameraStarted();
                        }
                    }
                }
                // Goes straight back to the top of the loop, so the thread spins without waiting
                // until startRecognizer is called.
                if (!vRecognizerImpl.this.recogStarted) {
                    continue;
                }
                // Set lazily so both timeouts count from the first active scan rather than from
                // thread start.
                if (vRecognizerImpl.this.mCamDetectStartTime == 0) {
                    vRecognizerImpl.this.mCamDetectStartTime = SystemClock.uptimeMillis();
                }
                if (vRecognizerImpl.this.mCamRecogStartTime == 0) {
                    vRecognizerImpl.this.mCamRecogStartTime = SystemClock.uptimeMillis();
                }
                // wait for onPreviewFrame to copy the next frame into nativeBuffer
                vRecognizerImpl.cameraBufferWaiting = true;
                synchronized (vRecognizerImpl.this.nativeBuffer) {
                    try {
                        vRecognizerImpl.this.nativeBuffer.wait(300L);
                    } catch (InterruptedException e) {
                        if (vRecognizerImpl.this.mImplCallback != null) {
                            vRecognizerImpl.this.mImplCallback.onError(e);
                        }
                    }
                }
                vRecognizerImpl.cameraBufferWaiting = false;
                // Checked right after the wait because surfaceDestroyed and pauseScanning set the
                // flag from other threads.
                if (vRecognizerImpl.this.requestStop) {
                    break;
                }
                try {
                    // Frame and scan configuration are rebuilt for every frame so orientation,
                    // guide and capture changes take effect on the next scan.
                    vRecognizerImpl.this.setNativeConfigs(vRecognizerImpl.this.nativeBuffer);
                    IDCRScanResult scanResult = vRecognizerImpl.this.idcrScanner.scanBuffer(vRecognizerImpl.this.mConfig.id, vRecognizerImpl.this.scanConfig);
                    // A stop that arrives during the scan discards the new result after clearing
                    // its data, without reporting it.
                    if (vRecognizerImpl.this.requestStop) {
                        if (scanResult != null) {
                            scanResult.clearPrivacyData();
                            scanResult.clearAllData();
                            scanResult.clearAllImageData();
                        }
                        break;
                    }
                    // The previous result is cleared before the field is replaced with the new
                    // one.
                    vRecognizerImpl.this.santizeData();
                    vRecognizerImpl.this.mIdcrResult = scanResult;
                    if (scanResult != null) {
                        vRecognizerImpl.this.setImageData(finalResult, scanResult);
                        ResultCode errCode = scanResult.getCode();
                        // Fatal engine codes end the session with an error; any other non-OK code
                        // is treated as a frame without a card.
                        if (vRecognizerImpl.this.isEngineError(errCode)) {
                            String errMsg = "OCREngine Exception (" + errCode + ")";
                            CocException exception = new CocException(errMsg);
                            if (vRecognizerImpl.this.mImplCallback != null) {
                                vRecognizerImpl.this.mImplCallback.onError(exception);
                            }
                            vRecognizerImpl.this.RecognizerTimerStop();
                            vRecognizerImpl.this.requestStop = true;
                            break;
                        }
                        // Elapsed times are whole seconds, so 10 300 ms becomes 10; a value past
                        // its limit is zeroed, so the timeout checks below fire only on an
                        // iteration whose count equals the limit exactly.
                        if (!vRecognizerImpl.this.mConfig.timeoutDisabled) {
                            if (!bTimerProcessed) {
                                timer = (SystemClock.uptimeMillis() - vRecognizerImpl.this.mCamDetectStartTime) / 1000;
                            }
                            recogTimer = (SystemClock.uptimeMillis() - vRecognizerImpl.this.mCamRecogStartTime) / 1000;
                            if (timer > vRecognizerImpl.this.mConfig.detectTimeout) {
                                timer = 0;
                            }
                            if (recogTimer > vRecognizerImpl.this.mConfig.recogTimeout) {
                                recogTimer = 0;
                            }
                        }
                        // Result says whether every meta-info check passed; it gates the success
                        // path in sendFinalMessage.
                        boolean isScannedBufferSent = vRecognizerImpl.this.sendMessage(finalResult.fullImageData, scanResult);
                        vRecognizerImpl.this.updateGuideLine(finalResult, scanResult.isCardDetected());
                        // A frame counts as detected when the engine found a card or asks for the
                        // guide-rect image to be used.
                        if (scanResult.isCardDetected() || scanResult.useGuideRectImage()) {
                            if (Utils.getSaveImageFlag()) {
                                vRecognizerImpl.this.saveDebugImages(finalResult);
                            }
                            // For passports, every third detected frame while the result is still
                            // incomplete sends PPMSG007; for example frames 1, 2 and 3 trigger it
                            // on frame 3 and the count restarts.
                            if (vRecognizerImpl.this.mConfig.scannerType == ScannerType.PASSPORT) {
                                passportCnt++;
                                if (!scanResult.isCompleted() && passportCnt == 3) {
                                    vRecognizerImpl.this.mImplCallback.onMessage(RecognizerCode.MessageCode.PPMSG007);
                                    passportCnt = 0;
                                }
                            }
                            // Seeing a card restarts the detect clock and, through
                            // bTimerProcessed, stops the detect timeout from firing for the rest
                            // of the session.
                            if (!vRecognizerImpl.this.mConfig.timeoutDisabled) {
                                vRecognizerImpl.this.mCamDetectStartTime = SystemClock.uptimeMillis();
                                bTimerProcessed = true;
                                timer = 0;
                            }
                            // Transition into the detected state sends the last full frame, when
                            // there is one, and IDMSG002.
                            if (vRecognizerImpl.this.detectionState == 0 || vRecognizerImpl.this.detectionState == -1) {
                                vRecognizerImpl.this.detectionState = 1;
                                if (finalResult.fullImageData != null) {
                                    vRecognizerImpl.this.mImplCallback.getLastFullFrameImage(finalResult.fullImageData, scanResult.getFullFrameMasks());
                                }
                                vRecognizerImpl.this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG002);
                            }
                        } else if (errCode != ResultCode.OK) {
                            if (vRecognizerImpl.this.detectionState == 1 || vRecognizerImpl.this.detectionState == -1) {
                                vRecognizerImpl.this.detectionState = 0;
                                if (finalResult.fullImageData != null) {
                                    vRecognizerImpl.this.mImplCallback.getLastFullFrameImage(finalResult.fullImageData, scanResult.getFullFrameMasks());
                                }
                                vRecognizerImpl.this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG001);
                            }
                        }
                        if (!vRecognizerImpl.this.mConfig.disableDefaultRectView) {
                            vRecognizerImpl.this.mImplCallback.changeGuideInfo(true, finalResult.cardDetected);
                        }
                        if (!vRecognizerImpl.this.mConfig.timeoutDisabled) {
                            // Detect timeout applies only while no card has been seen in this
                            // session.
                            if (timer == vRecognizerImpl.this.mConfig.detectTimeout && !bTimerProcessed) {
                                vRecognizerImpl.this.RecognizerTimerStop();
                                vRecognizerImpl.this.mImplCallback.onTimeout();
                                vRecognizerImpl.this.requestStop = true;
                                break;
                            }
                            // Either the uptime-based second count hits the limit exactly or the
                            // Timer tick count passes it; with recogTimeout 20 the tick count ends
                            // the session once it reaches 21.
                            if (recogTimer == vRecognizerImpl.this.mConfig.recogTimeout || vRecognizerImpl.this.recogTimerCount > vRecognizerImpl.this.mConfig.recogTimeout) {
                                if (!vRecognizerImpl.this.mConfig.disableTimeoutImage && finalResult.fullImageData != null) {
                                    vRecognizerImpl.this.mImplCallback.getLastFullFrameImage(finalResult.fullImageData, finalResult.fullFrameMasks);
                                }
                                vRecognizerImpl.this.RecognizerTimerStop();
                                vRecognizerImpl.this.mImplCallback.onTimeout();
                                vRecognizerImpl.this.requestStop = true;
                                break;
                            }
                        }
                        // requestStop may have been set by another thread while the callbacks
                        // above ran.
                        if (vRecognizerImpl.this.requestStop) {
                            break;
                        }
                        // Only an OK and completed result is a candidate for success; otherwise
                        // the loop scans the next frame.
                        if (errCode == ResultCode.OK && scanResult.isCompleted()) {
                            if (vRecognizerImpl.this.requestStop) {
                                break;
                            }
                            finalResult.setDetailScanResult(scanResult);
                            if (finalResult.photoData != null) {
                                // The photo feature is obtained from the callback and checked by
                                // sendFinalMessage when checkPhotoFeature is set.
                                finalResult.photoFeature = vRecognizerImpl.this.mImplCallback.onRequestPhotoFeature(finalResult.photoData);
                            }
                            // sendFinalMessage returns true only after onSuccess, which ends the
                            // loop; a refused result keeps the session scanning.
                            if (vRecognizerImpl.this.sendFinalMessage(finalResult, isScannedBufferSent)) {
                                break;
                            }
                        }
                    }
                } catch (UnavailableException | NotInitializedException | AlreadyInUseException e) {
                    e.toString();
                    if (vRecognizerImpl.this.mImplCallback != null) {
                        vRecognizerImpl.this.mImplCallback.onError(e);
                    }
                    vRecognizerImpl.this.RecognizerTimerStop();
                    vRecognizerImpl.this.requestStop = true;
                }
                Thread.yield();
            }
            // Cleanup runs on every exit from the loop: frame bytes are overwritten with zeros,
            // the scanner is reset, the camera released, and taskInProgress cleared so restartScan
            // can go on.
            vRecognizerImpl.zeroFillByteBuffer(vRecognizerImpl.this.mPreviewBuffer);
            vRecognizerImpl.zeroFillByteBuffer(vRecognizerImpl.this.nativeBuffer);
            vRecognizerImpl.this.idcrScanner.resetScanner(vRecognizerImpl.this.mConfig.id);
            vRecognizerImpl.this.releaseCamera();
            vRecognizerImpl.this.RecognizerTimerStop();
            vRecognizerImpl.taskInProgress = false;
        }
    };
    /**
     * Codes listed here end the session; every other code leaves the loop running.
     */
    private boolean isEngineError(ResultCode errCode) {
        if (errCode == ResultCode.ERR_FAILED_WITH_UNKNOWN || errCode == ResultCode.ERR_EXPIRED || errCode == ResultCode.ERR_NO_MODEL_FILES || errCode == ResultCode.ERR_NO_IMAGE || errCode == ResultCode.ERR_FAILED_TO_LOAD_MODELS || errCode == ResultCode.ERR_LICENSED || errCode == ResultCode.ERR_LICENSE_CORVERAGE) {
            return true;
        }
        return false;
    }

    /**
     * True for ID, ID_EXPANSION, RESIDENCE, PASSPORT and VID; only these types run the threshold
     * checks and request extra images.
     */
    private boolean isScannerTypeUseCheckMetaInfo() {
        if (this.mConfig.scannerType != ScannerType.ID && this.mConfig.scannerType != ScannerType.ID_EXPANSION && this.mConfig.scannerType != ScannerType.RESIDENCE && this.mConfig.scannerType != ScannerType.PASSPORT && this.mConfig.scannerType != ScannerType.VID) {
            return false;
        }
        return true;
    }

    /**
     * Returns true straight away for other scanner types; for the listed types each score uses -1
     * to mean not produced, and it returns true only when the callback is set, at least one score
     * exists and no check fails.
     */
    private boolean sendMessage(Bitmap fullImageData, IDCRScanResult idcrResult) {
        if (!isScannerTypeUseCheckMetaInfo()) {
            return true;
        }
        float possibility = idcrResult.getSpecularRatio();
        float score = idcrResult.getFaceInfo().getScore();
        float pre = idcrResult.getColorScore();
        float highScore = idcrResult.getFakeScore();
        // Failure directions: specular ratio above its threshold, face score below, color score
        // below, and fake score at or above its threshold.
        boolean specularRatio = possibility > this.mConfig.specularRatioThreshold && possibility != -1.0f;
        boolean faceScore = score < this.mConfig.faceScoreThreshold && score != -1.0f;
        boolean colorScore = pre < this.mConfig.colorScoreThreshold && pre != -1.0f;
        boolean fakeScore = highScore >= this.mConfig.fakeDetectionThreshold && highScore != -1.0f;
        boolean isThresholdExceeded = false;
        // With all four scores at -1, or no callback, the method returns false, so
        // sendFinalMessage refuses success unless bypassThresholdInfo is set.
        if (this.mImplCallback != null && (possibility != -1.0f || score != -1.0f || pre != -1.0f || highScore != -1.0f)) {
            boolean allPassed = true;
            if (specularRatio) {
                if (fullImageData != null) {
                    this.mImplCallback.getLastFullFrameImage(fullImageData, idcrResult.getFullFrameMasks());
                }
                this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG003);
                allPassed = false;
            }
            if (faceScore) {
                if (fullImageData != null) {
                    this.mImplCallback.getLastFullFrameImage(fullImageData, idcrResult.getFullFrameMasks());
                }
                this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG004);
                allPassed = false;
            }
            // Color and fake checks apply only to a completed result; for example specular 0.2
            // against 0.3 and face 0.9 against 0.5 with both others -1 send no message and return
            // true.
            if (idcrResult.isCompleted()) {
                if (colorScore) {
                    if (fullImageData != null) {
                        this.mImplCallback.getLastFullFrameImage(fullImageData, idcrResult.getFullFrameMasks());
                    }
                    this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG005);
                    allPassed = false;
                }
                // A fake score returns false at once, after IDMSG008, without a frame image and
                // without reaching the remaining assignment.
                if (fakeScore) {
                    this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG008);
                    return false;
                }
            }
            isThresholdExceeded = allPassed;
        }
        return isThresholdExceeded;
    }

    /**
     * Converts the engine's images to Bitmaps on the shared result: the full frame on every scan,
     * the crop when a card is detected, and face, masked and extra images only on a completed
     * scan.
     */
    private void setImageData(vRecognizerResult finalResult, IDCRScanResult idcrResult) {
        if (idcrResult == null) {
            return;
        }
        finalResult.fullImageData = createBitmapFromARGBByteBuffer(idcrResult.getFullImage());
        if (idcrResult.isCardDetected() || idcrResult.useGuideRectImage()) {
            finalResult.cropImageData = createBitmapFromARGBByteBuffer(idcrResult.getCropImage());
            // Keeps a sliding window of the newest crops; with saveValidCroppedFrameCnt 3 and a
            // list holding a, b, c, a new crop d removes a and leaves b, c, d.
            if (finalResult.cropImageData != null && this.mConfig.saveValidCroppedFrameCnt > 0) {
                if (finalResult.validCroppedFrames.size() >= this.mConfig.saveValidCroppedFrameCnt) {
                    finalResult.validCroppedFrames.remove(0);
                }
                // A separate Bitmap copy is stored because cropImageData is replaced on the next
                // detected frame.
                finalResult.validCroppedFrames.add(finalResult.cropImageData.copy(finalResult.cropImageData.getConfig(), finalResult.cropImageData.isMutable()));
            }
        }
        if (idcrResult.isCompleted()) {
            finalResult.photoData = createBitmapFromARGBByteBuffer(idcrResult.getFaceImage());
            finalResult.face400Data = createBitmapFromARGBByteBuffer(idcrResult.getFace400Image());
            finalResult.maskedCropImageData = createBitmapFromARGBByteBuffer(idcrResult.getCropMaskedImage());
            finalResult.cropMarginImageData = createBitmapFromARGBByteBuffer(idcrResult.getExtraImage("crop_margin_image"));
            finalResult.maskedFullFrameImageData = createBitmapFromARGBByteBuffer(idcrResult.getExtraImage("full_frame_mask_image"));
        }
        // The engine's image buffers are cleared once converted, so each frame's images are read
        // only once.
        idcrResult.clearAllImageData();
    }

    /**
     * Runs before every scan; orientation counts quarter turns modulo 4, so orientation 1 with
     * mReversed becomes 3.
     */
    private void setNativeConfigs(ByteBuffer nativeBuffer) throws NotInitializedException, UnavailableException {
        int previewWidth = this.mConfig.cameraPreviewWidth;
        int previewHeight = this.mConfig.cameraPreviewHeight;
        this.frameConfig.guideRect = this.mConfig.guideRect;
        if (this.mReversed) {
            this.frameConfig.orientation = (this.mConfig.orientation + 2) % 4;
        } else {
            this.frameConfig.orientation = this.mConfig.orientation;
        }
        this.frameConfig.minimalScanMode = Utils.isMinimalScanMode() ? 1 : 0;
        this.idcrScanner.setFrameConfig(this.mConfig.id, this.frameConfig);
        // Capture scanners take their edge type and auto-capture mode from the config, so
        // switchCaptureMode changes apply on the next frame.
        if (this.mConfig.scannerType == ScannerType.CAPTURE) {
            this.scanConfig.setEdgeType(this.mConfig.captureType);
            this.idcrScanner.setAutoCaptureMode(this.mConfig.id, this.mConfig.isCaptureAutoMode);
        }
        if (isScannerTypeUseCheckMetaInfo()) {
            if (this.mConfig.reqCropMarginImage) {
                this.scanConfig.addExtraOption(ExtraImages.getCropMarginImageOption(this.mConfig.cropWidth, this.mConfig.cropHeight, this.mConfig.extendRatio, this.mConfig.applyMask));
            }
            if (this.mConfig.reqFullMaskImage) {
                this.scanConfig.addExtraOption(ExtraImages.getFullFrameMaskImageOption());
            }
        }
        // The scanner reads nativeBuffer's backing array directly as an NV21 frame at the
        // configured preview size.
        this.scanConfig.set(nativeBuffer.array(), previewWidth, previewHeight, BufferType.NV21, true, false);
    }

    /**
     * Stores the detection flag on the result and sends onUpdateGuideline only when the recomputed
     * rectangle is not null, has non-zero top and left, and differs from the last one in both top
     * and right.
     */
    private void updateGuideLine(vRecognizerResult result, boolean isCardDetected) {
        if (this.mImplCallback == null) {
            return;
        }
        result.cardDetected = isCardDetected;
        Rect tr = getGuideFrame(this.mConfig.orientation, this.mConfig.displayPreviewWidth, this.mConfig.displayPreviewHeight);
        if (tr == null || tr.top == 0 || tr.left == 0 || tr.top == this.currentRect.top || tr.right == this.currentRect.right) {
            return;
        }
        this.currentRect = tr;
        this.mImplCallback.onUpdateGuideline(tr);
    }

    /**
     * Writes the current full frame as a JPEG at quality 90 into DCIM/OCR through MediaStore,
     * named by the current time with a _full.jpg suffix.
     */
    private void saveDebugImages(vRecognizerResult finalResult) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentTime = simpleDateFormat.format(new Date());
        ContentValues values = new ContentValues();
        values.put("_display_name", currentTime + "_full.jpg");
        values.put("mime_type", "image/jpeg");
        values.put("relative_path", Environment.DIRECTORY_DCIM + File.separator + "OCR");
        ContentResolver cr = this.mContext.getContentResolver();
        Uri uri = null;
        try {
            uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            try (OutputStream os = cr.openOutputStream(uri)) {
                if (os == null) {
                    throw new IOException("Failed to open output stream.");
                }
                if (finalResult.fullImageData != null && finalResult.fullImageData != null && !finalResult.fullImageData.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }
        } catch (IOException e) {
            if (uri != null) {
                cr.delete(uri, null, null);
            }
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * Success needs a passing meta check unless the scanner type skips those checks or
     * bypassThresholdInfo is set; a missing photo feature with checkPhotoFeature sends IDMSG006
     * and keeps scanning.
     */
    private boolean sendFinalMessage(vRecognizerResult finalResult, boolean isSuccess) {
        boolean sendResult = false;
        if (!isScannerTypeUseCheckMetaInfo() || this.mConfig.bypassThresholdInfo) {
            sendResult = true;
        } else if (isSuccess) {
            sendResult = true;
        }
        if (!sendResult) {
            return false;
        }
        if (finalResult.photoFeature == null && this.mConfig.checkPhotoFeature) {
            this.mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG006);
            return false;
        }
        // Success path: sends the last frame, stops the timer, reports onSuccess and sets
        // requestStop before returning true so the worker leaves its loop.
        this.mImplCallback.getLastFullFrameImage(finalResult.fullImageData, finalResult.fullFrameMasks);
        RecognizerTimerStop();
        this.mImplCallback.onSuccess(finalResult);
        this.requestStop = true;
        return true;
    }

    /**
     * Int values compared by changeGuideRect to decide whether to swap guide width and height.
     */
    public enum CardOrientation {
        HORIZONTAL(0),
        VERTICAL(1);
        
        private final int value;

        CardOrientation(int value) {
            this.value = value;
        }

        public int getInt() {
            return this.value;
        }
    }

    /**
     * Pending scanner type change; requestChangeScanner sets the flag and the worker clears it
     * with changeComplete while holding this object's monitor.
     */
    class RequestChangeScannerType {
        boolean change_type = false;
        int scannerType = 0;

        RequestChangeScannerType() {
        }

        void requestChangeScanner(int scannerType) {
            this.scannerType = scannerType;
            this.change_type = true;
        }

        void changeComplete() {
            this.change_type = false;
        }

        boolean needChange() {
            return this.change_type;
        }

        int getScannerType() {
            return this.scannerType;
        }
    }

    /**
     * Expects a non-null buffer: clear sets position 0, put writes capacity zero bytes over the
     * whole buffer, and rewind leaves position 0 for the next copy.
     */
    public static void zeroFillByteBuffer(ByteBuffer byteBuffer) {
        byteBuffer.clear();
        byteBuffer.put(new byte[byteBuffer.capacity()]);
        byteBuffer.rewind();
    }

    static {
        TAG = "vRecognizerImpl";
    }

    /**
     * Builds the scanner from the config's asset map and seeds the frame angle limit and scan edge
     * type; scanner construction may throw the declared exceptions.
     */
    vRecognizerImpl(Context cxt, AndroidConfig config) throws NotInitializedException, UnavailableException {
        this.mContext = cxt;
        this.mConfig = config;
        this.frameConfig.angleLimit = this.mConfig.angleLimit;
        this.idcrScanner = new IDCRScanner(this.mConfig.assetMap, this.mConfig);
        this.scanConfig = new ScanConfig();
        this.scanConfig.edgeType = this.mConfig.captureType;
    }

    /**
     * The callback should be set before scanning starts, since several worker and preview paths
     * call it without a null check.
     */
    public void vRecognizerImpleCallback(vRecognizerImplCallback icb) {
        this.mImplCallback = icb;
    }

    /**
     * Returns the first value openCamera returns, null included; it retries only when
     * CameraOpenFailException is thrown, sleeping the interval between tries until the wait
     * elapses, and any other exception ends retries by zeroing the wait.
     */
    private Camera connectToCamera(int millisecondsInterval, int millisecondsWaitForAccess) {
        long starttime = System.currentTimeMillis();
        if (this.useCamera) {
            do {
                try {
                    return openCamera(this.mConfig);
                } catch (CameraOpenFailException e) {
                    try {
                        Log.w(TAG, "Wasn't able to connect to camera service. Waiting and trying again...");
                        vRecognizerImplCallback callback = this.mImplCallback;
                        if (callback != null) {
                            callback.onError(e);
                        }
                        Thread.sleep(millisecondsInterval);
                    } catch (InterruptedException interrupted) {
                        Log.e(TAG, "Interrupted while waiting for camera", interrupted);
                        vRecognizerImplCallback callback = this.mImplCallback;
                        if (callback != null) {
                            callback.onError(interrupted);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Unexpected exception. Please report it", e);
                    vRecognizerImplCallback callback = this.mImplCallback;
                    if (callback != null) {
                        callback.onError(e);
                    }
                    millisecondsWaitForAccess = 0;
                }
            } while (System.currentTimeMillis() - starttime < millisecondsWaitForAccess);
        }
        Log.e(TAG, "camera connect timeout");
        return null;
    }

    /**
     * Opens a camera only when none is held, then sets display orientation, exposure, preview
     * size, focus mode, zoom 0 and a picture size; it returns quietly when the camera cannot be
     * opened.
     */
    synchronized void prepareScanner() throws RuntimeException {
        this.mFirstPreviewFrame = true;
        if (this.useCamera && this.mCamera == null) {
            Camera openCameraFacing = connectToCamera(50, 5000);
            this.mCamera = openCameraFacing;
            if (openCameraFacing == null) {
                Log.e(TAG, "prepare scanner couldn't connect to camera!");
                return;
            }
            Log.v(TAG, "camera is connected");
            setCameraDisplayOrientation(this.mCamera);
            // Adding 0 re-applies the current exposure compensation.
            setCameraBrightness(this.mCamera, 0);
            Camera.Parameters parameters = this.mCamera.getParameters();
            parameters.setPreviewSize(this.mConfig.cameraPreviewWidth, this.mConfig.cameraPreviewHeight);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains("continuous-video")) {
                parameters.setFocusMode("continuous-video");
            }
            parameters.setZoom(0);
            List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
            int _camera_width = 1920;
            int _camera_height = 1080;
            // Picks the supported picture size whose pixel count is nearest the configured one;
            // for 1920 by 1080 (2 073 600 pixels) an exact 1920 by 1080 wins with difference 0,
            // and 1920 by 1080 stays if the list is empty.
            int width = this.mConfig.cameraPictureWidth * this.mConfig.cameraPictureHeight;
            int calWdith = 100000000;
            // pick the picture size whose pixel count is closest to the configured one
            for (Camera.Size size : sizes) {
                int targetWidth = Math.abs((size.width * size.height) - width);
                if (targetWidth < calWdith) {
                    _camera_width = size.width;
                    _camera_height = size.height;
                    calWdith = targetWidth;
                }
            }
            parameters.setPictureSize(_camera_width, _camera_height);
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(this.mConfig.cameraIdx, camInfo);
            // Shutter sound is turned off only where the camera reports it can be.
            if (camInfo.canDisableShutterSound) {
                this.mCamera.enableShutterSound(false);
            }
            this.mCamera.setParameters(parameters);
            return;
        }
        if (!this.useCamera) {
            Log.w(TAG, "useCamera is false!");
            return;
        }
        Camera camera = this.mCamera;
        if (camera != null) {
            Log.d(TAG, "we already have a camera instance: " + this.mCamera);
        }
    }

    /**
     * Copies the static facing index into the config and pushes verification, accumulation,
     * distance and guide settings to the scanner; capture scanners also get checkFocusCnt 3.
     */
    private void setFrameConfig() throws NotInitializedException, UnavailableException {
        this.mConfig.cameraIdx = vRecognizerImplCameraIdx;
        this.frameConfig.orientation = this.mConfig.orientation;
        this.frameConfig.distanceLimit = this.mConfig.guide_rect_distance_limit;
        this.frameConfig.verificationCnt = this.mConfig.idVerificationCnt;
        this.frameConfig.maxAccumulationCnt = this.mConfig.maxAccumulationCnt;
        boolean isCapture = this.mConfig.scannerType == ScannerType.CAPTURE;
        if (isCapture) {
            this.frameConfig.checkFocusCnt = 3;
        }
        this.frameConfig.guideRect = this.mConfig.guideRect;
        this.idcrScanner.setFrameConfig(this.mConfig.id, this.frameConfig);
    }

    /**
     * Order matters: camera, scanner load, frame config, buffer sizing, surface callback, preview
     * callback, and preview start only if the surface already exists, otherwise surfaceCreated
     * starts it.
     */
    synchronized boolean resumeScanning(SurfaceHolder sh) throws RuntimeException, NotInitializedException, UnavailableException {
        boolean newscanner = false;
        if (this.mCamera == null) {
            prepareScanner();
            newscanner = true;
        }
        if (this.useCamera && this.mCamera == null) {
            Log.e(TAG, "null camera. failure");
            return false;
        }
        IDCRScanner scanner = this.idcrScanner;
        if (scanner == null) {
            return false;
        }
        try {
            // A failed load is reported, but setup continues to setFrameConfig.
            LoadResult loadResult = scanner.getScanner(this.mConfig.id);
            this.loadResult = loadResult;
        } catch (NotInitializedException e) {
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback != null) {
                callback.onError(e);
            }
        }
        setFrameConfig();
        if (this.useCamera) {
            Camera camera = this.mCamera;
            // Integer bits divided by 8 times width times height times 3 over 2; NV21 reports 12
            // bits, giving 1 times 1920 times 1080 times 3 over 2 = 3 110 400 bytes.
            int mDataBuffSize = ((ImageFormat.getBitsPerPixel(camera.getParameters().getPreviewFormat()) / 8) * this.mConfig.cameraPreviewWidth * this.mConfig.cameraPreviewHeight * 3) / 2;
            ByteBuffer byteBuffer = this.mPreviewBuffer;
            if (byteBuffer != null) {
                Log.d(TAG, "surface buffer size : " + this.mPreviewBuffer.capacity() + ", " + mDataBuffSize);
                // Both buffers are dropped and reallocated when the preview size gives a different
                // capacity.
                if (this.mPreviewBuffer.capacity() != mDataBuffSize) {
                    this.mPreviewBuffer = null;
                    this.nativeBuffer = null;
                }
            }
            if (this.mPreviewBuffer == null) {
                this.mPreviewBuffer = ByteBuffer.allocateDirect(mDataBuffSize);
                this.nativeBuffer = ByteBuffer.allocateDirect(mDataBuffSize);
            }
            // The buffer is queued only for a newly opened camera; onPreviewFrame queues it again
            // after each frame.
            if (newscanner) {
                this.mCamera.addCallbackBuffer(this.mPreviewBuffer.array());
            }
        }
        sh.addCallback(this);
        // 3 is the SURFACE_TYPE_PUSH_BUFFERS value.
        sh.setType(3);
        if (this.useCamera && newscanner) {
            this.mCamera.setPreviewCallbackWithBuffer(this);
        }
        // If the surface is not ready yet, surfaceCreated later calls makePreviewGo instead.
        if (this.isSurfaceValid) {
            makePreviewGo(sh, newscanner);
        }
        return true;
    }

    /**
     * Clears any earlier stop request and lets the worker begin scanning frames.
     */
    void startRecognizer() {
        this.requestStop = false;
        this.recogStarted = true;
    }

    /**
     * The worker keeps running and the preview continues; only scanning is skipped until
     * startRecognizer.
     */
    void stopRecognizer() {
        this.recogStarted = false;
    }

    /**
     * Engine info, license and expiry fall back to an empty string or 0 when the scanner is
     * unavailable.
     */
    String getEngineInfo() {
        try {
            return this.idcrScanner.getEngineInfo(this.mConfig.id);
        } catch (UnavailableException e) {
            e.printStackTrace();
            return "";
        }
    }

    String getEngineLicense() {
        try {
            return this.idcrScanner.getEngineLicense(this.mConfig.id);
        } catch (UnavailableException e) {
            e.printStackTrace();
            return "";
        }
    }

    int getEngineExpiry() {
        try {
            return this.idcrScanner.getEngineExpiry(this.mConfig.id);
        } catch (UnavailableException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The worker sees the flag at its next check, leaves the loop and releases the camera in its
     * cleanup.
     */
    public void pauseScanning() {
        this.requestStop = true;
    }

    public void endScanning() {
        pauseScanning();
    }

    /**
     * Clears the data held in the last scan result, if any.
     */
    public void santizeData() {
        IDCRScanResult scanResult = this.mIdcrResult;
        if (scanResult != null) {
            scanResult.clear();
        }
    }

    /**
     * Refuses while any worker runs, because taskInProgress is static; otherwise attaches the
     * surface, starts a worker if none is alive, starts the preview and requests one autofocus.
     */
    private synchronized boolean makePreviewGo(SurfaceHolder sh, boolean isNewCamera) {
        if (taskInProgress) {
            return false;
        }
        this.mFirstPreviewFrame = true;
        if (this.useCamera && isNewCamera) {
            try {
                this.mCamera.setPreviewDisplay(sh);
                try {
                    if (this.recognizerThread != null) {
                        Thread thread = this.recognizerThread;
                        Log.e(TAG, ", task  = " + thread.isAlive());
                    }
                    if (this.recognizerThread == null || !this.recognizerThread.isAlive()) {
                        this.requestStop = false;
                        this.recognizerThread = new Thread(this.DetectorTaskRunner);
                        this.recognizerThread.start();
                    }
                    // Returns true without touching the camera when useCamera is false or the
                    // camera is not new.
                    if (isNewCamera) {
                        this.mCamera.startPreview();
                        this.mCamera.autoFocus(this);
                    }
                    return true;
                } catch (RuntimeException t) {
                    vRecognizerImplCallback callback = this.mImplCallback;
                    if (callback != null) {
                        callback.onError(t);
                    }
                    Log.e(TAG, "startRecognizer failed on camera. Error: ", t);
                    return false;
                }
            } catch (IOException exception) {
                Log.e(TAG, "can't set preview display", exception);
                vRecognizerImplCallback callback = this.mImplCallback;
                if (callback != null) {
                    callback.onError(exception);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Needs a camera when useCamera is set; the surface is marked valid and the preview start is
     * attempted as for a new camera.
     */
    @Override // android.view.SurfaceHolder.Callback
    public synchronized void surfaceCreated(SurfaceHolder sh) {
        String str = TAG;
        Log.d(str, "RecognizerImpl.surfaceCreated()");
        if (this.mCamera == null && this.useCamera) {
            Log.e(str, "RecognizerImpl.surfaceCreated() - camera is null!");
            return;
        }
        this.isSurfaceValid = true;
        makePreviewGo(sh, true);
        Log.d(str, "RecognizerImpl.surfaceCreated(), surface is valid");
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder sh, int f, int w, int h) {
        Log.d(TAG, String.format("RecognizerImpl.surfaceChanged(holder?:%b, f:%d, w:%d, h:%d )", Boolean.valueOf(sh != null), Integer.valueOf(f), Integer.valueOf(w), Integer.valueOf(h)));
    }

    /**
     * Stops the worker through requestStop and an interrupt that wakes its frame wait, then stops
     * the preview; the camera itself is released by the worker's cleanup.
     */
    @Override // android.view.SurfaceHolder.Callback
    public synchronized void surfaceDestroyed(SurfaceHolder sh) {
        if (this.mCamera != null) {
            try {
                this.requestStop = true;
                if (this.recognizerThread != null) {
                    this.recognizerThread.interrupt();
                }
                this.recognizerThread = null;
                this.mCamera.stopPreview();
            } catch (Exception e) {
                vRecognizerImplCallback callback = this.mImplCallback;
                if (callback != null) {
                    callback.onError(e);
                }
                Log.e(TAG, "error stopping camera", e);
            }
        }
        this.isSurfaceValid = false;
    }

    /**
     * Runs on the camera callback thread; the buffer is queued again first so the camera can
     * deliver the next frame, and frames closer than 3 ms apart are dropped.
     */
    @Override // android.hardware.Camera.PreviewCallback
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        if (this.mCamera != null && this.mPreviewBuffer != null) {
            this.mPreviewBuffer.rewind();
            this.mCamera.addCallbackBuffer(this.mPreviewBuffer.array());
        }
        if (this.mFirstPreviewFrame) {
            this.mLastPreviewTime = SystemClock.uptimeMillis();
            this.mFirstPreviewFrame = false;
            this.mImplCallback.setOverlayViewGuide();
        } else {
            long nextPreviewTime = SystemClock.uptimeMillis();
            if (nextPreviewTime - this.mLastPreviewTime < 3) {
                return;
            }
            this.mLastPreviewTime = nextPreviewTime;
        }
        // A frame is copied only while the worker waits, so it is never overwritten mid-scan from
        // here.
        if (!cameraBufferWaiting) {
            return;
        }
        // The copy and notify happen under nativeBuffer's monitor, the same one the worker waits
        // on, which wakes it with the new frame.
        synchronized (this.nativeBuffer) {
            this.mPreviewBuffer.rewind();
            this.nativeBuffer.rewind();
            this.nativeBuffer.put(this.mPreviewBuffer);
            this.nativeBuffer.notify();
        }
    }

    /**
     * Null image gives a null Bitmap; otherwise the image's bytes and size are passed on.
     */
    private Bitmap createBitmapFromARGBByteBuffer(Image fullImage) {
        if (fullImage == null) {
            return null;
        }
        return createBitmapFromARGBByteBuffer(fullImage.getBuffer(), fullImage.getWidth(), fullImage.getHeight());
    }

    /**
     * Needs at least width times height times 4 bytes; invalid sizes or empty data give null, and
     * a failed channel reversal is reported while the unreversed bytes are used.
     */
    private Bitmap createBitmapFromARGBByteBuffer(byte[] imageBuff, int imageWidth, int imageHeight) {
        if (imageBuff == null || imageBuff.length == 0 || imageWidth <= 0 || imageHeight <= 0) {
            return null;
        }
        try {
            imageBuff = IDCRScanner.reverseImageChannelOrder(imageBuff, imageWidth, imageHeight, BufferType.BGRA);
        } catch (UnavailableException e) {
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback != null) {
                callback.onError(e);
            }
        }
        int size = imageWidth * imageHeight;
        int[] bytearray = new int[size];
        // Each four bytes form one int in ByteBuffer's default big-endian order, and those ints
        // are copied into the ARGB_8888 Bitmap unchanged; a 2 by 1 image reads 8 bytes as 2
        // pixels.
        ByteBuffer bBuffer = ByteBuffer.wrap(imageBuff);
        IntBuffer iBuffer = bBuffer.asIntBuffer();
        iBuffer.get(bytearray);
        IntBuffer pixels = IntBuffer.wrap(bytearray);
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }

    /**
     * No timer runs when disableTimeoutImage is set; otherwise the first tick is immediate, so
     * about 10 s after start the count is 11, and the task stops its own timer when the count
     * passes 59.
     */
    void RecognizerTimerStart() {
        if (this.mConfig.disableTimeoutImage) {
            return;
        }
        this.recogTimerCount = 0;
        Timer timer = new Timer();
        this.mRecogTimer = timer;
        timer.schedule(new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                vRecognizerImpl.this.recogTimerCount++;
                if (vRecognizerImpl.this.recogTimerCount > 59) {
                    vRecognizerImpl.this.recogTimerCount = 59;
                    vRecognizerImpl.this.RecognizerTimerStop();
                }
            }
        }, 0L, 1000L);
    }

    /**
     * Guarded by the same flag as the start, so a disabled timer is never cancelled here.
     */
    void RecognizerTimerStop() {
        if (this.mConfig.disableTimeoutImage) {
            return;
        }
        Timer timer = this.mRecogTimer;
        if (timer != null) {
            timer.cancel();
            this.mRecogTimer = null;
        }
    }

    /**
     * Maps config orientation 0 to 270 degrees, 2 to 90 and any other value to 0, then applies the
     * sensor rule; a back sensor at 90 with orientation 0 gives (90 minus 270 plus 360) mod 360 =
     * 180.
     */
    private void setCameraDisplayOrientation(Camera camera) {
        int rotation;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(this.mConfig.cameraIdx, info);
        int orientation = this.mConfig.orientation;
        if (orientation != 0) {
            rotation = orientation != 1 && orientation == 2 ? 90 : 0;
        } else {
            rotation = 270;
        }
        // Facing 1 is the front camera, whose result is mirrored; a front sensor at 270 with
        // rotation 0 gives (360 minus 270) mod 360 = 90.
        int displayOrientation = info.facing == 1 ? (360 - ((info.orientation + rotation) % 360)) % 360 : ((info.orientation - rotation) + 360) % 360;
        // Reversed when the sensor is mounted at 270 degrees or camera index 1 is in use.
        this.mReversed = info.orientation == 270;
        if (this.mConfig.cameraIdx == 1) {
            this.mReversed = true;
        }
        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Only in manual capture mode, where auto capture is switched off and one capture requested;
     * returns 0 even when the scanner throws, and -1 in auto mode.
     */
    public int doManualCapture() {
        if (!this.mConfig.isCaptureAutoMode) {
            try {
                this.idcrScanner.setAutoCaptureMode(this.mConfig.id, false);
                this.idcrScanner.requestManualCapture(this.mConfig.id);
                return 0;
            } catch (UnavailableException | NotInitializedException e) {
                Exception error = e;
                vRecognizerImplCallback callback = this.mImplCallback;
                if (callback != null) {
                    callback.onError(error);
                    return 0;
                }
                return 0;
            }
        }
        return -1;
    }

    /**
     * Reloads the scanner and stores the new edge type and auto mode; setNativeConfigs applies
     * them for capture scanners on the next frame, and the result is 0 even after an error.
     */
    public int switchCaptureMode(EdgeType mode, boolean automatic) {
        if (this.idcrScanner == null) {
            return -1;
        }
        try {
            this.loadResult = this.idcrScanner.getScanner(this.mConfig.id);
            this.mConfig.captureType = mode;
            this.frameConfig.guideRect = this.mConfig.guideRect;
            this.frameConfig.orientation = this.mConfig.orientation;
            this.scanConfig.setEdgeType(mode);
            this.mConfig.isCaptureAutoMode = automatic;
            return 0;
        } catch (NotInitializedException | UnavailableException e) {
            Exception error = e;
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback != null) {
                callback.onError(error);
                return 0;
            }
            return 0;
        }
    }

    /**
     * Type 0 sets a card guide of height 960 over 1080 of the preview height and width 604 over
     * 960 of that; a 1920 by 1080 preview gives 604 by 960 with margins 658 and 60.
     */
    public int setCaptureView(int type, float x, float y, float rect_ratio, CardOrientation ori) {
        if (type == 0) {
            int h = (this.mConfig.cameraPreviewHeight * 960) / 1080;
            int w = (604 * h) / 960;
            int marginx = (this.mConfig.cameraPreviewHeight - h) / 2;
            int marginy = (this.mConfig.cameraPreviewWidth - w) / 2;
            if (this.mConfig.orientation % 2 == 1) {
                this.mConfig.setGuideLine(marginy, marginx, w, h);
            } else {
                this.mConfig.setGuideLine(marginx, marginy, h, w);
            }
            switchCaptureMode(EdgeType.CARD, this.mConfig.isCaptureAutoMode);
        } else if (type == 1) {
            int w = (int) (this.mConfig.cameraPreviewWidth * 0.62916f);
            int h = (int) (0.71192f * w);
            int marginx = (this.mConfig.cameraPreviewWidth - w) / 2;
            int marginy = (this.mConfig.cameraPreviewHeight - h) / 2;
            if (this.mConfig.orientation % 2 == 1) {
                this.mConfig.setGuideLine(marginx, marginy, w, h);
            } else {
                this.mConfig.setGuideLine(marginy, marginx, h, w);
            }
            switchCaptureMode(EdgeType.A4, this.mConfig.isCaptureAutoMode);
        }
        // Every type, including unknown ones, ends by placing the guide with changeGuideRect.
        return changeGuideRect(x, y, rect_ratio, ori);
    }

    /**
     * Centers a guide of guide size times rate at fractional point cx, cy, clamps it into the safe
     * zone and returns side flags, or -1 without config and -2 for a zero preview size.
     */
    public int changeGuideRect(float cx, float cy, float rate, CardOrientation orientation) {
        AndroidConfig androidConfig = this.mConfig;
        if (androidConfig == null) {
            return -1;
        }
        if (androidConfig.cameraPreviewHeight == 0 || this.mConfig.cameraPreviewWidth == 0) {
            return -2;
        }
        // Passports widen the guide by an extra 0.113 of guide_w.
        float inc = this.mConfig.scannerType == ScannerType.PASSPORT ? 0.113f : 0.0f;
        // Odd orientations swap which fraction applies to the preview width and height.
        int px = this.mConfig.orientation % 2 == 0 ? Math.round(this.mConfig.cameraPreviewWidth * cx) : Math.round(this.mConfig.cameraPreviewWidth * cy);
        int py = this.mConfig.orientation % 2 == 0 ? Math.round(this.mConfig.cameraPreviewHeight * cy) : Math.round(this.mConfig.cameraPreviewHeight * cx);
        int w = Math.round(this.mConfig.guide_w * (rate + inc));
        int h = Math.round(this.mConfig.guide_h * rate);
        if (this.changeGuideRectOrientation != orientation.getInt()) {
            int temp = w;
            w = h;
            h = temp;
        }
        int x = px - (w / 2);
        int y = py - (h / 2);
        int x2 = x + w;
        int y2 = y + h;
        // Margin is 5.5 percent of the shorter preview side, rounded up; 1080 gives 60.
        int safezoneMargin = (int) Math.ceil(Math.min(this.mConfig.cameraPreviewWidth, this.mConfig.cameraPreviewHeight) * 0.055f);
        // bit flags for each side that had to be clamped into the safe zone
        int status = 0;
        if (x < safezoneMargin) {
            status = 0 + 1;
            x = safezoneMargin;
        }
        if (y < safezoneMargin) {
            status += 2;
            y = safezoneMargin;
        }
        if (x2 > this.mConfig.cameraPreviewWidth - safezoneMargin) {
            status += 4;
            x2 = this.mConfig.cameraPreviewWidth - safezoneMargin;
        }
        if (y2 > this.mConfig.cameraPreviewHeight - safezoneMargin) {
            status += 8;
            y2 = this.mConfig.cameraPreviewHeight - safezoneMargin;
        }
        // Example with a 1920 by 1080 preview, center 0.5, rate 1 and guide 960 by 604: 480, 238,
        // 960, 604 and status 0; with cx 0.1 the left edge goes from -288 to 60, giving width 612
        // and status 1.
        this.mConfig.setGuideLine(x, y, x2 - x, y2 - y);
        this.changeGuideRectOrientation = orientation.getInt();
        return status;
    }

    /**
     * Adds plusnub to the current exposure compensation and wraps to the minimum when the sum
     * passes the maximum.
     */
    private void setCameraBrightness(Camera camera, int plusnub) throws RuntimeException {
        Camera.Parameters param = camera.getParameters();
        int maxState = param.getMaxExposureCompensation();
        int brightnessState = param.getExposureCompensation() + plusnub;
        if (brightnessState > maxState) {
            brightnessState = param.getMinExposureCompensation();
        }
        param.setExposureCompensation(brightnessState);
        camera.setParameters(param);
    }

    public boolean hardwareSupported(AndroidConfig config) {
        return hardwareSupportCheck(config);
    }

    /**
     * Opens a camera briefly to read its preview and picture sizes, releases it, then writes the
     * chosen preview size, a default card guide and a matching picture size into config.
     */
    private boolean hardwareSupportCheck(AndroidConfig config) {
        if (!processorSupported()) {
            Log.w(TAG, "- Processor type is not supported");
            return false;
        }
        Camera camera = null;
        try {
            camera = openCamera(config);
        } catch (RuntimeException e) {
            Log.w(TAG, "- Error opening camera: " + e);
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback != null) {
                callback.onError(e);
            }
        }
        if (camera == null) {
            Log.w(TAG, "- No camera found");
            return false;
        }
        boolean camera_size = false;
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        List<Camera.Size> picSizes = camera.getParameters().getSupportedPictureSizes();
        camera.release();
        Camera.Size bestFit = null;
        int bestFitX = 10000;
        int bestFitY = 10000;
        // Among sizes of at least 307 200 pixels (640 by 480), the smallest width difference wins
        // and height difference breaks ties; asking 1280 by 720 picks 1280 by 720 over 1280 by
        // 960.
        for (Camera.Size item : sizes) {
            int fitx = Math.abs(item.width - config.cameraPreviewWidth);
            int fity = Math.abs(item.height - config.cameraPreviewHeight);
            if (item.width * item.height >= 307200 && (bestFitX > fitx || (bestFitX == fitx && bestFitY > fity))) {
                bestFit = item;
                bestFitX = fitx;
                bestFitY = fity;
            }
        }
        // Fallback prefers 1920 by 1080, then 1280 by 720, then 640 by 480, and reports no support
        // when none is listed.
        if (bestFit == null) {
            boolean camera_1920 = false;
            boolean camera_1280 = false;
            boolean camera_640 = false;
            Iterator<Camera.Size> it = sizes.iterator();
            while (true) {
                if (!it.hasNext()) {
                    camera_size = camera_1920;
                    break;
                }
                Camera.Size item = it.next();
                if (item.width == 1920 && item.height == 1080) {
                    camera_size = true;
                    config.cameraPreviewWidth = 1920;
                    config.cameraPreviewHeight = 1080;
                    break;
                }
                if (item.width == 1280 && item.height == 720) {
                    camera_1280 = true;
                }
                if (item.width == 640 && item.height == 480) {
                    camera_640 = true;
                }
            }
            if (!camera_size) {
                if (camera_1280) {
                    config.cameraPreviewWidth = 1280;
                    config.cameraPreviewHeight = 720;
                } else if (camera_640) {
                    config.cameraPreviewWidth = 640;
                    config.cameraPreviewHeight = 480;
                } else {
                    Log.w(TAG, "- Camera not Support");
                    return false;
                }
            }
        } else {
            config.cameraPreviewWidth = bestFit.width;
            config.cameraPreviewHeight = bestFit.height;
        }
        // Orientation 1 gives a 604 by 960 guide at 60, 658 on a 1920 by 1080 preview; other
        // orientations give 960 by 604 at 480, 238.
        int h = (config.cameraPreviewHeight * 960) / 1080;
        int w = (604 * h) / 960;
        if (config.orientation == 1) {
            int marginx = (config.cameraPreviewHeight - h) / 2;
            int marginy = (config.cameraPreviewWidth - w) / 2;
            config.guide_x = marginx;
            config.guide_y = marginy;
            config.guide_w = w;
            config.guide_h = h;
        } else {
            int marginx = (config.cameraPreviewWidth - h) / 2;
            int marginy = (config.cameraPreviewHeight - w) / 2;
            config.guide_x = marginx;
            config.guide_y = marginy;
            config.guide_w = h;
            config.guide_h = w;
        }
        // Takes the first picture size whose float aspect ratio equals the preview's; without a
        // match the picture size is left as it was and the check still passes.
        float preview_ratio = (float) config.cameraPreviewWidth / config.cameraPreviewHeight;
        for (Camera.Size item : picSizes) {
            if (preview_ratio == (float) item.width / item.height) {
                config.cameraPictureWidth = item.width;
                config.cameraPictureHeight = item.height;
                return true;
            }
        }
        return true;
    }

    static boolean processorSupported() {
        return true;
    }

    /**
     * Config index 0 asks for facing 0 (back) and any other value for facing 1 (front); the id of
     * the first such camera that opens is written back, and null means none opened.
     */
    private static Camera openCamera(AndroidConfig config) {
        Camera returnThis = null;
        int cameraindex = config.cameraIdx == 0 ? 0 : 1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraindex) {
                try {
                    returnThis = Camera.open(i);
                    config.cameraIdx = i;
                    break;
                } catch (RuntimeException e) {
                    Log.e(TAG, "Camera failed to open: " + e.getLocalizedMessage());
                }
            }
        }
        return returnThis;
    }

    /**
     * Reads the static facing mode shared by every instance.
     */
    public RecognizerCode.CameraFacingEnum getCurrentFacing() {
        if (cameraFacingMode == RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK) {
            return RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;
        }
        if (cameraFacingMode == RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT) {
            return RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT;
        }
        return RecognizerCode.CameraFacingEnum.CAMERA_FACING_NONE;
    }

    /**
     * NONE records the mode but keeps the previous camera index.
     */
    public void setFacing(RecognizerCode.CameraFacingEnum f) {
        if (f == RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK) {
            vRecognizerImplCameraIdx = 0;
        } else if (f == RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT) {
            vRecognizerImplCameraIdx = 1;
        }
        cameraFacingMode = f;
        this.mConfig.cameraIdx = vRecognizerImplCameraIdx;
    }

    public boolean isAvailableFrontCamera() {
        boolean isFrontCameraAvailable = this.mContext.getPackageManager().hasSystemFeature("android.hardware.camera.front");
        if (isFrontCameraAvailable) {
            return true;
        }
        return false;
    }

    /**
     * Toggles the shared index between 0 and 1 and restarts the scan; it returns true whatever
     * restartScan returns.
     */
    public boolean swapCamera(SurfaceHolder surfaceHolder) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(vRecognizerImplCameraIdx, cameraInfo);
        if (vRecognizerImplCameraIdx == 1) {
            vRecognizerImplCameraIdx = 0;
            this.mConfig.cameraIdx = 0;
            cameraFacingMode = RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;
        } else {
            vRecognizerImplCameraIdx = 1;
            this.mConfig.cameraIdx = 1;
            cameraFacingMode = RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT;
        }
        restartScan(surfaceHolder);
        return true;
    }

    /**
     * Sets the stop flag and polls every millisecond until the worker's cleanup clears
     * taskInProgress and releases the camera, so resumeScanning opens a fresh one; with no worker
     * running, the existing camera is kept.
     */
    public boolean restartScan(SurfaceHolder surfaceHolder) {
        this.requestStop = true;
        while (taskInProgress) {
            try {
                Thread.sleep(1L);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        try {
            return resumeScanning(surfaceHolder);
        } catch (Exception e) {
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback == null) {
                return false;
            }
            callback.onError(e);
            return false;
        }
    }

    /**
     * Requires a held camera; stops the preview, releases the camera and drops the reference.
     */
    private void closeCamera() {
        this.mCamera.stopPreview();
        this.mCamera.release();
        this.mCamera = null;
    }

    /**
     * Only acts when a camera is held and the requested state differs; true selects torch mode and
     * false turns the flash off.
     */
    public void setFlashState(boolean on) {
        Camera camera = this.mCamera;
        if (camera != null && this.isFlashOn != on) {
            this.isFlashOn = on;
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (this.isFlashOn) {
                    parameters.setFlashMode("torch");
                } else {
                    parameters.setFlashMode("off");
                }
                this.mCamera.setParameters(parameters);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * The reference is taken and cleared under the instance lock, so other methods see no camera
     * while the old one is stopped, detached from its display and callback, and released.
     */
    private void releaseCamera() {
        synchronized (this) {
            Camera cam = this.mCamera;
            this.mCamera = null;
            if (cam != null) {
                try {
                    cam.stopPreview();
                    cam.setPreviewDisplay(null);
                } catch (IOException exception) {
                    Log.e(TAG, "can't stop preview display", exception);
                    vRecognizerImplCallback callback = this.mImplCallback;
                    if (callback != null) {
                        callback.onError(exception);
                    }
                }
                cam.setPreviewCallback(null);
                cam.release();
                Log.d(TAG, "- released camera");
            }
        }
    }

    /**
     * Scales the preview-space guide into display space by min(displayWidth over previewHeight,
     * displayHeight over previewWidth); orientation 1 swaps x and y, orientations other than 0, 1
     * and 2 return null.
     */
    Rect getGuideFrame(int WorkOrientation, int displayWidth, int displayHeight) {
        Rect fr = null;
        this.mConfig.displayPreviewWidth = displayWidth;
        this.mConfig.displayPreviewHeight = displayHeight;
        if (WorkOrientation == 1) {
            float wscale = (float) displayWidth / this.mConfig.cameraPreviewHeight;
            float hscale = (float) displayHeight / this.mConfig.cameraPreviewWidth;
            float scale = Math.min(wscale, hscale);
            fr = new Rect((int) (this.mConfig.guide_y * scale), (int) (this.mConfig.guide_x * scale), (int) ((this.mConfig.guide_y + this.mConfig.guide_h) * scale), (int) ((this.mConfig.guide_x + this.mConfig.guide_w) * scale));
        } else if (WorkOrientation == 0 || WorkOrientation == 2) {
            float wscale = (float) displayWidth / this.mConfig.cameraPreviewHeight;
            float hscale = (float) displayHeight / this.mConfig.cameraPreviewWidth;
            float scale = Math.min(wscale, hscale);
            // Example: a 1080 by 1920 display over a 1920 by 1080 preview has scale 1, so guide
            // 480, 238, 960, 604 becomes Rect(480, 238, 1440, 842).
            fr = new Rect((int) (this.mConfig.guide_x * scale), (int) (this.mConfig.guide_y * scale), (int) ((this.mConfig.guide_x + this.mConfig.guide_w) * scale), (int) ((this.mConfig.guide_y + this.mConfig.guide_h) * scale));
        }
        return fr;
    }

    /**
     * Runs after the single autofocus requested by makePreviewGo and switches to
     * continuous-picture focus where supported; a rejected setting is reported, not thrown.
     */
    @Override // android.hardware.Camera.AutoFocusCallback
    public void onAutoFocus(boolean arg0, Camera camera) {
        if (this.mCamera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (isCameraSupportAutoFocus(parameters, "continuous-picture")) {
            parameters.setFocusMode("continuous-picture");
        }
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            vRecognizerImplCallback callback = this.mImplCallback;
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * True when the camera lists the given focus mode.
     */
    private boolean isCameraSupportAutoFocus(Camera.Parameters params, String str) {
        List<String> modes = params.getSupportedFocusModes();
        if (!modes.contains(str)) {
            return false;
        }
        return true;
    }
}
