package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class QuasarixAToARegViewModel(
    internal val application: Application,
    private val a2AManager: AToAManager,
    val paycoResult: StateFlow<SAPCMM0506S01Resp>
) : BaseQuasarixPayViewModel() {

    var refreshSmplStlmKndC : String? = null
    var sendLog: SharedFlow<Pair<String, String>>? = null

    fun getPackageName(smplStlmKndC: String) : String {
        val naverValue = application.getString(R.string.a2a_pay_code_naver)
        val kakaoValue = application.getString(R.string.a2a_pay_code_kakao)
        val ssgValue = application.getString(R.string.a2a_pay_code_ssgpay)
        val tossValue = application.getString(R.string.a2a_pay_code_toss)
        val smileValue = application.getString(R.string.a2a_pay_code_smile)
        val paycoValue = application.getString(R.string.a2a_pay_code_payco)
        val lpayValue = application.getString(R.string.a2a_pay_code_lpay)

        val packageName = when(smplStlmKndC) {
            naverValue -> {
                StringDecoder.decodeString(1719843428, byteArrayOf(), -1746644607, 1427992453, false)
            }
            kakaoValue -> {
                StringDecoder.decodeText(1801049006, -1149754677, byteArrayOf(), false)
            }
            ssgValue -> {
                StringDecoder.decodeLiteral(-901126780, 1514149258, byteArrayOf(), -850276156, -1156120029, false)
            }

            tossValue -> {
                StringDecoder.decodeConstant(1228482543, byteArrayOf(), 1269722014, -745630430, -1336633160, false)
            }

            smileValue -> {
                StringDecoder.decodeConstant(111209606, byteArrayOf(), -563454130, -1896663802, 405340548, false)
            }

            paycoValue -> {
                StringDecoder.decodeChars(1523623716, byteArrayOf(), 1414726304, false)
            }

            lpayValue -> {
                StringDecoder.decodeValue(byteArrayOf(), -1161273889, 492464507, false)
            }

            else -> {
                StringDecoder.decodeLabel(302192674, -1227834466, 1066478231, -1686884806, byteArrayOf(), false)
            }
        }
        return packageName
    }

    fun getSimplePayList() {
        viewModelScope.launch {
            a2AManager.requestSimplePayList(card.cdnoId) { list ->
                val regedData = mutableListOf<AToARegData>().apply {
                    addAll(aToARegData.value)
                }
                // Only the entry being refreshed is updated
                val smplStlmListVO = list.first { it.smplStlmKndC == refreshSmplStlmKndC }
                val index = regedData.indexOfFirst {atoa -> atoa.smplStlmList.smplStlmKndC == refreshSmplStlmKndC}

                if(smplStlmListVO.useYn == StringDecoder.decodeChars(-540182635, byteArrayOf(), 590080714, false)) {
                    val data = regedData[index].smplStlmList.copy()
                    data.useYn = smplStlmListVO.useYn
                    val addData = AToARegData(
                        data,
                        mutableStateOf(QuasarixAToARegState.ENUM_REG_COMP)
                    )

                    regedData[index] = addData
                    viewModelScope.launch{
                        a2AManager.updateSimplePayList(regedData.toList())
                    }
                }
            }
        }
    }
}
