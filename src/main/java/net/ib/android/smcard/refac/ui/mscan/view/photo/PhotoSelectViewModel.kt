/*
 * Backs a paged photo picker: images load from MediaRepository, the user's picks live in a
 * separate list, and that list is overlaid onto every PagingData emission so the grid shows check
 * marks. Events arrive through handleEvent, which either updates PhotoSelectUiState (empty view,
 * attach button flag and label) or emits a one-shot PhotoSelectSideEffect such as finishing,
 * attaching or the limit dialog. Picks flow from clickPhotoItem into _checkedList, which
 * re-triggers the combine and the LiveData the view observes.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.common.base.BaseEventViewModel
import net.ib.android.smcard.refac.common.base.data.ActivityResultData
import net.ib.android.smcard.refac.common.base.data.BaseEvent
import net.ib.android.smcard.refac.repository.MediaRepository
import net.ib.android.smcard.refac.ui.mscan.data.SelectImageData
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.AttachAndFinish
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.ClickAttachEvent
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.ClickBackEvent
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.ClickPhotoItem
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.FinishActivity
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.PhotoData
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.PhotoSelectSideEffect
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.PhotoSelectUiState
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.SelectMaxCount
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.ShowEmptyView
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.ShowMaxImageDialog

/**
 * [PhotoSelectViewModel]
 * 이미지 선택 뷰에 사용되는 ViewModel
 */

class PhotoSelectViewModel @Inject constructor(
    private val application: Application,
    mediaRepository: MediaRepository
) : BaseEventViewModel(application) {

    private val _uiState = MutableStateFlow(PhotoSelectUiState())
    val uiState: StateFlow<PhotoSelectUiState> get() = _uiState

    /**
     * With no replay, a side effect emitted while nothing collects is dropped; the one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    private val _sideEffect = MutableSharedFlow<PhotoSelectSideEffect>(
        extraBufferCapacity = 1
    )
    val sideEffect = _sideEffect.asSharedFlow()

    /**
     * Holds copies of picked items with isChecked set to false, in pick order; equality with these
     * copies is what lets clickPhotoItem remove an entry later.
     */
    private val _checkedList = MutableStateFlow<List<PhotoData>>(listOf())

    /**
     * Re-runs whenever a new page snapshot or a new checked list arrives; each checked entry
     * stacks one more map over the paging data, so three picks give three maps. cachedIn keeps the
     * loaded pages so remapping does not refetch them.
     */
    private val combined = combine(
        mediaRepository.fetchImageList(DIRECTORY_IMAGE)
            .cachedIn(viewModelScope),
        _checkedList
    ) { paging, checkedList ->
        checkedList.fold(paging) { acc, photoData ->
            applyData(acc, photoData)
        }
    }

    val pagingDataViewStatus: LiveData<PagingData<PhotoData>> = combined.asLiveData()

    /**
     * Starts with the disabled attach label, since nothing is picked yet.
     */
    init {
        updateUIState(
            textAttachButton = getString(R.string.ocr_photo_attach_button_disable)
        )
    }

    override fun handleEvent(event: BaseEvent) {
        when (event) {
            is ActivityResultData -> finishActivity(event)
            ClickBackEvent -> setSideEffect(FinishActivity)
            // Each checked entry is converted to SelectImageData at the moment of the click.
            ClickAttachEvent -> setSideEffect(
                AttachAndFinish(getCheckedImages())
            )
            SelectMaxCount -> setSideEffect(
                ShowMaxImageDialog(
                    getString(R.string.ocr_photo_max_message, MAX_IMAGE_SELECTION)
                )
            )
            is ClickPhotoItem -> clickPhotoItem(event.item)
            is ShowEmptyView -> updateUIState(isVisible = event.isShow)
        }
    }

    /**
     * 이미지 선택 상태를 반영하도록 항목을 재구성
     */
    private fun applyData(
        paging: PagingData<PhotoData>,
        checkedPhoto: PhotoData
    ): PagingData<PhotoData> {
        return paging.map { loader ->
            if (checkedPhoto.id == loader.id) {
                // Stored entries carry isChecked false, so the matching grid item is displayed as
                // checked.
                loader.copy(isChecked = !checkedPhoto.isChecked)
            } else loader
        }
    }

    /**
     * 이미지 선택 값 변경 및 선택항목 리스트 갱신
     */
    private fun clickPhotoItem(item: PhotoData) {
        // 최대 선택 개수 이상 선택 시 경고창 알림
        if(!item.isChecked && getCheckedImageCount() >= 10) {
            // Picking an unchecked item is refused once ten are selected; unchecking is always
            // allowed.
            handleEvent(SelectMaxCount)
            return
        }

        // Removal compares the whole item after forcing isChecked to false, so it matches the
        // earlier copy only if the other fields are unchanged; the add branch stores isChecked as
        // false because item.isChecked is false there.
        if (item.isChecked) _checkedList.value -= item.copy(isChecked = !item.isChecked)
        else _checkedList.value += item.copy(isChecked = item.isChecked)

        val enabledAttachButton = getCheckedImageCount() >= MIN_IMAGE_SELECTION
        // With one or more picks the enable label is formatted with the count, e.g. 3 picks puts 3
        // into the string; back at zero the disabled label returns.
        val textAttach: String = getCheckedImageCount().takeIf {
            it >= MIN_IMAGE_SELECTION
        }?.let { checked ->
            getString(R.string.ocr_photo_attach_button_enable, checked)
        } ?: getString(R.string.ocr_photo_attach_button_disable)

        updateUIState(
            enableAttachButton = enabledAttachButton,
            textAttachButton = textAttach
        )
    }

    /**
     * [PhotoSelectSideEffect] 전달
     */
    private fun setSideEffect(sideEffect: PhotoSelectSideEffect) {
        // Emitting inside a coroutine keeps handleEvent non-suspending.
        viewModelScope.launch {
            _sideEffect.emit(sideEffect)
        }
    }

    /**
     * UI 상태 값 업데이트
     */
    private fun updateUIState(
        isVisible: Boolean = uiState.value.emptyViewVisible,
        enableAttachButton: Boolean = uiState.value.enableAttachButton,
        textAttachButton: String = uiState.value.textAttachButton
    ) {
        // Arguments go to copy by position, so they fill the first three constructor properties of
        // PhotoSelectUiState; any argument left out keeps its current value through the defaults.
        _uiState.value = uiState.value.copy(isVisible, enableAttachButton, textAttachButton)
    }

    /**
     * 부착할 이미지 개수
     */
    private fun getCheckedImageCount(): Int = _checkedList.value.size

    /**
     * 선택된 이미지 리스트
     */
    private fun getCheckedImages(): List<SelectImageData> =
        _checkedList.value.map { it.convertSelectData(application) }

    /**
     * MAX_IMAGE_SELECTION feeds the limit dialog message and MIN_IMAGE_SELECTION decides when
     * attaching is enabled.
     */
    companion object {
        private const val MAX_IMAGE_SELECTION: Int = 10
        private const val MIN_IMAGE_SELECTION: Int = 1
        private const val DIRECTORY_IMAGE: String = ""
    }
    
}
