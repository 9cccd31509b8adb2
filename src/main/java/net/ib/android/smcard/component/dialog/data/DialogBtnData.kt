/*
 * Holds a dialog button's label, style flags and optional click action.
 */
package net.ib.android.smcard.component.dialog.data

/**
 * Dialog 버튼 정의
 */
data class DialogBtnData(
    val msg: String = "",
    val isCancelGrayFont: Boolean = false,
    val isCancelBlueStyle: Boolean = false,
    val isConfirmRedStyle: Boolean = false,
    val function: (() -> Unit)? = null
) {
    /**
     * With msg empty and function null, the button is invalid.
     */
    val isValid: Boolean
        get() = msg.isNotEmpty() || function != null
}
