/*
 * Exposes traffic screen events to the UI as flows and forwards log requests to the injected
 * TrafficManager. Commands, back presses and errors use shared flows with no replay, while traffic
 * info is held in a state flow that keeps its latest value. Every setter emits inside
 * viewModelScope, so pending emissions end when the view model is cleared.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class TrafficBaseViewModel @Inject constructor(
    val trafficManager: TrafficManager
) : BaseQuasarixPayViewModel() {

    /**
     * With no replay or buffer, emit suspends until each current collector takes the value, and a
     * command sent while nothing collects is dropped.
     */
    private val _trafficCommand: MutableSharedFlow<TrafficCommand> = MutableSharedFlow()
    val trafficCommand: SharedFlow<TrafficCommand> = _trafficCommand

    /**
     * Starts from a default TrafficInfoVo, and a value equal to the current one is not
     * re-delivered.
     */
    private var _trafficInfoVo: MutableStateFlow<TrafficInfoVo> =
        MutableStateFlow(TrafficInfoVo())

    /**
     * Unlike the other flows here, a new collector receives the latest value at once.
     */
    val trafficInfoVo: SharedFlow<TrafficInfoVo>
        get() = _trafficInfoVo.asSharedFlow()

    private var _onBack: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onBack: SharedFlow<Unit> = _onBack.asSharedFlow()

    private var _trafficError: MutableSharedFlow<ErrorData> = MutableSharedFlow()
    var trafficError: SharedFlow<ErrorData> = _trafficError.asSharedFlow()

    /**
     * The returned Job lets the caller wait for or cancel the request.
     */
    fun reqTrafficLogData(trcdProcsTpc: TrafficLogType): Job =
        viewModelScope.launch {
            trafficManager.reqTrafficLogData(trcdProcsTpc = trcdProcsTpc)
        }

    fun setOnBack(): Job =
        viewModelScope.launch {
            _onBack.emit(Unit)
        }

    fun setTrafficCommand(cmd: TrafficCommand) {
        viewModelScope.launch {
            _trafficCommand.emit(cmd)
        }
    }

    fun setTrafficError(errorData: ErrorData): Job =
        viewModelScope.launch {
            _trafficError.emit(errorData)
        }

    fun setTrafficInfoVo(trafficInfoVo: TrafficInfoVo) {
        viewModelScope.launch {
            _trafficInfoVo.emit(trafficInfoVo)
        }
    }

}
