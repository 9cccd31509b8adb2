package com.quasarix.settings.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.settings.presentation.model.SettingsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FidoAuthManager

class SettingsViewModel : BaseViewModel() {

    @JvmField
    val fidoManager = FidoAuthManager()
    @JvmField
    val _uiState = MutableStateFlow(SettingsUiState())

    // Prvo polje stanja se resetira, drugo se postavlja prema provjeri FIDO managera
    fun checkBio() {
        viewModelScope.launch {
            _uiState.update { it.copy(false, fidoManager.hasStoredCredentials()) }
        }
    }

    // Prvo polje stanja se postavlja prema provjeri FIDO managera
    fun checkAutoLogin() {
        viewModelScope.launch {
            _uiState.update { it.copy(fidoManager.isAutoLoginEnabled()) }
        }
    }

}
