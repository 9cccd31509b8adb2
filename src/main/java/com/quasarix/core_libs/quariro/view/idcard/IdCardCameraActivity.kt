/*
 * Drives an ID-card capture screen: a camera preview with an overlay auto-captures a region, a
 * recognizer runs on that region, and the resulting bitmap or an error message is passed to the
 * view model as an event. The view model answers through two observed streams, one that finishes
 * the activity with a result and one of side effects that close the screen, show a snackbar, or
 * publish images to SelectImageStore and finish. Camera objects live in lateinit fields, so
 * initCamera must run before any lifecycle callback touches cameraPreview, and recognize must run
 * before recognizer is used.
 */
package com.quasarix.core_libs.quariro.view.idcard

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.WindowManager
import androidx.activity.viewModels
import com.quariro.mobile.data.RecognizeResult
import com.quariro.mobile.recogdemolib.CameraPreviewInterface
import com.quariro.mobile.recogdemolib.RecognizeInterface
import com.quariro.mobile.view.overlay.CameraOverlayView
import com.quasarix.core_libs.quariro.R
import com.quasarix.core_libs.quariro.data.SelectImageData
import com.quasarix.util.android.observe
import com.quasarix.util.view.snackbar.ViewBaseSnackbar
import com.quasarix.util.view.snackbar.data.MsgSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RecognizedBitmapState
import unnamed.CloseCheck
import unnamed.ErrorState
import unnamed.FinishEvent
import unnamed.IdCardCameraBinding
import unnamed.IdleState
import unnamed.ImageListState
import unnamed.MessageState
import unnamed.SelectImageStore
import unnamed.SideEffect
import unnamed.StringDecoder
import unnamed.finishWithResult

@AndroidEntryPoint
class IdCardCameraActivity : Hilt_IdCardCameraActivity() {

    private val viewModel: IdCardCameraViewModel by viewModels()

    private lateinit var cameraPreview: CameraPreviewInterface
    private lateinit var recognizer: RecognizeInterface

    private lateinit var binding: IdCardCameraBinding
    private lateinit var overlayView: IdCardTypeOverlayView

    /**
     * Receives capture outcomes from the preview: the two listed codes are reported as a capture
     * error, and any other code starts recognition on the captured region and pauses the preview
     * while recognition runs.
     */
    private val moveToRecognizeActivityListener =
        object : CameraPreviewInterface.MoveToRecognizeActivityListener {

            override fun onCameraStarted() { }

            override fun callback(pictureROI: Rect, resultCode: Int) {
                when (resultCode) {
                    -1979019264,
                    -3 -> {
                        getString(R.string.ocr_idcard_camera_capture_fail).let {
                            viewModel.handleEvent(ErrorState(it))
                        }
                    }
                    else -> {
                        recognize(pictureROI)
                        onPauseCamera()
                    }
                }
            }
        }

    private val startCameraFailedListener =
        CameraPreviewInterface.StartCameraFailedListener {
            // A camera that cannot start makes the view model finish with code 0.
            viewModel.handleEvent(FinishEvent(0))
        }

    /**
     * Success needs the result code to equal the value picked by the decoded comparison and a
     * non-null image; anything else falls through to recognizeFail.
     */
    private val recognizeFinishListener =
        RecognizeInterface.RecognizeFinishListener { resultCode ->
            if (resultCode == (if (StringDecoder.decode(-1175530257, -459316408, byteArrayOf(), -661753950, false)
                    .toInt() <= 353637665) 353637664 else 353637665)
            ) {
                val result = RecognizeResult.getInstance()
                val image = result.getImage(false)
                if (image != null) {
                    // A null config or a failed copy skips recognizeSuccess but still returns
                    // without calling recognizeFail.
                    image.config?.let { config ->
                        image.copy(config, true)
                            ?.let { bitmap -> recognizeSuccess(bitmap) }
                    }

                    // The bitmap copy is taken before the recognition data is cleared.
                    result.cleanRecogData()
                    return@RecognizeFinishListener
                }
            }
            recognizeFail()
        }

    companion object {
        /**
         * Passed to every RecognizeInterface built in recognize; matches the setRecogType value in
         * initCamera.
         */
        const val defaultRecognizeMode: Int = 8
    }

    /**
     * Builds a fresh overlay and preview on each call and wires the take-picture button, overlay
     * and preview view. It then sets a desired picture resolution of 6000000, auto capture with a
     * 0.2 threshold, a 1000 take-picture delay and the start-failure listener before calling
     * onCreate.
     */
    private fun initCamera() {
        overlayView = IdCardTypeOverlayView(this)
        cameraPreview = CameraPreviewInterface(this, moveToRecognizeActivityListener).also {
            it.initLayout(
                this.binding.takeCameraButton,
                this.overlayView as CameraOverlayView,
                com.ml.mlrecoglib.R.id.camera_preview
            )
        }
        cameraPreview.setPictureDesireResolution(6000000)
        cameraPreview.setRecogType(8)
        cameraPreview.setAutoCaptureEnable(true)
        cameraPreview.setAutoCaptureThreshold(0.2f)
        cameraPreview.setStartCameraFailedListener(startCameraFailedListener)
        cameraPreview.setTakePictureDelayTime(1000)
        cameraPreview.onCreate()
    }

    private fun onPauseCamera() {
        cameraPreview.onPause()
    }

    private fun onRestartCamera() {
        cameraPreview.onRestart()
    }

    private fun onResumeCamera() {
        cameraPreview.onResume()
    }

    /**
     * Images are emitted to the shared store before the result is set and the activity finishes.
     * The result is -1 or -2 depending on the decoded comparison.
     */
    private fun onResultImage(imageList: List<SelectImageData>) {
        SelectImageStore.emitImages(imageList)
        setResult(
            if (StringDecoder.decode(-1134924373, -459888121, byteArrayOf(), 1885944237, false).toInt() > -2) -1
            else -2
        )
        finish()
    }

    /**
     * A new recognizer is created for each capture, drawn into previewImage and tied to
     * recognizeFinishListener.
     */
    private fun recognize(roi: Rect) {
        recognizer = RecognizeInterface(this, roi, defaultRecognizeMode, recognizeFinishListener).also {
            it.initLayout(this.binding.previewImage)
        }
        recognizer.startRecognize()
    }

    /**
     * Shows the error and restarts the preview that recognize paused, so another capture can be
     * taken.
     */
    private fun recognizeFail() {
        getString(R.string.ocr_idcard_camera_recognize_fail).let {
            viewModel.handleEvent(ErrorState(it))
            onRestartCamera()
        }
    }

    /**
     * Marks the overlay as recognized, then hands the bitmap to the view model, which decides the
     * next step through sideEffect.
     */
    private fun recognizeSuccess(bitmap: Bitmap) {
        this.overlayView.setRecogSuccess()
        this.viewModel.handleEvent(RecognizedBitmapState(bitmap))
    }

    private fun releaseCamera() {
        cameraPreview.release()
    }

    private fun setupObserver() {
        viewModel.finishActivity.observe(this) { finishWithResult(this, it) }
        viewModel.sideEffect.observe(this) { handleSideEffect(it) }
    }

    /**
     * Exhaustive over the three side effects; CloseCheck finishes without setting a result here.
     */
    private fun handleSideEffect(sideEffect: SideEffect) = when (sideEffect) {

        CloseCheck -> finish()

        is MessageState -> showFailSnackBar(sideEffect.message)

        is ImageListState -> onResultImage(sideEffect.imageList)
    }

    private fun showFailSnackBar(message: String) {
        ViewBaseSnackbar.show(
            this,
            MsgSnackbarData(
                this.binding.root,
                message,
                50
            )
        )
    }

    /**
     * Rebuilds the overlay and preview for the new configuration and resumes them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initCamera()
        onResumeCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Hilt_IdCardCameraActivity>.onCreate(savedInstanceState)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.requestedOrientation = Configuration.ORIENTATION_PORTRAIT
        binding = IdCardCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Closing goes through the view model as IdleState instead of finishing directly.
        binding.closeButton.setOnClickListener {
            viewModel.handleEvent(IdleState)
        }
        binding.guideText.text = Html.fromHtml(
            getString(R.string.ocr_idcard_camera_guide_1),
            Html.FROM_HTML_MODE_LEGACY
        )
        // The camera is created before the observers attach and before onResume calls
        // onResumeCamera.
        initCamera()
        setupObserver()
    }

    override fun onDestroy() {
        super<Hilt_IdCardCameraActivity>.onDestroy()
        // The preview is released after the superclass teardown.
        releaseCamera()
    }

    override fun onPause() {
        super<Hilt_IdCardCameraActivity>.onPause()
        onPauseCamera()
    }

    override fun onResume() {
        super<Hilt_IdCardCameraActivity>.onResume()
        onResumeCamera()
    }
}
