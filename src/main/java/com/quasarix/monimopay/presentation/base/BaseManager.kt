/*
 * Gives subclasses one IO coroutine scope for repository calls, a LiveData progress flag and a
 * shared flow of errors. Sending an error also clears the progress flag, and both ApcFailure types
 * are mapped to APC_FAILURE ErrorData.
 */
package com.quasarix.monimopay.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

// Base of the pay managers: runs their repository calls and hands errors and the progress state to the screens.
abstract class BaseManager {

    /**
     * SupervisorJob keeps one failed call from cancelling the others.
     */
    protected val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * No replay: errors sent while nobody collects are lost. One buffer slot lets emit skip
     * waiting for a slow collector.
     */
    private val _error = MutableSharedFlow<ErrorData>(extraBufferCapacity = 1)
    val error: SharedFlow<ErrorData> get() = _error.asSharedFlow()

    private val _progress = MutableLiveData(false)
    val progress: LiveData<Boolean> get() = _progress

    open fun init(runnable: Boolean) {}

    open fun start(): Boolean = false

    open fun clear() {}

    fun setProgress(show: Boolean) {
        // Uses postValue, so it can be called from the IO threads of managerScope.
        _progress.postValue(show)
    }

    fun repositoryCall(block: suspend CoroutineScope.() -> Unit): Job = managerScope.launch(block = block)

    fun sendError(errorData: ErrorData) {
        setProgress(false)
        managerScope.launch { _error.emit(errorData) }
    }

    fun sendError(apcFailure: ApcFailure) {
        // A null code or message becomes an empty string.
        sendError(ErrorData(ErrorType.APC_FAILURE, apcFailure.msgCode.orEmpty(), apcFailure.message.orEmpty(), apcFailure.request))
    }

    fun sendError(apcFailure: com.belrelor.appcard.data.repository.base.ApcFailure) {
        sendError(ErrorData(ErrorType.APC_FAILURE, apcFailure.msgCode.orEmpty(), apcFailure.message.orEmpty(), apcFailure.request))
    }
}
