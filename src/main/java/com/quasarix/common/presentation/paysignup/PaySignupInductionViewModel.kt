/*
 * Loads the content of a signup induction popup and exposes it to the screen as state, or tells
 * the screen to close when loading fails. fetchPaySignupInductionPopup reads one result from the
 * use case; success turns title, desc and lottieUrl into a new uiState, and error emits true on
 * close.
 */
package com.quasarix.common.presentation.paysignup

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.presentation.paysignup.model.PaySignupInductionUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CommonUseCase

class PaySignupInductionViewModel @Inject constructor(
    private val commonUseCase: CommonUseCase,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(PaySignupInductionUiState())
    val uiState: StateFlow<PaySignupInductionUiState> = _uiState.asStateFlow()

    /**
     * With replay = 0, a close emitted while nothing collects is dropped and never replayed to
     * later collectors.
     */
    private val _close = MutableSharedFlow<Boolean>(replay = 0)
    val close: SharedFlow<Boolean> = _close.asSharedFlow()

    override fun initialize() {}

    private fun setUiState(uiState: PaySignupInductionUiState) {
        viewModelScope.launch {
            _uiState.emit(uiState)
        }
    }

    fun fetchPaySignupInductionPopup() {
        viewModelScope.launch {
            // first() takes only the first emitted result and then cancels the upstream flow.
            commonUseCase.fetchSignupInductionPopup().first().onSuccess {
                setUiState(
                    PaySignupInductionUiState(
                        it.title,
                        it.desc,
                        it.lottieUrl,
                    ),
                )
            }.onError { _, _ ->
                // A failed fetch closes the popup
                viewModelScope.launch {
                    // Emitting without a buffer suspends until current collectors receive the
                    // value.
                    _close.emit(true)
                }
            }
        }
    }
}
