package com.quasarix.auth.presentation.common.views.memberinfoinput

// Holds the callbacks a caller leaves for the end of the phone authentication.
object CallBackManager {
    class CallBackSettings(val success: (() -> Unit)? = null)

    var settings: CallBackSettings? = null

    fun getCallBackSettings(): CallBackSettings? = settings
}
