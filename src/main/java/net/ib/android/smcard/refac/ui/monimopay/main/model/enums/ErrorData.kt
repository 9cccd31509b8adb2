package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

data class ErrorData(
    val type: ErrorType = ErrorType.NONE,
    val code: String,
    val message: String,
    val request: String? = null
) {
    // The message shown to the user is the error message as is
    val showErrorMessage: String
        get() = message
}
