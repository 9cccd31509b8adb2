/*
 * Emits Unit into _finish so that collectors of that flow get a finish signal.
 */
package com.quasarix.monimopay.presentation.main

import kotlin.Unit

internal suspend fun QuasarixPayMainViewModel.observeFinish() {
    this._finish.emit(Unit)
}
