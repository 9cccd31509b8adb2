package com.quasarix.settings.presentation.views

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.mover.TargetType
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import com.quasarix.settings.presentation.model.SimplePasswordAuthData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.FidoManager
import unnamed.LogHelper
import unnamed.STLcnt
import unnamed.TargetInfo

class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getCheckConnectExternalBioUseCase: GetCheckConnectExternalBioUseCase,
    private val getCheckRecoveryUseCase: GetCheckRecoveryUseCase,
    private val getDetailMemberUseCase: GetDetailMemberUseCase,
    private val getMgmtConfigUseCase: GetMgmtConfigUseCase,
    private val getSimpleAccountInfoUseCase: GetSimpleAccountInfoUseCase,
    private val getTransactionUuidUseCase: GetTransactionUuidUseCase,
    private val getUrlUseCase: GetUrlUseCase,
    private val postClearAutoLoginUseCase: PostClearAutoLoginUseCase,
    private val postCloseUseCase: PostCloseUseCase,
    private val postFidoStateInUseCase: PostFidoStateInUseCase,
    private val postFidoStateUseCase: PostFidoStateUseCase,
    private val postResetPasswordUseCase: PostResetPasswordUseCase,
    private val postSimplePasswordUseCase: PostSimplePasswordUseCase,
    private val sessionManager: SessionManager,
    private val timeHelper: TimeHelper,
    private val urlHelper: UrlHelper,
    private val userPreference: UserPreference
) : BaseViewModel() {
    private val fidoManager = FidoManager(context)
    private val _removedAccountList = mutableMapOf<String, MutableList<MenuItem.ActionMenuItem>>()
    val closedEvent = SingleLiveEvent<String?>()
    val userState = sessionManager.userState
    private val _expiredEvent = SingleLiveEvent<Unit>()

    private val _disAssociatedEvent = SingleLiveEvent<String>()
    val sideMenusLiveData = MutableLiveData<List<MenuItem>>(listOf())
    private val _moveTarget = MutableSharedFlow<TargetInfo>()
    val moveTarget = _moveTarget.asSharedFlow()

    val sideMenusFlow = sessionManager.userStateFlow.map { state ->
            when (state) {
                UserState.AnonymousAccountState() -> SideMenuUtils.getAnonymousSideMenuList(context)
                UserState.LOGGED_OUT -> SideMenuUtils.getLoggedOutSideMenuList(context)
                UserState.LOGGED_IN -> SideMenuUtils.getSideMenuList(context, "")
                else -> emptyList<MenuItem>()
            }
        }

    private val _fidoState = MutableSharedFlow<Boolean>()
    private val _simplePasswordAuth = MutableSharedFlow<SimplePasswordAuthData>()
    private var tempAccountHolders = listOf<AccountHolder>()

    // Uses FIDO when it is available, otherwise falls back to the simple password.
    private suspend fun openCurrentAuthTool(requestType: SettingAuthRequestType) {
        if (fidoManager.isAuthAvailable()) {
            viewModelScope.launch {
                moveToFidoRegistration(requestType)
            }
        } else {
            moveToSimplePasswordAuth(requestType)
        }
    }

    private fun moveToSimplePasswordAuth(
        requestType: SettingAuthRequestType,
        didChangedBio: Boolean = false
    ) {
        viewModelScope.launch {
            LogHelper.log(
                STLcnt.STLcop(-1201957146, -1618489231, byteArrayOf(), -129208147, -1882674907, false),
                STLcnt.STLcor(-970278403, 1240199079, 52574842, 1045544656, byteArrayOf(), false)
            )
            _simplePasswordAuth.emit(
                SimplePasswordAuthData(
                    requestType,
                    didChangedBio = didChangedBio
                )
            )
        }
    }

    private fun moveToWeb(url: String) {
        viewModelScope.launch {
            val bundle = Bundle().apply {
                putString(STLcnt.STLcog(byteArrayOf(), -310460045, 1917929014, false), url)
            }
            _moveTarget.emit(TargetInfo(TargetType.WEB_VIEW, bundle))
        }
    }

}
