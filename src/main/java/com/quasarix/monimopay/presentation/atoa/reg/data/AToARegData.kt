/*
 * Pairs a settlement list with a Compose-observable registration state that starts at
 * ENUM_REG_COMP, so composables reading regState recompose when it changes.
 */
package com.quasarix.monimopay.presentation.atoa.reg.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList

data class AToARegData(
    var smplStlmList: SmplStlmList,
    var regState: MutableState<QuasarixAToARegState> = mutableStateOf(value = QuasarixAToARegState.ENUM_REG_COMP)
) {
    override fun toString(): String {
        // The text comes from the list's and the state holder's own toString results.
        return "" + smplStlmList + ", regState=" + regState + ")"
    }
}
