package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class QuasarixAToARegViewModel : BaseQuasarixPayViewModel() {

    private val _aToARegData: MutableStateFlow<List<AToARegData>> = MutableStateFlow(emptyList())
    private val _aToARegError: MutableSharedFlow<Triple<String, String, String>> =
        MutableSharedFlow(
            replay = 0, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.SUSPEND
        )

    fun showRegError(smplStlmKndC: String, errorCode: String, errorMsg: String) {
        viewModelScope.launch {
            _aToARegError.emit(Triple(smplStlmKndC, errorCode, errorMsg))
        }
    }

    fun updateSimpleList(code: String, regState: QuasarixAToARegState) {
        viewModelScope.launch {
            // Update the registration state of the entry matching the given settlement kind code
            val item = _aToARegData.value.firstOrNull { it.smplStlmList.smplStlmKndC == code }
            if (item != null) {
                item.regState.value = regState
            }
            setNeedToMainRefresh(true)
        }
    }
}
