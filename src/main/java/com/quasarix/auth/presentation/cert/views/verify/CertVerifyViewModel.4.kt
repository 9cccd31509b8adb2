package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertAuthType.CERT_CARD_WEB
import com.quasarix.common.model.auth.CertAuthType.CERT_PAY_AUTH
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.AffiliateUseCase
import unnamed.AuthStateStore2
import unnamed.STLcnt
import unnamed.SessionStorage2

class CertVerifyViewModel(
    @JvmField val application: Application,
    @JvmField val affiliateUseCase: AffiliateUseCase,
    @JvmField val jobInfoManager: AuthStateStore2,
    @JvmField val networkManager: SessionStorage2
) : BaseViewModel(application) {

    init {
        App.ensureInitialized2()
        App.ensureInitialized()
    }

    private val _resData = MutableLiveData<String>()
    private val _errorList = MutableLiveData<ArrayList<Int>>()
    // =========== 빙고퀘스트 추가 ================
    private val _isOpen = MutableLiveData<Boolean>()   // 열림 확인
    // =========== 빙고퀘스트 추가 종료 ================

    private val _isScrapingComplete1 = MutableLiveData<MutableMap<String, Boolean>>()
    private val _isScrapingComplete2 = MutableLiveData<Boolean>()
    // =========== 빙고퀘스트 추가 종료 ================

    private val _showRegNo = MutableLiveData<Boolean>()
    val showRegNo: LiveData<Boolean>
        get() = _showRegNo

    private val _reqPublicData = CommonSingleLiveEvent<Unit>()
    val reqPublicData: LiveData<Unit>
        get() = _reqPublicData
    private val _reqPrivateData = CommonSingleLiveEvent<Unit>()
    val reqPrivateData: LiveData<Unit>
        get() = _reqPrivateData
    private fun checkRegNoType(certAuthType: CertAuthType) {
        when (certAuthType) {
            CERT_CARD_WEB -> {
                val data = jobInfoManager.getCertAuth().certVerifyWebData?.sesInfCn
                val isShow = data == "00.00.00-0000000"
                showRegNo(isShow)
            }
            CERT_PAY_AUTH -> {}
            else -> {
                showRegNo(true)
            }
        }
    }
    private fun isScrapingComplete(errorCodeList: ArrayList<Int>): Boolean {
        if (errorCodeList.contains(2100) || errorCodeList.contains(3000)) {
            val msg = if (errorCodeList.contains(2100)) {
                application.getString(R.string.msg_nation_err_2100)
            } else {
                application.getString(R.string.msg_nation_err_3000)
            }
            Logger.e(msg)
            showPopup(PopupData(true, message = msg) {})
            return false
        } else {
            return true
        }

    }
    private fun isShowRegNo(certAuthType: CertAuthType): Boolean {
        return when (certAuthType) {
            CERT_CARD_WEB -> {
                val data = jobInfoManager.getCertAuth().certVerifyWebData?.sesInfCn
                data == STLcnt.STLcoi(-244184188, -1622260565, byteArrayOf(-105), false)
            }
            CERT_PAY_AUTH -> true
            else -> false
        }
    }

    private fun reqVerifyError(certAuthType: CertAuthType, errorMsg: String? = null) {
        jobInfoManager.getCertAuth().copy(certAuthType = certAuthType).also {
            jobInfoManager.setCertAuth(it)
        }

        when (certAuthType) {
            CERT_PAY_AUTH -> {
                keepCertData()
            }
            CERT_CARD_WEB -> {
                reqCertAuthWebData(isError = true, false, errorMsg)
            }

            else -> {
            }
        }
    }
    suspend fun reqScssnIssue(onResult: ()->Unit ) {
        val resultStatus0: Flow<RequestResult<ScssnIssueData>> = affiliateUseCase.fetchScssnIssue()
        resultStatus0.first().onSuccess {
            networkManager.setSessionInfo(networkManager.getSessionInfo().copy(scssn = it.scssn))
            onResult.invoke()

        }.onError { errorType: RequestResult.ErrorType, e: Exception? ->
            var msg = errorType.message
            if (msg == null){
                msg = application.getString(R.string.string_frimeloan_error_all)
            }
            showReqVerifyError(msg)
        }
    }
}
