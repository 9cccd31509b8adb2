package com.quasarix.monimopay.presentation.main.feature.manage

private suspend fun QuasarixPayManageViewModel.verifiedRegistCards(size: Int) {
    _registResult.emit(size)
}
