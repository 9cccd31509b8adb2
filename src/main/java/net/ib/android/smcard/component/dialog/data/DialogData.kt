package net.ib.android.smcard.component.dialog.data

data class DialogData(
    /**
     * Dialog Body Component 정의
     */
    val dialogBody: DialogBody = EmptyBody,

    /**
     * Dialog 타입 정의
     */
    val dialogType: DialogType = DialogType.DEFAULT,

    /**
     * Dialog Btn Left Component 정의
     */
    val leftButtonData: DialogBtnData? = null,

    /**
     * Dialog Btn Right Component 정의
     */
    val rightButtonData: DialogBtnData? = null,
) {
    val isValid: Boolean
        get() = dialogBody !is EmptyBody
}
