package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.intro.domain.login.model.LoginError
import com.quasarix.intro.domain.login.model.LoginResults
import com.quasarix.intro.domain.login.model.LoginSuccess
import com.quasarix.intro.domain.login.model.LoginSuccessClearPay
import com.quasarix.intro.domain.login.model.NoneLoginResults
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.LoginRepository
import unnamed.PasswordConfirmContract
import unnamed.StringCalls

class SimplePasswordConfirmViewModel(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    val loginManager: LoginRepository
) : BaseViewModel(), PasswordConfirmContract {
    // Maps each login result to its follow-up: certificate issue, pay-clear popup,
    // a code-specific popup or move, or the generic login error.
    private fun checkLoginResult(loginResult: LoginResults) {
        when(loginResult) {
            is LoginSuccess -> {
                viewModelScope.launch {
                    loginManager.logout()
                    issueQuasarixCert()
                }
            }
            is LoginError -> {
                val code = loginResult.code
                // Codes are matched by hash first, then by the dispatcher's equality check.
                when (code.hashCode()) {
                    1343719057 -> if (StringCalls.call(code, StringCalls.STRING_EQUALS, arrayOf<Any?>()) as Boolean) {
                        val message = loginResult.msg.ifEmpty {
                            application.getString(com.quasarix.auth.presentation.R.string.login_block_user_msg)
                        }
                        showPopup(
                            PopupData(
                                isShow = true,
                                type = PopupType.IMAGE_NO_PADDING,
                                message = message,
                                imageRes = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                                onDismiss = {
                                    viewModelScope.launch {
                                        setMoveTo(ConfirmMoveTo.SERVICE_INSPECTION_DEAD)
                                    }
                                }
                            )
                        )
                        return
                    }
                    1343718167 -> if (StringCalls.call(code, StringCalls.STRING_EQUALS, arrayOf<Any?>()) as Boolean) {
                        showPopup(
                            PopupData(
                                isShow = true,
                                type = PopupType.LOTTIE,
                                message = loginResult.msg,
                                onDismiss = {
                                    viewModelScope.launch {
                                        jobInfoManager.setJobKind(JobKind.JOB_NONE)
                                        setMoveTo(ConfirmMoveTo.SERVICE_INSPECTION_DEAD)
                                    }
                                }
                            )
                        )
                        return
                    }
                    617118992 -> if (StringCalls.call(code, StringCalls.STRING_EQUALS, arrayOf<Any?>()) as Boolean) {
                        viewModelScope.launch {
                            jobInfoManager.setJobKind(JobKind.JOB_NONE)
                            setMoveTo(ConfirmMoveTo.SERVICE_INSPECTION_DEAD)
                        }
                        return
                    }
                }
                showLoginError(loginResult.msg)
            }
            is LoginSuccessClearPay -> {
                showPayClearPopup()
            }
            is NoneLoginResults -> {
                // 아무것도 하지 않음
            }
        }
    }
}
