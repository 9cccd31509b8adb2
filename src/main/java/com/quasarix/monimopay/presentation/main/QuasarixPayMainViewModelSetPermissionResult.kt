/*
 * Records the permission result by emitting it into the view model's permission flow from a
 * coroutine in viewModelScope.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import unnamed.Logger

fun QuasarixPayMainViewModel.setPermissionResult(isGranted: Boolean) = viewModelScope.launch {
    Logger.d(QuasarixPayMainViewModel.TAG, "setPermissionResult isGranted: $isGranted")
    _isGrantedPermission.emit(isGranted)
}
