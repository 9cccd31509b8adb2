/*
 * Emits size to _registResult within the caller's coroutine; unlike showProgress, it launches
 * nothing and must be called from suspending code.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

internal suspend fun QuasarixPayManageViewModel.verifiedRegistCards(size: Int) {
    _registResult.emit(size)
}
