package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt
import unnamed.STLftg

class QuasarixAToARegViewModel(private val application: Application) : BaseQuasarixPayViewModel() {
    private val _aToARegData = MutableStateFlow<List<AToARegData>>(listOf())

    private val _onBack = MutableSharedFlow<Unit>()

    private fun updateError(
        smplStlmKndC: String,
        errorCode: String = STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, byteArrayOf(), false),
        msg: String = application.getString(R.string.alert_common_reg_card_done),
    ) {
        viewModelScope.launch {
            val aToARegData = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == smplStlmKndC }
            // Picks the error state from the settlement kind code
            var regState: QuasarixAToARegState =
                when (smplStlmKndC.hashCode()) {
                    1541 -> if (STLftg.STLdsw(smplStlmKndC, STLftg.STLfzy, arrayOf<Any?>()) as Boolean) QuasarixAToARegState.ENUM_REG_ERROR_KAKAO else QuasarixAToARegState.ENUM_REG_ERROR
                    1543 -> if (STLftg.STLdsw(smplStlmKndC, STLftg.STLfzy, arrayOf<Any?>()) as Boolean) QuasarixAToARegState.ENUM_REG_ERROR_TOS else QuasarixAToARegState.ENUM_REG_ERROR
                    1545 -> if (STLftg.STLdsw(smplStlmKndC, STLftg.STLfzy, arrayOf<Any?>()) as Boolean) QuasarixAToARegState.ENUM_REG_ERROR_SMILE else QuasarixAToARegState.ENUM_REG_ERROR
                    else -> QuasarixAToARegState.ENUM_REG_ERROR
                }
            regState.setErrorCode(errorCode)
            regState.setErrorMsg(msg)
            aToARegData?.regState?.value = regState
        }
    }

    fun callOnBack() {
        viewModelScope.launch {
            _onBack.emit(Unit)
        }
    }
}
