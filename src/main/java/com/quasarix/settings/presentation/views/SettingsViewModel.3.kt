package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.SettingsUiState
import com.quasarix.util.compose.data.QuasarixSnackbarData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AutoLoginManager
import unnamed.DataStoreManager
import unnamed.FidoAuthManager
import unnamed.Logger
import unnamed.STLcnt

/**
 * ViewModel class for managing settings-related UI elements and actions.
 *
 * @property application The Application instance.
 * @property fidoManager An instance of the FidoAuthManager for handling FIDO authentication.
 * @property dataStoreManager An instance of the DataStoreManager for managing preferences.
 */
class SettingsViewModel(
    private val application: Application,
    private val fidoManager: FidoAuthManager,
    private val dataStoreManager: DataStoreManager,
    private val autoLoginManager: AutoLoginManager
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())

    /**
     * Disables the automatic login: if a stored value is present, it is discarded through the
     * auto-login manager while a progress dialog is shown; otherwise auto login is disabled directly.
     */
    private fun disableAutoLogin() {
        viewModelScope.launch {
            dataStoreManager.clearEphemeralUserId(
                STLcnt.STLcoj(byteArrayOf(), 1326507464, 1986906177, -314321420, false),
                STLcnt.STLcog(ByteArray(0), -1321402664, -1454882009, false)
            ).let { result ->
                if (result.length > 0) {
                    Logger.log(message = STLcnt.STLcoj(byteArrayOf(), -1948005490, -1010151819, -804463074, false))
                    showProgressDialog()

                    autoLoginManager.disableDeviceCredentials { success ->
                        hideProgressDialog()
                        if (success) {
                            launch { disableAuto() }
                        } else {
                            val message = application.getString(R.string.settings_auto_login_discard_failed)
                            showSnackbar(QuasarixSnackbarData(message))
                        }
                    }
                } else disableAuto()
            }
        }
    }

    /**
     * Disables biometric authentication for the user and updates UI to reflect the change.
     */
    private fun disableBio() {
        viewModelScope.launch {
            // Disable biometric authentication
            fidoManager.disableBio()

            // Update UI state after disabling biometric authentication
            _uiState.update { uiState -> uiState.copy(isBioEnabled = false) }

            // Request to update biometric usage information
            reqUpdateBioUse()
        }
    }

}
