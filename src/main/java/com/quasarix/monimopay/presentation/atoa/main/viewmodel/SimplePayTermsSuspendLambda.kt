/*
 * Handles the result of a terms request for the selected simple-pay entries. On success, each
 * provider in each provider group is kept if a selected entry's kind code converts to its id and
 * isSimplePayAgree returns false for it; the kept providers are passed to getSimplePayTermsEmit.
 * On error, a popup shows the error message or, when that is null, a fallback string.
 */
package com.quasarix.monimopay.presentation.atoa.main.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.launch

internal class SimplePayTermsSuspendLambda(
    private val model: QuasarixAToAMainViewModel,
    private val selSimplePayList: List<SmplStlmList>,
) {

    private fun handleTerms(
        termsData: TermsData,
        list: List<SmplStlmList>,
    ) {
        // A provider matched by several selected entries yields one AToATermData per match, so
        // duplicates are kept.
        val terms = termsData.prvGrpList
            .flatMap { it.prvList }
            .flatMap { prv ->
                list.mapNotNull { simple ->
                    if (model.aToAManager.convertAToACodeToPrvId(simple.smplStlmKndC) == prv.mnmPrvId) {
                        if (!model.isSimplePayAgree(prv.mnmPrvId)) {
                            AToATermData(prvData = prv)
                        } else null
                    } else null
                }
            }

        // handleTerms is not suspending, so the emission runs in its own coroutine and may finish
        // after invokeSuspend returns.
        model.viewModelScope.launch {
            model.getSimplePayTermsEmit(
                terms
            )
        }
    }

    suspend fun invokeSuspend(result: RequestResult<TermsData>) {
        result
            .onSuccess { termsData ->
                handleTerms(
                    termsData,
                    selSimplePayList,
                )
            }
        result
            .onError { error, throwable ->
                model.showPopup(
                    PopupData(
                        true,
                        bodyText = error?.message
                            ?: model.application.getString(R.string.msg_nation_err_2000)
                    )
                )
            }
    }
}
