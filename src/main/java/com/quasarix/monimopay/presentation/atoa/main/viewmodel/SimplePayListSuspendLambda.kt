/*
 * Emits the list given at construction to the view model's _simplePayList flow when invokeSuspend
 * runs.
 */
package com.quasarix.monimopay.presentation.atoa.main.viewmodel

import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList

internal class SimplePayListSuspendLambda(
    private val model: QuasarixAToAMainViewModel,
    private val list: List<SmplStlmList>,
) {

    suspend fun invokeSuspend() {
        model._simplePayList.emit(list)
    }
}
