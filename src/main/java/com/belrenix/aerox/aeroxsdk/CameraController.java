/*
 * Wraps one Camera2 camera: it reads its capabilities, opens it, runs a repeating preview, runs a
 * tap-to-focus sequence and takes single JPEG stills, passing results to the caller through
 * callback interfaces. The call order is configure, then open, then createCaptureSession from
 * StateListener.onCameraReady; onConfigured starts the preview itself, and requestPicture or
 * triggerAutoFocus run only once a session exists. Camera callbacks, ImageReader listeners and
 * delayed focus results all run on the supplied Handler. Those callbacks share the state enum and
 * the closed, pending and requested flags, which decide whether frames and results are delivered
 * or dropped. applySettings builds every request from the settings that configure chose for the
 * device.
 */
package com.belrenix.aerox.aeroxsdk;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CameraController {
    private boolean afRegionsSupported;
    private boolean aeLockAvailable;
    private boolean awbLockAvailable;
    private Rect activeArraySize;

    private MeteringRectangle meteringRegion;
    private int afMode;
    private int antibandingMode;
    private int awbMode;
    private int flashMode;
    private Range<Integer> fpsRange;
    /**
     * Shortest frame time for preview-sized YUV output, in milliseconds; configure sets it from
     * the stream map, or to 66 when the map reports zero.
     */
    private long minFrameDuration;

    // Exposure
    private boolean aeRegionsSupported;
    private boolean exposureCompSupported;
    /**
     * Exposure compensation in device steps, chosen by configure; applySettings writes it only
     * when exposureCompSupported is true.
     */
    private int exposureCompensation;
    private Range<Integer> exposureCompRange;
    private Rational exposureCompStep;

    // Lens Focus
    private Float  minFocusDistance, hyperfocalDistance;

    private PreviewCallback previewCallback;
    private PictureCallback pictureCallback;
    private FocusCallback focusCallback;
    /**
     * Boxed hardware level from configure; isFullLevel and applySettings unbox it, so configure
     * must run before either.
     */
    private Integer hardwareLevel;
    /**
     * True only when configure ran on SDK 31 or later, the lens reported both focus distances and
     * isFullLevel held; it gates the onFocusDelta reports in captureCallback.
     */
    private boolean lensFocusEnabled;

    // Preview
    private Size previewSize;
    private ImageReader previewReader;

    // Capture
    private Size pictureSize;
    private ImageReader captureReader;

    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;

    private CaptureRequest.Builder previewRequestBuilder;
    private CaptureRequest.Builder captureRequestBuilder;

    // State
    private boolean closed;
    /**
     * Cleared by resetFlags; while true, preview frames are dropped and triggerAutoFocus returns
     * at once.
     */
    private boolean capturePending;
    /**
     * True from a triggerAutoFocus call until its posted focus result runs; preview frames are
     * dropped meanwhile.
     */
    private boolean focusPending;
    /**
     * Set by requestPicture and cleared when the JPEG arrives; preview frames are dropped while it
     * is set.
     */
    private boolean pictureRequested;
    /**
     * Guards the capture listener so that only one JPEG per request reaches the picture callback;
     * only resetFlags, requestPicture, or a JPEG that arrives with no picture callback set clear
     * it.
     */
    private boolean pictureInProgress;
    private String cameraId;
    private boolean awbRegionsSupported;
    private boolean sceneModeEnabled;
    /**
     * Lifecycle state. Capture results are ignored in UNINIT, IDLE and CLOSING, and preview frames
     * are delivered only in PREVIEW.
     */
    private CameraState state;
    private CameraManager cameraManager;

    // Listener
    private StateListener listener;
    /**
     * Looper on which camera, session and reader callbacks run and the delayed focus result is
     * posted.
     */
    private Handler handler;
    private int lastExposureComp;
    private boolean distortionCorrectionSupported;
    private boolean noiseReductionSupported;
    private boolean edgeModeSupported;

    /**
     * The methods here set UNINIT, OPENING, IDLE, CLOSING, PREVIEW and CAPTURE; stopRepeating and
     * close use the current value to skip work that is already done.
     */
    public enum CameraState {
        UNINIT,
        OPENING,
        IDLE,
        STOPPING,
        CLOSING,
        PREVIEW,
        CAPTURE
    }

    /**
     * onCameraReady comes from the device's onOpened and is where createCaptureSession should be
     * called; onSessionConfigured follows after the preview has been started.
     */
    public interface StateListener {
        void onCameraReady(CameraDevice device, Size previewSize, Size pictureSize);
        void onSessionConfigured();
        void onCameraDisconnected();
        void onCameraClosed();
    }

    /**
     * Receives each preview frame as NV21 bytes built by imageToBytes, sized for the reader's crop
     * rectangle.
     */
    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int format, CameraController controller);
    }

    /**
     * Receives the JPEG bytes once; the controller clears its reference after the call, so every
     * requestPicture needs its own callback.
     */
    public interface PictureCallback {
        void onPictureTaken(byte[] data, int format, CameraController controller);
    }

    /**
     * onFocusDelta may fire on every completed result while lens focus is enabled; onFocusResult
     * fires once at the end of each triggerAutoFocus sequence.
     */
    public interface FocusCallback {
        void onFocusResult(boolean success);
        void onFocusDelta(float value);
    }

    /**
     * Only stores the listener and handler; nothing touches the camera until configure and open
     * are called.
     */
    public CameraController(StateListener stateListener, Handler mHandler) {
        this.listener = stateListener;
        this.handler = mHandler;
        this.state = CameraState.UNINIT;
    }

    /**
     * Reads the device's hardware level, a face detection mode and YUV output sizes without
     * opening the camera, and returns them under fixed string keys. An access error is rethrown
     * unchecked.
     */
    public static Map<String,Integer> queryCameraInfo(CameraManager manager, String cameraId) {
        int hardwareLevel, faceDetectMode, cameraWidth, cameraHeight, cameraWidthMax, cameraHeightMax;
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            int[] faceDetectCmInt = characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
            // Stays 0 unless FULL or SIMPLE face detection is listed; the first of the two found
            // in the array wins.
            faceDetectMode = 0;
            if (faceDetectCmInt != null) {
                for (int j : faceDetectCmInt) {
                    if (j == CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL
                            || j == CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE)
                    {
                        faceDetectMode = j;
                        break;
                    }
                }
            }

            // All four sizes stay 0 when the stream map or its YUV size list is missing.
            cameraHeightMax = cameraWidthMax = cameraWidth = cameraHeight = 0;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                // The Max values come from the first listed YUV size, while the plain width and
                // height come from the last listed size that is at least 1440x1080, or stay 0 if
                // none is.
                Size[] piList = map.getOutputSizes(ImageFormat.YUV_420_888);
                if (piList != null) {
                    cameraWidthMax = piList[0].getWidth();
                    cameraHeightMax = piList[0].getHeight();

                    for (Size size : piList) {
                        if (size.getWidth() >= 1440 && size.getHeight() >= 1080) {
                            cameraWidth  = size.getWidth();
                            cameraHeight = size.getHeight();
                        }
                    }
                }
            }
        } catch (CameraAccessException e) {
            // CameraAccessException is wrapped, so callers see an unchecked exception instead of
            // an empty map.
            throw new RuntimeException(e);
        }

        Map<String, Integer> list = new HashMap<>();
        list.put("CameraHWLevel", hardwareLevel);
        list.put("FaceDetectMode", faceDetectMode);
        list.put("CameraWidth", cameraWidth);
        list.put("CameraHeight", cameraHeight);
        list.put("CameraWidthMax", cameraWidthMax);
        list.put("CameraHeightMax", cameraHeightMax);

        return list;
    }

    /**
     * Returns null for a null array so that callers can test support with a null check; the
     * TreeSet drops duplicates.
     */
    private static Set<Integer> toIntegerSet(int[] array) {
        if (array == null) return null;
        Set<Integer> set = new TreeSet<>();
        for (int val: array) set.add(val);
        return set;
    }

    /**
     * Copies a YUV_420_888 image into a packed NV21 array: the full Y plane first, then V and U
     * bytes interleaved. The output holds width*height*bits-per-pixel/8 bytes, for example 640x480
     * at 12 bits gives 460800 bytes. Each plane is read with its own row and pixel stride from the
     * crop origin, so padded or interleaved buffers are handled.
     */
    private static byte[] imageToBytes(Image image) {
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planes = image.getPlanes();
        byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
        // Scratch row for strided planes; the Y plane's row stride is used as its size because the
        // chroma rows read here are never longer.
        byte[] rowData = new byte[planes[0].getRowStride()];

        // Plane 0 goes to the start at stride 1; plane 1 (U) goes to the odd slots after the Y
        // block and plane 2 (V) to the even slots, which gives NV21's VU order.
        int channelOffset = 0;
        int outputStride = 1;
        for (int planeIndex = 0; planeIndex < planes.length; planeIndex ++) {
            switch (planeIndex) {
                case 0:
                    channelOffset = 0;
                    outputStride = 1;
                    break;
                case 1:
                    channelOffset = width * height + 1;
                    outputStride = 2;
                    break;
                case 2:
                    channelOffset = width * height;
                    outputStride = 2;
                    break;
            }

            ByteBuffer buffer = planes[planeIndex].getBuffer();

            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();

            // Chroma planes are half the width and height, so 640x480 gives 320x240 samples per
            // chroma plane.
            int planeW = width >> (planeIndex == 0 ? 0 : 1);
            int planeH = height >> (planeIndex == 0 ? 0 : 1);

            // Bytes from a row's first sample to its last; reading exactly this many keeps a final
            // row with no padding from running past the buffer's end.
            int scaleRowBytesCopy = (planeW - 1) * pixelStride + 1;
            // Starts at the crop's top-left corner, with crop coordinates halved for the chroma
            // planes.
            buffer.position(rowStride * (crop.top >> (planeIndex == 0 ? 0 : 1))
                    + pixelStride * (crop.left >> (planeIndex == 0 ? 0 : 1)));

            for (int row = 0; row < planeH; row ++) {
                int len;
                // Bulk copy only when the source samples are contiguous and the destination is not
                // interleaved, which holds for the Y plane with pixel stride 1.
                if (pixelStride == 1 && outputStride == 1) {
                    len = planeW;
                    buffer.get(data, channelOffset, len);
                    channelOffset += len;
                } else {
                    // Otherwise the span is read into rowData and every pixelStride-th byte is
                    // written to every outputStride-th output slot.
                    len = scaleRowBytesCopy;
                    buffer.get(rowData, 0, len);
                    for (int col = 0; col < planeW; col++) {
                        data[channelOffset] = rowData[col * pixelStride];
                        channelOffset += outputStride;
                    }
                }
                // Skips the row padding, but not after the last row, where the buffer may end
                // before a full stride.
                if (row < planeH - 1)
                    buffer.position(buffer.position() + rowStride - len);
            }
        }
        return data;
    }

    /**
     * Delivers preview frames. acquireLatestImage drops older queued frames, so a slow callback
     * sees only the newest one.
     */
    private final ImageReader.OnImageAvailableListener previewImageListener = reader -> {
        // Checked once before acquiring, and again afterwards because close may run in between.
        if (closed) return;
        Image image = reader.acquireLatestImage();
        if (image == null)
            return;
        // Only deliver frames while previewing with nothing else pending
        if (closed || capturePending || focusPending || pictureRequested ||
                state != CameraState.PREVIEW) {
            image.close();
            return;
        }
        // Converted before the image is closed, because closing invalidates its plane buffers.
        byte[] bytes = imageToBytes(image);

        image.close();
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(bytes, ImageFormat.NV21, this);
        }
    };

    /**
     * Handles the JPEG from the still capture; it is registered on the capture reader by
     * takePicture.
     */
    private final ImageReader.OnImageAvailableListener captureImageListener = reader -> {
        if (closed) return;

        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        // Drops extra images once one has been taken for the current request; it still closes them
        // so the reader's two slots are freed.
        if (closed || pictureInProgress) {
            image.close();
            return;
        }
        pictureInProgress = true;
        int format = image.getFormat();
        // JPEG format
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // Copies the whole plane buffer, so the array is as long as the buffer's capacity.
        byte[] data = new byte[buffer.capacity()];
        buffer.get(data);

        pictureRequested = false;
        image.close();
        if (pictureCallback != null) {
            pictureCallback.onPictureTaken(data, format, this);
            // One-shot: the next picture needs a new requestPicture call; pictureInProgress stays
            // true until resetFlags clears it.
            pictureCallback = null;
        } else {
            // With no consumer, the guard is released so that a later JPEG is handled.
            pictureInProgress = false;
        }
    };

    /**
     * Shared capture callback for preview, focus and still requests. The request tag picks the
     * step of the autofocus sequence: CANCEL_FOR_AF_TAG is followed by a START trigger tagged
     * FOCUS_TAG, and its result restores continuous AF and reports whether focus was reached.
     */
    private final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        // How long to wait before reporting a focus result that has not settled: 130 ms below SDK
        // 32, 33 ms otherwise.
        final int delayMs = Build.VERSION.SDK_INT < 32 ? 130 : 33;

        private void processResult(CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
            String tag = (String) request.getTag();
            if (lensFocusEnabled && !closed) {
                float delta;
                Float distance = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
                // Lens distances are in diopters, so the hyperfocal value is the smaller bound and
                // the minimum focus distance the larger one; a delta is reported only for
                // distances between them.
                if (minFocusDistance != null && hyperfocalDistance != null
                        && distance != null && minFocusDistance > 0 &&
                        hyperfocalDistance <= distance && minFocusDistance >= distance) {
                    // For example, with a hyperfocal distance of 0.2 and a current distance of 5.0
                    // the delta is 0.48.
                    delta = (distance - hyperfocalDistance) / 10.0f;
                    if (focusCallback != null) focusCallback.onFocusDelta(delta);
                }
            }

            // The cancel request has finished, so the AF state is reset and a single START trigger
            // can be sent.
            if ("CANCEL_FOR_AF_TAG".equals(tag)) {
                // Cancel done: send a single AF start trigger
                previewRequestBuilder.setTag("FOCUS_TAG");
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                        CameraMetadata.CONTROL_AF_TRIGGER_START);
                // The request is built with START and the builder is then set back to IDLE, so
                // later builds do not trigger again.
                CaptureRequest request1 = previewRequestBuilder.build();
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                try {
                    session.capture(request1, this, handler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            } else if ("FOCUS_TAG".equals(tag)) {
                // Focus result received: the repeating preview goes back to continuous-picture AF,
                // so the AUTO mode from triggerAutoFocus lasts for a single sweep.
                afMode = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);

                try {
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                    previewRequestBuilder.setTag("Preview(Auto Focus)");
                    session.setRepeatingRequest(previewRequestBuilder.build(), this, handler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

                Integer status = result.get(CaptureResult.CONTROL_AF_STATE);
                // A missing AF state, or any settled or inactive state, counts as focused; the
                // other states, such as still scanning, count as not focused.
                boolean focused = status == null
                        || status == CaptureResult.CONTROL_AF_STATE_INACTIVE
                        || status == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                        || status == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || status == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
                focusLocked = focused;

                // Skips the post when the handler's thread has died.
                if (handler.getLooper().getThread().isAlive()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // close or stopRepeating may run during the delay; the result is then
                            // dropped and focusPending stays set until resetFlags.
                            if (closed || state == CameraState.IDLE || state ==
                                    CameraState.CLOSING || state == CameraState.UNINIT)
                                return;
                            focusPending = false;
                            focusCallback.onFocusResult(focusLocked);
                        }
                    }, focused ? 0: delayMs);
                }
            }
        }

        // Written in processResult and read by the delayed runnable, both on the handler thread.
        boolean focusLocked = false;

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                       TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);

            // Results that arrive after close or stop are ignored, so no focus requests are sent
            // to a dead session.
            if (closed || state == CameraState.IDLE ||
                    state == CameraState.CLOSING || state == CameraState.UNINIT)
                return;

            processResult(session, request, result);
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                                    CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }
    };

    /**
     * Returns the ID of the first camera whose lens faces front.
     */
    public static String findFrontCameraId(CameraManager manager) {
        try {
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_FRONT) {
                    return cameraId;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Fallback when no front camera is listed or the camera service can't be reached.
        return "1";
    }

    /**
     * Also clears closed, which re-arms the listeners after close; open and resumePreview call it.
     */
    private void resetFlags() {
        closed = false;
        focusPending = false;
        capturePending = false;
        pictureRequested = false;
        pictureInProgress = false;
    }

    /**
     * Tears down the session, device and readers in that order and leaves the state at UNINIT. It
     * is synchronized with open.
     */
    public synchronized void close() {
        if (closed) return;
        // Set first, so that callbacks already queued on the handler see it and bail out.
        closed = true;
        // When nothing was opened, or a close is already running, only the flag is set.
        if (state == CameraState.UNINIT || state == CameraState.CLOSING) return;
        // Aborts captures in flight instead of letting them finish.
        stopRepeating(true);

        state = CameraState.CLOSING;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }

        if (captureReader != null) {
            captureReader.close();
            captureReader = null;
        }
        state = CameraState.UNINIT;
    }

    /**
     * Turns a normalized centre point and normalized half-extents into a sensor metering rectangle
     * clamped to the active array. It reads activeArraySize, so configure must run first; the
     * region takes effect at the next applySettings, meaning the next startPreview or takePicture.
     */
    public void setMeteringArea(float normalizedRegionX, float normalizedRegionY,
                                float normalizedRegionWidth, float normalizedRegionHeight) {
        int x = (int) (normalizedRegionX * activeArraySize.width());
        int y = (int) (normalizedRegionY * activeArraySize.height());
        int hWidth = (int) (normalizedRegionWidth * activeArraySize.width());
        int hHeight = (int) (normalizedRegionHeight * activeArraySize.height());


        // For a 4000x3000 array with center 0.5,0.5 and half-extents 0.1,0.1: x=2000, y=1500,
        // hWidth=400, hHeight=300, so the rectangle spans 1600..2400 by 1200..1800, which is
        // 800x600.
        Rect meteringRect = new Rect(x - hWidth, y - hHeight, x + hWidth, y + hHeight);
        meteringRect.left = Math.max(meteringRect.left, 0);
        meteringRect.top = Math.max(meteringRect.top, 0);
        meteringRect.right = Math.min(meteringRect.right, activeArraySize.width() - 1);
        meteringRect.bottom = Math.min(meteringRect.bottom, activeArraySize.height() - 1);

        // 1000 is the largest metering weight Camera2 accepts.
        meteringRegion = new MeteringRectangle(meteringRect.left, meteringRect.top, meteringRect.width(), meteringRect.height(), 1000);
    }

    /**
     * Sends one still-capture request that targets only the JPEG reader, using the current
     * settings and AF mode. The repeating preview is not stopped, but the state change to CAPTURE
     * makes the preview listener drop frames.
     */
    public void takePicture(CameraDevice device, ImageReader reader, CameraCaptureSession session) {
        if (device == null || reader == null || session == null) return;
        // The listener is attached before the capture is sent, so the JPEG can't arrive unhandled.
        reader.setOnImageAvailableListener(captureImageListener, handler);
        // Preview -> Capture

        state = CameraState.CAPTURE;

        try {
            captureRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureRequestBuilder.addTarget(reader.getSurface());
            // Uses the AF mode last stored in the afMode field, which is continuous picture after
            // preview start or after a finished focus sequence.
            applySettings(captureRequestBuilder, afMode);
            captureRequestBuilder.setTag("CaptureRequestPicture");

            session.capture(captureRequestBuilder.build(), captureCallback, handler);
            // Removing the target after build does not change the request already sent; it only
            // clears the builder.
            captureRequestBuilder.removeTarget(reader.getSurface());
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one session with three outputs: the caller's display surface, the YUV preview reader
     * and the JPEG reader. The readers come from open, so open must have succeeded first; nothing
     * happens if any of them is missing.
     */
    public void createCaptureSession(final CameraDevice device, Surface surface) {
        if (device == null || surface == null
                || previewReader == null || captureReader == null)
            return;

        try {
            // Every surface a later request targets must be in this list, so both readers are
            // added now even though the JPEG reader is used only for stills.
            device.createCaptureSession(Arrays.asList(surface,
                    previewReader.getSurface(), captureReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The session is stored even when closed is set, so that close can still
                    // release it.
                    captureSession = session;
                    if (closed) return;
                    startPreview(device, surface, previewReader, captureSession);
                    if (listener != null)
                        listener.onSessionConfigured();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // After a failed configuration no session is kept, and requestPicture and
                    // triggerAutoFocus return at once.
                    captureSession = null;
                }

                @Override
                public void onClosed(CameraCaptureSession session) {
                    super.onClosed(session);
                    captureSession = null;
                }
            }, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the repeating preview into the display surface and the YUV reader with
     * continuous-picture AF, and moves the state to PREVIEW.
     */
    public void startPreview(CameraDevice device, Surface surface, ImageReader reader,
                             CameraCaptureSession session)
    {
        if (device == null || reader == null || session == null)
            return;
        // Attaches the frame listener before requests start, so no early frames go unhandled.
        reader.setOnImageAvailableListener(previewImageListener, handler);
        state = CameraState.PREVIEW;

        try {
            previewRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            previewRequestBuilder.addTarget(reader.getSurface());
            // Also stores continuous-picture mode in the afMode field, because applySettings
            // records the mode it writes.
            applySettings(previewRequestBuilder, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            previewRequestBuilder.setTag("Preview(Start)");
            session.setRepeatingRequest(previewRequestBuilder.build(),
                    captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates fresh preview and capture readers from the sizes given to configure, then opens the
     * configured camera asynchronously. configure must have run, or the sizes and ID are null.
     */
    public synchronized void open(CameraManager manager) {
        if (previewReader != null) {
            previewReader.close();
        }
        if (captureReader != null) {
            captureReader.close();
        }

        // Two buffers per reader: one for the consumer to hold while the next frame is filled.
        previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize
                .getHeight(), ImageFormat.YUV_420_888, 2);
        captureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize
                .getHeight(), ImageFormat.JPEG, 2);

        cameraManager = manager;

        state = CameraState.OPENING;
        // Clears closed, so an earlier close does not block the new session.
        resetFlags();
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    // close may have been called while the open was pending; the device is then
                    // released right away.
                    if (closed) {
                        device.close();
                        return;
                    }
                    cameraDevice = device;
                    state = CameraState.IDLE;
                    if (listener != null)
                        listener.onCameraReady(cameraDevice, previewSize, pictureSize);
                }

                @Override
                public void onDisconnected(CameraDevice cameraDevice) {
                    if (closed) return;
                    // Releases everything before telling the listener; the closed check keeps this
                    // from running twice.
                    close();
                    if (listener != null) listener.onCameraDisconnected();
                }

                @Override
                public void onError(CameraDevice cameraDevice, int error) {
                    // On a device error the device is closed and the references are dropped
                    // without calling close, so readers and state stay as they are.
                    cameraDevice.close();
                    captureSession = null;
                    CameraController.this.cameraDevice = null;
                }

                @Override
                public void onClosed(CameraDevice camera) {
                    super.onClosed(camera);
                    // Runs for every device close, whether it came from close, onError or the
                    // disconnect path.
                    if (listener != null) listener.onCameraClosed();
                }
            }, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes all shared settings into a request builder: flash, auto control modes, exposure
     * compensation, antibanding, white balance, FPS range, metering regions, scene mode and the
     * quality modes for the device. It also stores afMode in the afMode field, so the focus flow
     * and takePicture see the mode last applied.
     */
    void applySettings(CaptureRequest.Builder request, int afMode) {
        request.set(CaptureRequest.FLASH_MODE, flashMode);
        request.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        request.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
        if (exposureCompSupported)
            request.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation);
        // antibandingMode and awbMode were chosen by configure from the modes the device lists.
        request.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, antibandingMode);
        request.set(CaptureRequest.CONTROL_AWB_MODE, awbMode);
        request.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        this.afMode = afMode;
        if (fpsRange != null) {
            request.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
        if (aeRegionsSupported && meteringRegion != null) {
            request.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[] {meteringRegion});
        }
        if (awbRegionsSupported && meteringRegion != null) {
            request.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[] {meteringRegion});
        }
        if (afRegionsSupported && meteringRegion != null) {
            request.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[] {meteringRegion});
        }
        if (sceneModeEnabled) {
            request.set(CaptureRequest.CONTROL_SCENE_MODE,
                    CameraMetadata.CONTROL_SCENE_MODE_HDR);
        } else {
            request.set(CaptureRequest.CONTROL_SCENE_MODE,
                    CameraMetadata.CONTROL_SCENE_MODE_DISABLED);
        }

        // The noise-reduction branch depends on the helper's model class values 3 and 2 and on
        // legacy models; other models get zero-shutter-lag noise reduction only when the camera
        // lists it, and otherwise the template default stays.
        int deviceType = AeroxFingerUtils.getDeviceModelClass();
        if (AeroxFingerUtils.isLegacyModel() || deviceType == 3) {
            request.set(CaptureRequest.NOISE_REDUCTION_MODE,
                    CaptureRequest.NOISE_REDUCTION_MODE_OFF);
        } else if (deviceType == 2) {
            request.set(CaptureRequest.NOISE_REDUCTION_MODE,
                    CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY);
        } else if (noiseReductionSupported) {
            request.set(CaptureRequest.NOISE_REDUCTION_MODE,
                    CaptureRequest.NOISE_REDUCTION_MODE_ZERO_SHUTTER_LAG);
        }
        final int sdk = Build.VERSION.SDK_INT;
        if (edgeModeSupported) {
            request.set(CaptureRequest.EDGE_MODE,
                    CaptureRequest.EDGE_MODE_ZERO_SHUTTER_LAG);
        } else {
            request.set(CaptureRequest.EDGE_MODE,
                    CaptureRequest.EDGE_MODE_HIGH_QUALITY);
        }
        request.set(CaptureRequest.JPEG_QUALITY, (byte) 100);
        // Distortion correction exists only from API 28, so both the SDK and the device list are
        // checked.
        if (sdk >= 28 && distortionCorrectionSupported) {
            request.set(CaptureRequest.DISTORTION_CORRECTION_MODE,
                    CaptureRequest.DISTORTION_CORRECTION_MODE_HIGH_QUALITY);
        }

        // These high-quality modes are set only on SDK 31 or later for FULL and LEVEL_3 devices.
        if (sdk >= Build.VERSION_CODES.S && (hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                || hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3)) {
            request.set(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
            request.set(CaptureRequest.SHADING_MODE, CaptureRequest.SHADING_MODE_HIGH_QUALITY);
            request.set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE,
                    CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY);
            request.set(CaptureRequest.COLOR_CORRECTION_MODE,
                    CaptureRequest.COLOR_CORRECTION_MODE_HIGH_QUALITY);
        }
    }

    /**
     * Starts a one-shot autofocus: it switches the preview builder to AUTO mode and sends one
     * capture with a CANCEL trigger. captureCallback then sends the START trigger and later
     * reports the result. The callback is stored even when the call returns early, so
     * setFocusCallback is not needed first.
     */
    public void triggerAutoFocus(FocusCallback callback) {
        focusCallback = callback;
        if (closed || capturePending || previewRequestBuilder == null
                || captureSession == null) return;

        focusPending = true;
        try {
            // The cancel request leaves the builder with CANCEL as its trigger; the follow-up in
            // captureCallback replaces it with START and then IDLE.
            afMode = CameraMetadata.CONTROL_AF_MODE_AUTO;
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
            previewRequestBuilder.setTag("CANCEL_FOR_AF_TAG");
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            captureSession.capture(previewRequestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // On failure, pending is cleared at once and the caller is told focus failed, because
            // no result will come back.
            focusPending = false;
            if (callback != null) callback.onFocusResult(false);
        }

    }

    /**
     * Needs an open session. It sets the flags that pause preview delivery and sends the still
     * capture; the JPEG goes to cb through captureImageListener.
     */
    public void requestPicture(PictureCallback cb) {
        if (captureSession == null) return;
        pictureCallback = cb;
        pictureRequested = true;
        // Cleared so that the JPEG from this request is accepted even if an earlier picture left
        // the guard set.
        pictureInProgress = false;
        takePicture(cameraDevice, captureReader, captureSession);
    }

    public void setPreviewCallback(PreviewCallback cb) {
        previewCallback = cb;
    }

    /**
     * Maps "flash_torch" to torch, "flash_on" to single flash and any other value, null included,
     * to off. It does nothing before a session exists.
     */
    public void setFlashMode(String value) {
        if (closed || cameraDevice == null || captureSession == null) {
            return;
        }

        final int flashMode;
        if ("flash_torch".equals(value)) {
            flashMode = CaptureRequest.FLASH_MODE_TORCH;
        } else if ("flash_on".equals(value)) {
            flashMode = CaptureRequest.FLASH_MODE_SINGLE;
        } else {
            flashMode = CaptureRequest.FLASH_MODE_OFF;
        }

        // An unchanged mode does no work, so repeating the call does not restart the preview.
        if (this.flashMode == flashMode) return;
        this.flashMode = flashMode;

        try {
            if (previewRequestBuilder != null) {
                previewRequestBuilder.set(CaptureRequest.FLASH_MODE, flashMode);
                // Outside PREVIEW the mode is only stored in the builder and field, and the next
                // request built carries it.
                if (state == CameraState.PREVIEW) {
                    captureSession.setRepeatingRequest(previewRequestBuilder.build(),
                            captureCallback, handler);
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the repeating request. With abort, in-flight captures are discarded; without it they
     * finish. It returns at once when the camera is already idle, closing or uninitialized.
     */
    public void stopRepeating(boolean abort) {
        if (state == CameraState.UNINIT || state == CameraState.IDLE ||
                state == CameraState.CLOSING) return;
        // The state is set before the session call, so results still in flight are ignored by
        // captureCallback.
        state = CameraState.IDLE;
        if (captureSession != null) {
            try {
                if (abort) captureSession.abortCaptures();
                else captureSession.stopRepeating();
            } catch (CameraAccessException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the camera ID and sizes, then reads the camera's characteristics to choose flash, FPS
     * range, antibanding, white balance, metering support, exposure compensation and quality modes
     * for applySettings. It returns false only when the stream map is missing; access errors are
     * rethrown unchecked.
     */
    public boolean configure(CameraManager manager, String cameraId,
                             Size previewSize, Size pictureSize)
    {
        this.cameraId = cameraId;
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;

        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) return false;
            hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            // Flash starts as torch, so the first requests light the torch until setFlashMode
            // changes it.
            flashMode = CameraMetadata.FLASH_MODE_TORCH;
            minFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            hyperfocalDistance = characteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);

            // Lens focus tracking needs SDK 31 or later, both focus distances and a level accepted
            // by isFullLevel; when it is off, the helper is told through setModeFlag.
            if (Build.VERSION.SDK_INT >= 31 && minFocusDistance != null && hyperfocalDistance != null) {
                this.lensFocusEnabled = isFullLevel();
            }
            if (!this.lensFocusEnabled) {
                AeroxFingerUtils.setModeFlag(false);
            }

            try {
                // Nanoseconds become milliseconds, so 33,333,333 ns gives 33 ms.
                long maxDuration = map.getOutputMinFrameDuration(
                        ImageFormat.YUV_420_888, previewSize) / 1000000;
                if (maxDuration > 0) {
                    minFrameDuration = maxDuration;
                } else {
                    minFrameDuration = 66;
                }

                map.getOutputMinFrameDuration(ImageFormat.JPEG, pictureSize);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Picks the range with the highest upper bound, stopping at the first one that reaches
            // 60; later ties replace earlier ones because the test is >=.
            Range<Integer> bestRange = new Range<>(0, 0);
            Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (fpsRanges != null) {
                for (Range<Integer> range: fpsRanges) {
                    int upper = range.getUpper();
                    if (upper >= bestRange.getUpper()) {
                        bestRange = range;
                    }
                    if (upper >= 60) break;
                }
                // Prefer a range with the same maximum and a lower or equal minimum
                for (Range<Integer> range: fpsRanges) {
                    // Among ranges with that upper bound, keeps the last one whose lower bound is
                    // no higher. For [15,30], [30,30], [7,30] the first loop ends at [7,30] and
                    // fpsRange becomes [7,30]. fpsRange stays null when the device lists no
                    // ranges.
                    if (bestRange.getUpper().equals(range.getUpper())
                            && range.getLower() <= bestRange.getLower()) {
                        fpsRange = range;
                    }
                }
            }
            Set<Integer> antiModes = toIntegerSet(characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES));
            // 60 Hz antibanding if the device lists it; otherwise antibanding is off.
            if (antiModes != null && antiModes.contains(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ)) {
                antibandingMode = CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ;
            } else {
                antibandingMode = CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_OFF;
            }

            Set<Integer> awbModes = toIntegerSet(characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES));
            // For excluded models, daylight is chosen when listed; otherwise awbMode keeps its
            // earlier value.
            if (AeroxFingerUtils.isExcludedModel()) {
                if (awbModes != null && awbModes.contains(CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT)) {
                    awbMode = CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT;
                }
            } else {
                if (awbModes != null && awbModes.contains(CameraMetadata.CONTROL_AWB_MODE_AUTO)) {
                    awbMode = CameraMetadata.CONTROL_AWB_MODE_AUTO;
                } else {
                    awbMode = CameraMetadata.CONTROL_AWB_MODE_OFF;
                }
            }

            Integer temp = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
            // A region count of at least one counts as support; a missing key counts as
            // unsupported.
            aeRegionsSupported = temp != null && temp >= 1;
            Boolean lock = characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
            aeLockAvailable = lock != null && lock;

            temp = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
            awbRegionsSupported = temp != null && temp >= 1;
            lock = characteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
            awbLockAvailable = lock != null && lock;

            temp = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            afRegionsSupported = temp != null && temp >= 1;
            activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            exposureCompRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            exposureCompStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);

            int min = exposureCompRange.getLower();
            int max = exposureCompRange.getUpper();
            // The step as a float, for example 1/6 gives about 0.1667.
            float step = (float) exposureCompStep.getNumerator() / exposureCompStep.getDenominator();
            // A range of 0..0 means compensation is unsupported, and exposureCompSupported stays
            // false.
            if (max != 0 || min != 0) {
                exposureCompSupported = true;
                // Number of compensation steps between min and max
                int evRange = (int) ((max - min) / step);
                // Start a fixed fraction of that span above the minimum
                float r;
                if (AeroxFingerUtils.isLargeScreenModel()) {
                    r = evRange * 0.2f;
               } else if (minFocusDistance != null && minFocusDistance > 12) {
                    r = evRange * 0.25f;
               } else {
                   r = evRange * 0.35f;
               }
              // For min -12, max 12 and step 1/6: evRange is 144; with factor 0.35, r is 50.4 and
              // step*r is 8.4, which truncates to 8, giving -4. Factor 0.25 gives -6 and factor
              // 0.2 gives -8.
              lastExposureComp = exposureCompensation = min + (int)(step * r);
            }
            // Distortion correction modes are listed only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                Set<Integer> modes = toIntegerSet(characteristics.get(
                        CameraCharacteristics.DISTORTION_CORRECTION_AVAILABLE_MODES));
                distortionCorrectionSupported = modes != null &&
                        modes.contains(CaptureRequest.DISTORTION_CORRECTION_MODE_HIGH_QUALITY);
            }
            Set<Integer> modes = toIntegerSet(characteristics.get(
                    CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES));
            noiseReductionSupported = modes != null &&
                    modes.contains(CaptureRequest.NOISE_REDUCTION_MODE_ZERO_SHUTTER_LAG);
            modes = toIntegerSet(characteristics.get(
                    CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES));
            edgeModeSupported = modes != null &&
                    modes.contains(CaptureRequest.EDGE_MODE_ZERO_SHUTTER_LAG);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // Access errors go up as unchecked exceptions rather than leaving a half-configured
            // controller that reports success.
            throw new RuntimeException(e);
        }
        return true;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public void setFocusCallback(FocusCallback cb) {
        focusCallback = cb;
    }

    /**
     * Returns the ID of the first camera whose lens faces back.
     */
    public static String findBackCameraId(CameraManager manager) {
        try {
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_BACK) {
                    return cameraId;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Fallback when no back camera is listed or the camera service can't be reached.
        return "0";
    }

    /**
     * LIMITED counts here too, so lens focus tracking in configure accepts LIMITED, FULL and
     * LEVEL_3 devices.
     */
    public boolean isFullLevel() {
        return hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                || hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3
                || hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED;
    }

    /**
     * Restarts the repeating preview from the existing builder after a still or a stop, and clears
     * all pending flags so preview frames flow again. The builder keeps its current AF mode, flash
     * mode and tag.
     */
    public void resumePreview() {
        if (closed) return;
        if (captureSession != null && previewRequestBuilder != null) {
            resetFlags();
            state = CameraState.PREVIEW;
            try {
                previewRequestBuilder.setTag("Preview(Start)");
                captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, handler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
