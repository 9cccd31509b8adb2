/*
 * Logs isExpand, then emits it on _expendNumberCode inside a coroutine launched in the view model
 * scope.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import unnamed.Logger

fun QuasarixPayMainViewModel.expendNumberCode(
    isExpand: Boolean
) = viewModelScope.launch {
    Logger.d(QuasarixPayMainViewModel.TAG, "expendNumberCode isExpand: $isExpand")
    _expendNumberCode.emit(isExpand)
}
