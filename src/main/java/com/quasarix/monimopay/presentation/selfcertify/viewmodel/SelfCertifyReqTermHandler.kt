/*
 * Turns the result of a terms request into a UI action on the shared SelfCertifyViewModel. A
 * success opens a term's detail through moveTermDetail, and an error shows a popup.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData

class SelfCertifyReqTermHandler(private val model: SelfCertifyViewModel) {

    suspend fun handle(result: RequestResult<TermsData>) {
        result.onSuccess { data ->
            // Opens the first term of the first term group, if any
            val prvGrpList = data.prvGrpList?.firstOrNull()
            prvGrpList?.prvList?.firstOrNull()?.let { model.moveTermDetail(it) }
        }

        result.onError { data, _ ->
            val message = data?.message ?: model.application.getString(R.string.m_pay_error_unknown)
            model.showPopup(
                PopupData(
                    bodyText = message
                )
            )
        }
    }
}
