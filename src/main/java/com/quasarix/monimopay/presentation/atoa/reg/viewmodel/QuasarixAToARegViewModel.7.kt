package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

class QuasarixAToARegViewModel(private val application: Application) : BaseQuasarixPayViewModel() {

    private val _aToARegData = MutableStateFlow<List<AToARegData>>(listOf())

    private suspend fun startA2ACardRegistration() {
        val job = viewModelScope.launch {
            //카카오페이
            val kakaoCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_kakao) }
            kakaoCheck?.let {
                async {
                    kakaoRegistration(this@QuasarixAToARegViewModel)
                }.await()
            }
            //토스 간편송금
            val tosCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_toss) }
            tosCheck?.let {
                async {
                    tossRegistration(this@QuasarixAToARegViewModel)
                }.await()
            }
            //스마일페이
            val smileCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_smile) }
            smileCheck?.let {
                async {
                    smileRegistration(this@QuasarixAToARegViewModel)
                }.await()
            }
            //페이코
            val paycoCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_payco) }
            paycoCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_payco)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
            //엘페이
            val lpayCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_lpay) }
            lpayCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_lpay)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
            //네이버페이/Naver Pay
            val naverCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_naver) }
            naverCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_naver)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
            //SSG페이
            val ssgCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_ssgpay) }
            ssgCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_ssgpay)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
        }

    }
}
