package com.quasarix.monimopay.presentation.main.feature.manage

internal suspend fun QuasarixPayManageViewModel.showProgress(isShow: Boolean) {
    _showProgress.emit(isShow)
}
