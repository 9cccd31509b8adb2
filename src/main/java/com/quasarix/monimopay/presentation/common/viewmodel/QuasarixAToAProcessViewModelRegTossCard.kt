/*
 * Decodes the encrypted identifiers from a SAPCMM0510I01Resp, passes them with the transaction and
 * session data to aToATossManager, and branches on the callback's status.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.presentation.R
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil

// 토스 카드 등록 요청 후 응답 코드에 따라 처리
internal suspend fun QuasarixAToAProcessViewModel.regTossCardA2A(
    result: SAPCMM0510I01Resp,
    onResult: () -> Unit
) {

    // The callback pair holds the response body first and a status code second; only 204 counts as
    // success.
    aToATossManager.requestRegTossCardA2A(
        AppInfoUtil.resolveText(result.ciEncr),
        AppInfoUtil.resolveText(result.cdnoIdEncr),
        result.tranId,
        result.sesInfCn,
        result.apiKey
    ){ pair ->
        if (pair.second == 204) {
            viewModelScope.launch {
                onResult()
            }
        } else {
            // For any other status, the message from a RegTossCardResp body is shown, or a generic
            // error string if the body is null.
            sendError("${application.getString(R.string.a2a_pay_code_toss)}", "${(pair.first as RegTossCardResp?)?.message ?: application.getString(R.string.msg_nation_err_2000)}")

            // The pay transaction is still registered after the error is reported.
            viewModelScope.launch { registerPayTransaction() }
        }
    }

}
