package com.quasarix.auth.presentation.phone.views

import android.app.Application

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.android.SMSUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.AuthRepository
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SessionStore

class SMSAuthNumInputViewModel(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    val dataStoreManager: SessionStore,
    val authCommonUseCase: AuthInteractor,
    val authPhoneUseCase: AuthRepository
) : BaseViewModel() {

    val _isRetry = MutableStateFlow<Boolean>(false)



    // 핸드폰 인증번호 검증
    private fun reqPhoneAuthResult(smsNo: String) {
        viewModelScope.launch {

            showProgressDialog()

            authPhoneUseCase.requestPhoneAuthResult(
                dlngSn = jobInfoManager.getMemberVerification().dlngSn,
                smsCi = smsNo,
                plusInfo =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcoq(-1172759301, -1381266352, -1347798156, byteArrayOf(), 1754597225, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false),
                plusInfo1 =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcol(-181754402, 1651205847, byteArrayOf(), 223813805, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false),
                plusInfo2 =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcoj(byteArrayOf(), -1018804125, 1850894154, -860651708, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false),
                plusInfo3 =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcoq(-1020730352, -1456147847, 1426869791, byteArrayOf(), -761344287, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false)
            ).collectLatest { result ->
                hideProgressDialog()
                onPhoneAuthResp(result)
            }

        }
    }

    // 인증번호 SMS 요청
    private fun reqPhoneAuthSMSNum() {
        _isRetry.value =
            STLcnt.STLcoo(-1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false).toInt() > 0

        val authFrom = jobInfoManager.getAuthFrom()
        Logger.log(message = "[AuthFrom] reqPhoneAuthSMSNum AuthFrom: ${authFrom}")
        viewModelScope.launch {
            val memberVerification = jobInfoManager.getMemberVerification()
            showProgressDialog()
            val flow: Flow<RequestResult<PhoneAuthSMSNumData>> = authCommonUseCase.requestPhoneAuthSms(
                PhoneAuthSMSRequestData(
                    phone = memberVerification.phoneNum,
                    name = memberVerification.name,
                    birth = memberVerification.birthDay,
                    gender = memberVerification.genderCd,
                    regosterNo = if (isJunior()) STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false)
                    else memberVerification.encRegNo,
                    agencyCode = memberVerification.mobileAgencyCd,
                    appSignature = SMSUtils.getAppSignature(application),
                    authDiv = authFrom.code(),
                    session = dataStoreManager.getValue(
                        STLcnt.STLcon(byteArrayOf(), -834498279, 73826208, -257663314, 611932862, false),
                        STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false)
                    ),
                    terms = getTermsList(),
                    trmterms = emptyList(),
                    informCd =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                        STLcnt.STLcoh(729038813, byteArrayOf(), -654273661, false)
                    ) ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false),
                    informAuthCd =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                        STLcnt.STLcol(515860051, 1814101305, byteArrayOf(), 242719405, false)
                    ) ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false),
                    informSpclCd =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                        STLcnt.STLcoq(1574970363, -343845058, 937228674, byteArrayOf(), -275310906, false)
                    ) ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false),
                    informVrsnCd =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId()
                        ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false)
                )
            )
            flow.collectLatest { result ->
                hideProgressDialog()
                onPhoneAuthSMSNumResp(result)
            }
        }
    }


}
