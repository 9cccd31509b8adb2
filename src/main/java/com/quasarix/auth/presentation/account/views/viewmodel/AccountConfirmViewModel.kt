package com.quasarix.auth.presentation.account.views.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.account.model.UiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.issueAuthCode
import com.quasarix.util.compose.data.QuasarixSnackbarData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppOptionManager
import unnamed.AuthCommonUseCase
import unnamed.IdCardCertUseCase
import unnamed.AuthQuasarixUseCase
import unnamed.DataStoreManager
import unnamed.JobInfoManager
import unnamed.PrivateXSignManager
import unnamed.STLcnt
import javax.inject.Inject

/*
    AccountConfirmViewModel : 계좌 등록 인증 확인 VM (모니모 인증서 발급, 신분증 인증 확인, 계좌 등록 확인)
*/

class AccountConfirmViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: JobInfoManager,
    private val dataStoreManager: DataStoreManager,
    private val privateXSignManager: PrivateXSignManager,
    val authCommonUseCase: AuthCommonUseCase,
    private val authQuasarixUseCase: AuthQuasarixUseCase,
    private val authIdCardUseCase: IdCardCertUseCase,
    private val appOptionManager: AppOptionManager,
    handle: SavedStateHandle
) : BaseViewModel() {
    private val authKey: String = handle.get<String>(STLcnt.STLcol(853792757, -1597671642, byteArrayOf(), -2137181019, false))
        ?: STLcnt.STLcoo(667234564, byteArrayOf(), -1512075397, -510030886, -1271341004, false)

    // UI 상태 플로우
    private var _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> get() = _uiState

    // PinNum, 계좌번호 인증 응답 데이터 플로우
    val _accountAuthConfirmData = MutableSharedFlow<AccountAuthConfirmData>()
    val accountAuthConfirmData: SharedFlow<AccountAuthConfirmData> = _accountAuthConfirmData.asSharedFlow()

    // Coroutine Move EventFlow
    private var _move = MutableSharedFlow<Boolean>()
    val move: SharedFlow<Boolean> = _move.asSharedFlow()

    private fun showProgress() = showProgressDialog()

    private fun hideProgress() = hideProgressDialog()


    override fun initialize() {

    }


    /**
     * PinNum, 계좌번호 인증 확인
     * @param procsDvC 인증 구분자 (PinNum 인증/계좌번호 인증)
     */
    fun reqAccountAuthConfirm(procsDvC: String = STLcnt.STLcog(byteArrayOf(), -145053710, -1533234042, false)) {
        viewModelScope.launch {
            authCommonUseCase.confirmAccountAuth(
                procsDvC,
                authKey,
                uiState.value.authNum
            ).collectLatest { requestResult ->
                requestResult.onSuccess { data ->
                    viewModelScope.launch {
                        authIdCardUseCase.skipIdCardCert(jobInfoManager.getPendingAuthRequestType().issueAuthCode())
                            .collectLatest { AuthConfirmResultHandler(this@AccountConfirmViewModel, data).handle(it) }
                    }
                }
            }
        }
    }

    suspend fun isSkipIdCardCert(): SkipIdCardCertModel? {
        return suspendCancellableCoroutine { sus ->
            viewModelScope.launch {
                authIdCardUseCase.skipIdCardCert(
                    jobInfoManager.getPendingAuthRequestType().issueAuthCode()
                ).collectLatest { requestResult ->
                    SkipIdCardCertResultHandler(this@AccountConfirmViewModel, sus).handle(requestResult)
                }
            }
        }
    }

    //인증시 인증서 발행 단계 정보
    private fun reqUpgradeQuasarixCert(p10: String, encryptedPriKey: ByteArray) {
       val ci = appOptionManager.getAccountInfo().loginInfo.cstNm
       val storedValue = dataStoreManager.getValue(
           STLcnt.STLcoi(1698421167, 1943202400, byteArrayOf(), false),
           STLcnt.STLcoo(667234564, byteArrayOf(), -1512075397, -510030886, -1271341004, false)
       )
       val subjectDn = privateXSignManager.buildSubjectDn(ci, storedValue)

        viewModelScope.launch {
            authQuasarixUseCase.requestUpgrade(
                UpgradeQuasarixCertReqData(
                    subjectDn,
                    p10,
                    jobInfoManager.getMemberVerification().mnmCtfSn
                )
            ).first().onSuccess { data ->
                viewModelScope.launch {
                    showProgress()
                    setRequestResult(privateXSignManager.issueQuasarixCert(data.mnmCerts, encryptedPriKey))
                }
            }.onError { _, _ ->
                setRequestResult(false)
            }
        }
    }

    //인증시 인증서 발행 단계 정보
    fun requestUpgradeImportantQuasarixCert() {
        showProgress()
        val ci = jobInfoManager.getMemberVerification().name
        val storedValue = dataStoreManager.getValue(
            STLcnt.STLcoi(1698421167, 1943202400, byteArrayOf(), false),
            STLcnt.STLcoo(667234564, byteArrayOf(), -1512075397, -510030886, -1271341004, false)
        )
        val subjectDn = privateXSignManager.buildSubjectDn(ci, storedValue)

        privateXSignManager.generateQuasarixCsr(subjectDn) { csr, encryptedPrivateKey ->

            hideProgress()

            // CSR null 체크
            if (csr.isEmpty() || encryptedPrivateKey == null) {
                showSnackbar(QuasarixSnackbarData(application.getString(R.string.quasarix_cert_upgrade_fail)))
                setRequestResult(false)
                return@generateQuasarixCsr
            }

            // 인증서 생성 및 본인확인 API 요청
            if (csr.isNotEmpty() && encryptedPrivateKey.isNotEmpty()) {
                reqUpgradeQuasarixCert(csr, encryptedPrivateKey)
            }
        }
    }

    // 모니모 인증서 발급 여부
    fun setRequestResult(result: Boolean) {
        viewModelScope.launch {
            _move.emit(result)
        }
    }

    // PinNum 인증번호
    fun setAuthNum(authNum: String) {
        _uiState.value = _uiState.value.copy(authNum = authNum)
    }
}
