/*
 * Runs a camera screen that captures paper documents, recognizes the captured region and reports
 * each outcome to a view model as an event. A capture reaches the preview listener, which starts a
 * recognizer and pauses the preview. The recognizer's finish listener then turns the status code
 * into a bitmap or a failure, and either path restarts the preview. The view model answers with
 * side effects and UI state that this activity observes to finish, open photo selection, show the
 * guide or show snackbars. A photo picked from the gallery comes back through the result launcher
 * as a URI event.
 */
package com.quasarix.core_libs.quariro.view.camera

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quariro.mobile.data.RecognizeResult
import com.quariro.mobile.recogdemolib.CameraPreviewInterface
import com.quariro.mobile.recogdemolib.RecognizeInterface
import com.quasarix.core_libs.quariro.view.photo.PhotoSelectActivity
import com.quasarix.util.android.observe
import com.quasarix.util.view.snackbar.ViewBaseSnackbar
import com.quasarix.util.view.snackbar.data.IconSnackbarData
import com.quasarix.util.view.snackbar.data.MsgSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityPaperCameraBinding
import unnamed.PaperCameraEvent
import unnamed.PaperCameraSideEffect

@AndroidEntryPoint
internal class PaperCameraActivity : Hilt_PaperCameraActivity() {

	internal val viewModel: PaperCameraViewModel by viewModels()
	private lateinit var binding: ActivityPaperCameraBinding

	/**
	 * Registered as a field initializer because the Activity Result API needs registration before
	 * the activity is started. An event is sent only for RESULT_OK with an Intent carrying
	 * EXTRA_URI. A cancelled result or a missing or null extra is ignored.
	 */
	private val photoSelectLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
			lifecycleScope.launch {
				when (activityResult.resultCode) {
					Activity.RESULT_OK -> {
						activityResult.data?.takeIf { it.hasExtra(PhotoSelectActivity.EXTRA_URI) }
							?.let {
								// Android 13 (API 33) added the typed getParcelableExtra, and
								// older releases only have the deprecated untyped form.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
									it.getParcelableExtra(PhotoSelectActivity.EXTRA_URI, Uri::class.java)
								} else {
									@Suppress("DEPRECATION")
									it.getParcelableExtra<Uri>(PhotoSelectActivity.EXTRA_URI)
								}
							}?.let {
								// The activity is passed as context along with the picked URI, and
								// pageType uses the same RECOGNIZE_MODE as the preview and the
								// recognizer.
								viewModel.handleEvent(
									PaperCameraEvent.LoadUri(
										context = this@PaperCameraActivity,
										uri = it,
										pageType = RECOGNIZE_MODE
									)
								)
							}
					}
				}
			}
		}

	/**
	 * Called at the end of onCreate, after binding is set, because the uiState handler writes into
	 * binding.imgGallery. Each UI state reloads the gallery thumbnail, and img_thumbnail is shown
	 * when imageUri can't be loaded.
	 */
	private fun setupObserver() {
		viewModel.finishActivity.observe(this@PaperCameraActivity) { finish() }
		viewModel.sideEffect.observe(this@PaperCameraActivity) { handleSideEffect(it) }
		viewModel.uiState.observe(this@PaperCameraActivity) {
			Glide.with(this@PaperCameraActivity)
				.load(it.imageUri)
				.error(
					ContextCompat.getDrawable(
						this@PaperCameraActivity,
						com.quasarix.core_libs.quariro.R.drawable.img_thumbnail
					)
				)
				.centerCrop()
				.into(binding.imgGallery)
		}
	}

	/**
	 * Receives each capture from the preview. On a usable capture it starts recognition on the
	 * captured region and pauses the preview while recognition runs. recognizeSuccess or
	 * recognizeFail later restarts the preview.
	 */
	private val moveToRecognizeActivityListener = object : CameraPreviewInterface.MoveToRecognizeActivityListener {
		override fun onCameraStarted() {}

		override fun callback(pictureROI: Rect, resultCode: Int) {
			// These two result codes mean the capture did not produce an image to recognize
			if (resultCode != -1979019264 && resultCode != -3) {
				recognize(pictureROI)
				onPauseCamera()
			} else {
				// The preview is not paused on this path, so it keeps running after a failed
				// capture.
				viewModel.handleEvent(
					PaperCameraEvent.Fail(
						reason = getString(com.quasarix.core_libs.quariro.R.string.ocr_camera_capture_fail)
					)
				)
			}
		}
	}

	/**
	 * Every camera start failure becomes FinishWithCameraError with code 0.
	 */
	private val startCameraFailedListener = CameraPreviewInterface.StartCameraFailedListener {
		viewModel.handleEvent(PaperCameraEvent.FinishWithCameraError(0))
	}

	private val recognizeFinishListener = RecognizeInterface.RecognizeFinishListener { statusCode ->
		// Only these status codes carry a result image; anything else counts as a failure
		when (statusCode) {
			-1568496640, -1465865984, 707275328 ->
				RecognizeResult.getInstance().resultImage?.let(this@PaperCameraActivity::recognizeSuccess)
					?: recognizeFail()
			// This status reads the image through getBitmap(false) rather than resultImage. A null
			// from either path falls through to recognizeFail.
			353637664 ->
				RecognizeResult.getInstance().getBitmap(false)?.let(this@PaperCameraActivity::recognizeSuccess)
					?: recognizeFail()
			else -> recognizeFail()
		}
	}

	/**
	 * Lets other code start photo selection and have the picked URI routed back into the view
	 * model through the launcher's callback.
	 */
	fun getPhotoSelectLauncher() = photoSelectLauncher

	private lateinit var cameraPreview: CameraPreviewInterface
	private lateinit var recognizer: RecognizeInterface

	/**
	 * Builds a new preview through initCamera and resumes it, so cameraPreview then refers to the
	 * new instance.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		initCamera()
		onResumeCamera()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Keeps the display awake while this window is shown.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

		binding = ActivityPaperCameraBinding.inflate(layoutInflater)

		setContentView(binding.root)

		binding.btnOk.setOnClickListener {
			viewModel.handleEvent(PaperCameraEvent.OnClickOk)
		}

		// Hides six capture controls and guide texts. closeGuide makes the same six views visible
		// again.
		binding.textCameraGuide.setOnClickListener {
			viewModel.handleEvent(PaperCameraEvent.OnClickNoSecurityPaper)
			binding.btnTakeCamera.visibility = View.GONE
			binding.btnOk.visibility = View.GONE
			binding.textCameraGuide.visibility = View.GONE
			binding.textCameraGuideSub.visibility = View.GONE
			binding.cardViewGallery.visibility = View.GONE
			binding.cardPointView.visibility = View.GONE
		}

		binding.imgGallery.setOnClickListener {
			viewModel.handleEvent(PaperCameraEvent.OnClickGallery)
		}

		// Renders the guide string as HTML, so any markup in it is shown styled.
		binding.textCameraGuideSub.text = Html.fromHtml(
			getString(com.quasarix.core_libs.quariro.R.string.ocr_camera_guide_normal),
			Html.FROM_HTML_MODE_LEGACY
		)

		binding.closeButton.setOnClickListener { closeGuide() }
		binding.btnGuideConfirm.setOnClickListener { closeGuide() }

		// Back first dismisses the capture guide if it is showing, and finishes the activity only
		// when the guide is hidden.
		onBackPressedDispatcher.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					if (binding.layoutGuide.visibility == View.VISIBLE) {
						closeGuide()
					} else {
						finish()
					}
				}
			})

		// Must follow binding inflation, because the preview is given binding.btnTakeCamera.
		initCamera()

		setupObserver()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the preview when the activity is destroyed.
		releaseCamera()
	}

	override fun onPause() {
		super.onPause()
		onPauseCamera()
	}

	override fun onResume() {
		super.onResume()
		onResumeCamera()
		// Each resume also sends ResetUiState to the view model.
		viewModel.handleEvent(PaperCameraEvent.ResetUiState)
	}

	private fun initCamera() {
		// Every call builds a new overlay and preview, replacing any earlier cameraPreview.
		val cameraOverlayView = PaperTypeOverlayView(this)
		cameraPreview = CameraPreviewInterface(
			this,
			moveToRecognizeActivityListener
		)

		cameraPreview.initLayout(
			binding.btnTakeCamera,
			cameraOverlayView,
			com.ml.mlrecoglib.R.id.camera_preview
		)

		// The preview is fully configured before its onCreate call at the end. The recognition
		// type is the same RECOGNIZE_MODE later given to each recognizer.
		cameraPreview.setPictureDesireResolution(6000000)
		cameraPreview.setRecogType(RECOGNIZE_MODE)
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
	 * Creates a fresh recognizer for each capture, limited to the captured region. Its result
	 * arrives later in recognizeFinishListener.
	 */
	private fun recognize(roi: Rect) {
		recognizer = RecognizeInterface(
			this,
			roi,
			RECOGNIZE_MODE,
			recognizeFinishListener
		)
		recognizer.setCardPointView(binding.cardPointView)
		recognizer.recognize()
	}

	/**
	 * Reports the failure, then restarts the preview that the capture listener paused.
	 */
	private fun recognizeFail() {
		with(viewModel) {
			handleEvent(
				PaperCameraEvent.Fail(
					reason = getString(com.quasarix.core_libs.quariro.R.string.ocr_camera_recognize_fail)
				)
			)
		}
		onRestartCamera()
	}

	/**
	 * Sends the bitmap first, then a completion message, and resets the UI state one second later.
	 * The preview is restarted at once, not after that delay.
	 */
	private fun recognizeSuccess(bitmap: Bitmap) {
		viewModel.handleEvent(PaperCameraEvent.Success(bitmap))
		with(viewModel) {
			handleEvent(
				PaperCameraEvent.Complete(
					reason = getString(com.quasarix.core_libs.quariro.R.string.ocr_camera_success)
				)
			)
			// Runs in lifecycleScope, so the delayed reset is dropped if the activity is destroyed
			// within that second.
			lifecycleScope.launch {
				delay(1000)
				viewModel.handleEvent(PaperCameraEvent.ResetUiState)
			}
		}
		onRestartCamera()
	}

	private fun releaseCamera() {
		cameraPreview.release()
	}

	/**
	 * Shows the guide overlay and pauses the preview after a 100 ms delay. closeGuide resumes the
	 * preview.
	 */
	private fun showCaptureGuideDialog() {
		binding.layoutGuide.visibility = View.VISIBLE
		lifecycleScope.launch {
			delay(100)
			onPauseCamera()
		}
	}

	private fun closeGuide() {
		binding.layoutGuide.visibility = View.GONE
		binding.btnTakeCamera.visibility = View.VISIBLE
		binding.btnOk.visibility = View.VISIBLE
		binding.textCameraGuide.visibility = View.VISIBLE
		binding.textCameraGuideSub.visibility = View.VISIBLE
		binding.cardViewGallery.visibility = View.VISIBLE
		binding.cardPointView.visibility = View.VISIBLE
		onResumeCamera()
	}

	private fun startPhotoSelectActivity() {
		photoSelectLauncher.launch(Intent(this@PaperCameraActivity, PhotoSelectActivity::class.java))
	}

	/**
	 * Maps each view-model side effect to one UI action. Both this Finish case and the
	 * finishActivity stream close the activity.
	 */
	private fun handleSideEffect(sideEffect: PaperCameraSideEffect) {
		when (sideEffect) {
			PaperCameraSideEffect.Finish -> finish()
			PaperCameraSideEffect.StartPhotoSelect -> startPhotoSelectActivity()
			PaperCameraSideEffect.ShowCaptureGuide -> showCaptureGuideDialog()
			is PaperCameraSideEffect.ShowSuccessSnackbar -> showSuccessSnackBar(sideEffect.message)
			is PaperCameraSideEffect.ShowFailSnackbar -> showFailSnackBar(sideEffect.message)
		}
	}

	/**
	 * Success messages show an icon snackbar anchored to the capture button.
	 */
	private fun showSuccessSnackBar(message: String) {
		ViewBaseSnackbar.show(
			this,
			IconSnackbarData(
				binding.btnTakeCamera,
				com.quasarix.util.view.R.drawable.icon_round_completegreen,
				message,
				20
			)
		)
	}

	/**
	 * Failures show a text-only snackbar anchored to the same button.
	 */
	private fun showFailSnackBar(message: String) {
		ViewBaseSnackbar.show(this, MsgSnackbarData(binding.btnTakeCamera, message))
	}

	companion object {
		/**
		 * One recognition type shared by the preview, the recognizer and the LoadUri event.
		 */
		const val RECOGNIZE_MODE = 8
	}
}
