package com.quasarix.monimopay.presentation.main

import unnamed.Logger

suspend fun QuasarixPayMainViewModel.setPermissionResult(isGranted: Boolean) {
    Logger.d(QuasarixPayMainViewModel.TAG, "setPermissionResult isGranted: $isGranted")
    _isGrantedPermission.emit(isGranted)
}
