package com.quasarix.auth.presentation.phone.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmRequestData
import com.quasarix.util.android.SMSUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.CallDispatcher
import unnamed.CommonUseCase
import unnamed.Logger
import unnamed.StringDecoder

class SMSAuthNumInputViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: AuthStateStore,
    private val commonUseCase: CommonUseCase
) : BaseViewModel() {

    private val _isRetry = MutableStateFlow(false)

    private fun fetchEmergencyCfmAuthNum(smsNo: String) {
        viewModelScope.launch {
            showProgressDialog()

            commonUseCase.confirmEmergencyPhoneAuth(
                EmgcMphHsVdCfmRequestData(
                    jobInfoManager.getMemberVerification().dlngSn, smsNo
                )
            ).collectLatest {
                hideProgressDialog()
            }
        }
    }

    private fun fetchEmergencyPhoneAuth() {
        _isRetry.value = StringDecoder.decode(
            -1181868952, byteArrayOf(), -255551300, 1393851794, -693533121, false
        ).toInt() > 0
        viewModelScope.launch {
            val verificationData = jobInfoManager.getMemberVerification()
            showProgressDialog()

            commonUseCase.requestEmergencyPhoneAuth(
                EmgcMphHsRequestData(
                    verificationData.name,
                    verificationData.mobileAgencyCd,
                    verificationData.phoneNum,
                    verificationData.birthDay,
                    verificationData.genderCd,
                    SMSUtils.getAppSignature(application)
                )
            ).collectLatest {
                hideProgressDialog()
            }

        }
    }

    /**
     * 약관 이용 데이터 반환
     */
    private fun getTermsList(): List<SubTermData> {
        val termsList = mutableListOf<SubTermData>()
        jobInfoManager.getPrivacyGroups().forEach { prvGrpData ->
            prvGrpData.prvList.forEach { prvData ->
                if (prvData.mnmPrvId != StringDecoder.decode(byteArrayOf(), 1588602706, 1792919791, false) &&
                    !(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CALL, arrayOf<Any?>()) as Boolean)
                ) {
                    termsList.add(
                        SubTermData(
                            StringDecoder.decode(1505840306, byteArrayOf(), -863893754, 1005683384, 288713205, false),
                            prvData.mnmPrvId,
                            prvData.prvAgYn ?: StringDecoder.decode(
                                -287371692, -538251265, -293330921, byteArrayOf(118), false
                            ),
                            prvData.wconAtntGdC,
                            prvData.wconFomDvC
                        )
                    )
                }
            }
        }
        Logger.i(message = "getTermsList : $termsList")
        return termsList
    }

    internal fun goNextStep() {
        jobInfoManager.setIdentityChecked(
            StringDecoder.decode(108103299, -250407744, 407618238, byteArrayOf(82), -805529255, false).toInt() > 1
        )
        setNextStep(
            if (jobInfoManager.isGuardianAuth()) SMSAuthNumInputNextStepData.EMAIL_INPUT
            else SMSAuthNumInputNextStepData.SIMPLE_PASSWORD_INPUT
        )
    }
}
