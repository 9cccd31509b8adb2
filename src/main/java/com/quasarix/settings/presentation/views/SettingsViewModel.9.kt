package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.settings.presentation.model.SettingsSideEffect
import com.quasarix.settings.presentation.model.SettingsUiState
import com.quasarix.settings.presentation.model.SimplePasswordAuthData
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.AutoLoginManager
import unnamed.FidoAuthManager
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val application: Application,
    private val fidoManager: FidoAuthManager,
    private val autoLoginManager: AutoLoginManager,
    private val paymentCardManager: ApcCardStore,
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<SettingsUiState> =
        MutableStateFlow(value = savedState["uiState"] ?: SettingsUiState.defaultValue())

    private val _sideEffect: MutableSharedFlow<SettingsSideEffect> = MutableSharedFlow()
    val sideEffect: SharedFlow<SettingsSideEffect> = _sideEffect

    private val _moveTarget: MutableSharedFlow<ViewModelMoveTarget> = MutableSharedFlow()
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget

    private val _simplePasswordAuth: MutableSharedFlow<SimplePasswordAuthData> = MutableSharedFlow()
    val simplePasswordAuth: SharedFlow<SimplePasswordAuthData> = _simplePasswordAuth

    fun checkCardAuth(block: (List<SsCard>) -> Unit) {
        viewModelScope.launch {
            paymentCardManager.fetchCards(
                onError = { failure: ApcFailure ->
                    showPopup(
                        PopupData(
                            isError = true,
                            message = failure.message,
                            confirmText = application.getString(R.string.common_confirm),
                            onConfirm = {},
                        )
                    )
                }
            ) { cardList: List<SsCard> ->
                // The list is passed on only when it holds a credit or debit card.
                val isCreditCard = cardList.firstOrNull { it.isCreditOrDebit() }
                if (isCreditCard != null) {
                    Logger.log(value = "requestRegistCards.credit: $isCreditCard")
                    block(cardList)
                } else {
                    Logger.log(value = StringDecoder.STLcok(1621667545, byteArrayOf(), -251386088, 583313854, false))
                    block(emptyList())
                }
            }
        }
    }

    fun checkNotification() {
        _uiState.update {
            it.copy(
                isNotificationEnable = NotificationManagerCompat.from(application).areNotificationsEnabled(),
            )
        }
    }

    fun disableAuto() {
        viewModelScope.launch {
            autoLoginManager.disableAutoLogin()
            fidoManager.disableAuto()
            _uiState.update {
                it.copy(
                    autoLoginUseChecked = false,
                )
            }
        }
    }
}
