/*
 * Logs the selected term's id, then emits its SubListPrv through the view model's _detailTerms
 * inside a suspending call.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms

import unnamed.Logger

internal suspend fun showDetailTerms1(terms: SimpleTerms, model: QuasarixPayTermsViewModel) {
    Logger.log(QuasarixPayTermsViewModel.TAG, "showDetailTerms : " + terms.id)
    model._detailTerms.emit(terms.subListPrv)
}
