package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.launch
import unnamed.AuthLocked
import unnamed.AuthNoEnrolled
import unnamed.AuthStateChange
import unnamed.AuthTooManyAttempts
import unnamed.Destination
import unnamed.FaceMismatch
import unnamed.FingerPrintMismatch
import unnamed.HttpFailure
import unnamed.STLcnt
import unnamed.TokenFailResult
import unnamed.TokenFailure
import unnamed.TokenSuccessResult

private fun authBio(
    webViewModel: BaseWebViewModel,
    activity: BridgeActivity,
    validationData: TokenValidationData,
    function: (Boolean, String, Boolean) -> Unit
) {
    (activity as LifecycleOwner).lifecycleScope.launch {
        val fidoResult = activity.fidoManager.authenticate(activity, validationData)
        when (fidoResult) {
            is TokenSuccessResult -> {
                function(true, fidoResult.authSerialNumber, false)
            }
            is TokenFailResult -> {
                val authState = fidoResult.authState
                if (authState is FaceMismatch || authState is FingerPrintMismatch || authState == HttpFailure || authState == TokenFailure) {
                    val errorMessage: String = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_server_error)
                    webViewModel.showPopup(PopupData(needDim = true, type = PopupType.TEXT, title = errorMessage, buttonText = activity.getString(com.quasarix.util.compose.R.string.common_confirm)) {
                        function(
                            false,
                            STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                            false
                        )
                    })
                } else {
                    if (authState is AuthLocked || authState == AuthTooManyAttempts) {
                        val errorMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time)
                        val buttonText = activity.getString(com.quasarix.util.compose.R.string.common_confirm)
                        webViewModel.showPopup(PopupData(needDim = true, title = errorMessage, buttonText = buttonText) {
                            function(
                                false,
                                STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                                false
                            )
                        })
                    } else if (authState is AuthStateChange) {
                        val errorMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_changed_main)
                        val errorMessage2 = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_changed_sub)
                        val buttonText = activity.getString(com.quasarix.util.compose.R.string.common_confirm)
                        webViewModel.showPopup(PopupData(needDim = true, type = PopupType.IMAGE_SUB_NO_PADDING, title = errorMessage, caption = errorMessage2, drawableResId = com.quasarix.common.R.drawable.common_basic_status_fingerprint, buttonText = buttonText) {
                            function(
                                false,
                                STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                                true
                            )
                        })
                    } else if (authState is AuthNoEnrolled) {
                        val errorMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_no_finger)
                        val errorMessage2 = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_info_error_no_finger)
                        val errorMessage3 = activity.getString(com.quasarix.util.compose.R.string.common_cancel)
                        webViewModel.showPopup(PopupData(needDim = true, type = PopupType.IMAGE_SUB_NO_PADDING, title = errorMessage, cancelText = errorMessage3, caption = errorMessage2, drawableResId = com.quasarix.common.R.drawable.common_basic_status_fingerprint, buttonText = activity.getString(com.quasarix.base.R.string.common_btn_go_setting), onButtonTap = {
                            activity.mover.navigate(Destination(targetType = TargetType.APP_SECURITY_SETTING, context = activity))
                        }))
                    } else {
                        function(
                            false,
                            STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                            false
                        )
                    }
                }
            }
        }
    }
}
