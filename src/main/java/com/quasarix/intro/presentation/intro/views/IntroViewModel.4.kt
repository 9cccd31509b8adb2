package com.quasarix.intro.presentation.intro.views

import android.app.Application
import android.os.Build
import com.quasarix.base.BaseViewModel
import unnamed.AnalyticsTracker
import unnamed.AuthAutoResult
import unnamed.AuthAutoResultImpl
import unnamed.CallDispatcher
import unnamed.EmptyViewState
import unnamed.FidoAuthManager
import unnamed.QuaviFenController
import unnamed.StringDecoder

// Auto-login check and the permission lists the app asks for, depending on the Android version.
class IntroViewModel(
    @JvmField val application: Application,
    @JvmField val fidoManager: FidoAuthManager,
) : BaseViewModel(), QuaviFenController {

    @JvmField
    var isMigrationQuasarixAuto = false

    private suspend fun getAuthAutoResult(): AuthAutoResult =
        if (isAvailableAuthAuto() && !fidoManager.didChangedBioStatus()) {
            AnalyticsTracker.track(AnalyticsTracker.Type.AUTO_LOGIN)
            fidoManager.authAuto(application, isMigrationQuasarixAuto)
        } else {
            AuthAutoResultImpl(EmptyViewState)
        }

    private val optionalPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(StringDecoder.decode(byteArrayOf(), 1531765647, -1668516204, false))
        } else {
            arrayOf()
        }

    private val permissions: Array<String>
        get() {
            var permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    StringDecoder.decode(byteArrayOf(), -1279061481, -1822902442, -895935191, 233418033, false),
                    StringDecoder.decode(-426919102, -1688730021, byteArrayOf(), 1323307691, -1226676648, false),
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    StringDecoder.decode(byteArrayOf(), -1279061481, -1822902442, -895935191, 233418033, false),
                    StringDecoder.decode(-426919102, -1688730021, byteArrayOf(), 1323307691, -1226676648, false),
                    StringDecoder.decode(-1063295994, 671677311, 1021427492, byteArrayOf(), false),
                )
            } else {
                arrayOf(
                    StringDecoder.decode(byteArrayOf(), -1279061481, -1822902442, -895935191, 233418033, false),
                    StringDecoder.decode(-1063295994, 671677311, 1021427492, byteArrayOf(), false),
                )
            }
            // Below Android 10 the list comes from the dispatched call instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                @Suppress("UNCHECKED_CAST")
                permissions = CallDispatcher.dispatch(
                    null,
                    CallDispatcher.LEGACY_PERMISSIONS,
                    arrayOf<Any?>()
                ) as Array<String>
            }
            return permissions
        }
}
