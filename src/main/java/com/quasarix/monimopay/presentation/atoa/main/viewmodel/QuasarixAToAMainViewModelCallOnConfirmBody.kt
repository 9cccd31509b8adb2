/*
 * Before confirming, removes entries from selSimplePayList for terms that survive the agreement
 * filter, mapping each term's id to a code through aToAManager, then emits on _onConfirm.
 */
package com.quasarix.monimopay.presentation.atoa.main.viewmodel

import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.util.android.removeAt
import unnamed.StringDecoder

internal suspend fun QuasarixAToAMainViewModel.callOnConfirmBody(termsAgreeData: List<TermsAgreeData>?) {
    termsAgreeData?.let { term ->
        // Drops the matching simple pay entry for every term whose agreement flag differs from the decoded value
        term.filterNot {
            it.spacdPrvAgYn == StringDecoder.decode(1108935437, -1578780210, byteArrayOf(116), -1049331627, false)
        }.map { term ->
            aToAManager.convertPrvIdToAToACode( term.spacdPrvId)
        }.forEach { code ->
            val index = selSimplePayList .indexOfFirst {
                it.smplStlmKndC == code
            }
            // A code with no matching entry gives -1 and is skipped; each matching term removes
            // only the first entry with its code.
            if (index != -1) {
                selSimplePayList  = selSimplePayList .removeAt(index)
            }
        }
    }
    // Reached even when termsAgreeData is null, so confirmation is emitted with the selection
    // unchanged.
    _onConfirm.emit(Unit)
}
