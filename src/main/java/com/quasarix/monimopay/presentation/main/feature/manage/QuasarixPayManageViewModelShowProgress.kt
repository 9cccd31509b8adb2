package com.quasarix.monimopay.presentation.main.feature.manage

private suspend fun QuasarixPayManageViewModel.showProgress(isShow: Boolean) {
    _showProgress.emit(isShow)
}
