package com.quasarix.intro.presentation.term

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class ReAgreeTermsViewModel(
    private val dataStoreManager: SessionStore,
    val moveTarget: SharedFlow<ViewModelMoveTarget>
) : BaseViewModel() {
    private val _state = MutableStateFlow(TermViewState())
    val state: StateFlow<TermViewState>
        get() = _state

    private val _termEffect = MutableStateFlow<TermEffect?>(TermEffect.None)
    val termEffect: StateFlow<TermEffect?>
        get() = _termEffect

    fun setTermEffect(termEffect: TermEffect) {
        viewModelScope.launch {
            _termEffect.emit(termEffect)
        }
    }

    private fun submitAgreeResult() {
        viewModelScope.launch {
            openCurrentAuthTool()
        }
    }

    fun clearReAgreeTermFlow() {
        viewModelScope.launch {
            dataStoreManager.putValue(
                StringDecoder.decodeString(-873426028, byteArrayOf(), 1276579562, -1124738233, false),
                false
            )
        }
    }
}
