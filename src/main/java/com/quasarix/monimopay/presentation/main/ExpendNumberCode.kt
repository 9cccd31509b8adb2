package com.quasarix.monimopay.presentation.main

import unnamed.Logger

suspend fun QuasarixPayMainViewModel.expendNumberCode(
    isExpand: Boolean
) {
    Logger.d(QuasarixPayMainViewModel.TAG, "expendNumberCode isExpand: $isExpand")
    _expendNumberCode.emit(isExpand)
}
