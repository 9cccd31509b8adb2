package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SelfCertifyViewModel(
    val application: Application,
    val authManager: AuthManager,
) : BaseQuasarixPayViewModel() {

    private val _moveScreen = MutableSharedFlow<SelfCertifyScreeenType>()
    val moveScreen: SharedFlow<SelfCertifyScreeenType> = _moveScreen

    private fun onFingerPrintAuth() {
        performAuthBio(
            onSuccess = { authResultInfo ->
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
            },
            onFailure = {}
        )
    }

    private fun onMoreButtonClick() {
        uiState.value.inqrKey?.let {
            // Continue the history list from the stored paging keys
            reqHistoryList(
                getStartDateForRequest(), getEndDateForRequest(),
                it.no1NextKeyCn, it.no2NextKeyCn,
                it.no3NextKeyCn, it.no4NextKeyCn,
            )
        } ?: run {
            reqHistoryList()
        }
    }

    private fun onResetPassword(): Job = viewModelScope.launch {
        performAuthBio(
            onSuccess = { sesInfCn ->
                setSesInfCn(sesInfCn)
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD_SETTING)
            },
            onFailure = {
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PAY_PASSWORD_VERIFY)
            })
    }

    private fun performAuthBio(
        onSuccess: (authResultInfo: String) -> Unit,
        onFailure: () -> Unit,
    ): Job = viewModelScope.launch {
        authManager.authBio(application) { isSuccess, data, _ ->
            if (isSuccess && !data.isNullOrEmpty()) {
                onSuccess(data)
            } else {
                onFailure()
            }
        }
    }

}
