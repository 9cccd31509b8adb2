package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.launch
import unnamed.CallDispatcher2
import unnamed.STLcnt as StringDecoder

class QuasarixAToARegViewModel(
    val application: Application
) : BaseQuasarixPayViewModel() {

    // Marks the matching simple pay as registering and starts its card list or registration request.
    fun requestAddAuth(smplStlmKndC: String) {
        if (smplStlmKndC == application.getString(R.string.a2a_pay_code_naver)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_naver)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, StringDecoder.STLcom(230347164, -1757552412, -1229041282, byteArrayOf(), false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestNaverPayCardList()
            }
        } else if (smplStlmKndC == application.getString(R.string.a2a_pay_code_ssgpay)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_ssgpay)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, StringDecoder.STLcom(-852145649, 60233223, 2000259815, byteArrayOf(), false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestSsgPayCardList()
            }
        } else if (smplStlmKndC == application.getString(R.string.a2a_pay_code_payco)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_payco)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, StringDecoder.STLcoh(-2109561545, byteArrayOf(), -1452837492, false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestPaycoRegInfo()
            }
        } else if (smplStlmKndC == application.getString(R.string.a2a_pay_code_lpay)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_lpay)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, StringDecoder.STLcom(2043614438, 1608274034, -1690446688, byteArrayOf(), false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestLPayCardList()
            }
        }
    }

}
