/*
 * Base for screen view models that sends UI events to collectors: popups and progress-dialog state
 * go through shared flows with no replay, and snackbars go through a channel. Each call launches
 * in viewModelScope, so callers never suspend.
 */
package com.quasarix.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

abstract class BaseViewModel : ViewModel() {

    /**
     * With no replay, a value emitted while nobody collects is dropped rather than kept for a
     * later subscriber.
     */
    private val _showPopup = MutableSharedFlow<PopupData?>()
    val showPopup: SharedFlow<PopupData?> = _showPopup.asSharedFlow()

    private val _progressDialog = MutableSharedFlow<Boolean>()
    val progressDialog: SharedFlow<Boolean> = _progressDialog.asSharedFlow()

    /**
     * A default channel has no buffer, so send waits until a collector takes the value, and each
     * value reaches only one collector.
     */
    private val _snackbarData = Channel<QuasarixSnackbarData>()
    val snackbarData: Flow<QuasarixSnackbarData> = _snackbarData.receiveAsFlow()

    var backKeyTimeCheck: Boolean = false

    fun showPopup(data: PopupData? = null, popupData: PopupData? = data) {
        viewModelScope.launch {
            if (popupData != null) {
                // The originals are captured before the passed object is changed in place, so
                // showing the same instance twice wraps its invokers twice.
                val positiveInvoker = popupData.positiveInvoker
                val negativeInvoker = popupData.negativeInvoker
                // Wrap the invokers so that each button also emits the default popup afterwards.
                popupData.positiveInvoker = {
                    positiveInvoker?.invoke()
                    showPopup()
                }
                // A null negative invoker stays null instead of getting a wrapper.
                if (popupData.negativeInvoker != null) {
                    popupData.negativeInvoker = {
                        negativeInvoker?.invoke()
                        showPopup()
                    }
                }
            }
            _showPopup.emit(
                popupData ?: PopupData(bodyText = STLcnt.STLcoh(-1758242002, ByteArray(0), -1080681794, false)) {}
            )
        }
    }

    fun showProgressDialog() {
        viewModelScope.launch {
            _progressDialog.emit(true)
        }
    }

    fun hideProgressDialog() {
        viewModelScope.launch {
            _progressDialog.emit(false)
        }
    }

    fun showSnackbar(snackbarData: QuasarixSnackbarData) {
        viewModelScope.launch {
            _snackbarData.send(snackbarData)
            // The wait starts only after a collector receives the value. With calls at 0 and 1500
            // ms, the first call's empty value arrives at about 2000 ms, 500 ms after the second
            // snackbar.
            delay(2000)
            _snackbarData.send(QuasarixSnackbarData())
        }
    }

    fun hideSnackbar() {
        viewModelScope.launch {
            _snackbarData.send(QuasarixSnackbarData())
        }
    }

    abstract fun initialize()
}
