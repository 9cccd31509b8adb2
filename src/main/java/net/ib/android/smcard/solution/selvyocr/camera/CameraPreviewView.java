/*
 * Hosts a live back-camera preview on a SurfaceView through the legacy android.hardware.Camera
 * API. The surface lifecycle drives the camera: creation opens it and starts the preview, and
 * destruction or detaching from the window stops it and releases it. Camera parameters are read on
 * each release and reapplied on the next open, so settings survive a surface rebuild. Wrapper
 * callbacks sit between the camera and the caller's preview, picture and autofocus callbacks, so
 * the caller's targets can change without re-registering them with the camera. Helpers map a touch
 * point to a camera focus area, filter picture sizes by preview aspect ratio and pick a size close
 * to a target.
 */
package net.ib.android.smcard.solution.selvyocr.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.ib.android.smcard.solution.selvyocr.util.XLogs;

/**
 * Covers the deprecated Camera API and SurfaceHolder.setType used throughout the class.
 */
@SuppressWarnings("deprecation")
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder mHolder;

    /**
     * Null whenever no camera is open; cameraOpen sets it and cameraRelease clears it, and every
     * public accessor checks it first.
     */
    public Camera mCamera;
    /**
     * Read in cameraRelease and written back in cameraOpen, so focus mode and sizes carry over
     * when the surface is destroyed and created again.
     */
    public Camera.Parameters mSavedParameters;

    /**
     * Never registered with the camera directly; mDefaultPreviewCallback forwards each frame to
     * whatever this holds at that moment.
     */
    public Camera.PreviewCallback mPreviewCallback;
    /**
     * One-shot target for the next capture; cleared after its first delivery.
     */
    public Camera.PictureCallback mUserPictureCallback;

    public CameraView.CameraViewCallback mCameraViewCallback;
    public AutoFocusCallback mDefaultAutoFocusCallback;

    /**
     * mIsPreviewing follows startPreview and stopPreview, and mIsTakePicture blocks cameraStart
     * after a capture until restart() clears it.
     */
    public boolean mIsPreviewing = false;
    public boolean mIsSurfaceCreated = false;
    public boolean mIsTakePicture = false;

    /**
     * The last value passed to setDisplayOrientation; setFocusArea uses it to undo the preview
     * rotation.
     */
    public int mCameraOrientationDegree = 0;

    public CameraPreviewView(Context context) {
        super(context);
        init();
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Registers the holder callback at construction, so surfaceCreated reaches this view and the
     * camera opens without further calls.
     */
    private void init() {
        initHolder();

        mDefaultAutoFocusCallback = new AutoFocusCallback();
    }

    /* AutoFocus 콜백에 대한 Wrapper Class */
    public class AutoFocusCallback implements Camera.AutoFocusCallback {

        /**
         * Null until autoFocus sets it; while null, focus results are dropped.
         */
        public Camera.AutoFocusCallback mAutoFocusCallback;

        /**
         * With a private constructor, only the outer view can create an instance, which it does
         * once in init.
         */
        private AutoFocusCallback() {
        }

        public void setAutoFocusCallback(Camera.AutoFocusCallback callback) {
            mAutoFocusCallback = callback;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // AutoFocus 결과를 전달한다
            if (mAutoFocusCallback != null) {
                mAutoFocusCallback.onAutoFocus(success, camera);
            }
        }
    }

    public void setCameraViewCallback(final CameraView.CameraViewCallback callback) {
        mCameraViewCallback = callback;
    }

    /* 기본 Preview Callback */
    public Camera.PreviewCallback mDefaultPreviewCallback = new Camera.PreviewCallback() {
        // Reads mPreviewCallback on every frame, so a swap through setPreviewCallback takes effect
        // on the next frame; a null target leaves frames ignored.
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if(mPreviewCallback != null) {
                mPreviewCallback.onPreviewFrame(data, camera);
            }
        }
    };

    /* 기본 Picture Callback */
    public Camera.PictureCallback mDefaultPictureCallback = new Camera.PictureCallback() {
        // After takePicture the preview is halted, so cameraStop only resets the flag, and
        // mIsTakePicture keeps cameraStart from resuming until restart() is called.
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if(mIsPreviewing) {
                cameraStop();

                mIsTakePicture = true;
            }

            if(mUserPictureCallback != null) {
                mUserPictureCallback.onPictureTaken(data, camera);
                // Cleared so a later capture delivers only to the callback passed with that
                // request.
                mUserPictureCallback = null;
            }
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // SurfaceHolder.Callback
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before cameraOpen because cameraOpen does nothing unless this flag is true.
        mIsSurfaceCreated = true;

        // Camera를 열고, Preview를 시작한다
        try {
            // Any open or setup failure arrives as a RuntimeException, so the catch below reports
            // cameraError, and cameraStart is skipped.
            cameraOpen();

            if(mCameraViewCallback != null) {
                // Called between open and start, so the callback can change sizes or modes before
                // the first frame.
                mCameraViewCallback.viewCreated();
            }

            cameraStart();
        } catch(RuntimeException e) {
            if(mCameraViewCallback != null) {
                mCameraViewCallback.cameraError();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if(mCameraViewCallback != null) {
            // Only forwards the new size; the preview is neither restarted nor resized here.
            mCameraViewCallback.viewChanged(w, h);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so that initHolder may register the holder again and cameraOpen refuses to
        // run on a dead surface.
        mIsSurfaceCreated = false;

        // Preview 중지 및 Camera를 해제한다
        cameraStop();
        // Release also reads the parameters into mSavedParameters for the next open.
        cameraRelease();

        if (null != holder) {
            // Removes this view as a holder callback; both initHolder and cameraOpen call
            // addCallback again.
            holder.removeCallback(this);
        }

        if(mCameraViewCallback != null) {
            mCameraViewCallback.viewDestroyed();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDetachedFromWindow() {
        // Covers detaching without surfaceDestroyed; each step checks its own state, so running
        // after surfaceDestroyed does nothing, since mCamera is already null.
        super.onDetachedFromWindow();

        cameraStop();

        if (null != mCamera) {
            try {
                // Camera에 연결된 Preview Display를 해제한다
                mCamera.setPreviewDisplay(null);
            } catch (IOException | RuntimeException e) {
                XLogs.printException(e);
            }
        }

        cameraRelease();
    }

    ///////////////////////////////////////////////////////////////////////////
    // User define function(getter, setter)
    ///////////////////////////////////////////////////////////////////////////
    public boolean takePicture(Camera.PictureCallback callback) {
        // True only when a capture was requested during a live preview; false if no camera is
        // open, the callback is null, there is no preview or takePicture throws.
        boolean result = false;

        if(mCamera != null && callback != null) {
            try {
                // Frame delivery is turned off first so that no preview frames reach the caller
                // while the JPEG is taken; only the JPEG slot gets a callback.
                if(mIsPreviewing) {
                    // 미리보기 콜백을 취소한다
                    mCamera.setPreviewCallback(null);

                    // User Callback을 보관한다
                    mUserPictureCallback = callback;

                    // JPEG Data 요청
                    mCamera.takePicture(null, null, mDefaultPictureCallback);

                    result = true;
                }
            } catch (RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }

    /**
     * Each getter reads a fresh Parameters object and returns null when no camera is open or the
     * read throws.
     */
    public String getFocusMode() {
        String result = null;

        if(null == mCamera)
            return result;

        try {
            result = mCamera.getParameters().getFocusMode();
        } catch(RuntimeException e) {
            XLogs.printException(e);
        }

        return result;
    }

    public List<String> getSupportedFocusModes() {
        List<String> result = null;

        if(null == mCamera)
            return result;

        try {
            result = mCamera.getParameters().getSupportedFocusModes();
        } catch(RuntimeException e) {
            XLogs.printException(e);
        }

        return result;
    }

    public List<Camera.Size> getSupportedPictureSizes() {
        List<Camera.Size> result = null;

        if(null == mCamera)
            return result;

        try {
            // The list is filtered in place, so callers only see sizes whose aspect ratio also
            // exists among the preview sizes.
            result = mCamera.getParameters().getSupportedPictureSizes();

            // Preview Size 비율과 맞지 않는 Picture Size를 제거한다
            checkSupportedPictureSizeAtPreviewSize(result);
        } catch(RuntimeException e) {
            XLogs.printException(e);
        }

        return result;
    }

    public List<Camera.Size> getSupportedPreviewSizes() {
        List<Camera.Size> result = null;

        if(null == mCamera)
            return result;

        try {
            result = mCamera.getParameters().getSupportedPreviewSizes();
        } catch(RuntimeException e) {
            XLogs.printException(e);
        }

        return result;
    }

    public Camera.Size getPictureSize() {
        Camera.Size result = null;

        if(null == mCamera)
            return result;

        try {
            result = mCamera.getParameters().getPictureSize();
        } catch(RuntimeException e) {
            XLogs.printException(e);
        }

        return result;
    }

    public Camera.Size getPreviewSize() {
        Camera.Size result = null;

        if(null == mCamera)
            return result;

        try {
            result = mCamera.getParameters().getPreviewSize();
        } catch(RuntimeException e) {
            XLogs.printException(e);
        }

        return result;
    }

    public boolean setFocusMode(String mode) {
        boolean result = false;

        // The mode must appear in the supported list; the parameters are read, changed and written
        // back as one unit.
        if(mCamera != null && getSupportedFocusModes().contains(mode)) {
            try {
                // Camera Parameter 변경
                Camera.Parameters param = mCamera.getParameters();
                param.setFocusMode(mode);
                mCamera.setParameters(param);

                result = true;
            } catch(RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }

    public boolean setPictureSize(Camera.Size size) {
        boolean result = false;

        // Checked against the filtered list, so only a size whose ratio matches some preview size
        // is accepted; contains compares width and height through Camera.Size.equals.
        if(mCamera != null && getSupportedPictureSizes().contains(size)) {
            try {
                // Camera Parameter 변경
                Camera.Parameters param = mCamera.getParameters();
                param.setPictureSize(size.width, size.height);
                mCamera.setParameters(param);

                result = true;
            } catch(RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }

    public boolean setPreviewSize(Camera.Size size) {
        boolean result = false;

        if(mCamera != null && getSupportedPreviewSizes().contains(size)) {
            try {
                // Camera Parameter 변경
                Camera.Parameters param = mCamera.getParameters();
                param.setPreviewSize(size.width, size.height);
                mCamera.setParameters(param);

                result = true;
            } catch(RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }

    /**
     * Passing null stops delivery to the caller but leaves the forwarder registered; while a
     * preview runs, the forwarder is registered again because takePicture may have removed it.
     */
    public boolean setPreviewCallback(Camera.PreviewCallback callback) {
        boolean result = false;

        if(mCamera != null) {
            try {
                mPreviewCallback = callback;

                if(mIsPreviewing) {
                    mCamera.setPreviewCallback(mDefaultPreviewCallback);
                }

                result = true;
            } catch(RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // User define function
    ///////////////////////////////////////////////////////////////////////////

    public void initHolder() {
        // Skipped once the surface exists; push buffers are the type camera preview needs on older
        // Android releases, which newer releases ignore.
        if(!mIsSurfaceCreated) {
            mHolder = getHolder();
            mHolder.addCallback(this);

            /**
             * SURFACE_TYPE_NORMAL = 0;
             * SURFACE_TYPE_HARDWARE = 1;
             * SURFACE_TYPE_GPU = 2;
             * SURFACE_TYPE_PUSH_BUFFERS = 3;
             */
            mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * Camera를 연다
     */
    public void cameraOpen() {
        // Does nothing unless the surface exists and no preview is running; Camera.open() opens
        // the first back-facing camera.
        if(mIsSurfaceCreated && !mIsPreviewing) {
            try {
                mCamera = Camera.open();
            } catch(RuntimeException e) {
                throw new RuntimeException();
            }

            if(mCamera == null) {
                throw new RuntimeException();
            }

            // If setup fails after open, the camera is released before rethrowing, so a
            // half-configured device is not kept; the getParameters call checks that the camera
            // responds.
            try {
                mCamera.setPreviewDisplay(mHolder);

                // 저장된 Camera Parameter를 복원한다
                if(mSavedParameters != null) {
                    mCamera.setParameters(mSavedParameters);
                }

                mCamera.getParameters();
            } catch (Exception e) {
                cameraRelease();
                throw new RuntimeException();
            }

            // Surface Holder Callback Register
            mHolder.addCallback(this);
        }
    }

    /**
     * Camera를 해제한다
     */
    public void cameraRelease() {
        // The parameters are read before release, and finally makes sure that release and nulling
        // happen even if that read throws.
        if (null != mCamera) {
            try {
                // Camera Parameter 보관
                mSavedParameters = mCamera.getParameters();
            } catch(RuntimeException e) {
                XLogs.printException(e);
            } finally {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Preview를 시작한다
     */
    public void cameraStart() {
        // Camera가 열려있지 않다면 아무 동작도 하지 않는다
        if(mCamera == null)
            return;

        // Camera Preview 시작
        if(!mIsPreviewing && !mIsTakePicture) {
            // Preview 각도 설정
            setCameraDisplayOrientationByWindow(((Activity)getContext()).getWindowManager());

            // The orientation set just above needs the view's context to be an Activity, and it is
            // applied again on every start; mIsPreviewing becomes true only if startPreview
            // succeeds.
            try {
                mCamera.startPreview();

                // 기본 Preview Callback 설정
                mCamera.setPreviewCallback(mDefaultPreviewCallback);

                mIsPreviewing = true;
            } catch(RuntimeException e) {
                XLogs.printException(e);
            }
        }
    }

    /**
     * Preview를 중지한다
     */
    public void cameraStop() {
        // Camera Preview 중지
        if(mCamera != null && mIsPreviewing) {
            // The callback is removed before stopPreview, and the flag is reset even if stopping
            // throws, so the view never stays marked as previewing.
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                XLogs.printException(e);
            }

            mIsPreviewing = false;
        }
    }

    /**
     * Preview를 다시 시작한다
     */
    public void restart() {
        // The only call that clears mIsTakePicture, so after a capture the preview resumes only
        // through this; stopping first makes cameraStart apply the orientation again.
        if(mCamera != null) {
            mIsTakePicture = false;

            if(mIsPreviewing) {
                cameraStop();
            }

            cameraStart();
        }
    }

    /**
     * Auto Focus를 시작한다
     *
     * @param callback Call back to AutoFocusCallback()
     */
    public boolean autoFocus(Camera.AutoFocusCallback callback) {
        boolean result = false;

        // Requires a running preview; the result is true whenever these preconditions hold.
        if (mCamera != null && callback != null && mIsPreviewing) {
            // 애플리케이션의 콜백을 연결한다
            mDefaultAutoFocusCallback.setAutoFocusCallback(callback);

            try {
                // AutoFocus 실행
                mCamera.autoFocus(mDefaultAutoFocusCallback);
            } catch (Exception e) {
                XLogs.printException(e);
            }

            result = true;
        }

        return result;
    }

    /**
     * Camera Preview Focus Area를 설정한다
     * @param x X 좌표
     * @param y Y 좌표
     */
    public boolean setFocusArea(float x, float y) {
        boolean result = false;

        // A negative coordinate passes null to setArea, which returns false and leaves the
        // parameters unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && mCamera != null) {

            if(x < 0 || y < 0) {
                List<Camera.Area> areas = null;
                result = setArea(areas);
            }
            else {
                try {
                    // 새 직사각형 생성
                    Rect screenRect = new Rect();

                    // 새로운 매트릭스를 생성한다
                    Matrix matrix = new Matrix();

                    // View 크기를 구한다
                    final int width = getWidth();
                    final int height = getHeight();

                    // 화면 좌표를 Camera 좌표계(-1000 ~ 1000)로 변환하는 matrix 설정
                    matrix.postScale(2000f / width, 2000f / height);
                    matrix.postRotate(-mCameraOrientationDegree, 1000f, 1000f);
                    matrix.postTranslate(-1000f, -1000f);

                    // Matrix 적용
                    float[] points = new float[2];
                    points[0] = x;
                    points[1] = y;
                    matrix.mapPoints(points);

                    // 직사각형 크기를 설정하고, 범위 안으로 맞춘다
                    final int FOCUS_RECT_SIZE = 50;
                    screenRect.left = (int) points[0] - FOCUS_RECT_SIZE;
                    screenRect.top = (int) points[1] - FOCUS_RECT_SIZE;
                    screenRect.right = (int) points[0] + FOCUS_RECT_SIZE;
                    screenRect.bottom = (int) points[1] + FOCUS_RECT_SIZE;

                    final int rectWidth = screenRect.width();
                    final int rectHeight = screenRect.height();

                    if(screenRect.left < -1000) {
                        screenRect.left = -1000;
                        screenRect.right = screenRect.left + rectWidth;
                    } else if(screenRect.right > 1000) {
                        screenRect.right = 1000;
                        screenRect.left = screenRect.right - rectWidth;
                    }

                    if(screenRect.top < -1000) {
                        screenRect.top = -1000;
                        screenRect.bottom = screenRect.top + rectHeight;
                    } else if(screenRect.bottom > 1000) {
                        screenRect.bottom = 1000;
                        screenRect.top = screenRect.bottom - rectHeight;
                    }

                    // Camera Focus Area를 설정한다
                    List<Camera.Area> areas = new ArrayList<>();
                    // 1000 is the highest weight Camera.Area accepts.
                    areas.add(new Camera.Area(screenRect, 1000));
                    result = setArea(areas);
                } catch(RuntimeException e) {
                    XLogs.printException(e);
                }
            }
        }

        return result;
    }

    /**
     * Auto Focus를 취소한다
     */
    public boolean cancelAutoFocus() {
        boolean result = false;

        // Only attempted during a preview; false when there is no camera, no preview or the call
        // throws.
        if (mCamera != null && mIsPreviewing) {
            try {
                mCamera.cancelAutoFocus();

                result = true;
            } catch (RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private function
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Camera Preview 각도를 설정한다
     *
     * @param windowManager  카메라 미리보기의 각도를 결정하기 위한 windowManager
     */
    public boolean setCameraDisplayOrientationByWindow(WindowManager windowManager) {
        boolean result = false;

        // Also stores the angle in mCameraOrientationDegree, which setFocusArea uses to rotate
        // touch points.
        if (mCamera != null && windowManager != null) {
            int orientation = getCameraDisplayOrientation(windowManager);

            mCamera.setDisplayOrientation(orientation);
            mCameraOrientationDegree = orientation;

            result = true;
        }

        return result;
    }

    /**
     * Camera Preview 각도를 구한다
     * 
     * @param windowManager  카메라 미리보기의 각도를 결정하기 위한 windowManager
     */
    private int getCameraDisplayOrientation(WindowManager windowManager) {
        // Combines the sensor mount angle with the display rotation. For a back sensor at 90:
        // rotation 0 gives (90-0+360)%360=90, and rotation 90 gives 0; the +360 keeps the value
        // non-negative before the modulo.
        int result = 0;
        int degrees = 0;

        // 화면 회전 각도를 구한다
        int rotation;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            rotation = windowManager.getDefaultDisplay().getRotation();
        } else {
            rotation = windowManager.getDefaultDisplay().getOrientation();
        }

        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        // CAMERA_FACING_BACK is passed as the camera id; before GINGERBREAD a back sensor mounted
        // at 90 degrees is assumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        } else {
            info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            info.orientation = 90;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }

        return result;
    }

    /**
     * Preview Size 중 비율이 같은 것이 없는 Picture Size를 목록에서 제거한다
     */
    private void checkSupportedPictureSizeAtPreviewSize(List<Camera.Size> pictureSizes) {
        // Removal walks backwards so that deleting index i does not shift entries still to be
        // checked; if no preview sizes are known, nothing is removed.
        List<Camera.Size> previewSizes = getSupportedPreviewSizes();

        // 유효성 검사를 위해 Preview Size List를 가져온다
        if(previewSizes != null) {
            // Picture Size를 역순으로 검사한다
            for (int i = pictureSizes.size() - 1; i >= 0; i--) {
                Camera.Size pictureSize = pictureSizes.get(i);

                double pictureRatio = (double) pictureSize.width / (double) pictureSize.height;
                boolean isOK = false;
                for(int j = previewSizes.size() - 1; j >= 0; j--) {
                    Camera.Size previewSize = previewSizes.get(j);

                    // 픽처 사이즈 비율이 프리뷰 사이즈 비율과 같은지 확인한다 (허용 오차 : 0.05)
                    double previewRatio = (double) previewSize.width / (double) previewSize.height;
                    // A tolerance of 0.05 keeps 4000x3000 (1.333) when 1280x960 (1.333) is a
                    // preview size; 4000x2250 (1.778) stays only if some 16:9 preview exists.
                    if(Math.abs(pictureRatio - previewRatio) < 0.05) {
                        isOK = true;
                        break;
                    }
                }

                if(!isOK) {
                    // 비율이 맞는 Preview Size가 없으므로 List에서 삭제한다
                    pictureSizes.remove(i);
                }
            }
        }
    }

    /**
     * Returns null for a null or empty list. Target 1920x1080 (1.778) among 640x480, 1280x720 and
     * 1920x1080 skips 640x480 on ratio and picks 1920x1080 (height difference 0 versus 360); a
     * strict less-than keeps the earlier size on ties.
     */
    public Camera.Size getOptimalSize(List<Camera.Size> sizes, int w, int h) {
        Camera.Size result = null;

        if(sizes != null) {
            final double ASPECT_TOLERANCE = 0.05;
            double targetRatio = (double) w / h;
            double minDiff = Double.MAX_VALUE;
            double minHeightDiff = Double.MAX_VALUE;

            // 같은 비율 중 높이 차이가 가장 작은 크기 찾기
            for (Camera.Size size : sizes) {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;

                if (Math.abs(size.height - h) < minHeightDiff) {
                    result = size;
                    minHeightDiff = Math.abs(size.height - h);
                }
            }

            // 같은 비율이 없다면 높이 차이가 가장 작은 크기를 고른다
            if (result == null) {
                // Fallback when no size is within the ratio tolerance: ratio is ignored and the
                // smallest height difference wins.
                for (Camera.Size size : sizes) {
                    if (Math.abs(size.height - h) < minDiff) {
                        result = size;
                        minDiff = Math.abs(size.height - h);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Focus Area와 Metering Area를 지원하면 주어진 영역으로 설정한다.
     * @param areas 설정할 영역
     */
    private boolean setArea(List<Camera.Area> areas) {
        boolean result = false;

        // Focus and metering areas are each set only when the camera reports support for them; the
        // parameters are written back and true is returned even if neither is supported.
        if (mCamera != null && areas != null) {
            try {
                Camera.Parameters params = mCamera.getParameters();
                final int maxFocusArea = params.getMaxNumFocusAreas();
                final int maxMeteringAreas = params.getMaxNumMeteringAreas();
                if (maxFocusArea > 0) {
                    params.setFocusAreas(areas);
                }
                if (maxMeteringAreas > 0) {
                    params.setMeteringAreas(areas);
                }
                mCamera.setParameters(params);

                result = true;
            } catch (RuntimeException e) {
                XLogs.printException(e);
            }
        }

        return result;
    }
}
