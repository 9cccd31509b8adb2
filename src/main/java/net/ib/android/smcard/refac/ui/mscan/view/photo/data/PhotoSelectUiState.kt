package net.ib.android.smcard.refac.ui.mscan.view.photo.data

/**
 * 사진선택 화면 UI 상태
 */
data class PhotoSelectUiState(
    val emptyViewVisible: Boolean = false,
    val enableAttachButton: Boolean = false,
    val textAttachButton: String = "",
)
