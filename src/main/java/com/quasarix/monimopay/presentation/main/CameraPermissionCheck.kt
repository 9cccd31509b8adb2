/*
 * Checks, when a non-null event arrives, whether a runtime permission named by a StringDecoder
 * string is granted, and reports a grant to paymentViewModel. If it is not granted, the first call
 * shows a popup whose OK button requests that permission with request code 1. It also records in
 * mPayConfigValue that the popup was shown, so later calls skip it.
 */
package com.quasarix.monimopay.presentation.main

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainActivity.checkCameraPermission(event: Unit?) {
    // A null event ends the check with no request and no result.
    if (event == null) return

    val isGranted = ContextCompat.checkSelfPermission(
        this, StringDecoder.decodeString(1409614083, -461612675, 315683697, -634869241, byteArrayOf(), false)
    ) == PackageManager.PERMISSION_GRANTED

    Logger.log(QuasarixPayMainActivity.TAG, "checkPermission isGranted: $isGranted")

    if (!isGranted) {
        // The explanation popup is shown only once; afterwards the permission is requested directly
        if (!mPayConfigValue.isShowdCameraPermission()) {
            // The flag is set before the popup appears, so even a dismissed popup sends the next
            // denied check to the else branch.
            mPayConfigValue.setShowCameraPermission(true)

            paymentViewModel.showPopup(
                PopupData(
                    titleText = getString(R.string.m_pay_payment_request_camera_msg),
                    positiveText = getString(R.string.btn_ok),

                    positiveInvoker = {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(StringDecoder.decodeString(1409614083, -461612675, 315683697, -634869241, byteArrayOf(), false)),
                            1
                        )
                    }))
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(),
                1
            )
        }
    } else {
        // Only the granted case reports a result here; a denied check leaves the result to the
        // permission request.
        paymentViewModel.setPermissionResult(true)
    }
}
