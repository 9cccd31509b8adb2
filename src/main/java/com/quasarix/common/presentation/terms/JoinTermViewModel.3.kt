package com.quasarix.common.presentation.terms

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.QuasarixPayApi
import unnamed.StringDecoder

class JoinTermViewModel : BaseViewModel() {

    companion object {
        val TAG = JoinTermViewModel::class.java.simpleName
    }

    private val jobInfoManager = AuthStateStore.instance()
    private val quasarixPayRegistrationManager = QuasarixPayApi.instance()

    private var isSignupQuasarixPay = false
    private var authResultForPayResponse: AuthResultForPayData? = null
    private var prevTermData : TermsData? = null

    private fun doNextAfterTerms(authCode: PhoneAuthCode) {
        if(jobInfoManager.isParentVerified()) {
            Logger.d(TAG, StringDecoder.decode(912932512, byteArrayOf(), 215160558, false))

            showProgressDialog()
            viewModelScope.launch {
                val quasarixPayAuthResponse = quasarixPayRegistrationManager.checkJobUserId(authCode.code)
                quasarixPayAuthResponse.response?.let {
                    Logger.d(TAG, "모니모 페이 등록 여부 조회: $it")
                    hideProgressDialog()
                    if (it.cstMngtNo.isNotEmpty() &&
                        it.cstMngtNo != StringDecoder.decode(1822961222, 2141536510, 2080699592, byteArrayOf(22), false) &&
                        it.mnmpyRgPsbYn == StringDecoder.decode(1943528199, byteArrayOf(), -421765606, false)
                    ) {
                        authResultForPayResponse = AuthResultForPayData(
                            it.cstMngtNo,
                            it.mnmHsCtfProcsDtmCn,
                            it.mnmpyRgPsbYn
                        )

                        if (!jobInfoManager.isCardAttached()) {
                            jobInfoManager.setAccountLinked(false)
                            isSignupQuasarixPay = false
                        } else {
                            isSignupQuasarixPay = true
                        }
                        jobInfoManager.setIdentityChecked(isSignupQuasarixPay)
                        if(isSignupQuasarixPay) {
                            val prvAgYnArray = prevTermData!!.prvGrpList.flatMap { it.prvList }.filter {
                                it.mnmPrvId == StringDecoder.decode(-1569752435, 1258444311, byteArrayOf(), false) &&
                                    it.prvAgYn == StringDecoder.decode(1943528199, byteArrayOf(), -421765606, false)
                            }
                            if (prvAgYnArray.isNotEmpty()) {
                                viewModelScope.launch {
                                    goNextStep()
                                }
                            }
                            else {
                                goNextStep()
                            }
                        }
                        else {
                            goNextStep()
                        }
                    }
                    else{
                        goNextStep()
                    }
                }?: run{
                    hideProgressDialog()
                    goNextStep()
                }
            }
        }
        else {
            if(jobInfoManager.getPendingAuthRequestType() == AuthRequestType.CARD ||
                jobInfoManager.getPendingAuthRequestType() == AuthRequestType.FINANCIAL
                )
            {
                goNextStep()
            }
            else {
                showProgressDialog()
                viewModelScope.launch {
                    val quasarixPayAuthResponse = quasarixPayRegistrationManager.checkJobUserId(authCode.code)
                    quasarixPayAuthResponse.response?.let {
                        hideProgressDialog()
                        if (it.cstMngtNo.isNotEmpty() &&
                            it.cstMngtNo != StringDecoder.decode(1142895680, 354548099, byteArrayOf(-41), 1066191651, 449838230, false) &&
                            it.mnmpyRgPsbYn == StringDecoder.decode(byteArrayOf(-30), -1618319016, 385974026, -2092292872, false)
                        ) {
                            authResultForPayResponse = AuthResultForPayData(
                                it.cstMngtNo,
                                it.mnmHsCtfProcsDtmCn,
                                it.mnmpyRgPsbYn
                            )

                            if (!jobInfoManager.isCardAttached()) {
                                jobInfoManager.setAccountLinked(false)
                                isSignupQuasarixPay = false
                            } else {
                                isSignupQuasarixPay = true
                            }
                            jobInfoManager.setIdentityChecked(isSignupQuasarixPay)
                            if(isSignupQuasarixPay) {
                                val prvAgYnArray = prevTermData!!.prvGrpList.flatMap { it.prvList }.filter {
                                    it.mnmPrvId == StringDecoder.decode(2078206685, byteArrayOf(), 1180936851, 2138276506, false) &&
                                        it.prvAgYn == StringDecoder.decode(byteArrayOf(-30), -1618319016, 385974026, -2092292872, false)
                                }
                                if (prvAgYnArray.isNotEmpty()) {
                                    viewModelScope.launch {
                                        goNextStep()
                                    }
                                }
                                else {
                                    goNextStep()
                                }
                            }
                            else {
                                goNextStep()
                            }
                        }
                        else{
                            goNextStep()
                        }
                    }?: run{
                        hideProgressDialog()
                        goNextStep()
                    }
                }
            }
        }

    }
}
