package com.quasarix.intro.presentation.intro.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.ServerEnvironment
import unnamed.SessionStore

class IntroViewModel(
    @JvmField val dataStoreManager: SessionStore,
    @JvmField val jobInfoManager: AuthStateStore,
) : BaseViewModel(), QuaviFenController {

    @JvmField val _uiState = MutableStateFlow(IntroUiState())
    @JvmField val _eventState = MutableStateFlow(IntroEventState())
    @JvmField var initQuasarixPayContinuation: CancellableContinuation<Boolean>? = null
    @JvmField var initQuasarixPaySkip: Boolean = false

    fun checkedShowPermissionInfo() {
        viewModelScope.launch {
            dataStoreManager.putValue(STLcnt.STLcoh(274655989, byteArrayOf(), -1964634355, false), true)
            dataStoreManager.putValue(
                STLcnt.STLcon(byteArrayOf(), 1439225448, 1113082494, -104595660, 453705231, false),
                true,
            )
            _eventState.value = _eventState.value.copy(showPermissionInfo = false)
            processNextStep()
        }
    }

    fun completeServerSelect(system: ServerEnvironment.System) {
        ServerEnvironment.EnvironmentHolder.setEnvironment(system)

        _uiState.update { it.copy(showServerSelect = false) }
        initProcess()
    }

    fun continueInitQuasarixPay() {
        viewModelScope.launch {
            jobInfoManager.setOnboarded(true)

            if (!initQuasarixPaySkip) {
                initQuasarixPayContinuation?.takeIf { it.isActive }?.resume(true)
            }
        }
    }
}
