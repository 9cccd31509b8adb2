package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.QuasarixPayRegistrationManager
import unnamed.QuaviFenController

@HiltViewModel
class SimplePasswordConfirmViewModel @Inject constructor(
    private val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,
) : BaseViewModel(), QuaviFenController {

    private val _moveTo = MutableSharedFlow<ConfirmMoveTo>()
    val moveTo = _moveTo

    private fun rollbackPayPassword(data: String, reason: String) {
        viewModelScope.launch {
            quasarixPayRegistrationManager.rollbackPayPassword(data)
            setFidoHistory(reason)
        }
    }

    private fun setFidoHistory(code: String) {
        viewModelScope.launch {
            quasarixPayRegistrationManager.setFidoHistory(code)
        }
    }

    internal fun setMoveTo(moveTo: ConfirmMoveTo) {
        viewModelScope.launch {
            _moveTo.emit(moveTo)
        }
    }
}
