/*
 * Gives the QuasarixPay view models a shared base that runs repository calls under an optional
 * progress dialog and publishes commands, errors and toasts on shared flows. Each publisher
 * launches in viewModelScope and returns its Job, so callers never suspend. The flows have no
 * replay or buffer, so a value emitted while nothing collects is lost, and an emit waits for
 * current collectors.
 */
package com.quasarix.monimopay.presentation.base

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger

/**
 * Holds the functions and flows shared by the QuasarixPay view models:
 * commands, errors and toast messages.
 */
open class BaseQuasarixPayViewModel: BaseViewModel() {

    private val _command: MutableSharedFlow<QuasarixPayCommand> = MutableSharedFlow()
    val command: SharedFlow<QuasarixPayCommand> = _command

    /**
     * Errors to show.
     * sendError(ApcFailure) posts an APC failure, sendError(ErrorData) posts custom error content.
     */
    private val _error: MutableSharedFlow<ErrorData> = MutableSharedFlow()
    val error: SharedFlow<ErrorData> get() = _error.asSharedFlow()

    // Toast content: either a message or a string resource id
    internal val _showToast: MutableSharedFlow<Pair<String?, Int?>> = MutableSharedFlow()
    val showToast: SharedFlow<Pair<String?, Int?>> get() = _showToast.asSharedFlow()

    override fun initialize() {}

    /**
     * Runs call in viewModelScope. When isProgress is true, the dialog is shown on Main before the
     * call and hidden on Main after it.
     */
    fun repositoryCall(isProgress: Boolean = true, call: suspend () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                if (isProgress) showProgressDialog()
            }
            try {
                call()
            } catch (ex: Exception) {
                Logger.log(message = ex.message)
            }
            withContext(Dispatchers.Main) {
                if (isProgress) hideProgressDialog()
            }
        }
    }

    fun sendError(failure: ApcFailure): Job =
        viewModelScope.launch {
            // A null msgCode or message becomes an empty string, and failure.request is passed on
            // unchanged.
            _error.emit( ErrorData(ErrorType.APC_FAILURE, failure.msgCode.orEmpty(), failure.message.orEmpty(), failure.request) )
        }

    fun sendError(data: ErrorData): Job =
        viewModelScope.launch {
            _error.emit(data)
        }

    fun setCommand(cmd: QuasarixPayCommand): Job =
        viewModelScope.launch {
            _command.emit(cmd)
        }

    /**
     * Only one side of the pair is set: a resource toast carries a null message, and a text toast
     * carries a null id.
     */
    fun showToast(resId: Int): Job =
        viewModelScope.launch {
            _showToast.emit(Pair(null, resId))
        }

    fun showToast(message: String): Job =
        viewModelScope.launch {
            _showToast.emit(Pair(message, null))
        }

}
