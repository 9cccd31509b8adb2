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
import unnamed.MessageError
import unnamed.IdleEvent
import unnamed.UiEvent
import unnamed.DismissEffect
import unnamed.FailureMessage
import unnamed.BitmapState
import unnamed.STLcnt
import unnamed.Idle
import unnamed.DismissedState
import unnamed.FailureEvent
import unnamed.EmptyMarker2
import unnamed.Idle2
import unnamed.PaperCameraUiState
import unnamed.MediaRepository
import unnamed.Error
import unnamed.State2
import unnamed.Idle3
import unnamed.FinishEvent

class PaperCameraViewModel @Inject constructor(
    application: Application,
) : MSEventViewModel() {

    private val _uiState = MutableStateFlow(PaperCameraUiState())
    val uiState: StateFlow<PaperCameraUiState> = _uiState

    private val _sideEffect = Channel<State2>()
    val sideEffect = _sideEffect.receiveAsFlow()

    private val mediaRepository = MediaRepository(application)

    init {
        setSideEffect(Idle)
    }

    private fun fetchFirstPhotoFromGallery() {
        viewModelScope.launch {
            val photos = mediaRepository.getGalleryLastPhotoUri(
                1,
                1,
                STLcnt.STLcoq(-1103680298, -1537654028, 2106806206, byteArrayOf(), 1274373588, false)
            )
            updateUIState(photos.firstOrNull()?.uri ?: Uri.EMPTY)
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap) {
        mediaRepository.saveBitmap(
            bitmap,
            "${Environment.DIRECTORY_DCIM}",
            "${DateUtil.getCurrentDate()}_${DateUtil.getCurrentTime()}.jpg"
        )
    }

    private fun setSideEffect(sideEffect: State2) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    private fun updateUIState(imageUri: Uri = uiState.value.imageUri) {
        _uiState.value = uiState.value.copy(imageUri = imageUri)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is FinishEvent -> {
                finishActivity(event)
            }
            DismissedState -> {
                setSideEffect(DismissEffect)
            }
            EmptyMarker2 -> {
                setSideEffect(Idle)
            }
            IdleEvent -> {
                setSideEffect(Idle3)
            }
            Idle2 -> {
                fetchFirstPhotoFromGallery()
            }
            is BitmapState -> {
                saveImageToGallery(event.capturedBitmap)
            }
            is FailureEvent -> {
                setSideEffect(FailureMessage(event.message))
            }
            is MessageError -> {
                setSideEffect(Error(event.message))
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
