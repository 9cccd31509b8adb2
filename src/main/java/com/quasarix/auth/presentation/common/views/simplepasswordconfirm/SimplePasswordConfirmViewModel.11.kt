/*
 * Drives a password-confirmation screen whose navigation state is exposed through moveTo, starting
 * at HOLD. One request path builds a certificate subject from account and session values, requests
 * certificate issuance and moves to NEXT whether it succeeds or fails. The other path gathers
 * member, device, stored-credential and terms data into a registration request and collects its
 * result flow, toggling the progress dialog. Both paths read their inputs synchronously before
 * launching a coroutine in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.RegistMbjReqData
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import com.quasarix.util.android.DeviceUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthQuasarixInteractor
import unnamed.AuthStateStore2
import unnamed.ErrorLogger
import unnamed.Logger
import unnamed.QuasarixCertManager
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SessionStore

class SimplePasswordConfirmViewModel(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    val dataStoreManager: SessionStore,
    val authCommonUseCase: AuthInteractor,
    val authQuasarixUseCase: AuthQuasarixInteractor,
    val privateXSignManager: QuasarixCertManager,
    val appOptionManager: AppDataStore
) : BaseViewModel(), QuaviFenController {

    /**
     * Used as the log tag in reqMemberJoin.
     */
    val TAG = SimplePasswordConfirmViewModel::class.java.simpleName

    /**
     * Starting at HOLD means observers see no navigation until a request path posts a new value.
     */
    private val _moveTo = MutableLiveData<ConfirmMoveTo>(ConfirmMoveTo.HOLD)
    val moveTo: LiveData<ConfirmMoveTo> get() = _moveTo

    fun setMoveTo(moveTo: ConfirmMoveTo) {
        // postValue lets callers on any thread update the state; several posts before the main
        // thread runs deliver only the last value.
        _moveTo.postValue(moveTo)
    }

    /**
     * 인증서 발급
     *
     * @param base64Csr the base64 encoded CSR data
     * @param encPriKey the encrypted private key
     */
    private fun reqIssueQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        //사용자 부분 셋팅
        val ldapGbCd = appOptionManager.getAccountInfo().loginInfo.cstNm
        // Session value looked up with STLcnt-built keys; it becomes the second part of the
        // certificate subject.
        val ldapCstNo = dataStoreManager.getValue(
            STLcnt.STLcoi(-331246577, -800794784, byteArrayOf(), false),
            STLcnt.STLcom(-999191492, -1833401518, 752652648, byteArrayOf(), false)
        )
        // Built before the coroutine launches, so both inputs are read on the calling thread.
        val subjectDn = privateXSignManager.buildSubjectDn(ldapGbCd, ldapCstNo)

        viewModelScope.launch {
            showProgressDialog()
            // first() takes only the flow's first emission, so any later emissions are not
            // handled.
            authQuasarixUseCase.issueQuasarixCert(subjectDn, base64Csr).first().onSuccess { data ->
                hideProgressDialog()
                // The returned mnmCerts are stored together with the caller's encrypted private
                // key before navigation.
                privateXSignManager.issueQuasarixCert(data.mnmCerts, encPriKey)
                setMoveTo(ConfirmMoveTo.NEXT)
            }.onError { _, _ ->
                hideProgressDialog()
                //일시적 오류가 있더라도 영역으로 넘어간다.
                ErrorLogger.log(
                    STLcnt.STLcoq(-286471761, -997362927, -1247929685, byteArrayOf(), 474018914, false)
                )
                // Mirrors the success path, so after either outcome the state leaves HOLD for
                // NEXT.
                setMoveTo(ConfirmMoveTo.NEXT)
            }
        }
    }

    private fun reqMemberJoin() {
        Logger.log(TAG, STLcnt.STLcoo(-1420698763, byteArrayOf(), -116443617, -702321299, -288733137, false))

        // Member verification data comes from the shared job state and supplies the request email.
        val memberData = jobInfoManager.getMemberVerification()

        viewModelScope.launch {
            showProgressDialog()
            // The request combines the Android ID, Build.MODEL and Build.MANUFACTURER with a
            // stored value and three terms-consent lists.
            authCommonUseCase.registMbj(
                request = RegistMbjReqData(
                    email = memberData.email,
                    deviceId = DeviceUtil.getAndroidID(application),
                    pwdData = dataStoreManager.getStoredValue(
                        STLcnt.STLcoi(2100712184, 1974674307, byteArrayOf(), false),
                        STLcnt.STLcoj(byteArrayOf(), 970862742, -536247934, -1575916073, false)
                    ),
                    dbDecKey = STLcnt.STLcoq(-2099156686, 2077568602, -1927426949, byteArrayOf(), -1615968637, false),
                    deviceModelNm = Build.MODEL,
                    devicePhoneCom = Build.MANUFACTURER,
                    aflcmpMbYnList = getAffiliateTermsList(), // 가입가맹점 가입, 사용약관 동의 여부
                    termsList = getTermsList(), // 서비스 이용 및 약관동의 여부(회원가입 약관)
                    tmTrmsArgmtTermsList = getTransMethodTerms() //TM 거래방식 약관동의 여부

                )
            ).collectLatest { data ->
                data.onLoading {
                    // A loading event with a null payload is skipped, so no dialog is shown for
                    // it.
                    if (it == null) return@onLoading
                    showProgressDialog()
                }
                // Success and error both hide the progress dialog that was shown before the
                // request.
                data.onSuccess {
                    hideProgressDialog()
                }.onError { error, exception ->
                    hideProgressDialog()
                }
            }
        }
    }


}
