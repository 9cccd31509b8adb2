package com.quasarix.auth.presentation.phone.views

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.MPayData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthRepository
import unnamed.AuthStateStore2
import unnamed.QuasarixCertManager
import unnamed.QuasarixCertUseCase
import unnamed.STLcnt
import unnamed.SessionStore

class SMSAuthNumInputViewModel(
    val appOptionManager: AppDataStore,
    val jobInfoManager: AuthStateStore2,
    val dataStoreManager: SessionStore,
    val authPhoneUseCase: AuthRepository,
    val privateXSignManager: QuasarixCertManager,
    val authQuasarixUseCase: QuasarixCertUseCase
) : BaseViewModel() {

    private val _result = MutableSharedFlow<Boolean>()
    val result: SharedFlow<Boolean> = _result

    fun requestAuthResultForPay(mPayData: MPayData) {
        viewModelScope.launch {
            showProgressDialog()
            authPhoneUseCase.fetchPayAuthResult(
                mPayData.phoneAuthCode
            ).collect {
                collectAuthResultForPay()
            }
        }
    }

    private fun reqUpgradeQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        val ctiInfo = appOptionManager.getAccountInfo().loginInfo.cstNm
        val dn = dataStoreManager.getValue(
            STLcnt.STLcoi(968778223, -971894013, byteArrayOf(), false),
            STLcnt.STLcoi(174725528, -2083765228, byteArrayOf(), false)
        )
        val subDn = privateXSignManager.buildSubjectDn(ctiInfo, dn)

        viewModelScope.launch {
            authQuasarixUseCase.fetchUpgradeQuasarixCert(
                UpgradeQuasarixCertReqData(
                    subDn,
                    base64Csr,
                    jobInfoManager.getMemberVerification().mnmCtfSn
                )
            ).first().onSuccess { data ->
                viewModelScope.launch {
                    handleUpgradeSuccess(data, encPriKey)
                }
            }.onError { _, _ ->
                setRequestResult(STLcnt.STLcog(byteArrayOf(), -793784066, -1547811008, false).toInt() > 1)
            }
        }
    }
}
