package com.quasarix.monimopay.presentation.pay.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class QuasarixPayPayViewModel : BaseQuasarixPayViewModel() {

    @JvmField
    var _goPasswordLock: MutableSharedFlow<Unit> = MutableSharedFlow() // _goPasswordLock: One-shot navigation event SharedFlow — triggers password lock screen navigation

    @JvmField
    var _goRegistration: MutableSharedFlow<Unit> = MutableSharedFlow() // _goRegistration: One-shot event for navigating to wallet registration screen

    @JvmField
    var _goRemoteLock: MutableSharedFlow<Unit> = MutableSharedFlow() // _goRemoteLock: One-shot event for navigating to remote-lock screen

    /**
     * Emits a one-shot event that navigates to the password lock screen.
     */
    private fun goPasswordLock(){ // goPasswordLock(): Emits unit to _goPasswordLock to trigger navigation to the password-locked screen
        viewModelScope.launch { // viewModelScope: Lifecycle-aware coroutine scope tied to ViewModel
            _goPasswordLock.emit(Unit) // _goPasswordLock.emit(Unit): Sends the navigation signal
        } // end viewModelScope.launch
    } // end goPasswordLock()

    /**
     * Emits a one-shot event that navigates to the registration screen.
     */
    private fun goRegistration(){ // goRegistration(): Emits unit to _goRegistration to trigger navigation to the registration screen
        viewModelScope.launch { // viewModelScope: Coroutine scope
            _goRegistration.emit(Unit) // _goRegistration.emit(Unit): Triggers registration screen navigation
        } // end viewModelScope.launch
    } // end goRegistration()

    /**
     * Emits a one-shot event that navigates to the remote lock screen.
     */
    private fun goRemoteLock() { // goRemoteLock(): Emits unit to _goRemoteLock to trigger navigation to the remote-lock screen
        viewModelScope.launch { // viewModelScope: Coroutine scope
            _goRemoteLock.emit(Unit) // _goRemoteLock.emit(Unit): Triggers remote-lock screen navigation
        } // end viewModelScope.launch
    } // end goRemoteLock()

} // end QuasarixPayPayViewModel class
