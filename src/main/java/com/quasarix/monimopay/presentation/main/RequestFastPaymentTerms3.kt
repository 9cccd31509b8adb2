/*
 * Sends the user's agreement for a list of terms through the view model's terms use case, with
 * progress shown around the call. On refusal, every checked term is sent unchecked. A true result
 * fires the optional callback. A false result or a failure goes to the view model's error channel.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.model.data.convertTermsAgreeDataList
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

import unnamed.Logger
import unnamed.StringDecoder

//sendTermsAgree
internal suspend fun requestFastPaymentTerms3(terms: List<SimpleTerms>, isAgree: Boolean, model: QuasarixPayTermsViewModel, onAgree: ((isAgree: Boolean, termsId: String) -> Unit)?) {
    var newTerms = terms

    // Refusal builds a new list of copies, so the caller's terms keep their checked flags.
    if (!isAgree) {
        newTerms = terms.map { term ->
            if(term.checked) {
                term.copy(checked = false)
            } else {
                term
            }
        }
    }

    model.showProgress(true)

    val result = model.termsUseCase.sendTermsAgree(newTerms.convertTermsAgreeDataList())
    result.data?.let {
        Logger.log(QuasarixPayTermsViewModel.TAG, "sendTermsAgree Result: " + it)
        if(it) {
            // The callback gets the original list's first id, and first() throws if terms is
            // empty.
            onAgree?.invoke(isAgree, terms.first().id)
        } else {
            model.sendError(ErrorData(
                message = StringDecoder.decode(1038535725, -2027183094, -154148869, 1522838091, byteArrayOf(), false),
                request = StringDecoder.decode(-1023425767, byteArrayOf(), 991371361, false),
                code = StringDecoder.decode(byteArrayOf(), 2013556355, -1137112872, 1045229117, false)
            ))
        }
    }

    result.apcFailure?.let(model::sendError)
    model.showProgress(false)
}
