package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.BiometricChecker
import unnamed.FidoAuthManager2
import unnamed.FidoFailure
import unnamed.FidoSuccess
import unnamed.LockoutError
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.TooManyAttemptsError
import unnamed.ViewModelContract

class SimplePasswordConfirmViewModel : BaseViewModel, ViewModelContract {
    @JvmField
    val application: Application

    @JvmField
    val fidoManager: FidoAuthManager2

    @JvmField
    val TAG: String

    // Biometric registration flow: checks whether biometrics are available,
    // starts a coroutine that runs the FIDO registration, and shows the result
    // popup or falls back to the auto-login dialog.
    private fun regBio() {
        Logger.d(TAG, StringDecoder.decode(108010332, -1478031166, 1387970220, byteArrayOf(), false))
        // biometric 사용 가능 여부 확인
        if (!BiometricChecker.instance.isBiometricAvailable(application)) {
            askAutoLoginDialog()
            return
        }

        viewModelScope.launch {
            showProgressDialog()
            fidoManager.regAuto(application).also {
                hideProgressDialog()
                when (it) {
                    is FidoSuccess -> {
                        askAutoLoginDialog()
                    }

                    is FidoFailure -> {
                        val error = it.error
                        if (error !is LockoutError && error != TooManyAttemptsError) {
                            showPopup(
                                PopupData(
                                    true,
                                    message = application.getString(
                                        com.quasarix.auth.presentation.R.string.simple_password_confirm_reg_bio_cancel_info
                                    ),
                                    onConfirmClick = {
                                        askAutoLoginDialog()
                                    }
                                )
                            )
                        } else {
                            showPopup(
                                PopupData(
                                    true,
                                    PopupType.IMAGE,
                                    message = application.getString(
                                        com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time
                                    ),
                                    imageResId = com.quasarix.common.R.drawable.common_status_fingerprint_error,
                                    confirmBtnText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
                                    onConfirmClick = {
                                        askAutoLoginDialog()
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
