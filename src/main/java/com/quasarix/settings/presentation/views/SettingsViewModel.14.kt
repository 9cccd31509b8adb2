package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.settings.presentation.R
import com.quasarix.util.android.toYNString
import com.quasarix.util.compose.data.QuasarixSnackbarData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthResult
import unnamed.FidoAuthManager
import unnamed.Logger
import unnamed.SettingsUseCase
import unnamed.StringDecoder

public class SettingsViewModel(
    public val application: Application,
    public val fidoManager: FidoAuthManager,
    public val settingsUseCase: SettingsUseCase
) : BaseViewModel() {

    /**
     * Show the success message after the My Samsung menu edit was saved
     */
    public fun saveCompleteMySamsungMessage() {
        showSnackbar(
            QuasarixSnackbarData(
                application.getString(
                    R.string.settings_my_samsung_menu_edit_save_success_msg
                )
            )
        )
    }

    /**
     * Register fido auth
     */
    public fun regBio(onResult: (AuthResult?) -> Unit) {
        viewModelScope.launch {
            showProgressDialog()
            val result = fidoManager.regAuto(application)
            hideProgressDialog()
            onResult(result)
        }
    }

    /**
     * Request update to bio auth use
     */
    public fun reqUpdateBioUse() {
        viewModelScope.launch {
            val isAuthAvailable: Boolean = fidoManager.isAuthAvailable()

            settingsUseCase.saveBioAuth(isAuthAvailable.toYNString()).first()
                .onError { data, e ->
                    // Fall back to the exception message, then to a default message
                    val message = data?.message
                        ?: e?.message
                        ?: StringDecoder.decode(1702644163, 1468749964, 1419239982, ByteArray(0), false)
                    Logger.log(message = message)
                }
        }
    }
}
