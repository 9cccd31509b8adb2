package com.quasarix.web.bridge.quasarix.actions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.FingerprintAuthEvent
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Starts the fingerprint flow at once when the permission is already granted,
 * otherwise requests it first and shows the camera permission popup when it is refused.
 */
fun FingerprintAuthEvent.openFingerprintAuth(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    Logger.log(message = StringDecoder.decode(byteArrayOf(), -1210264380, -175307424, -159899163, false))

    val siteID = authParams.siteID
    val authCode = authParams.authCode
    val serviceID = authParams.serviceID
    val userType = authParams.userType
    val userName = authParams.userName
    val gender = authParams.gender
    val age = authParams.age
    val fingerIndex = authParams.fingerIndex
    val serverPublicKeyVer = authParams.serverPublicKeyVer
    val serverPublicKey = authParams.serverPublicKey

    val activity = bridgeInterface.activity
    val permission = StringDecoder.decode(-1570349586, byteArrayOf(), -2076996330, -1670573547, -1579864926, false)
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        callFingerPrint(
            webViewModel,
            bridgeInterface,
            source,
            siteID,
            authCode,
            serviceID,
            userType,
            userName,
            gender,
            age,
            fingerIndex,
            serverPublicKeyVer,
            serverPublicKey,
            exceptionHandler
        )
    } else {
        activity.lifecycleScope.launch {
            val results = activity.requestPermission(arrayOf(permission))

            results.isGranted {
                callFingerPrint(
                    webViewModel,
                    bridgeInterface,
                    source,
                    siteID,
                    authCode,
                    serviceID,
                    userType, userName, gender, age, fingerIndex, serverPublicKeyVer, serverPublicKey, exceptionHandler
                )
            }.isDenied {
                Logger.log(
                    message = StringDecoder.decode(-1044558305, byteArrayOf(), 313780608, -1096498840, -40773889, false)
                )
                showCameraPermissionPopup(webViewModel, bridgeInterface, source, exceptionHandler)
            }.isNeverAsked {
                Logger.log(
                    message = StringDecoder.decode(-466141695, byteArrayOf(), 963702348, -934723236, false)
                )
                showCameraPermissionPopup(webViewModel, bridgeInterface, source, exceptionHandler)
            }
        }
    }
}
