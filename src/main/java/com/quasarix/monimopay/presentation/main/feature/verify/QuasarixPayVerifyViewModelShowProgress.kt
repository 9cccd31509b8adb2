/*
 * Pushes the progress visibility flag onto _showProgress for collectors.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

internal suspend fun QuasarixPayVerifyViewModel.showProgress(isShow: Boolean) {
    _showProgress.emit(isShow)
}
