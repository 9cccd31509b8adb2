package com.quasarix.auth.presentation.phone.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.util.android.DateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.JobInfoManager
import unnamed.QuasarixCertManager
import unnamed.SessionStore
import unnamed.StringDecoder

// ============================================
// SMS 본인인증 & 인증서 발급 화면 ViewModel
// ============================================
class SMSAuthNumInputViewModel(
    val appOptionManager: SessionStore,
    val jobInfoManager: JobInfoManager,
    val dataStoreManager: AppDataStore,
    val authCommonUseCase: AuthInteractor,
    val privateXSignManager: QuasarixCertManager,
    val authQuasarixUseCase: AuthQuasarixUseCase,
) : BaseViewModel() {

    // ------------------------------------------------------------------------
    // [UI 상태들]
    // ------------------------------------------------------------------------
    /** 약관 화면 표시 여부 */
    val _showTerms: MutableStateFlow<Boolean>

    val result: SharedFlow<Boolean>

    /**
     * ----------------------------------------------------------------------------
     * 약관 보기
     * ----------------------------------------------------------------------------
     */
    internal fun goTerms() {
        _showTerms.value = true
    }

    // ---------------------------------------------------------------
    // 생년월일과 주민번호 뒷자리 첫 숫자로 미성년자 여부 확인
    // ---------------------------------------------------------------
    private fun isJunior(): Boolean {
        val birthDay = jobInfoManager.getIdentityInfo().birthDay
        val regNo = jobInfoManager.getIdentityInfo().regNo
        return DateUtil.isJunior(birthDay, regNo.substring(0, 1))
    }

    private fun reqIssueQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        val key = appOptionManager.getAccountInfo().loginInfo.cstNm
        val value = dataStoreManager.getValue(
            StringDecoder.decode(968778223, -971894013, byteArrayOf(), false),
            StringDecoder.decode(174725528, -2083765228, ByteArray(0), false)
        )
        val subjectDn = privateXSignManager.buildSubjectDn(key, value)
        viewModelScope.launch {
            authQuasarixUseCase.issueQuasarixCert(subjectDn, base64Csr)
                .first()
                .onSuccess {
                    privateXSignManager.issueQuasarixCert(it.mnmCerts, encPriKey)
                    jobInfoManager.clearRegistration()
                    setRequestResult(true)
                }
                .onError { _, _ ->
                    setRequestResult(false)
                }
        }
    }

    // ---------------------------------------------------------------
    // [서버] 회원 상태 조회
    // ---------------------------------------------------------------
    internal fun reqMemberState() {
        viewModelScope.launch {
            showProgressDialog()
            authCommonUseCase.getMemberState()
                .collectLatest {
                    hideProgressDialog()
                }
        }
    }

}
