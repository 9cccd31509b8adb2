package com.quasarix.monimopay.presentation.main.model.manager

private suspend fun BarcodeManager.observeFinished(it: Unit) {
    finishedValidTime(false)
}
