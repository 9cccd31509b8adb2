package com.quasarix.monimopay.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.auth.cardnumber.data.AuthCardNumberReturnData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.launch
import unnamed.RealQuasarixPayRegistrationManager
import unnamed.RealZenrerixManager
import unnamed.convertCarrierCode

class QuasarixPayRegisterViewModel(
    val zenrerixManager: RealZenrerixManager,
    val quasarixPayRegistrationManager: RealQuasarixPayRegistrationManager,
) : BaseQuasarixPayViewModel() {
    var merberInfo: MemberInfoData? = null
    lateinit var scheme: String
    lateinit var appCardRegInfoResponse: AppCardRegInfoResponse

    fun setResultFromCardNumber(data: AuthCardNumberReturnData) {

        val apcFailure = data.apcFailure
        if (apcFailure != null) {
            showError(apcFailure)
        } else {
            if (data.cstMngtNo.isNullOrEmpty() || data.sesInfCn.isNullOrEmpty()) {
                showCstMngtNoDiff()
            } else {
                appCardRegInfoResponse.sesInfCn = data.sesInfCn
                viewModelScope.launch {
                    merberInfo?.let {
                        doNextForQuasarixPay(
                            3000,
                            data.cstMngtNo,
                            data.sesInfCn,
                            it.mpno, convertCarrierCode(it.mnmMtcmcoDvC, 1), it.cstNm
                        )
                    } ?: run {
                        // Member info is not cached yet, so load it before going on
                        quasarixPayRegistrationManager.fetchMemberInfo()?.let {
                            merberInfo = it
                            doNextForQuasarixPay(
                                3000,
                                data.cstMngtNo,
                                data.sesInfCn,
                                it.mpno, convertCarrierCode(it.mnmMtcmcoDvC, 1), it.cstNm
                            )
                        } ?: run {
                            showDefaultError()
                        }
                    }
                }

            }
        }
    }

    fun setSesInfCn(sesInfCn: String) {
        appCardRegInfoResponse.sesInfCn = sesInfCn
    }

    fun uiTag(uiTagType: UITagType) {
        zenrerixManager.sendUiTag(uiTagType)
    }
}
