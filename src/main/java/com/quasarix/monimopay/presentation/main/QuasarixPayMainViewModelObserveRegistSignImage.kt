/*
 * Emits Unit into _registSignImage so that its collectors get a sign-image registration signal.
 */
package com.quasarix.monimopay.presentation.main

import kotlin.Unit

internal suspend fun QuasarixPayMainViewModel.observeRegistSignImage() {
    this._registSignImage.emit(Unit)
}
