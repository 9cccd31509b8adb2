package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.mover.TargetType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.NetworkManager
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class SettingsViewModel(
    @JvmField val application: Application,
    @JvmField val dataStoreManager: DataStoreManager,
    @JvmField val networkManager: NetworkManager,
    @JvmField val loginAgeType: LoginAgeType
) : BaseViewModel() {

    @JvmField
    val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()

    fun moveToCuration() {
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(TargetType.CURATION_SETTING))
        }
    }

    fun moveToLgrpOchManagement() {
        networkManager.checkNetworkState()
        moveToWeb(StringDecoder.decodeString(820918558, byteArrayOf(), -1617177936, 33964246, false))
    }

    fun moveToMyTabOrderEdit() {
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(TargetType.SETTINGS_MY_SAMSUNG_EDIT))
        }
    }

    fun moveToNotificationSetting() {
        NotificationManagerCompat.from(application).areNotificationsEnabled().let { _isEnabled: Boolean ->
            if (_isEnabled) {
                moveToWeb(loginAgeType.getNotificationUrl())
            }
            // Persist the current system notification permission state
            viewModelScope.launch {
                dataStoreManager.putValue(
                    StringDecoder.decodeString(
                        1210488874,
                        -659316282,
                        -46254103,
                        byteArrayOf(),
                        false
                    ),
                    _isEnabled
                )
            }
        }
    }
}
