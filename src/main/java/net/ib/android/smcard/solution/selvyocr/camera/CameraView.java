/*
 * Composes a camera preview and a drawing overlay into one RelativeLayout and forwards camera and
 * overlay requests to them. Each public method passes an integer code to dispatchOperation, which
 * reduces it modulo a value built from ConstantProvider and switches on the remainder to reach the
 * child views. The preview and overlay children are created during construction and cleared when
 * the view is detached, so most operations check for null and return false, null or nothing once
 * they are gone. Camera surface events come back through mDefaultCameraCallback and are relayed to
 * mCameraViewCallback. Picture bytes come back through mDefaultPictureCallback, are decoded to a
 * Bitmap and are handed to mUserPictureCallback.
 */
package net.ib.android.smcard.solution.selvyocr.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.List;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyTable;
import kh.XorSeed;

import net.ib.android.smcard.solution.selvyocr.util.XLogs;

public class CameraView extends RelativeLayout
{
    /**
     * Receives surface lifecycle events and camera open failures; the events arrive here only
     * after mDefaultCameraCallback has relayed them.
     */
    public interface CameraViewCallback {
        /**
         * Dispatches an operation by its code.
         */
        public Object dispatch(int param, Object... args);

        public void viewCreated();
        public void viewChanged(int width, int height);
        public void viewDestroyed();
        public void cameraError();
    }

    /**
     * Receives a captured picture that has already been decoded to a Bitmap; the bitmap is null if
     * decoding ran out of memory.
     */
    public interface PictureCallback {
        /**
         * Dispatches an operation by its code.
         */
        public Object dispatch(int param, Object... args);

        void onPictureTaken(Bitmap bitmap, Camera camera);
    }

    /**
     * Child views owned by this layout. They are set during construction and set to null on
     * detach, which is why every operation that uses them checks for null first.
     */
    public CameraPreviewView mCameraPreviewView;
    public CameraOverlayView mCameraOverlayView;
    /**
     * Client listeners. mCameraViewCallback is replaced through the setter case.
     * mUserPictureCallback is overwritten on every takePicture request, so only the latest caller
     * receives the bitmap.
     */
    public CameraViewCallback mCameraViewCallback;
    public PictureCallback mUserPictureCallback;
    /**
     * Public entry point to the same code-based switch used by the typed methods below.
     */
    public Object dispatch(int param, Object... args) {
        return dispatchOperation(param, args);
    }

    /**
     * Static accessor that reads or writes fields of the CameraView passed as args[0]. The write
     * case returns the value that was assigned, and codes that match no case return null.
     */
    public static Object dispatchFieldAccess(int param, Object... args) {
        // The divisor comes from ConstantProvider at run time, so a code reaches a case only
        // through its remainder and not by its literal value.
        switch (param % (0x67230008 ^ ConstantProvider.getValue())) {
            case 30:
                return ((CameraView) args[0]).mIsInitPreviewSize;
            case 31:
                return ((CameraView) args[0]).mIsInitPreviewSize = (Boolean) args[1];
            case 32:
                return ((CameraView) args[0]).calcPreviewSize();
            case 33:
                return ((CameraView) args[0]).mCameraViewCallback;
            case 34:
                return ((CameraView) args[0]).mUserPictureCallback;
        }
        return null;
    }

    /**
     * Central switch behind every public method, the constructors and the layout and detach hooks.
     * Cases that only act fall through to the final return of null. Query cases return a Boolean,
     * a size, a list or an overlay object.
     */
    private Object dispatchOperation(int opcode, Object... args) {
        switch (opcode % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
                // A missing preview view yields false rather than an exception. The typed wrappers
                // unbox the result with a (Boolean) cast, so a null here would throw in them.
                return mCameraPreviewView == null ? false : mCameraPreviewView.autoFocus((Camera.AutoFocusCallback) args[0]);
            case 2:
                return mCameraPreviewView == null ? false : mCameraPreviewView.cancelAutoFocus();
            case 3:
                if (mCameraOverlayView != null) {
                    mCameraOverlayView.clearOverlayCanvas();
                }
                break;
            case 4:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getFocusMode();
            case 5:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getOptimalSize((List<Camera.Size>)args[0], (int)args[1], (int)args[2]);
            case 6:
                return mCameraOverlayView == null ? null : mCameraOverlayView.getOverlayCanvas();
            case 7: {
                // Only the x and y scale entries of the overlay matrix are exposed, and
                // translation is dropped. With a canvas matrix scaled to 0.667 by 0.667, the
                // result is PointF(0.667, 0.667).
                Matrix matrix = mCameraOverlayView == null ? null : mCameraOverlayView.getCanvasMatrix();
                PointF scaleValue = null;
                if (matrix != null) {
                    float[] matrixValues = new float[9];
                    matrix.getValues(matrixValues);
                    scaleValue = new PointF(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y]);
                }
                return scaleValue;
            }
            case 8:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getPictureSize();
            case 9:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getPreviewSize();
            case 10:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getSupportedFocusModes();
            case 11:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getSupportedPictureSizes();
            case 12:
                return mCameraPreviewView == null ? null : mCameraPreviewView.getSupportedPreviewSizes();
            case 13:
                if (mCameraOverlayView != null) {
                    mCameraOverlayView.invalidateOverlay();
                }
                break;
            case 14:
                // The camera is stopped before it is released and the preview is hidden
                // afterwards, so no frames are requested from a released camera.
                if (mCameraPreviewView != null) {
                    mCameraPreviewView.cameraStop();
                    mCameraPreviewView.cameraRelease();
                    mCameraPreviewView.setVisibility(View.GONE);
                }
                break;
            case 15:
                if (mCameraPreviewView != null) {
                    // The holder is set up and the view made visible before the camera opens, so
                    // the surface exists when the preview starts.
                    mCameraPreviewView.initHolder();
                    mCameraPreviewView.setVisibility(View.VISIBLE);
                    try {
                        mCameraPreviewView.cameraOpen();
                        mCameraPreviewView.cameraStart();
                    } catch (RuntimeException e) {
                        XLogs.printException(e);
                        mDefaultCameraCallback.cameraError();
                    }
                }
                break;
            case 16:
                return mCameraPreviewView == null ? false : mCameraPreviewView.setCameraDisplayOrientationByWindow((WindowManager)args[0]);
            case 17:
                mCameraViewCallback = (CameraViewCallback) args[0];
                break;
            case 18:
                return mCameraPreviewView == null ? false : mCameraPreviewView.setFocusArea((float)args[0], (float)args[1]);
            case 19:
                return mCameraPreviewView == null ? false : mCameraPreviewView.setFocusMode((String)args[0]);
            case 20:
                if (mCameraOverlayView != null) {
                    mCameraOverlayView.setGuideFillMode((boolean)args[0]);
                }
                break;
            case 21:
                if (mCameraOverlayView != null) {
                    mCameraOverlayView.setGuideRect((Rect)args[0], (boolean)args[1], (boolean)args[2]);
                }
                break;
            case 22:
                return mCameraPreviewView == null ? false : mCameraPreviewView.setPictureSize((Camera.Size)args[0]);
            case 23:
                // The preview callback is set without a return value, so true only means a preview
                // view existed to receive it.
                if (mCameraPreviewView == null) {
                    return false;
                }
                mCameraPreviewView.setPreviewCallback((Camera.PreviewCallback)args[0]);
                return true;
            case 24:
                if (mCameraPreviewView == null) {
                    return false;
                } else {
                    // The children are laid out for the new size before the size is applied, so
                    // the overlay and preview match the new aspect ratio even when the camera
                    // rejects it.
                    setOptimalLayout(getWidth(), getHeight(), ((Camera.Size) args[0]).width, ((Camera.Size) args[0]).height);
                    return (Boolean) mCameraPreviewView.setPreviewSize((Camera.Size)args[0]);
                }
            case 25:
                if (mCameraPreviewView != null) {
                    mCameraPreviewView.restart();
                }
                break;
            case 26:
                if (mCameraPreviewView == null) {
                    return false;
                } else {
                    // The client callback is stored first because mDefaultPictureCallback reads it
                    // when the camera delivers the bytes, which can happen after this call
                    // returns.
                    mUserPictureCallback = (PictureCallback) args[0];
                    return (Boolean) mCameraPreviewView.takePicture(mDefaultPictureCallback);
                }

            // Picks a picture size above MINIMUM_CAMERA_SIZE pixels whose ratio is close to the
            // screen's, then sets a matching preview size. The result is false if no sizes are
            // reported or either setter fails.
            case 35: {
                boolean setupFlag = false;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The width variable takes heightPixels and the height variable takes widthPixels.
                // On a 1080x1920 portrait screen this gives screenWidth 1920 and screenHeight
                // 1080, and the portrait branch then yields a ratio of 1.778.
                int screenWidth = displayMetrics.heightPixels;
                int screenHeight = displayMetrics.widthPixels;
                List<Camera.Size> sizes = getSupportedPictureSizes();
                if (sizes != null && sizes.size() > 0) {
                    float screenRatio = 0;
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        screenRatio = (float)screenHeight / (float)screenWidth;
                    } else {
                        screenRatio = (float)screenWidth / (float)screenHeight;
                    }
                    Camera.Size size = sizes.get(0);
                    float sizeRatio = 0;
                    float ratioDiff = Float.MAX_VALUE;
                    float minSize = Float.MAX_VALUE;

                    int index = 0;
                    // If the last size has a larger area than the first, the list is reversed in
                    // place so that it runs from largest to smallest before the scan.
                    if (size.width * size.height < sizes.get(sizes.size() - 1).width * sizes.get(sizes.size() - 1).height) {
                        Collections.reverse(sizes);
                    }
                    // Each size above the minimum area that is smaller than every earlier one
                    // becomes the new minSize. It replaces the chosen index only if its ratio gap
                    // is no worse than the best gap so far. With sizes 4000x3000, 3264x2448,
                    // 1920x1080 and 1280x720 at ratio 1.778, the gaps are 0.444, 0.444 and 0, and
                    // 1280x720 falls below the minimum. Index 2 (1920x1080) is chosen.
                    for (int i = 0; i < sizes.size(); i++) {
                        Camera.Size s = sizes.get(i);
                        if ((s.width * s.height) > (MINIMUM_CAMERA_SIZE) && (s.width * s.height) < minSize) {
                            minSize = s.width * s.height;
                            sizeRatio = Math.abs(screenRatio - ((float)s.width / (float)s.height));
                            if (sizeRatio <= ratioDiff) {
                                ratioDiff = sizeRatio;
                                index = i;
                            }
                        }
                    }
                    // If no size clears the minimum area, index stays 0, which after the reversal
                    // is the largest size.
                    Camera.Size maxSize = sizes.get(index);
                    setupFlag = setPictureSize(maxSize);
                    if (setupFlag) {
                        // The preview size is derived from the chosen picture size and is applied
                        // only if the picture size was accepted.
                        Camera.Size previewSize = getOptimalSize(getSupportedPreviewSizes(), maxSize.width, maxSize.height);
                        setupFlag = setPreviewSize(previewSize);
                    }
                }
                return setupFlag;
            }

            case 36: {
                Context context = (Context) args[0];
                // The preview is added before the overlay, so the overlay is drawn on top of it.
                // Surface events from the preview are routed through mDefaultCameraCallback.
                mCameraPreviewView = new CameraPreviewView(context);
                addView(mCameraPreviewView);
                mCameraPreviewView.setCameraViewCallback(mDefaultCameraCallback);
                mCameraOverlayView = new CameraOverlayView(context);
                addView(mCameraOverlayView);
                setBackgroundColor(Color.BLACK);
                break;
            }

            case 37: {
                // Fits the preview and overlay into a width by height area while keeping the
                // previewWidth to previewHeight aspect ratio, centering them with equal margins.
                int width = (int) args[0];
                int height = (int) args[1];
                int previewWidth = (int) args[2];
                int previewHeight = (int) args[3];
                int display_mode = 0;
                if (getContext() != null) {
                    Context context = getContext();
                    // Builds a service name at run time: each code point of the literal is shifted
                    // by a key that mixes KeyTable entries with offsets derived from XorSeed and
                    // the character's position. The resulting string is passed to
                    // getSystemService.
                    short keyOffset = (short) (XorSeed.getValue() ^ 0xffffd7be);
                    short keyStep = (short) (XorSeed.getValue() ^ 0xffff8b30);
                    int[] decoded = new int["Ru\u001a(~j".length()];
                    CodePointReader reader = new CodePointReader("Ru\u001a(~j");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        short[] keys = KeyTable.keys;
                        decoded[index] = decoder.fromValue(value - (keys[index % keys.length] ^ index * keyStep + keyOffset));
                        index++;
                    }
                    Display display = ((WindowManager) context.getSystemService(
                            new String(decoded, 0, index))).getDefaultDisplay();
                    display_mode = display.getRotation();
                }
                // In either rotation branch, a portrait view (width less than height) swaps the
                // preview dimensions, so a 1920x1080 camera size becomes 1080x1920.
                if (display_mode == Surface.ROTATION_0 || display_mode == Surface.ROTATION_180) {
                    if (width < height) {
                        int tempValue = previewWidth;
                        previewWidth = previewHeight;
                        previewHeight = tempValue;
                    }
                } else {
                    if (width < height) {
                        int tempValue = previewWidth;
                        previewWidth = previewHeight;
                        previewHeight = tempValue;
                    }
                }
                // A zero dimension, such as the 0,0 passed when no preview size is known, falls
                // back to the view size. This avoids dividing by zero in the ratio below.
                if (previewWidth == 0)
                    previewWidth = width;
                if (previewHeight == 0)
                    previewHeight = height;
                float sourceWidth = previewWidth;
                float sourceHeight = previewHeight;
                float ratioWidth = sourceWidth / sourceHeight;
                float viewRatio = (float) width / height;
                // A wider source fills the view's width and a taller source fills its height. With
                // a 720x1280 view and a 1080x1920 source, the ratios are both 0.5625. The else
                // branch gives 720x1280 at offset 0,0.
                if (ratioWidth > viewRatio) {
                    previewWidth = width;
                    previewHeight = (int) ((float) width / ratioWidth);
                } else {
                    previewWidth = (int) ((float) height * ratioWidth);
                    previewHeight = height;
                }
                // Integer halving centers the fitted rectangle. For a 1080x2000 view and a
                // 1080x1920 fit, top is 40 and bottom is 1960.
                int left       = (width - previewWidth) / 2;
                int top        = (height - previewHeight) / 2;
                int right      = left + previewWidth;
                int bottom     = top + previewHeight;
                int scaleWidth = previewWidth;
                int scaleHeight = previewHeight;
                mCameraOverlayView.layout(left, top, right, bottom);
                // The overlay matrix scales source coordinates to the on-screen size. In the
                // 720x1280 example, the scale is 720/1080 by 1280/1920, or about 0.667 each way,
                // which the scale getter reports.
                Matrix canvasMatrix = new Matrix(mCameraOverlayView.getMatrix());
                canvasMatrix.setScale(scaleWidth / sourceWidth, scaleHeight / sourceHeight);
                mCameraOverlayView.setMatrix(canvasMatrix);
                mCameraPreviewView.layout(left, top, right, bottom);
                break;
            }

            case 38:
                // Before both children are dropped, the preview's callbacks are cleared so the
                // camera no longer reaches this view. The later null checks then turn operations
                // into no-ops.
                super.onDetachedFromWindow();
                mCameraPreviewView.setCameraViewCallback(null);
                mCameraPreviewView.setPreviewCallback(null);
                removeView(mCameraPreviewView);
                removeView(mCameraOverlayView);
                mCameraPreviewView = null;
                mCameraOverlayView = null;
                break;

            case 39: {
                // Re-fits the children only when the layout size changed. The new width and height
                // come from right minus left and bottom minus top, and zeros are passed when no
                // preview size is known yet.
                boolean sizeChanged = (Boolean) args[0];
                int left = (int) args[1];
                int top = (int) args[2];
                int right = (int) args[3];
                int bottom = (int) args[4];
                if (sizeChanged && mCameraPreviewView != null) {
                    Camera.Size size = mCameraPreviewView.getPreviewSize();
                    if (size != null) {
                        setOptimalLayout((right - left), (bottom - top), size.width, size.height);
                    } else {
                        setOptimalLayout((right - left), (bottom - top), 0,0);
                    }
                }
                break;
            }
        }
        return null;
    }
    /**
     * All three constructors call init, which creates the preview and overlay children, so every
     * instance has them until it is detached.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraView(Context context) {
        super(context);
        init(context);
    }
    /**
     * Area threshold in pixels; a picture size must have strictly more than this to be considered
     * by the size selection.
     */
    private static final int MINIMUM_CAMERA_SIZE = 2000000;

    /**
     * Set from calcPreviewSize when the surface is created, so size selection is retried on later
     * creations until it succeeds.
     */
    public boolean mIsInitPreviewSize = false;

    /**
     * Unboxes the dispatch result with a (Boolean) cast, so it depends on the selected case
     * returning a non-null Boolean.
     */
    private boolean calcPreviewSize() {
        return (Boolean) dispatchOperation(172367);
    }

    /**
     * Init camera view.
     *
     * @param context
     */
    private void init(Context context) {
        // Runs the child-creation step with the context that later cases cast to Activity.
        dispatchOperation(488310, context);
    }

    /*
     * Function       : layout
     * Description    : Fit the preview and overlay views to the preview size when the layout changes
     */

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Forwards the layout bounds and changed flag so the children are fitted to the preview
        // ratio instead of RelativeLayout's own placement.
        dispatchOperation(813829, changed, left, top, right, bottom);
    }



    /*
     * Function       : setOptimalLayout
     * Description    : Set appropriate layout for the device
     * Parameters     : pvWidth  - Set a preview view width
     *                : pvHeight - Set a preview view height
     *                : width    - Set a camera width
     *                : height   - Set a camera height
     */
    private void setOptimalLayout(int pvWidth, int pvHeight, int width, int height) {
        // The first pair is the area to fill and the second pair is the camera size whose ratio
        // must be kept.
        dispatchOperation(890419, pvWidth, pvHeight, width, height);
    }




    /**
     * Relays preview surface events to the client. On creation it first runs size selection if it
     * has not yet succeeded, so sizes are set before the client's viewCreated runs.
     */
    public final CameraViewCallback mDefaultCameraCallback = new CameraViewCallback() {
        private Object handleCallbackEvent(int opCode, Object... params) {
            switch (opCode % (0x67230008 ^ ConstantProvider.getValue())) {
                case 9214:
                    // Storing the result means a failed selection leaves the flag false and is
                    // attempted again on the next surface creation.
                    if (! mIsInitPreviewSize) {
                        mIsInitPreviewSize = calcPreviewSize();
                    }
                    // Each relay checks mCameraViewCallback for null, so events are dropped when
                    // no client callback has been set.
                    if (mCameraViewCallback != null) {
                        mCameraViewCallback.viewCreated();
                    }
                    break;
                case 9211:
                    int width = (int) params[0];
                    int height = (int) params[1];
                    if (mCameraViewCallback != null) {
                        mCameraViewCallback.viewChanged(width, height);
                    }
                    break;

                case 9216:
                    if (mCameraViewCallback != null) {
                        mCameraViewCallback.viewDestroyed();
                    }
                    break;

                case 1041:
                    if (mCameraViewCallback != null) {
                        mCameraViewCallback.cameraError();
                    }
                    break;
            }
            return null;
        }

        @Override
        public Object dispatch(int param, Object... args) {
            return handleCallbackEvent(param, args);
        }

        @Override
        public void viewCreated() {
            handleCallbackEvent( 219842);
        }

        @Override
        public void viewChanged(int width, int height) {
            handleCallbackEvent( 162395, width, height);
        }

        @Override
        public void viewDestroyed() {
            handleCallbackEvent( 238992);
        }

        @Override
        public void cameraError() {
            handleCallbackEvent( 757387);
        }
    };

    /**
     * Receives raw picture bytes from the camera and converts them to an ARGB_8888 Bitmap for the
     * client's PictureCallback.
     */
    public Camera.PictureCallback mDefaultPictureCallback = new Camera.PictureCallback() {
        private Object handlePictureEvent(int opCode, Object... params) {
            switch (opCode % (0x67230008 ^ ConstantProvider.getValue())) {
                case 6293:
                    byte[] data = (byte[]) params[0];
                    Camera camera = (Camera) params[1];
                    // Without a client callback the bytes are not decoded at all.
                    if (mUserPictureCallback != null) {
                        Bitmap bitmap = null;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        try {
                            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        } catch( OutOfMemoryError e ){
                            XLogs.printException(e.toString());
                        }
                        mUserPictureCallback.onPictureTaken(bitmap, camera);
                    }
                    break;
            }
            return null;
        }
        public Object dispatch(int param, Object... args) { return handlePictureEvent(param, args); }
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            handlePictureEvent( 446697, data, camera);
        }
    };


    /**
     * See {@link CameraPreviewView#getFocusMode()}.
     *
     * @return String
     */
    public String getFocusMode() { return (String) dispatchOperation( 4); }


    /**
     * See {@link CameraPreviewView#setFocusMode(String)}.
     *
     * @param focusMode
     * @return boolean
     */
    public boolean setFocusMode(String focusMode) { return (Boolean) dispatchOperation( 564885, focusMode); }


    /**
     * See {@link CameraPreviewView#getSupportedFocusModes()}.
     *
     * @return List<String>
     */
    public List< String > getSupportedFocusModes() { return (List< String >) dispatchOperation( 909540); }


    /**
     * See {@link CameraPreviewView#setFocusArea(float, float)}.
     *
     * @param centerX
     * @param centerY
     * @return boolean
     */
    public boolean setFocusArea(float centerX, float centerY) { return (Boolean) dispatchOperation( 775512, centerX, centerY); }


    /**
     * See {@link CameraPreviewView#autoFocus(Camera.AutoFocusCallback)}.
     *
     * @param callback
     * @return boolean
     */
    public boolean autoFocus(Camera.AutoFocusCallback callback) { return (Boolean) dispatchOperation( 469127, callback); }


    /**
     * See {@link CameraPreviewView#cancelAutoFocus()}.
     *
     * @return boolean
     */
    public boolean cancelAutoFocus() { return (Boolean) dispatchOperation( 153186); }


    /**
     * See {@link CameraPreviewView#takePicture(Camera.PictureCallback)}.
     *
     * @param callback
     * @return boolean
     */
    public boolean takePicture(PictureCallback callback) { return (Boolean) dispatchOperation( 143636, callback); }


    /**
     * See {@link CameraPreviewView#getSupportedPreviewSizes()}.
     *
     * @return List<Camera.Size>
     */
    public List< Camera.Size > getSupportedPreviewSizes() { return (List<Camera.Size>) dispatchOperation( 9586); }


    /**
     * See {@link CameraPreviewView#getSupportedPictureSizes()}.
     *
     * @return List<Camera.Size>
     */
    public List<Camera.Size> getSupportedPictureSizes() { return (List<Camera.Size>) dispatchOperation( 95751); }


    /**
     * See {@link CameraPreviewView#restart()}.
     */
    public void startPreview() { dispatchOperation( 517021); }


    /**
     * See {@link CameraPreviewView#getOptimalSize(List, int, int)}.
     *
     * @param sizes
     * @param width
     * @param height
     * @return Camera.Size
     */
    public Camera.Size getOptimalSize(List<Camera.Size> sizes, int width, int height) { return (Camera.Size) dispatchOperation( 813795, sizes, width, height); }


    /**
     * See {@link CameraPreviewView#setPreviewSize(Camera.Size)}.
     *
     * @param size
     * @return boolean
     */
    public boolean setPreviewSize(Camera.Size size) { return (Boolean) dispatchOperation( 880832, size); }


    /**
     * See {@link CameraPreviewView#getPreviewSize()}.
     *
     * @return Camera.Size
     */
    public Camera.Size getPreviewSize() { return (Camera.Size) dispatchOperation( 19157); }


    /**
     * See {@link CameraPreviewView#setPictureSize(Camera.Size)}.
     *
     * @param size
     * @return boolean
     */
    public boolean setPictureSize(Camera.Size size) { return (Boolean) dispatchOperation( 622332, size); }


    /**
     * See {@link CameraPreviewView#getPictureSize()}.
     *
     * @return Camera.Size
     */
    public Camera.Size getPictureSize() { return (Camera.Size) dispatchOperation( 536152); }


    /**
     * See {@link CameraPreviewView#setPreviewCallback(Camera.PreviewCallback)}.
     *
     * @param callback
     * @return boolean
     */
    public boolean setPreviewCallback(Camera.PreviewCallback callback) { return (Boolean) dispatchOperation( 832961, callback); }


    /**
     * See {@link CameraPreviewView#setCameraDisplayOrientationByWindow(WindowManager)}
     *
     * @param wm
     * @return boolean
     */
    public boolean setCameraDisplayOrientationByWindow(WindowManager wm) { return (Boolean) dispatchOperation( 296810, wm); }


    /**
     * Sets the callback that receives camera view events.
     *
     * @param callback
     */
    public void setCameraViewCallback(CameraViewCallback callback) { dispatchOperation( 258515, callback); }


    /**
     * Stops and releases the camera and hides the preview.
     */
    public void onPause() { dispatchOperation( 153198); }


    /**
     * Shows the preview and opens and starts the camera.
     */
    public void onResume() { dispatchOperation( 315957); }

    /**
     * Detaching clears the children and their callbacks. Most operations after this return false
     * or null or do nothing, and autoFocus and the other Boolean queries are unboxed from false.
     */
    @Override
    protected void onDetachedFromWindow() {
        dispatchOperation( 392572);
    }


    /**
     * Returns the x and y scale of the overlay canvas matrix, or null if there is none.
     *
     * @return PointF
     */
    public PointF getOverlayCanvasScaleValue() { return (PointF) dispatchOperation( 402115); }


    /**
     * See {@link CameraOverlayView#getOverlayCanvas()}.
     *
     * @return Canvas
     */
    public Canvas getOverlayCanvas() { return (Canvas) dispatchOperation( 392540); }


    /**
     * See {@link CameraOverlayView#setGuideRect(Rect, boolean, boolean)}.
     *
     * @param guideRect
     * @param isManual
     * @param useDotLine
     */
    public void setGuideRect(Rect guideRect, boolean isManual, boolean useDotLine) { dispatchOperation( 823385, guideRect, isManual, useDotLine); }

    /**
     * Clears drawings on the overlay canvas; this does nothing when the overlay has been removed.
     */
    public void clearOverlayCanvas() { dispatchOperation( 775497); }

    /**
     * Requests a redraw of the overlay; this does nothing when the overlay has been removed.
     */
    public void invalidateOverlay() { dispatchOperation( 832951); }


    /**
     * See {@link CameraOverlayView#setGuideFillMode(boolean)}.
     *
     * @param isFillMode
     */
    public void setGuideFillMode(boolean isFillMode) { dispatchOperation( 746792, isFillMode); }
}
