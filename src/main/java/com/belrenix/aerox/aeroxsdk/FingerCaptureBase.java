/*
 * Drives finger and palm capture over two camera paths: the legacy android.hardware.Camera API and
 * a CameraController wrapper that reports focus and flash results through callbacks. Each
 * constructor loads display reference sizes, the device profile and session data from AeroxData.
 * Concrete subclasses start the camera through the abstract startPreview, startDevice,
 * attachDevice and prepareCamera. Those subclasses then call the shared helpers: size selection,
 * focus and metering areas, a torch-toggling state machine that feeds the native SecurePAD check,
 * and bitmap transforms that turn frames into RGB or gray byte buffers. The helpers share mutable
 * fields such as captureState, torchOn, positiveStreak and maxPixels. The release methods set
 * released and can free native handles.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.SurfaceHolder;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;
import com.belrenix.aerox.aeroxsdk.view.CameraPreview;
import com.belrenix.aerox.aeroxsdk.view.CameraSurfaceView;
import com.belrenix.aerox.aeroxsdk.view.FingerCaptureActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both callback interfaces only by forwarding, so a subclass can hand itself to other
 * components while results still reach the view given to the constructor.
 */
public abstract class FingerCaptureBase implements CaptureCallback, DataCallback {
    /**
     * The constructor points callback and controller at the same view object, so onCapture and
     * onData both end up at that one receiver.
     */
    protected CaptureCallback callback;
    protected DataCallback controller;
    protected CameraSurfaceView view;
    /**
     * Stays null on the CameraSurfaceView path, which is why setDeviceFlashMode checks it before
     * changing the preview alpha.
     */
    protected CameraPreview previewView;
    protected Context context;
    protected Dialog dialog;

    /**
     * 1 when built with a CameraSurfaceView and 2 when built with a CameraPreview; checkLightLevel
     * always returns failCode in mode 1.
     */
    protected int captureMode;
    protected int displayMode;
    protected String authMode;
    protected SdkSettings deviceProfile;
    protected CaptureState captureState;
    /**
     * Holds the palm handle array when the profile mode (deviceType) is 3, and the finger handle
     * array otherwise.
     */
    protected long[] handles;
    protected int index;
    /**
     * Set by releaseCamera and releaseDevice and never cleared here; once it is true,
     * securePadCapture returns 0 for any nonzero level without calling the native check.
     */
    protected boolean released;
    protected boolean sharpnessSet;
    protected boolean antibandingSet;
    protected boolean zoomSet;
    protected boolean colorEffectSet;
    protected boolean whiteBalanceSet;
    protected boolean whiteBalanceParamSet;
    protected boolean exposureSet;
    protected boolean sceneModeSet;
    protected boolean faceSet;
    protected boolean meteringSet;
    protected boolean lightSet;
    protected boolean focusModeSet;
    protected boolean autoFocusEnabled;
    protected int steps;
    /**
     * Read from the activity's getQualityThreshold and used as a divisor for sizeFactorA and
     * sizeFactorB, so a zero value gives infinite factors.
     */
    protected float density;
    protected float scaleFactor;
    protected float sizeFactorA;
    protected float sizeFactorB;
    /**
     * A nonzero value makes decodeImage rotate decoded frames and makes the focus methods reflect
     * or mirror their coordinates; the exact degree value only matters in decodeImage.
     */
    protected int rotationDegrees;
    /**
     * In the flash state machine maxValue tracks the lowest brightnessLevel seen and maxBrightness
     * the highest; a SUCCESS transition resets them to 255 and 0.
     */
    protected int lastValue;
    protected int maxValue;
    protected int focusIndex;
    /**
     * Running sum of the positive brightness spreads seen while in BUSY; it gives a second chance
     * to count a weak but steady spread as a success.
     */
    protected int accumulatedDiff;
    protected int maxBrightness;
    /**
     * Only read by the flash methods here; it must be updated from frame analysis before each
     * controlFlash or controlDeviceFlash call.
     */
    protected int brightnessLevel;
    /**
     * Timestamp of the last torch toggle, used to space toggles by roughly half a second.
     */
    protected long lastFlashTime;
    protected int spareValue;
    /**
     * Parsed from the first four tokens of AeroxFingerUtils.getDisplayParams. refX and refY are
     * the preview size targets and refWidth and refHeight the picture size targets in both
     * size-selection routines.
     */
    protected final int refX;
    protected final int refY;
    protected final int refWidth;
    protected final int refHeight;
    protected int threshold;
    protected float[] focusPoint = {0.5f, 0.5f};

    protected int[] lastPixels;
    protected int deviceType;
    protected int lightState;
    /**
     * Reset to 0 by a successful autofocus, set to 12 when setDeviceFlashMode turns the torch on,
     * and raised by 3 when a flash sequence ends in SUCCESS.
     */
    protected int flashLevel;
    protected boolean enabled;
    /**
     * Mirrors what the last flash call requested rather than what the hardware reports; the flash
     * state machine uses it to decide whether to toggle on or off.
     */
    protected boolean torchOn;
    /**
     * When true, both flash setters force the flash off whatever mode is requested.
     */
    protected boolean flashBlocked;
    /**
     * Written by the CameraController focus callback's onFocusDelta and compared against fixed
     * ranges in checkLightLevel.
     */
    protected float ambientLight;
    protected boolean torchAvailable;
    protected String stateName;
    /**
     * Cleared by both focus callbacks whether or not focus succeeded.
     */
    protected boolean focusing;
    protected boolean focusLocked;
    protected String cameraId;
    protected byte[] isoData;
    protected String serverPublicKey;
    protected byte[] cipherIv;
    protected byte[] wrapKey;
    protected int requestCount;
    protected int previewWidth;
    protected int previewHeight;
    protected AEROX_BSP_FINGER_NDK ndk;
    protected int pictureWidth;
    protected int pictureHeight;
    /**
     * Largest picture area seen by selectCamera or configureSizes. It only grows through Math.max,
     * and it picks the software sharpness mode, highResPicture and the PAD level halving in
     * securePadCapture.
     */
    protected int maxPixels;

    /**
     * Multiplies the sharpness passed to securePadCapture; it starts at 1.0, so sharpness passes
     * unchanged unless a subclass changes it.
     */
    protected float sharpnessScale;
    protected long startTime;
    protected boolean highResPicture;
    protected boolean running;
    protected boolean resizedImage;
    /**
     * Seconds since local midnight when startTimer ran; 0 means no timer is running, which is the
     * value resetTimer restores.
     */
    protected int startTimeSeconds;
    /**
     * Scale limit for securePadCapture: at or beyond 2000 the PAD level is reduced in proportion
     * to the excess.
     */
    protected final int maxDistance;
    /**
     * Starts at the profile's capture timeout, doubled for the "enroll" state, and checkSharpness
     * lowers it by 5 for each over-sharp patch, never below 0.
     */
    protected int maxAttempts;
    /**
     * Clamped to 0..2 by checkSharpness; any positive value makes securePadCapture return -1
     * before the native call.
     */
    protected int positiveStreak;
    protected boolean manualExposure;
    protected boolean paused;
    protected int[] pixelSamples;
    protected ArrayList<FingerData> fingerDataList;
    /**
     * Per-channel targets starting at 140; adjustExposure moves them in steps of 5 within
     * 110..170.
     */
    protected int redThreshold;
    protected int greenThreshold;
    protected int blueThreshold;
    protected boolean cameraReady;
    protected int offsetX;
    protected boolean flipped;
    // State the capture controllers (FingerCapture, PalmCaptureController) keep here.
    protected boolean debugEnabled;
    protected int retryCount;
    protected int aspectFactor;
    protected int unstableFrameCount;
    protected boolean previewPositioned;

    /**
     * okCode is 1 and failCode keeps the default 0; checkLightLevel returns only these two values.
     */
    static protected int okCode = 1;
    static protected int failCode;
    protected int targetWidth = 750;

    // 카메라 포커스 콜백
    protected Camera.AutoFocusCallback autoFocusListener = new Camera.AutoFocusCallback() {
        // Legacy Camera autofocus result: success locks focus, sets lightState to 6 and clears
        // flashLevel, while failure unlocks focus and sets lightState to 5.
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                focusLocked = true;
                lightState = 6;
                flashLevel = 0;
            } else {
                focusLocked = false;
                lightState = 5;
            }
            focusing = false;
        }
    };

    // 프리뷰 포커스 콜백 (프리뷰 중)
    protected CameraController.FocusCallback previewListener = new CameraController.FocusCallback() {
        @Override
        public void onFocusResult(boolean success) {
            // Same as the legacy autofocus callback, except that success sets lightState to 12
            // instead of 6; focusing is cleared in both cases.
            if (success) {
                focusLocked = true;
                lightState = 12;
                flashLevel = 0;
            } else {
                focusLocked = false;
                lightState = 5;
            }
            focusing = false;
        }

        @Override
        public void onFocusDelta(float delta) {
            ambientLight = delta;
        }
    };

    /**
     * Builds the legacy-Camera variant. The context must be a FingerCaptureActivity or the cast
     * below throws, and getDisplayParams must yield at least four integer tokens or parsing throws
     * before any field is set.
     */
    public FingerCaptureBase(Context context, CameraSurfaceView view, AeroxData aeroxData) {
        captureMode = 1;
        maxDistance = 2000;

        // Tokens 0 and 1 give the preview target and tokens 2 and 3 the picture target. These are
        // final fields, so both constructors must assign them exactly once.
        String[] split = AeroxFingerUtils.getDisplayParams(context);
        refX = Integer.parseInt(split[0]);
        refY = Integer.parseInt(split[1]);
        refWidth = Integer.parseInt(split[2]);
        refHeight = Integer.parseInt(split[3]);

        this.context = context;
        this.view = view;
        this.callback = view;
        this.controller = view;
        this.deviceProfile = SdkSettings.getInstance(context);
        this.deviceType = deviceProfile.getMode();
        this.authMode = aeroxData.getState();
        this.index = aeroxData.getIndex();
        // The quality threshold doubles as the density divisor for the size factors set at the end
        // of the constructor.
        this.density = ((FingerCaptureActivity) context).getQualityThreshold();
        this.handles = 3 == deviceType ? aeroxData.getPalmHandle() : aeroxData.getFingerHandle();
        this.isoData = aeroxData.getISOData();
        this.serverPublicKey = aeroxData.getServerPublicKey();
        this.cipherIv = aeroxData.getBlockCipherIV();
        this.wrapKey = aeroxData.getWrapKey();
        this.requestCount = aeroxData.getRequestCountOfAuthTemplate();
        this.ndk = AeroxSdk.getInstance().getFingerprintNdk();
        this.sharpnessScale = 1.0f;

        // With a profile timeout of 10, "enroll" gives maxAttempts 20 and any other state gives
        // 10; the comparison with "enroll" is null-safe, so a null state counts as not enrolling.
        maxAttempts = "enroll".equals(authMode) ? deviceProfile.getCaptureTimeout() * 2 : deviceProfile.getCaptureTimeout();
        captureState = CaptureState.SUCCESS;

        // The legacy path uses threshold 12, while the CameraPreview constructor uses 15; the
        // other defaults match.
        threshold = 12;
        maxValue = 255;
        enabled = true;
        redThreshold = 140;
        greenThreshold = 140;
        blueThreshold = 140;

        steps = 1;
        // With density 1.5, sizeFactorA is 7.65 / 1.5 = 5.1 and sizeFactorB is 2 / 1.5, about
        // 1.33.
        sizeFactorA = 7.65f / density;
        sizeFactorB = 2.0f / density;
    }

    // 프리뷰 타입 (CameraPreview) 으로 시작
    public FingerCaptureBase(Context context, CameraPreview previewView, AeroxData aeroxData) {
        captureMode = 2;
        maxDistance = 2000;

        String[] split = AeroxFingerUtils.getDisplayParams(context);
        refX = Integer.parseInt(split[0]);
        refY = Integer.parseInt(split[1]);
        refWidth = Integer.parseInt(split[2]);
        refHeight = Integer.parseInt(split[3]);

        this.context = context;
        this.previewView = previewView;
        this.callback = previewView;
        this.controller = previewView;
        this.deviceProfile = SdkSettings.getInstance(context);
        this.deviceType = deviceProfile.getMode();
        this.authMode = aeroxData.getState();
        this.index = aeroxData.getIndex();
        this.density = ((FingerCaptureActivity) context).getQualityThreshold();
        this.handles = 3 == deviceType ? aeroxData.getPalmHandle() : aeroxData.getFingerHandle();
        this.isoData = aeroxData.getISOData();
        this.serverPublicKey = aeroxData.getServerPublicKey();
        this.cipherIv = aeroxData.getBlockCipherIV();
        this.wrapKey = aeroxData.getWrapKey();
        this.requestCount = aeroxData.getRequestCountOfAuthTemplate();
        this.ndk = AeroxSdk.getInstance().getFingerprintNdk();
        this.sharpnessScale = 1.0f;

        maxAttempts = "enroll".equals(authMode) ? deviceProfile.getCaptureTimeout() * 2 : deviceProfile.getCaptureTimeout();
        captureState = CaptureState.SUCCESS;

        // Only this starting threshold differs from the surface-view constructor; every other
        // initial value is the same.
        threshold = 15;
        maxValue = 255;
        enabled = true;
        redThreshold = 140;
        greenThreshold = 140;
        blueThreshold = 140;

        steps = 1;
        sizeFactorA = 7.65f / density;
        sizeFactorB = 2.0f / density;
    }

    /**
     * Maps the five CameraDevice.StateCallback error constants to their names for logging and
     * returns "Unknown" for any other code.
     */
    public static String errorName(int errorCode) {
        if (errorCode == CameraDevice.StateCallback.ERROR_CAMERA_IN_USE)
            return "ERROR_CAMERA_IN_USE";
        else if (errorCode == CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE)
            return "ERROR_MAX_CAMERAS_IN_USE";
        else if (errorCode == CameraDevice.StateCallback.ERROR_CAMERA_DISABLED)
            return "ERROR_CAMERA_DISABLED";
        else if (errorCode == CameraDevice.StateCallback.ERROR_CAMERA_DEVICE)
            return "ERROR_CAMERA_DEVICE";
        else if (errorCode == CameraDevice.StateCallback.ERROR_CAMERA_SERVICE)
            return "ERROR_CAMERA_SERVICE";
        else
            return "Unknown";
    }

    /**
     * 조도 체크
     *
     * @return
     */
    protected int checkLightLevel() {
        // Both conditions are evaluated; either one returns failCode, so only the CameraPreview
        // path on a device that passes isNewFoldSupported can report good light.
        if (captureMode == 1 | !AeroxFingerUtils.isNewFoldSupported())
            return failCode;

        // The accepted band always starts at 0 and its top depends on the profile. For example,
        // ambientLight 0.4 passes in mode 3 without a scanner (limit 0.5) and fails with a scanner
        // (limit 0.3); any negative value fails.
        if (deviceProfile.getMode() == 3) {
            if (0.F <= ambientLight && ambientLight <= 0.F + (deviceProfile.isScanner() ? 0.3F : 0.5F))
                return okCode;
        } else if (deviceProfile.getMode() == 1) {
            if (0.F <= ambientLight && ambientLight <= 0.5F)
                return okCode;
        } else {
            if (0.F <= ambientLight && ambientLight <= 0.45F)
                return okCode;
        }

        return failCode;
    }

    /**
     * PAD 체크
     *
     * @param src
     * @param width
     * @param height
     * @param scale
     * @param center_x
     * @param center_y
     * @param sharpness
     * @param mode
     * @return
     */
    protected int securePadCapture(Bitmap src, int width, int height, float scale, int center_x, int center_y, float sharpness, int mode) {
        try {
            sharpness = sharpness * sharpnessScale;

            int nLevel = deviceProfile.getPadLevel();
            if (scale < maxDistance) {
            } else { // 거리가 멀면 레벨을 낮춘다
                // Example with padLevel 60 and scale 2750: 60*0.8 = 48, minus 750*60*0.6/1500 =
                // 18, gives 30, which is kept between 0 and the original 60.
                nLevel = Math.max(0, Math.min(nLevel, (int) (nLevel * 0.8 - (scale - maxDistance) * nLevel * 0.6 / (maxDistance - 500))));
            }

            nLevel = 3 == deviceType ? (nLevel) : (nLevel * 8 / 10);
            // Continuing the example: a non-palm device gives 30*8/10 = 24, and a camera with no
            // more than 8,500,000 pixels halves it to 12.
            nLevel = (int) (nLevel * (maxPixels > 8500000 ? 1.0f : 0.5f));

            if (nLevel <= 0)
                nLevel = 0;

            // The zero-level check comes first, so a disabled level returns 100 even after release
            // or while running.
            if (nLevel == 0)
                return 100;

            if (running | released)
                return 0;

            if (positiveStreak > 0)
                return -1;

            // The sharpness handed to native code is the scaled value, and the final level is
            // passed as the last argument.
            int nPad = ndk.SecurePAD(context, src, center_x, center_y, sharpness, width, height, mode, nLevel);

            return nPad;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 비트맵 이미지 변환
     *
     * @param flag
     * @param image  원본 이미지
     * @param width  기준 이미지 너비
     * @param height 기준 이미지 높이
     * @param rot    회전값 (1 = 180도)
     * @param rotx   회전축x
     * @param roty   회전축y
     * @param offx   이동x
     * @param offy   이동y
     * @param scx    크기x
     * @param scy    크기y
     * @return
     */
    protected Bitmap transformBitmap(int flag, Bitmap image, int width, int height, float rot, float rotx, float roty, float offx, float offy, float scx, float scy) {
        int w = image.getWidth();
        int h = image.getHeight();
        // Example: rot 0.5 becomes 90 degrees, and rotx and roty of 0.5 on a 1000 by 800 source
        // put the pivot at (500, 400).
        float rot_ = rot * 180;
        float scx_ = scx + 1;
        float scy_ = scy + 1;

        float offx_ = offx * w;
        float offy_ = offy * h;
        float rotx_ = rotx * w;
        float roty_ = roty * h;

        // 계산된 값으로 새로운 비트맵 생성
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);

        // 캔버스는 비트맵에 대한 각종 드로잉 명령을 실행할 수 있는 인터페이스
        Canvas cas = new Canvas(bitmap);

        // Canvas calls concatenate, so the drawn image is scaled first, then rotated, then
        // translated; each step is skipped when it would have no effect.
        if (offx_ != 0 || offy_ != 0)
            cas.translate(offx_, offy_);

        if (rot_ != 0)
            cas.rotate(rot_, rotx_, roty_);

        if (scx_ != 1 || scy_ != 1)
            cas.scale(scx_, scy_, rotx_, roty_);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // The source is drawn at the origin with filtering, and whatever falls outside the target
        // size is clipped.
        cas.drawBitmap(image, 0, 0, paint);

        return bitmap;
    }

    /**
     * 비트맵 이미지 변환
     *
     * @param image  원본 이미지
     * @param width  기준 이미지 너비
     * @param height 기준 이미지 높이
     * @param rot    회전값 (1 = 180도)
     * @param rotx   회전축x
     * @param roty   회전축y
     * @param offx   이동x
     * @param offy   이동y
     * @param scx    크기x
     * @param scy    크기y
     * @return
     */
    protected Bitmap transformBitmapSized(Bitmap image, int width, int height, float rot, float rotx, float roty, float offx, float offy, float scx, float scy) {
        int w = image.getWidth();
        int h = image.getHeight();

        float rot_ = rot * 180;
        float scx_ = scx + 1;
        float scy_ = scy + 1;

        float offx_ = offx * w;
        float offy_ = offy * h;
        float rotx_ = rotx * w;
        float roty_ = roty * h;

        // 계산된 값으로 새로운 비트맵 생성
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);

        // 캔버스는 비트맵에 대한 각종 드로잉 명령을 실행할 수 있는 인터페이스
        Canvas cas = new Canvas(bitmap);

        if (offx_ != 0 || offy_ != 0)
            cas.translate(offx_, offy_);

        if (rot_ != 0)
            cas.rotate(rot_, rotx_, roty_);

        if (scx_ != 1 || scy_ != 1)
            cas.scale(scx_, scy_, rotx_, roty_);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        cas.drawBitmap(image, 0, 0, paint);

        return bitmap;
    }

    /**
     * 비트맵 이미지 상하좌우 변환
     *
     * @param image      원본 이미지
     * @param horizontal 수평
     * @param vertical   수직
     * @return
     */
    protected Bitmap flipBitmap(Bitmap image, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.setScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, false);
    }

    /**
     * 이미지 디코딩
     *
     * @param data
     * @return
     */
    protected Bitmap decodeImage(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four, which lowers the chance of the
        // OutOfMemoryError handled below.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        int tryCount = 3;

        while (true) {
            try {
                if (rotationDegrees == 0)
                    return BitmapFactory.decodeByteArray(data, 0, data.length, options);

                // The rotation path decodes the full frame and then draws it once more rotated
                // about its centre, so it briefly needs two bitmaps in memory.
                Bitmap original = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int w = original.getWidth();
                int h = original.getHeight();

                float rotx = 0.5f;
                float roty = 0.5f;
                // rotationDegrees 180 gives rot 1.0, which transformBitmapSized turns back into
                // 180 degrees about the centre.
                float rot = rotationDegrees / 180.F;
                return transformBitmapSized(original, w, h, rot, rotx, roty, 0.F, 0.F, 0.F, 0.F);
            } catch (Exception e) {
                System.err.println("takePicture error : " + e.getMessage());
                return null;
            } catch (OutOfMemoryError e) {
                System.gc();

                System.err.println("takePicture OutOfMemory : " + e.getMessage() + ", tryCount : " + tryCount);

                if (--tryCount < 0)
                    return null;

                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    System.out.println("sleep error : " + ex.getMessage());
                }
            }
        }
    }

    /**
     * Packs either a 3-byte-per-pixel raw image or a 1-byte gray image into an ARGB_8888 bitmap,
     * reading rows from bottom to top. It returns null when width*height is below 1.
     */
    protected Bitmap rawToBitmap(byte[] raw, byte[] gray, int width, int height, int gray_)
    {
        int n = width * height;
        int i = 0;
        if (n < 1)
            return null;
        // Four bytes per pixel, in the same byte order copyPixelsFromBuffer expects for ARGB_8888
        // (R, G, B, A in memory); the buffer is sized for one image only.
        byte[] data = new byte[n * 4];
        if (raw != null)
        {
            // Starting at the last source row flips the image vertically, matching the bottom-up
            // order extractPixels writes when mirror is false.
            for (int y = height - 1; y >= 0; --y)
            {
                int yw3 = y * width * 3;
                for (int x = 0; x < width; ++x)
                {
                    int o = x * 3 + yw3;
                    data[i++] = raw[o];
                    data[i++] = raw[o + 1];
                    data[i++] = raw[o + 2];
                    // -1 is byte 0xFF, which makes colour pixels fully opaque.
                    data[i++] = -1;
                }
            }
        }
        if (gray != null)
        {
            for (int y = height - 1; y >= 0; --y)
            {
                int yw = y * width;
                for (int x = 0; x < width; ++x)
                {
                    byte alpha;
                    int o = x + yw;
                    byte hist = gray[o];

                    data[i++] = hist;
                    data[i++] = hist;
                    data[i++] = hist;

                    // gray_ 값과 같은 픽셀은 투명하게
                    if (gray_ >= 0)
                    {
                        // When gray_ is 0 or more, matching pixels become fully transparent and
                        // all others get alpha 50; a negative gray_ keeps every pixel opaque.
                        if (hist == gray_)
                            alpha = 0;
                        else
                            alpha = 50;
                    }
                    else
                        alpha = -1;

                    data[i++] = alpha;
                }
            }
        }
        // The bitmap takes the raw bytes as they are, with no colour conversion.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
        return bitmap;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    // 이 이미지를 그리면서 동시에 pxBuf, fbBuf 배열에 픽셀 데이터를 저장한다.
    protected void extractPixels(Bitmap bm, byte[] pxBuf, byte[] fbBuf, int mr, int mg, int mb, boolean gc, boolean mirror) {
        int w = bm.getWidth();
        int h = bm.getHeight();
        if (w < 1 || h < 1)
            return;
        int b = 0;
        int g = 0;
        int r = 0;
        int k = 0;
        int l = 0;
        int[] pixels = new int[w * h];
        bm.getPixels(pixels, 0, w, 0, 0, w, h);

        // With gc set, each channel is shifted by 140 minus the given mean for that channel,
        // pulling the average towards 140, then clamped to 0..255.
        if (gc) {
            if (mirror) {
                if (pxBuf != null) {
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = w - 1; x >= 0; x--) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            // Example: red 100 with mr 120 becomes 100 + 20 = 120, while red 250
                            // with mr 100 becomes 290 and is clamped to 255.
                            r += 140 - mr;
                            if (r < 0)
                                r = 0;
                            if (r > 255)
                                r = 255;
                            g += 140 - mg;
                            if (g < 0)
                                g = 0;
                            if (g > 255)
                                g = 255;
                            b += 140 - mb;
                            if (b < 0)
                                b = 0;
                            if (b > 255)
                                b = 255;
                            pxBuf[k++] = (byte) r; // red
                            pxBuf[k++] = (byte) g; // green
                            pxBuf[k++] = (byte) b; // blue
                        }
                    }
                }
                if (fbBuf != null) {
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = w - 1; x >= 0; x--) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if (r < 0)
                                r = 0;
                            if (r > 255)
                                r = 255;
                            g += 140 - mg;
                            if (g < 0)
                                g = 0;
                            if (g > 255)
                                g = 255;
                            b += 140 - mb;
                            if (b < 0)
                                b = 0;
                            if (b > 255)
                                b = 255;
                            // Gray is the integer mean of the corrected channels; for example 120,
                            // 90 and 60 give 90.
                            fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                        }
                    }
                }
            } else {
                // Going from the last row upward flips the image vertically without mirroring
                // columns, the mirror image of the branch above.
                if (pxBuf != null) {
                    k = 0;
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if (r < 0)
                                r = 0;
                            if (r > 255)
                                r = 255;
                            g += 140 - mg;
                            if (g < 0)
                                g = 0;
                            if (g > 255)
                                g = 255;
                            b += 140 - mb;
                            if (b < 0)
                                b = 0;
                            if (b > 255)
                                b = 255;
                            pxBuf[k++] = (byte) r; // red
                            pxBuf[k++] = (byte) g; // green
                            pxBuf[k++] = (byte) b; // blue
                        }
                    }
                }
                if (fbBuf != null) {
                    l = 0;
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if (r < 0)
                                r = 0;
                            if (r > 255)
                                r = 255;
                            g += 140 - mg;
                            if (g < 0)
                                g = 0;
                            if (g > 255)
                                g = 255;
                            b += 140 - mb;
                            if (b < 0)
                                b = 0;
                            if (b > 255)
                                b = 255;
                            fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                        }
                    }
                }
            }
        } else {
            // Without gc the channels are copied untouched, and gray is the plain mean of the raw
            // red, green and blue values.
            if (mirror) {
                if (pxBuf != null) {
                    k = 0;
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = w - 1; x >= 0; x--) {
                            int pix = pixels[x0 + x];
                            pxBuf[k++] = (byte) ((pix >> 16) & 0xFF); // red
                            pxBuf[k++] = (byte) ((pix >> 8) & 0xFF); // green
                            pxBuf[k++] = (byte) (pix & 0xFF); // blue
                        }
                    }
                }
                if (fbBuf != null) {
                    l = 0;
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = w - 1; x >= 0; x--) {
                            int pix = pixels[x0 + x];
                            fbBuf[l++] = (byte) ((((pix >> 16) & 0xFF) + ((pix >> 8) & 0xFF) + (pix & 0xFF)) / 3); // gray
                        }
                    }
                }
            } else {
                if (pxBuf != null) {
                    k = 0;
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            pxBuf[k++] = (byte) ((pix >> 16) & 0xFF); // red
                            pxBuf[k++] = (byte) ((pix >> 8) & 0xFF); // green
                            pxBuf[k++] = (byte) (pix & 0xFF); // blue
                        }
                    }
                }
                if (fbBuf != null) {
                    l = 0;
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            fbBuf[l++] = (byte) ((((pix >> 16) & 0xFF) + ((pix >> 8) & 0xFF) + (pix & 0xFF)) / 3); // gray
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers FOCUS_MODE_AUTO and falls back to FOCUS_MODE_MACRO; if neither is supported the
     * parameters are written back unchanged. A null camera is ignored and exceptions are only
     * printed.
     */
    protected void setAutoFocusMode(Camera camera) {
        if (camera == null)
            return;

        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else if (modes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
            }
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One step of a torch-toggling check driven by brightnessLevel. FAIL starts a BUSY run with
     * the torch off. BUSY toggles the torch until the observed brightness spread is large enough,
     * then ends in SUCCESS with the torch on. A SUCCESS state makes this a no-op.
     */
    protected void controlFlash(Camera camera, int value) {
        final long ts = System.currentTimeMillis();
        // Seeds the lowest and highest brightness with the current level and clears the sum, so
        // the spread starts at 0.
        if (captureState == CaptureState.FAIL) {
            captureState = CaptureState.BUSY;
            maxValue = brightnessLevel;
            maxBrightness = maxValue;
            accumulatedDiff = 0;
            lastFlashTime = ts;
            setFlashMode(camera, "flash_off");
        } else if (captureState == CaptureState.BUSY) {
            // The spread only widens while in BUSY, because the low end takes the minimum and the
            // high end the maximum of each new level.
            maxValue = Math.min(brightnessLevel, maxValue);
            maxBrightness = Math.max(brightnessLevel, maxBrightness);
            // tolerance grows by 1 for every 5 PAD-level points above 50; for example padLevel 80
            // gives 60 + 6 = 66.
            int tolerance = 60 + (deviceProfile.getPadLevel() - 50) / 5;
            // value is divided by 24 in integer math. Example: brightness range 120..180 with
            // value 240 gives diff 60 - 10 = 50.
            int diff = Math.abs(maxBrightness - maxValue) - value / (int)(4 * 6);
            if (diff > 0)
                accumulatedDiff += diff;
            // Continuing with tolerance 66: 50 passes the first test, 100 fails the second, and
            // the sum 50*2/3 = 33 passes the third, so the run stays BUSY and the failure counter
            // goes up.
            if (diff <= tolerance && (diff * 2 <= tolerance || accumulatedDiff * 2/3 <= tolerance)) {
                // Toggles only when more than 500 ms plus the current millisecond modulo 50 have
                // passed, so toggles are spaced between 500 and 549 ms apart.
                if (ts - lastFlashTime > 500 + (ts % 50)) {
                    lastFlashTime = ts;
                    setFlashMode(camera, torchOn ? "flash_off" : "flash_torch");
                }
                AeroxLogManagerData.getInstance().nPADLightFailCount++;
            } else {
                // A spread above tolerance, or a large doubled or accumulated spread, ends the
                // run: the torch is forced on and the range trackers are reset for the next run.
                if (!torchOn) {
                    setFlashMode(camera, "flash_torch");
                    flashLevel += 3;
                }
                captureState = CaptureState.SUCCESS;
                maxValue = 255;
                maxBrightness = 0;
            }
        }
    }

    /**
     * Sets one metering area and one focus area in Camera.Area coordinates (-1000..1000 on each
     * axis). It starts from a small box at the centre, widens or moves it by model and device
     * type, and reflects it when rotated. A null camera is ignored and exceptions are only
     * printed.
     */
    protected void setFocusAreas(Camera camera, Rect frame, int x, int y, int size) {
        if (camera == null)
            return;

        try {
            Camera.Parameters parameters = camera.getParameters();
            int u, v;
            // u and v scale the frame's top-left corner into preview pixels and halve them; the
            // axes are swapped by orientation. Only the model-specific branch below uses them.
            if (frame.width() < frame.height()) {
                u = frame.left * previewHeight / frame.width() / 2;
                v = frame.top * previewWidth / frame.height() / 2;
            } else {
                u = frame.top * previewHeight / frame.height() / 2;
                v = frame.left * previewWidth / frame.width() / 2;
            }
            // Matched case-insensitively against Build.MODEL; only matching models build the box
            // from u and v, widened by (sd/2 + 2000)/sd when the shorter preview side is under
            // 2000.
            boolean is_lg = Build.MODEL.matches("(?i).*LG.*");
            int cx, cy, hw, hh;
            if (is_lg) {
                cx = v - 10;
                cy = u - 10;
                hw = v + 10;
                hh = u + 10;
                int sd = Math.min(previewWidth, previewHeight);
                if (sd < 2000) {
                    int md = (sd / 2 + 2000) / sd;
                    cx -= md;
                    cy -= md;
                    hw += md;
                    hh += md;
                }
            } else {
                // All other models use a 20 by 20 box at the centre of the sensor.
                cx = -10;
                cy = -10;
                hw = 10;
                hh = 10;
            }

            // Blacklisted models replace whatever was computed with a fixed 200 by 200 centre box.
            if (AeroxFingerUtils.isBlacklistedModel()) {
                cx = -100;
                cy = -100;
                hw = 100;
                hh = 100;
            }

            // Clamping keeps every edge inside -1000..1000 and forces right and bottom at least 1
            // past left and top, because Camera.Area rejects empty rectangles.
            cx = Math.min(1000, Math.max(-1000, cx));
            cy = Math.min(1000, Math.max(-1000, cy));
            hw = Math.min(1000, Math.max(cx + 1, hw));
            hh = Math.min(1000, Math.max(cy + 1, hh));
            // 회전된 경우 좌표 반전
            if (rotationDegrees != 0) {
                // A nonzero rotation reflects the rectangle through the centre by negating and
                // swapping opposite edges.
                int left = -hw;
                hw = -cx;
                cx = left;

                int top = -hh;
                hh = -cy;
                cy = top;
            }

            Rect area0 = new Rect(cx, cy, hw, hh);
            ArrayList<Camera.Area> areas = new ArrayList<Camera.Area>();
            areas.add(new Camera.Area(area0, 1000));

            // The metering area is only applied when the camera reports support for at least one.
            int max0 = parameters.getMaxNumMeteringAreas();
            if (max0 > 0)
                parameters.setMeteringAreas(areas);

            // For device type 2 the focus box is moved horizontally by a preview-derived offset
            // and vertically by 40 depending on index, then clamped again.
            if (2 == deviceType) {
                float fh = previewHeight;
                // Example with a 1920 by 1080 preview: dx = 540*2000/1920 = 562. When index%5 is
                // 2, dx becomes -398. Otherwise, with density 1.5, it becomes 562 - 1000 + 482 =
                // 44.
                int dx = (int) (0.5f * fh) * 2000 / previewWidth;
                if (index % 5 == 2)
                    dx -= 960;
                else
                    dx = dx - 1000 + (int) (fh / 7.0f * density * 100.0f / 100.0f * 2.0f * 2000.0f / previewWidth);
                cx += dx;
                hw += dx;

                cx = Math.min(1000, Math.max(-1000, cx));
                hw = Math.min(1000, Math.max(cx + 1, hw));

                // Indexes above 5 move the box 40 down and the rest 40 up.
                if (index > 5) {
                    cy += 40;
                    hh += 40;
                } else {
                    cy += -40;
                    hh += -40;
                }

                cy = Math.min(1000, Math.max(-1000, cy));
                hh = Math.min(1000, Math.max(cy + 1, hh));
            }

            // Supported devices override the box with fixed rectangles for device types 3 and 2;
            // other types keep the computed one.
            if (AeroxFingerUtils.isSupportedDevice()) {
                if (3 == deviceType) {
                    cx = -150;
                    hw = 50;
                    cy = -100;
                    hh = 100;
                } else if (2 == deviceType) {
                    cx = -200;
                    hw = 0;
                    cy = -100;
                    hh = 100;
                }
            }

            if (rotationDegrees != 0) {
                // The rectangle is reflected through the centre again here before it becomes the
                // focus area.
                int left = -hw;
                hw = -cx;
                cx = left;

                int top = -hh;
                hh = -cy;
                cy = top;
            }

            Rect area1 = new Rect(cx, cy, hw, hh);
            areas = new ArrayList<Camera.Area>();
            areas.add(new Camera.Area(area1, 1000));

            // Focus areas are applied only when supported, and both areas reach the camera in the
            // single setParameters call below.
            int max1 = parameters.getMaxNumFocusAreas();
            if (max1 > 0)
                parameters.setFocusAreas(areas);

            // An exception anywhere before this line skips the write, so neither area is applied.
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps "flash_torch" to torch mode and "flash_on" to flash-on mode, both marking torchOn true;
     * any other string turns the flash off. A null camera or null parameters leave torchOn
     * unchanged.
     */
    protected void setFlashMode(Camera mCamera, String mode) {
        if (mCamera == null)
            return;

        try {
            Camera.Parameters parameter = mCamera.getParameters();
            if (parameter != null) {

                // flashBlocked overrides every requested mode with off.
                if (!flashBlocked) {
                    if (mode.equals("flash_torch")) {
                        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        torchOn = true;
                    } else if (mode.equals("flash_on")) {
                        // FLASH_MODE_ON still counts as lit for torchOn, so the toggling logic in
                        // controlFlash next asks for off.
                        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        torchOn = true;
                    } else {
                        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        torchOn = false;
                    }
                } else {
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    torchOn = false;
                }

                mCamera.setParameters(parameter);
            }
        } catch (Exception ex) {
            // A parameter failure also clears the capture timer, so elapsedSeconds returns 0 until
            // startTimer runs again.
            resetTimer(); // 타이머 리셋...
            ex.printStackTrace();
        }
    }

    /**
     * 카메라 해제
     *
     * @param camera
     */
    public void releaseCamera(Camera camera, boolean force) {
        // Set before anything else so that securePadCapture stops reaching native code even if the
        // rest of the release fails.
        released = true;

        if (force && fingerDataList != null && !fingerDataList.isEmpty()) {
            for (int i = 0; i < fingerDataList.size(); i++) {
                FingerData fd = fingerDataList.get(i);
                long[] h = fd.getHandles();
                if (h != null) {
                    // A handle array is freed only when its first slot is nonzero, and that slot
                    // is then zeroed, so a second release does not free it again.
                    if (0 != h[0]) {
                        ndk.FreeHandle(h);
                        h[0] = 0;
                    }
                }
                h = fd.getTemplateHandles();
                if (h != null) {
                    if (0 != h[0]) {
                        ndk.FreeHandle(h);
                        h[0] = 0;
                    }
                }
            }
            // The list is dropped after freeing, so later releases skip this block and code that
            // reads fingerDataList must handle null.
            fingerDataList.clear();
            fingerDataList = null;
        }

        if (camera == null)
            return;

        // A null camera returns earlier, so the torch, timer and preview callback are left alone
        // in that case.
        setFlashMode(camera, "flash_off");
        resetTimer(); // 타이머 리셋...
        camera.setPreviewCallback(null);
    }

    @Override
    public void onData(Bundle param, int digitValue, boolean a, boolean b, boolean c, boolean isScan, boolean isLive) {
        controller.onData(param, digitValue, a, b, c, isScan, isLive);
    }

    @Override
    public void onCapture(Bundle param, int digitValue, boolean a, boolean b, boolean c, boolean isScan, boolean isLive, boolean callFinish) {
        this.callback.onCapture(param, digitValue, a, b, c, isScan, isLive, callFinish);
    }

    // 카메라 2.0
    public abstract void attachDevice(CameraController mCamera);

    /**
     * 디바이스 플래시 설정
     *
     * @param mCamera
     * @param value
     */
    protected void controlDeviceFlash(CameraController mCamera, int value) {
        final long ts = System.currentTimeMillis();
        if (captureState == CaptureState.FAIL) {
            captureState = CaptureState.BUSY;
            maxValue = brightnessLevel;
            maxBrightness = maxValue;
            accumulatedDiff = 0;
            lastFlashTime = ts;
            setDeviceFlashMode(mCamera, "flash_off");
        } else if (captureState == CaptureState.BUSY) {
            maxValue = Math.min(brightnessLevel, maxValue);
            maxBrightness = Math.max(brightnessLevel, maxBrightness);
            int tolerance = 60 + (deviceProfile.getPadLevel() - 50) / 5;
            int diff = Math.abs(maxBrightness - maxValue) - value / (int)(4 * 6);
            if (diff > 0)
                accumulatedDiff += diff;
            if (diff <= tolerance && (diff * 2 <= tolerance || accumulatedDiff * 2/3 <= tolerance)) {
                if (ts - lastFlashTime > 500 + (ts % 50)) {
                    lastFlashTime = ts;
                    setDeviceFlashMode(mCamera, torchOn ? "flash_off" : "flash_torch");
                }
                AeroxLogManagerData.getInstance().nPADLightFailCount++;
            } else {
                if (!torchOn) {
                    // setDeviceFlashMode sets flashLevel to 12 when the torch comes on, so this
                    // leaves it at 15 unless the flash is blocked.
                    setDeviceFlashMode(mCamera, "flash_torch");
                    flashLevel += 3;
                }
                captureState = CaptureState.SUCCESS;
                maxValue = 255;
                maxBrightness = 0;
            }
        }
    }

    /**
     * 디바이스 포인트 설정
     *
     * @param frame 캡처뷰 (디바이스) 혹은 프리뷰(카메라뷰)
     * @param x 좌표x
     * @param y 좌표y
     * @param width 너비
     * @param height 높이
     */
    protected void setDeviceFocusPoint(CameraController mCamera, Rect frame, int x, int y, int width, int height) {
        float x0 = (float)x / (float)frame.width();
        float y0 = (float)y / (float)frame.height();
        float w0 = (float)width / (float)frame.width() / (float)2;
        float h0 = (float)height / (float)frame.height() / (float)2;

        // Rotation mirrors only the point, measuring it from the far edges; the half sizes keep
        // their values.
        if (rotationDegrees != 0) {
            x0 = (float) (frame.width() - x) / (float) frame.width();
            y0 = (float) (frame.height() - y) / (float) frame.height();
        }

        // A portrait frame swaps both the coordinates and the half sizes, so width and height
        // trade places too.
        if (frame.width() < frame.height()) {
            float f = x0;
            x0 = y0; y0 = f;
            f = w0;
            w0 = h0; h0 = f;
        }

        mCamera.setMeteringArea(x0, y0, w0, h0);
    }

    // 디바이스 플래쉬 설정
    public void setDeviceFlashMode(CameraController mCamera, String mode) {
        if (mCamera == null)
            return;

        try {

            if (!flashBlocked) {
                if (mode.equals("flash_torch")) {
                    mCamera.setFlashMode(mode);
                    torchOn = true;
                    flashLevel = 12;
                } else if (mode.equals("flash_on")) {
                    mCamera.setFlashMode(mode);
                    torchOn = true;
                    flashLevel = 12;
                } else {
                    // Any other string only clears torchOn and is never sent to the device.
                    if (mode.equals("flash_off"))
                        mCamera.setFlashMode(mode);
                    torchOn = false;
                }
            } else {
                mCamera.setFlashMode("flash_off");
                torchOn = false;
            }

        } catch (Exception ex) {
            resetTimer(); // 타이머 리셋...
            ex.printStackTrace();
        }

        // The preview is shown fully opaque while the torch is on and at half opacity otherwise,
        // but only once the preview view is available.
        if (null != previewView) {
            if (previewView.isAvailable()) {
                previewView.setAlpha(torchOn ? 1F : 0.5F);
            }
        }

    }

    /**
     * 디바이스 해제 (카메라 2.0)
     *
     * @param mCamera
     * @param force
     */
    public void releaseDevice(CameraController mCamera, boolean force) {
        released = true;

        if (force && fingerDataList != null && !fingerDataList.isEmpty()) {
            for (int i = 0; i < fingerDataList.size(); i++) {
                FingerData fd = fingerDataList.get(i);
                long[] h = fd.getHandles();
                if (h != null) {
                    if (0 != h[0]) {
                        ndk.FreeHandle(h);
                        h[0] = 0;
                    }
                }
                h = fd.getTemplateHandles();
                if (h != null) {
                    if (0 != h[0]) {
                        ndk.FreeHandle(h);
                        h[0] = 0;
                    }
                }
            }
            fingerDataList.clear();
            fingerDataList = null;
        }

        if (mCamera == null)
            return;

        setDeviceFlashMode(mCamera, "flash_off");
        resetTimer(); // 타이머 리셋...
        mCamera.setPreviewCallback(null);
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /**
     * 혹시 시도때도 없이 겁나 선명한 이미지가 들어오는지 체크...
     *
     * @param bitmap
     * @return
     */
    protected boolean checkSharpness(Bitmap bitmap) {
        if (!AeroxFingerUtils.isSamsungS91Model())
            return false;

        boolean sharpness = false;
        int ret = 0;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Patches are square with side max(w, h)/16; a 1920 by 1080 frame gives 120 by 120
        // patches.
        int dw = Math.max(w, h) / 16;
        int dh = Math.max(w, h) / 16;
        byte[] buffer;

        // i 0, 1, 3 and 4 sit two patch sizes diagonally from the centre, i 5 and 6 sit three
        // patch sizes above and below it, and i 2 falls through to the centre.
        for (int i = 0; i < 7; i++) {
            int x = 0, y = 0;

            // 2 => 중심부, 나머지 => 중심부 주변
            if (i == 0) {
                x = w / 2 - 2 * dw;
                y = h / 2 - 2 * dh;
            } else if (i == 1) {
                x = w / 2 + 2 * dw;
                y = h / 2 - 2 * dh;
            } else if (i == 3) {
                x = w / 2 - 2 * dw;
                y = h / 2 + 2 * dh;
            } else if (i == 4) {
                x = w / 2 + 2 * dw;
                y = h / 2 + 2 * dh;
            } else if (i == 5) {
                x = w / 2;
                y = h / 2 - 3 * dh;
            } else if (i == 6) {
                x = w / 2;
                y = h / 2 + 3 * dh;
            } else {
                // Profile mode 1 skips the centre patch, leaving six samples.
                if (deviceProfile.getMode() == 1) {
                    continue;
                } else {
                    x = w / 2;
                    y = h / 2;
                }
            }

            // Each patch is shifted so its sample point is in the middle and then clamped inside
            // the frame. In the 1920 by 1080 example, i 0 starts at (660, 240) and i 6 at (900,
            // 840).
            x -= dw / 2;
            y -= dh / 2;

            if (x < 0)
                x = 0;

            if (y < 0)
                y = 0;

            if (x + dw >= w)
                x = w - dw - 1;

            if (y + dh >= h)
                y = h - dh - 1;

            Bitmap fb = Bitmap.createBitmap(bitmap, x, y, dw, dh);
            buffer = new byte[dw * dh];
            // Only the gray buffer is filled; the vertical flip does not change a contrast score.
            extractPixels(fb, null, buffer, 0, 0, 0, false, false);
            fb.recycle();
            fb = null;

            int contrast = 0;
            int pixel_count = 0;

            // Takes 3 by 3 windows on a 3-pixel grid inside the patch, for example 40 by 40 = 1600
            // windows in a 120-pixel patch, and sums each window's max minus min.
            for (y = 1; y < dh - 1; y += 3) {
                for (x = 1; x < dw - 1; x += 3) {
                    int max = 0;
                    int min = 255;

                    for (int yy = y - 1; yy <= y + 1; yy++) {
                        int yw = yy * dw;
                        for (int xx = x - 1; xx <= x + 1; xx++) {
                            int hist = (int) buffer[yw + xx] & 0xFF;
                            if (min > hist)
                                min = hist;

                            if (max < hist)
                                max = hist;
                        }
                    }

                    int ctr = (max - min);

                    // Bright windows, with a minimum of 128 or more, count half, and every window
                    // is capped at 32 before summing.
                    if (min >= 128)
                        ctr >>= 1;

                    contrast += Math.min(32, ctr);
                    pixel_count++;
                }
            }

            // Average window contrast between 0 and 32; a patch side under 3 would leave
            // pixel_count at 0.
            ret = contrast / pixel_count;

            // The limit drops by 1 for every 50 points of the activity's motion score; for example
            // motion score 100 gives a limit of 24.
            if (ret > 26 - ((FingerCaptureActivity) context).getMotionScore()/50) {
                maxAttempts -= 5;
                if (maxAttempts < 0)
                    maxAttempts = 0;

                sharpness = true;
            }
        }

        // positiveStreak reaches 2 after two sharp calls and falls back to 0 after enough
        // non-sharp ones; while it is positive, securePadCapture returns -1.
        if (sharpness)
            positiveStreak++;
        else
            positiveStreak--;

        positiveStreak = Math.max(0, Math.min(2, positiveStreak));

        return sharpness;
    }

    public abstract boolean startPreview(Camera mCamera, SurfaceHolder mHolder);

    /**
     * Camera2 size selection for the camera with the given id. It chooses a YUV preview size near
     * refX by refY and a JPEG size near refWidth by refHeight, and records maxPixels. It returns
     * false for non-back-facing lenses, missing stream maps or size lists, or exceptions.
     */
    protected boolean selectCamera(CameraManager cameraManager, String id) {
        try {
            // Defaults are written first, so a false return still leaves 1280 by 720 preview and
            // 1920 by 1080 picture sizes in place.
            cameraId = id;
            previewWidth = 1280;
            previewHeight = 720;
            pictureWidth = 1920;
            pictureHeight = 1080;

            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            // Only back-facing lenses qualify; front or external lenses return false.
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing == null || facing != CameraCharacteristics.LENS_FACING_BACK)
                return false;

            final StreamConfigurationMap streams_map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streams_map == null)
                return false;

            // YUV_420_888 sizes are the candidates for preview frames.
            Size[] sizes = streams_map.getOutputSizes(ImageFormat.YUV_420_888);

            if (sizes == null)
                return false;

            int dw = 0;
            int dh = 0;
            int dxy = 0;
            int sxx = 0;

            // 프리뷰 Size
            Size selSize = sizes[0];
            for (Size size : sizes) {
                dw = size.getWidth();
                dh = size.getHeight();

                // The score is the distance from the target, multiplied by 10 when the aspect
                // ratio is more than 0.1 away from 16:9. For target 1280 by 720, 1920 by 1080
                // scores 1000 and 1440 by 1080 scores 5200, so 1920 by 1080 wins.
                dxy = Math.abs(dw - refX) + Math.abs(dh - refY);
                if (Math.abs((float) dw / dh - 1.7777778F) > 0.1F)
                    dxy *= 10;

                // The first size always seeds the search, and later sizes replace it only with a
                // strictly lower score, so ties keep the earlier size.
                if (size == sizes[0] || sxx > dxy) {
                    selSize = size;
                    sxx = dxy;
                }
            }
            // 선택된 Size
            previewWidth = selSize.getWidth();
            previewHeight = selSize.getHeight();

            // For the JPEG search the best score starts at refWidth*refHeight, which caps
            // candidates when the first size is skipped by the filters below.
            sxx = refWidth * refHeight;
            float sxy = previewHeight > 0 ? (float) previewWidth / (float) previewHeight : 1.777F;

            sizes = streams_map.getOutputSizes(ImageFormat.JPEG);
            if (null == sizes)
                return false;

            selSize = sizes[0];

            // 캡처 Size
            for (Size size : sizes) {
                dw = size.getWidth();
                dh = size.getHeight();

                // Counted before the filters, so maxPixels reflects every JPEG size, including
                // ones that could never be chosen.
                maxPixels = Math.max(maxPixels, dw * dh);

                // 1920 : 1080 => 1.7778
                // 1920 : 1440 => 1.3333
                float tmpXX = (float) dw / (float) dh;
                // Sizes narrower than 1.3:1, such as 4:3 at 1.333 compared with square or portrait
                // sizes, are dropped; on legacy models the ratio must also be within 0.1 of the
                // chosen preview ratio.
                if (tmpXX < 1.3f)
                    continue;

                if (AeroxFingerUtils.isLegacyModel()) {
                    if (Math.abs(tmpXX - sxy) > 0.1f)
                        continue;
                }

                // Height errors count double, favouring sizes whose height matches the target.
                dxy = Math.abs(dw - refWidth) + Math.abs(dh - refHeight) * 2;
                if (size == sizes[0] || sxx > dxy) {
                    // A 4080 by 3060 size that wins a comparison is taken at once and ends the
                    // search.
                    if (size.getWidth() == 4080 && size.getHeight() == 3060) {
                        selSize = size;
                        break;
                    }
                    selSize = size;
                    sxx = dxy;
                }
            }
            // 선택된 Size
            pictureWidth = selSize.getWidth();
            pictureHeight = selSize.getHeight();

            // 저화소 카메라는 SW Sharpness 모드 1 적용
            if (maxPixels < 5500000) {
                // Low-resolution sensors, under 5,500,000 pixels, switch the native library to
                // software sharpness mode 1; the mode is never set back here.
                ndk.SetSWSharpnessMode(1);
            }

            // highResPicture marks sensors of 10,000,000 pixels or more.
            if (maxPixels >= 10000000) {
                highResPicture = true;
            } else {
                highResPicture = false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 디바이스 시작 (카메라 2.0)
     *
     * @param mCamera
     * @param activity
     * @return
     */
    public abstract boolean startDevice(CameraController mCamera, Context activity);

    // 모션 체크
    protected boolean hasMotion(int[] previousRow, int[] currentRow) {
        if (previousRow == null || currentRow == null)
            return false;

        boolean hasMotion = false;
        // For a 51-sample row, m is 17 and M is 33, so indices 17..33 are skipped and 34 pixels,
        // or 102 channel values, are compared.
        int m = previousRow.length / 3;
        int M = previousRow.length * 2 / 3 - 1;
        int sad = 0;
        for (int i = 0; i < previousRow.length; i++) {
            // 가운데 구간은 제외하고 비교
            if (i < m || i > M) {
                int p1 = previousRow[i];
                int ii = currentRow[i];

                // p1 and ii are reused for the green channel after red has been pulled out, so the
                // order of these lines matters.
                int p2 = (p1 >> 16) & 0xFF;
                int i2 = (ii >> 16) & 0xFF;
                p1 = (p1 >> 8) & 0xFF;
                ii = (ii >> 8) & 0xFF;
                int p3 = previousRow[i] & 0xFF;
                int h3 = currentRow[i] & 0xFF;

                sad += (p2 > i2) ? (p2 - i2) : (i2 - p2);
                sad += (p1 > ii) ? (p1 - ii) : (ii - p1);
                sad += (p3 > h3) ? (p3 - h3) : (h3 - p3);
            }
        }

        // Over 102 channel values the threshold works out to an average difference of about 24.5
        // per channel.
        if (sad > 2500) {
            hasMotion = true;
        }

        return hasMotion;
    }

    /**
     * 캡쳐 시작시간 설정
     */
    protected void startTimer() {
        Calendar calendar = Calendar.getInstance();
        startTimeSeconds = calendar.get(Calendar.HOUR_OF_DAY) * 60*60
                + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND);
        running = false;
    }

    /**
     * 경과시간 (시작~현재)
     * @return
     */
    protected int elapsedSeconds() {
        // 0 doubles as the not-started value, which resetTimer restores after flash or release
        // failures.
        if (startTimeSeconds == 0)
            return 0;

        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY)*60*60
                + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND) - startTimeSeconds;
    }

    /**
     * Called from both flash setters on exceptions and from both release methods.
     */
    protected void resetTimer() {
        startTimeSeconds = 0;
    }

    /**
     * index selects the focus box offsets in setFocusAreas for device type 2, through index%5 and
     * index > 5.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 상하반전 전용
     * @param bm
     * @param pxBuf
     * @param fbBuf
     * @param mr
     * @param mg
     * @param mb
     * @param gc
     * @param mirror
     */
    protected void extractPixelsMirrored(Bitmap bm, byte[] pxBuf, byte[] fbBuf, int mr, int mg, int mb, boolean gc, boolean mirror) {
        int w = bm.getWidth();
        int h = bm.getHeight();
        if (w < 1 || h < 1)
            return;
        int b = 0;
        int g = 0;
        int r = 0;
        int k = 0;
        int l = 0;
        int[] pixels = new int[w * h];

        bm.getPixels(pixels, 0, w, 0, 0, w, h);
        // With gc the channels are shifted towards 140 and clamped exactly as in extractPixels, so
        // the gray value is the mean of the corrected channels.
        if (gc) {
            // Rows are read top-down with columns in their original order, so this branch does not
            // reverse the image.
            if (mirror) {
                if (pxBuf != null) {
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if(r < 0)
                                r = 0;
                            if(r > 255)
                                r = 255;
                            g += 140 - mg;
                            if(g < 0)
                                g = 0;
                            if(g > 255)
                                g = 255;
                            b += 140 - mb;
                            if(b < 0)
                                b = 0;
                            if(b > 255)
                                b = 255;
                            pxBuf[k++] = (byte) r; // red
                            pxBuf[k++] = (byte) g; // green
                            pxBuf[k++] = (byte) b; // blue
                            if (fbBuf != null) {
                                fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                            }
                        }
                    }
                } else {
                    // Gray-only path, used when pxBuf is null; writing to fbBuf here requires it
                    // to be non-null.
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if(r < 0)
                                r = 0;
                            if(r > 255)
                                r = 255;
                            g += 140 - mg;
                            if(g < 0)
                                g = 0;
                            if(g > 255)
                                g = 255;
                            b += 140 - mb;
                            if(b < 0)
                                b = 0;
                            if(b > 255)
                                b = 255;
                            fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                        }
                    }
                }
            } else {
                // Reads rows from the last one upward, which flips the image vertically.
                if (pxBuf != null) {
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if(r < 0)
                                r = 0;
                            if(r > 255)
                                r = 255;
                            g += 140 - mg;
                            if(g < 0)
                                g = 0;
                            if(g > 255)
                                g = 255;
                            b += 140 - mb;
                            if(b < 0)
                                b = 0;
                            if(b > 255)
                                b = 255;
                            pxBuf[k++] = (byte) r; // red
                            pxBuf[k++] = (byte) g; // green
                            pxBuf[k++] = (byte) b; // blue
                            if (fbBuf != null) {
                                fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                            }
                        }
                    }
                } else {
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            r = ((pix >> 16) & 0xFF);
                            r += 140 - mr;
                            if(r < 0)
                                r = 0;
                            if(r > 255)
                                r = 255;
                            g += 140 - mg;
                            if(g < 0)
                                g = 0;
                            if(g > 255)
                                g = 255;
                            b += 140 - mb;
                            if(b < 0)
                                b = 0;
                            if(b > 255)
                                b = 255;
                            fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                        }
                    }
                }
            }
        } else {
            if (mirror) {
                if (pxBuf != null) {
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            r = (pix >> 16) & 0xFF;
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            pxBuf[k++] = (byte) r; // red
                            pxBuf[k++] = (byte) g; // green
                            pxBuf[k++] = (byte) b; // blue
                            if (fbBuf != null) {
                                fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                            }
                        }
                    }
                } else {
                    for (int y = 0; y < h; y++) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            fbBuf[l++] = (byte) ((((pix >> 16) & 0xFF) + ((pix >> 8) & 0xFF) + (pix & 0xFF)) / 3); // gray
                        }
                    }
                }
            } else {
                if (pxBuf != null) {
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            r = (pix >> 16) & 0xFF;
                            g = (pix >> 8) & 0xFF;
                            b = pix & 0xFF;
                            pxBuf[k++] = (byte) r; // red
                            pxBuf[k++] = (byte) g; // green
                            pxBuf[k++] = (byte) b; // blue
                            if (fbBuf != null) {
                                fbBuf[l++] = (byte) ((r + g + b) / 3); // gray
                            }
                        }
                    }
                } else {
                    for (int y = h - 1; y >= 0; --y) {
                        int x0 = y * w;
                        for (int x = 0; x < w; x++) {
                            int pix = pixels[x0 + x];
                            fbBuf[l++] = (byte) ((((pix >> 16) & 0xFF) + ((pix >> 8) & 0xFF) + (pix & 0xFF)) / 3); // gray
                        }
                    }
                }
            }
        }
    }

    /**
     * Configures legacy camera parameters from the ordered tokens of getParameterTokens. It sets
     * antibanding and white balance, scans the flattened parameter string for vendor keys, derives
     * exposure and brightness values, sets exposure compensation and scene mode, then writes
     * everything in one setParameters call. Any exception, such as a parse error, skips the write.
     */
    protected void configureParameters(Camera mCamera) {
        if (mCamera == null)
            return;

        try {
            // Each parameter below is addressed only by its position in this array, so the token
            // order is part of the contract with getParameterTokens.
            String[] params = AeroxFingerUtils.getParameterTokens(context);

            Camera.Parameters param = mCamera.getParameters();

            // setAntibanding is called with token 0 whenever a supported entry equals it.
            List<String> list1 = param.getSupportedAntibanding();
            if (list1 != null) {
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).equals(params[0])) {
                        param.setAntibanding(params[0]);
                        antibandingSet = true;
                    } else
                        antibandingSet = false;
                }
            } else
                antibandingSet = false;

            // Excluded models use daylight white balance when it is supported; other models use
            // token 1 when supported.
            list1 = param.getSupportedWhiteBalance();
            if (list1 != null) {
                if (AeroxFingerUtils.isExcludedModel()) {
                    if (list1.contains(Camera.Parameters.WHITE_BALANCE_DAYLIGHT)) {
                        param.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
                        whiteBalanceSet = true;
                    } else
                        whiteBalanceSet = false;
                } else if (list1.contains(params[1])) {
                    param.setWhiteBalance(params[1]);
                    whiteBalanceSet = true;
                } else
                    whiteBalanceSet = false;
            } else
                whiteBalanceSet = false;

            int brightnessMax = 0;
            int brightnessMin = 0;
            int exposureMax = 0;
            int exposureMin = 0;
            int exposureManual = -100;

            // flatten yields "key=value" entries separated by semicolons, and each entry is
            // matched by substring against the tokens, first match wins.
            String flatParam = param.flatten();
            String[] aFlat = flatParam.split(";");
            for (int i = 0; i < aFlat.length; i++) {
                String paramKey = aFlat[i];
                // For the entry matching token 3, key token 2 gets token 6 if the supported list
                // under token 4 contains it, and token 5 otherwise.
                if (paramKey.contains(params[3])) {
                    String zoomValues = param.get(params[4]);
                    if (zoomValues != null && zoomValues.contains(params[6])) {
                        param.set(params[2], params[6]);
                    } else if (zoomValues != null && zoomValues.contains(params[5])) {
                        param.set(params[2], params[5]);
                    } else {
                        param.set(params[2], params[5]);
                    }
                    // Blacklisted models override that choice with token 7.
                    if (AeroxFingerUtils.isBlacklistedModel()) {
                        param.set(params[2], params[7]);
                    }
                    zoomSet = true;
                } else if (paramKey.contains(params[9])) {
                    // Same rule for the entry matching token 9: key token 8 is set from the list
                    // under token 10, preferring token 6, else token 5.
                    String sharpnessValues = param.get(params[10]);
                    if (sharpnessValues != null && sharpnessValues.contains(params[6])) {
                        param.set(params[8], params[6]);
                    } else if (sharpnessValues != null && sharpnessValues.contains(params[5])) {
                        param.set(params[8], params[5]);
                    } else {
                        param.set(params[8], params[5]);
                    }
                    sharpnessSet = true;
                } else if (paramKey.contains(params[12])) {
                    // Key token 11 is set to token 14 only when the list under token 13 contains
                    // it, and colorEffectSet records the outcome.
                    String colorEffectValues = param.get(params[13]);
                    if (colorEffectValues != null && colorEffectValues.contains(params[14])) {
                        param.set(params[11], params[14]);
                        colorEffectSet = true;
                    } else {
                        colorEffectSet = false;
                    }
                } else if (paramKey.contains(params[16])) {
                    // Key token 15 is set to token 1, the same value tried for white balance, when
                    // the list under token 17 contains it.
                    String sceneModeValues = param.get(params[17]);
                    if (sceneModeValues != null && sceneModeValues.contains(params[1])) {
                        param.set(params[15], params[1]);
                        whiteBalanceParamSet = true;
                    } else {
                        whiteBalanceParamSet = false;
                    }
                } else if (paramKey.contains(params[18]) || (paramKey.contains(params[19]))) {
                    // The integer right after the matched key is parsed, so the entry must
                    // continue with digits; anything else throws and aborts the whole
                    // configuration.
                    String key = paramKey.contains(params[18]) ? params[18] : params[19];
                    brightnessMax = Integer.parseInt(paramKey.substring(paramKey.indexOf(key) + key.length()));
                    faceSet = true;
                } else if (paramKey.contains(params[20]) || paramKey.contains(params[21])) {
                    String key = paramKey.contains(params[20]) ? params[20] : params[21];
                    brightnessMin = Integer.parseInt(paramKey.substring(paramKey.indexOf(key) + key.length()));
                    meteringSet = true;
                } else if (paramKey.contains(params[22]) || paramKey.contains(params[23])) {
                    String key = paramKey.contains(params[22]) ? params[22] : params[23];
                    exposureMin = Integer.parseInt(paramKey.substring(paramKey.indexOf(key) + key.length()));
                    lightSet = true;
                } else if (paramKey.contains(params[24]) || paramKey.contains(params[25])) {
                    String key = paramKey.contains(params[24]) ? params[24] : params[25];
                    exposureMax = Integer.parseInt(paramKey.substring(paramKey.indexOf(key) + key.length()));
                    exposureSet = true;
                } else if (paramKey.contains(params[27])) {
                    // The value after '=' is parsed when present; an empty value falls back to the
                    // midpoint of the exposure bounds read so far.
                    int valueStart = paramKey.indexOf("=") + 1;
                    if (paramKey.length() > valueStart) {
                        exposureManual = Integer.parseInt(paramKey.substring(valueStart));
                    } else {
                        exposureManual = (exposureMin + exposureMax) / 2;
                    }
                    cameraReady = true;
                } else if (paramKey.contains("phase-af=")) {
                    // Turns "phase-af" off whenever "phase-af-values" lists "off".
                    String focusValues = param.get("phase-af-values");
                    if (focusValues != null && focusValues.contains("off")) {
                        param.set( "phase-af", "off" );
                    }
                }
            }

            // A 45/55 blend leaning towards exposureMin; for example exposureMax 10 and
            // exposureMin 20 give (450 + 1100)/100 = 15.
            int brightness = (exposureMax * 45 + exposureMin * 55) / 100;

            if (AeroxFingerUtils.getDeviceModelClass() == 2)
                brightness = exposureMax;
            else if (AeroxFingerUtils.getDeviceModelClass() == 2)
                brightness = exposureMin;

            // Only holds when the manual value lies between exposureMax and exposureMin, in that
            // order. For example manual 11 in the example above gives (15 + 11)/2 = 13.
            if (exposureManual >= exposureMax && exposureManual <= exposureMin) {
                brightness = (brightness + exposureManual) / 2;
            }

            // The blended value is written to key token 26 only when exposureMax is below
            // exposureMin and some entry contains token 27.
            if (exposureMax < exposureMin) {
                for (String str : aFlat) {
                    if (str.contains(params[27])) {
                        param.set(params[26], Integer.toString(brightness));
                        break;
                    }
                }
            }

            // 값이 있는 경우에만...
            if (brightnessMin < brightnessMax) {
                for (String str : aFlat) {
                    if (str.contains(params[29])) {
                        // Category 1 weights towards the maximum (70%), negative categories
                        // towards the minimum (70%), category 0 takes the midpoint, and categories
                        // above 1 keep the parsed maximum. For example, min 0 and max 100 at
                        // category 1 give 70.
                        int category = AeroxFingerUtils.getModelCategory();
                        if (category <= 1) {
                            if (category > 0) {
                                brightnessMax = (brightnessMin * 3 + brightnessMax * 7) / 10;
                            } else if (category < 0) {
                                brightnessMax = (brightnessMin * 7 + brightnessMax * 3) / 10;
                            } else {
                                brightnessMax = (brightnessMin * 5 + brightnessMax * 5) / 10;
                            }
                        }
                        param.set(params[28], Integer.toString(brightnessMax));
                        break;
                    }
                }
            }

            // Blacklisted models skip exposure compensation entirely, and manualExposure records
            // that.
            manualExposure = AeroxFingerUtils.isBlacklistedModel();
            if (!manualExposure) {
                int minExposure = param.getMinExposureCompensation();
                int maxExposure = param.getMaxExposureCompensation();
                float expStep2 = param.getExposureCompensationStep();
                // index is the step nearest the middle of the range. With range -12..12 and step
                // 0.5 there are 48 steps, and 0.5*24 - 12 gives 0.
                int index2 = (int) ((maxExposure - minExposure) / expStep2);
                int index = (int) (expStep2 * (index2 / 2)) + minExposure;
                if (AeroxFingerUtils.isLargeScreenModel())
                    param.setExposureCompensation(minExposure);
                else
                    param.setExposureCompensation(index);
            }

            // Scene mode is only touched when key token 30 is present; it is set to token 32 if
            // the list under token 31 contains it.
            String sceneModes = param.get(params[30]);
            if (sceneModes != null) {
                String[] sceneModesArray = param.get(params[31]).split(",");
                for (String mode : sceneModesArray) {
                    if (mode.equals(params[32])) {
                        param.set(params[30], params[32]);
                        sceneModeSet = true;
                    } else {
                        sceneModeSet = false;
                    }
                }
            }

            // Every change above reaches the camera only through this one call.
            mCamera.setParameters(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets display rotation from the sensor orientation for a fixed display rotation of 0 degrees.
     * A back sensor at 90 gives 90, and a front sensor at 270 gives (360 - 270) % 360 = 90 after
     * mirror compensation.
     */
    protected void setDisplayOrientation(Camera camera, int cameraId) {
        if (camera == null)
            return;

        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int degrees = 0;
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360; // compensate the mirror, like display
            } else { // back-facing
                result = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Samples 51 pixels along the middle row at a stride of w/51 as input for hasMotion; it
     * returns null for an empty bitmap.
     */
    protected int[] sampleRow(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        if (w < 1 || h < 1)
            return null;
        int i, x;
        int n = 51;
        int j = 0;
        int[] pix = new int[n];
        int y = h / 2;
        // For w 1080 the stride is 21 and the last sample sits at x 1050; widths under 51 give
        // stride 0, so every sample reads column 0.
        int dx = w / n;

        for (i = 0; i < n; i++) {
            x = i * dx;
            pix[j++] = image.getPixel(x, y);
        }

        return pix;
    }

    /**
     * Moves exposure compensation by nCount steps, each about a twentieth of the range and at
     * least 1. Out-of-range results shift the colour thresholds instead. It returns the new value
     * even when it was not applied, or -1000 for a null camera or on an exception.
     */
    protected int adjustExposure(Camera mCamera, int nCount) { // Exposure control
        if (mCamera == null)
            return -1000;

        try {
            Camera.Parameters param = mCamera.getParameters();
            int minExposure = param.getMinExposureCompensation();
            int maxExposure = param.getMaxExposureCompensation();
            float expStep = param.getExposureCompensationStep();
            // With range -12..12 and step 0.5: 48 steps, divided by 20 in integers gives 2, times
            // 0.5 gives 1.0, so each step is 1.
            int index = Math.max(1, (int) ((int) ((maxExposure - minExposure) / expStep) / 20 * expStep));

            int brightness = param.getExposureCompensation();
            brightness += index * nCount;

            // Avoid overexposure
            int akm = (maxExposure + minExposure) / 2;
            // The upper limit is lowered to a third of the midpoint plus the maximum; for -12..12
            // that is (0 + 12)/3 = 4, so values above 4 are never applied.
            int ver = (akm + maxExposure) / 3;
            if (minExposure != ver)
                maxExposure = ver;

            // Values inside the reduced range are applied directly.
            if (brightness >= minExposure && brightness <= maxExposure)
                param.setExposureCompensation(brightness);
            else if (brightness > maxExposure) {
                // Above the limit, the thresholds drop by 5 instead of raising exposure further;
                // below the minimum, they rise by 5.
                redThreshold -= 5;
                greenThreshold -= 5;
                blueThreshold -= 5;
            } else if (brightness < minExposure) {
                redThreshold += 5;
                greenThreshold += 5;
                blueThreshold += 5;
                // Matching models also switch to daylight white balance when exposure cannot go
                // lower.
                if (Build.MODEL.matches("(?i).*LG*")) {
                    param.setWhiteBalance("daylight"); // Parameters.WHITE_BALANCE_DAYLIGHT
                }
            }

            // Thresholds stay within 110..170 whichever way they moved.
            redThreshold = Math.max(110, Math.min(170, redThreshold));
            greenThreshold = Math.max(110, Math.min(170, greenThreshold));
            blueThreshold = Math.max(110, Math.min(170, blueThreshold));
            mCamera.setParameters(param);
            // The returned value can lie outside the camera's range when it was not applied, so
            // callers cannot assume it took effect.
            return brightness;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1000;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * A nonzero value enables rotation in decodeImage and coordinate reflection in both focus
     * methods.
     */
    public void setRotationDegrees(int degrees) {
        rotationDegrees = degrees;
    }

    /**
     * Legacy Camera counterpart of selectCamera. It sets display orientation, picks the preview
     * size with the same 16:9-weighted score, then picks a picture size near refWidth by
     * refHeight, updating maxPixels and the sharpness mode. All sizes are written in one
     * setParameters call.
     */
    protected void configureSizes(Camera camera) {
        if (camera == null)
            return;

        try {
            // Tablets get a fixed 90-degree display rotation; other devices compute it for camera
            // id 0.
            if (!AeroxFingerUtils.isTablet())
                setDisplayOrientation(camera, 0);
            else
                camera.setDisplayOrientation(90);

            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            int w = 0;
            int h = 0;
            int dxy = 0;
            int sxx = 0;
            int selWidth = 0;
            int selHeight = 0;
            float tmpX = 0;

            for (int i = 0; i < sizes.size(); i++) {
                w = sizes.get(i).width;
                h = sizes.get(i).height;

                // Same score as in selectCamera: the distance from refX by refY, multiplied by 10
                // when the ratio is more than 0.1 away from 16:9. The first size always seeds the
                // search.
                dxy = Math.abs(w - refX) + Math.abs(h - refY);
                if (Math.abs((float) w / h - 1.7777778F) > 0.1F)
                    dxy *= 10;

                if (i == 0 || sxx > dxy) {
                    selWidth = w;
                    selHeight = h;
                    sxx = dxy;
                }
            }
            // 선택된 Size
            previewWidth = selWidth;
            previewHeight = selHeight;

            // Only staged here; it reaches the camera with the picture size in the final
            // setParameters.
            parameters.setPreviewSize(previewWidth, previewHeight);

            sizes = parameters.getSupportedPictureSizes();
            // The best score starts at refWidth*refHeight; unlike selectCamera, height errors
            // count once.
            sxx = refWidth * refHeight;
            tmpX = previewHeight > 0 ? (float) previewWidth / (float) previewHeight : 1.7777F;
            selWidth = 0;
            selHeight = 0;

            for (int i = 0; i < sizes.size(); i++) {

                w = sizes.get(i).width;
                h = sizes.get(i).height;

                maxPixels = Math.max(maxPixels, w * h);

                // 1920 : 1080 => 1.7778
                // 1920 : 1440 => 1.3333
                float ratio = (float) w / (float) h;
                if (ratio < 1.3f)
                    continue;

                if (AeroxFingerUtils.isLegacyModel()) {
                    if (Math.abs(ratio - tmpX) > 0.1f)
                        continue;
                }

                dxy = Math.abs(w - refWidth) + Math.abs(h - refHeight);

                // The search stops at the first improving size whose height reaches refHeight, so
                // the order of the supported list changes the result.
                if (sxx > dxy) {
                    selWidth = w;
                    selHeight = h;

                    if (h >= refHeight)
                        break;

                    sxx = dxy;
                }
            }
            // 선택된 Size
            pictureWidth = selWidth;
            pictureHeight = selHeight;

            // 저화소 카메라는 SW Sharpness 모드 1 적용
            if (maxPixels < 5500000) {
                ndk.SetSWSharpnessMode(1);
            }

            // Same thresholds as in selectCamera: 10,000,000 pixels or more sets highResPicture,
            // and under 5,500,000 switches sharpness mode.
            if (maxPixels >= 10000000) {
                highResPicture = true;
            } else {
                highResPicture = false;
            }

            // If no picture size qualified, pictureWidth and pictureHeight are still 0 when passed
            // here.
            parameters.setPictureSize(pictureWidth, pictureHeight);

            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public abstract void prepareCamera(Camera camera);

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * startTimer clears running, and securePadCapture returns 0 for any nonzero level while it is
     * set.
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * SUCCESS is the initial value and makes the flash methods do nothing; only FAIL starts a run,
     * BUSY continues it, and the run ends back in SUCCESS.
     */
    enum CaptureState {BUSY, FAIL, SUCCESS}

}
