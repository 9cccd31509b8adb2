/*
 * Backs a photo picker: pages of images for one directory come from MediaRepository, are cached in
 * viewModelScope and are combined with the list of checked photos, so each emitted page has
 * isChecked flipped for every photo in that list. The result reaches the view as LiveData. UI
 * events arrive through handleEvent. Photo clicks add or remove entries in the checked list,
 * capped at MAX_IMAGE_SELECTION, and refresh the attach button's enabled flag and text in uiState.
 * Attach, close and max-selection events become one-shot side effects emitted on sideEffect.
 */
package com.quasarix.core_libs.quariro.view.photo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.quasarix.core_libs.quariro.R
import com.quasarix.core_libs.quariro.data.SelectImageData
import com.quasarix.core_libs.quariro.view.MSEventViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AttachEffect
import unnamed.AttachEvent
import unnamed.NoneState
import unnamed.CloseEvent
import unnamed.FinishEvent
import unnamed.MaxSelectionEvent
import unnamed.MediaRepository
import unnamed.MaxSelectionEffect
import unnamed.PhotoSelectSideEffect
import unnamed.PhotoSlot
import unnamed.PhotoData
import unnamed.ShowState
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.PhotoSelectUiState

class PhotoSelectViewModel @Inject constructor(private val application: Application) :
    MSEventViewModel() {

    companion object {
        val DIRECTORY_IMAGE: String = StringDecoder.decode(byteArrayOf(), 297651743, -326618409, false)
        const val MAX_IMAGE_SELECTION = 10
        const val MIN_IMAGE_SELECTION = 1

    }

    private val _uiState = MutableStateFlow(PhotoSelectUiState())
    val uiState: StateFlow<PhotoSelectUiState>
        get() = _uiState

    /**
     * With no replay, an effect emitted while nothing collects is dropped; the one-slot extra
     * buffer lets emit return without suspending while a collector has not yet taken the previous
     * effect.
     */
    private val _sideEffect = MutableSharedFlow<PhotoSelectSideEffect>(extraBufferCapacity = 1)
    val sideEffect = _sideEffect.asSharedFlow()
    private val mediaRepository = MediaRepository(application)

    val pagingDataViewStatus: LiveData<PagingData<PhotoData>>
    private val _checkedList = MutableStateFlow<List<PhotoData>>(emptyList())
    /**
     * _checkedList must be declared above this, since property initializers run in textual order.
     * cachedIn keeps the loaded pages, so each checked-list change reapplies the marks to those
     * pages rather than starting a new load.
     */
    private val combined = mediaRepository
        .pagedImages(DIRECTORY_IMAGE)
        .cachedIn(viewModelScope)
        .combine(_checkedList) { photoPagingData, checkedPhoto ->
            checkedPhoto.fold(photoPagingData) { acc, ch ->
                acc.applyData(ch)
            }
        }

    init {
        // Assigned here because combined is already initialized by this point; the button starts
        // with the disable text while enableAttachButton keeps the default from
        // PhotoSelectUiState.
        pagingDataViewStatus = combined.asLiveData()
        updateUIState(textAttachButton = application.getString(R.string.ocr_photo_attach_button_disable))
    }

    /**
     * Stored entries carry isChecked false, so the photo with the same id is shown as checked, and
     * every other photo passes through unchanged.
     */
    private fun PagingData<PhotoData>.applyData(ch: PhotoData) = this.map { ph ->
        if (ch.id == ph.id) {
            ph.copy(isChecked = ch.isChecked.not())
        } else {
            ph
        }
    }

    private fun clickPhotoItem(photoData: PhotoData) {
        // Only adding is capped: with 10 photos already checked, clicking an unchecked photo emits
        // the max-selection message instead, while unchecking stays allowed.
        if (photoData.isChecked.not() && getCheckedImageCount() >= MAX_IMAGE_SELECTION) {
            handleEvent(MaxSelectionEvent)
            return
        }

        // checked entries are stored with the item's unchecked state, so removal matches by equality
        if (photoData.isChecked) {
            _checkedList.value = _checkedList.value - photoData.copy(isChecked = photoData.isChecked.not())
        } else {
            _checkedList.value = _checkedList.value + photoData.copy(isChecked = photoData.isChecked)
        }

        val isEnable = getCheckedImageCount() >= MIN_IMAGE_SELECTION
        val checkedImageCount = getCheckedImageCount()
        // For example, 3 checked photos give the enable text formatted with 3, and 0 gives the
        // disable text, matching isEnable.
        val buttonText = checkedImageCount.takeIf { it >= MIN_IMAGE_SELECTION }?.let {
            application.getString(R.string.ocr_photo_attach_button_enable, it)
        } ?: application.getString(R.string.ocr_photo_attach_button_disable)

        updateUIState(enableAttachButton = isEnable, textAttachButton = buttonText)
    }

    private fun getCheckedImageCount() = _checkedList.value.size

    private fun getCheckedImages(): List<SelectImageData> = _checkedList.value.map { pd ->
        pd.toSelectImageData(application)
    }

    private fun setSideEffect(sideEffect: PhotoSelectSideEffect) {
        viewModelScope.launch {
            _sideEffect.emit(sideEffect)
        }
    }

    /**
     * Each parameter defaults to the current value, so callers change only the fields they pass.
     */
    private fun updateUIState(
        emptyViewVisible: Boolean = uiState.value.emptyViewVisible,
        enableAttachButton: Boolean = uiState.value.enableAttachButton,
        textAttachButton: String = uiState.value.textAttachButton
    ) {
        _uiState.value = _uiState.value.copy(
            emptyViewVisible = emptyViewVisible, enableAttachButton = enableAttachButton, textAttachButton = textAttachButton
        )
    }

    /**
     * Events not listed fall to else and are ignored.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is FinishEvent -> finishActivity(event)
            CloseEvent -> setSideEffect(NoneState)
            AttachEvent -> setSideEffect(AttachEffect(getCheckedImages()))
            MaxSelectionEvent -> setSideEffect(
                MaxSelectionEffect(application.getString(R.string.ocr_photo_max_message, MAX_IMAGE_SELECTION))
            )
            is PhotoSlot -> clickPhotoItem(event.payload)
            is ShowState -> updateUIState(emptyViewVisible = event.isShow)
            else -> Unit
        }
    }
}
