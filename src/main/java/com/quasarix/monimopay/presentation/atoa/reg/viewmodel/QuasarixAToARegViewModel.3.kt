package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import com.quasarix.monimopay.data.model.a2a.naver.APCMMNavpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.NaverPayCardRepository
import unnamed.SimpleRegInfoRepository
import unnamed.StringDecoder

class QuasarixAToARegViewModel(
    val application: Application,
    val a2aNaverPayUseCase: NaverPayCardRepository,
    val a2aPaycoUseCase: SimpleRegInfoRepository
) : BaseQuasarixPayViewModel(application) {

    lateinit var _naverPayResult: MutableStateFlow<APCMMNavpyRgPsbSpacdSub01SVO>
    lateinit var _paycoResult: MutableStateFlow<SAPCMM0506S01Resp>

    val callPayApp: SharedFlow<String>

    private suspend fun requestNaverPayCardList() {
        val type = a2aNaverPayUseCase.getNaverPayCardList(getCard().cdnoId)
        type.data?.let { data ->
            // Only the entries registered for the currently selected card
            val list = data.filter { it.cdnoId == getCard().cdnoId }
            if (list.isEmpty()) {
                updateError(application.getString(R.string.a2a_pay_code_naver))
            } else {
                updateSimpleList(
                    application.getString(R.string.a2a_pay_code_naver),
                    QuasarixAToARegState.ENUM_REG_ADD_AUTH
                )
                _naverPayResult.value = list.first()
                callPayApp(application.getString(R.string.a2a_pay_code_naver))
            }
        }
        type.apcFailure?.let { apcFailure ->
            updateError(
                application.getString(R.string.a2a_pay_code_naver),
                apcFailure.msgCode,
                apcFailure.message
            )
        }
    }

    private suspend fun requestPaycoRegInfo() {
        val type = a2aPaycoUseCase.getPaycoRegInfo(
            getCard().cdnoId,
            StringDecoder.decode(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
        )
        type.data?.let { data ->
            updateSimpleList(
                application.getString(R.string.a2a_pay_code_payco),
                QuasarixAToARegState.ENUM_REG_ADD_AUTH
            )
            _paycoResult.value = data
            callPayApp(application.getString(R.string.a2a_pay_code_payco))
        }
        type.apcFailure?.let { apcFailure ->
            updateError(
                application.getString(R.string.a2a_pay_code_payco),
                apcFailure.msgCode,
                apcFailure.message
            )
        }
    }
}
