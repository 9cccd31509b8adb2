/*
 * Keeps the simple-pay apps of a card and translates between a pay app's code and its terms
 * provider id. requestSimplePayList fetches a card's list from the repository and hands it to a
 * callback, while the list shown to screens lives in a StateFlow that only updateSimplePayList
 * changes. Both converters search payApps, resolving each resource string through the context on
 * every call.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import android.content.Context
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppPreferenceStore
import unnamed.SimplePayListRepository

// Simple-pay (A-to-A) apps of a card: loads their list and maps a pay app's code to its terms provider id and back.
class AToAManager(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    private val aToAUseCase: SimplePayListRepository,
) {
    // code (smplStlmKndC) to terms provider id, both as the resources name them
    private val payApps = listOf(
        R.string.a2a_pay_code_kakao to R.string.a2a_pay_prv_id_kakao,
        R.string.a2a_pay_code_naver to R.string.a2a_pay_prv_id_naver,
        R.string.a2a_pay_code_payco to R.string.a2a_pay_prv_id_payco,
        R.string.a2a_pay_code_smile to R.string.a2a_pay_prv_id_smile,
        R.string.a2a_pay_code_ssgpay to R.string.a2a_pay_prv_id_ssgpay,
        R.string.a2a_pay_code_lpay to R.string.a2a_pay_prv_id_lpay,
        R.string.a2a_pay_code_toss to R.string.a2a_pay_prv_id_toss,
    )

    private val _simplePayList = MutableStateFlow<List<AToARegData>>(emptyList())
    val simplePayList: StateFlow<List<AToARegData>> get() = _simplePayList.asStateFlow()

    /**
     * onResult runs only when the repository returns data; when data is null the callback never
     * fires and nothing is reported.
     */
    suspend fun requestSimplePayList(cdnoId: String, onResult: (List<SmplStlmList>) -> Unit) {
        aToAUseCase.requestSimplePayList(cdnoId).data?.let(onResult)
    }

    suspend fun updateSimplePayList(list: List<AToARegData>) {
        _simplePayList.emit(list)
    }

    /**
     * Returns an empty string when no pair matches, e.g. for an unknown provider id.
     */
    fun convertPrvIdToAToACode(prvId: String): String =
        payApps.firstOrNull { context.getString(it.second) == prvId }?.let { context.getString(it.first) } ?: ""

    fun convertAToACodeToPrvId(code: String): String =
        payApps.firstOrNull { context.getString(it.first) == code }?.let { context.getString(it.second) } ?: ""
}
