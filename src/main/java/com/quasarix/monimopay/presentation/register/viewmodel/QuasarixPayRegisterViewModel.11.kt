package com.quasarix.monimopay.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.QuasarixPayRegistrationRepository
import unnamed.STLcnt
import unnamed.toCarrierCd

class QuasarixPayRegisterViewModel(
    val quasarixPayRegistrationManager: QuasarixPayRegistrationRepository
) : BaseQuasarixPayViewModel() {

    companion object {
        val TAG: String = QuasarixPayRegisterViewModel::class.java.simpleName
    }

    var isFromPayment: Boolean = false

    lateinit var authSelectedType: AuthSelectedType

    suspend fun sendTermsAgree(agreeTermsList: MutableList<TermsAgreeData>): Boolean {
        Logger.log(TAG, "sendTermsAgree agreeTermsList $agreeTermsList")
        return if (agreeTermsList.isNotEmpty()) {
            quasarixPayRegistrationManager.sendTerms(agreeTermsList)
        } else {
            false
        }
    }

    fun setAppCardRegister(isAppCardRegister : Boolean) = viewModelScope.launch {
        quasarixPayRegistrationManager.registerAppCard(isAppCardRegister)
    }

    fun setResultFromAuthDevice(isSuccess: Boolean) {
        if(isSuccess) {
            viewModelScope.launch {
                val memberInfo = quasarixPayRegistrationManager.getMemberInfo()

                if (memberInfo != null) {
                    val checkAuth = 3100

                    doNextForQuasarixPay(
                        checkAuth,
                        STLcnt.STLcon(ByteArray(0), 1695669603, 1466368867, 166524527, 1297684849, false),
                        STLcnt.STLcon(ByteArray(0), 1695669603, 1466368867, 166524527, 1297684849, false),
                        memberInfo.mpno,
                        memberInfo.mnmMtcmcoDvC.toCarrierCd(1),
                        memberInfo.cstNm
                    )
                } else {
                    showDefaultError()
                }
            }
        } else {
            showDefaultError()
        }
    }
}
