/*
 * Prepares the jump to password reset after a simple-password error. moveToPasswordReset writes
 * the job kind, the auth source and, when the app-card flag is set, MPay data into
 * AuthStateStore2, then emits true on movePasswordReset.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppDataStore
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.FidoAuthManager

class SimplePasswordErrorViewModel @Inject constructor(
    private val jobInfoManager: AuthStateStore2,
    private val fidoManager: FidoAuthManager,
    apcPreferences: ApcPreferences,
    private val appOptionManager: AppDataStore
) : BaseViewModel() {

    override fun initialize() {
        // nothing to do
    }

    /**
     * Evaluated once at construction, calling updateSessionFlag(true); later preference changes do
     * not update it.
     */
    val isAppCardRegistered: Boolean = apcPreferences.updateSessionFlag(true)

    /**
     * Without replay or buffer, an emit with no active collector is dropped, so the screen must
     * collect before moveToPasswordReset runs.
     */
    private val _movePasswordReset = MutableSharedFlow<Boolean>()
    val movePasswordReset: SharedFlow<Boolean> = _movePasswordReset.asSharedFlow()

    // Blocks the calling thread until the FIDO manager answers
    fun checkOverTryPinCode(): Boolean = runBlocking { fidoManager.checkOverTryPinCode() }

    fun moveToPasswordReset() {
        jobInfoManager.setJobKind(JobKind.JOB_PINCODE_FORGET)
        val from: AuthFrom
        if (isAppCardRegistered) {
            // 앱카드가 등록된 경우: MPay 비밀번호 찾기
            val phoneAuthCode = if (appOptionManager.isServiceInspected()) {
                // 로그인 된 상태
                PhoneAuthCode.CHANGE_PW.code
            } else {
                // 로그인 안된 상태
                PhoneAuthCode.CHANGE_PW_WO_LOGIN.code
            }

            // Only this branch writes MPay data; the phone-auth code depends on
            // isServiceInspected.
            jobInfoManager.setMPayData(
                MPayData(true, false, true, true, phoneAuthCode)
            )
            from = AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX
        } else {
            // 앱카드 미등록: 모니모 비밀번호 찾기
            from = AuthFrom.QUASARIX_FIND_PASSWORD
        }
        jobInfoManager.setAuthFrom(from)

        // The store writes above finish synchronously before this launch, so a collector reacting
        // to the event already sees them.
        viewModelScope.launch {
            _movePasswordReset.emit(true)
        }
    }

}
