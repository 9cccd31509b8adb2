/*
 * Backs a camera screen: UI events arrive through handleEvent and become either one-shot side
 * effects sent over a channel or calls to the media repository. The only held state is the image
 * URI in uiState, refreshed from the first gallery query result when ResetUiState arrives.
 * Successful captures are saved as JPEG files under DCIM, and failure and completion reasons are
 * forwarded as snackbar side effects. The capture guide is requested once at construction.
 */
package com.quasarix.core_libs.quariro.view.camera

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.quasarix.core_libs.quariro.view.MSEventViewModel
import com.quasarix.util.android.DateUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.UiEvent
import unnamed.STLcnt
import unnamed.PaperCameraEvent
import unnamed.PaperCameraSideEffect
import unnamed.PaperCameraUiState
import unnamed.MediaRepository
import unnamed.FinishEvent

class PaperCameraViewModel @Inject constructor(
    application: Application,
) : MSEventViewModel() {

    private val _uiState = MutableStateFlow(PaperCameraUiState())
    val uiState: StateFlow<PaperCameraUiState> = _uiState

    /**
     * Rendezvous channel: each send suspends in its own coroutine until the screen collects it,
     * and receiveAsFlow gives each effect to only one collector.
     */
    private val _sideEffect = Channel<PaperCameraSideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    private val mediaRepository = MediaRepository(application)

    init {
        // Sent during construction, so it waits in the channel until the first collector
        // subscribes.
        setSideEffect(PaperCameraSideEffect.ShowCaptureGuide)
    }

    private fun fetchFirstPhotoFromGallery() {
        viewModelScope.launch {
            val photos = mediaRepository.queryImages(
                1,
                1,
                STLcnt.STLcoq(-1103680298, -1537654028, 2106806206, byteArrayOf(), 1274373588, false)
            )
            // An empty query result stores Uri.EMPTY rather than null, so imageUri always holds a
            // Uri.
            updateUIState(photos.firstOrNull()?.uri ?: Uri.EMPTY)
        }
    }

    /**
     * Runs on the calling thread rather than in viewModelScope; the file name comes from the
     * current date and time.
     */
    private fun saveImageToGallery(bitmap: Bitmap) {
        mediaRepository.saveBitmap(
            bitmap,
            "${Environment.DIRECTORY_DCIM}",
            "${DateUtil.getCurrentDate()}_${DateUtil.getCurrentTime()}.jpg"
        )
    }

    private fun setSideEffect(sideEffect: PaperCameraSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    /**
     * Called with no argument, it copies the state with its own URI, and StateFlow drops the equal
     * value without emitting.
     */
    private fun updateUIState(imageUri: Uri = uiState.value.imageUri) {
        _uiState.value = uiState.value.copy(imageUri = imageUri)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is FinishEvent -> {
                finishActivity(event)
            }
            PaperCameraEvent.OnClickOk -> {
                setSideEffect(PaperCameraSideEffect.Finish)
            }
            PaperCameraEvent.OnClickNoSecurityPaper -> {
                setSideEffect(PaperCameraSideEffect.ShowCaptureGuide)
            }
            PaperCameraEvent.OnClickGallery -> {
                setSideEffect(PaperCameraSideEffect.StartPhotoSelect)
            }
            PaperCameraEvent.ResetUiState -> {
                fetchFirstPhotoFromGallery()
            }
            is PaperCameraEvent.Success -> {
                // Saving sends no side effect here; the success snackbar comes only from a
                // Complete event.
                saveImageToGallery(event.bitmap)
            }
            is PaperCameraEvent.Fail -> {
                setSideEffect(PaperCameraSideEffect.ShowFailSnackbar(event.reason))
            }
            is PaperCameraEvent.Complete -> {
                setSideEffect(PaperCameraSideEffect.ShowSuccessSnackbar(event.reason))
            }
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val DIRECTORY_IMAGE: String =
            STLcnt.STLcop(-1989350010, -1967893142, byteArrayOf(), -1986182714, 238710698, false)
    }
}
