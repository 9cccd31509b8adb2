/*
 * Logs method entry and the incoming data, then chooses between two paths based on useAutoLogin.
 * When it is true, biometric secure login is registered through fidoManager; when it is false,
 * auto login is disabled. Either way, checkQuickLinkPopup runs afterwards.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.util.android.DeviceUtil

import unnamed.CallDispatcher2
import unnamed.FidoBioHelper
import unnamed.StringDecoder

internal suspend fun SimplePasswordConfirmViewModel.regAutoLogin(useAutoLogin: Boolean, data: Any?) {
    CallDispatcher2.dispatch(
        null,
        CallDispatcher2.logMethodEnter,
        arrayOfNulls<Any>(if (StringDecoder.decode(-1208542299, byteArrayOf(16), 118893831, false).toInt() > 1) 1 else 0)
    )

    val result = arrayOfNulls<Any>(
        if (StringDecoder.decode(1372726379, 2133303743, byteArrayOf(-127), false).toInt() > 0) 1 else 0
    )
    result[if (StringDecoder.decode(-1208542299, byteArrayOf(16), 118893831, false).toInt() > 1) 1 else 0] = data
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, result)

    if (useAutoLogin) {
        // The request id is built from the device's Android ID, which ties the registration to
        // this device. The third argument reuses the decoded comparison that sizes the result
        // array.
        fidoManager.regBioSecure(
            application,
            FidoBioHelper.createRequestId(DeviceUtil.getAndroidID(application)),
            StringDecoder.decode(1372726379, 2133303743, byteArrayOf(-127), false).toInt() > 0
        )
    } else {
        disableAutoLogin()
    }

    // Reached on both branches, after regBioSecure or disableAutoLogin returns.
    checkQuickLinkPopup()
}
