package net.ib.android.smcard.component.dialog.data

/**
 * Dialog 타입 정의
 */
enum class DialogType {
    DEFAULT,
    FULLVIEW,
    SLIDE_BOTTOM
}
