package com.quasarix.auth.presentation.idcard

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthQuasarixInteractor
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.QuasarixCertManager
import unnamed.SessionStore
import unnamed.StringConfig
import unnamed.StringDecoder

class IdCardCertViewModel(
    val authCommonUseCase: AuthInteractor,
    val jobInfoManager: AuthStateStore2,
    val dataStoreManager: SessionStore,
    val privateXSignManager: QuasarixCertManager,
    val authQuasarixUseCase: AuthQuasarixInteractor,
    val appOptionManager: AppDataStore
) : BaseViewModel(), IdCardCertActionDispatcher, StringConfig, IdCardCertCaptureScreenInterface{

    val _idCardCertState = MutableStateFlow(IdCardCertState())

    private fun reqUpgradeQuasarixCert(base64Csr: String, encPriKey: ByteArray){
        val cstNm = appOptionManager.getAccountInfo().loginInfo.cstNm
        val subjectDn = privateXSignManager.buildSubjectDn(
            cstNm,
            dataStoreManager.getValue(
                StringDecoder.STLcoo(-1325692156, byteArrayOf(), -912830721, 1208830336, -279460790, false),
                StringDecoder.STLcoo(1149665594, ByteArray(0), 1479946720, 525021440, -1355688264, false)
            )
        )

        viewModelScope.launch {
            authQuasarixUseCase.upgradeQuasarixCert(
                reqData = UpgradeQuasarixCertReqData(subjectDn, base64Csr, jobInfoManager.getMemberVerification().mnmCtfSn)
            ).first()
                .onSuccess { data ->
                    viewModelScope.launch {
                        onUpgradeQuasarixCertSuccess(data, encPriKey)
                    }
                }
                .onError { _, _ ->
                    viewModelScope.launch {
                        onUpgradeQuasarixCertError()
                    }
                }
        }
    }

    private fun requestDriverDlnCodeInfo() = viewModelScope.launch {
        Logger.norLog(msg = StringDecoder.STLcok(1908867434, byteArrayOf(), -808438862, -1320441385, false))

        // Area codes are already loaded
        if (_idCardCertState.value.dlnCodeData != null) return@launch

        authCommonUseCase.getDriverLicenseAreaCode()
            .collectLatest { onDriverLicenseAreaCodeResult(it) }
    }
}
