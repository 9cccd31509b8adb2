package com.quasarix.main.presentation.views

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.domain.model.signup.SignUpContentData
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.CallDispatcher
import unnamed.CommonUseCase
import unnamed.EventTracker
import unnamed.MapCallDispatcher
import unnamed.MoveDialogTarget
import unnamed.MovePayTarget
import unnamed.PolicyView
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.SignUpContentSource
import unnamed.StringCipher
import unnamed.UrlIntentResolver
import unnamed.ViewModelMoveTarget
import unnamed.ViewState

class MainHomeViewModel @Inject constructor(
    view: AppDataStore,
    quasarixPayConfigValue: AppPreferenceStore,
    application: Application,
    accountManger: AuthStateStore,
    dataStoreManager: SessionStore,
    externalEnterManager: ViewState,
    networkManager: SessionStorage2,
    urlDispatchManager: UrlIntentResolver,
    commonUseCase: CommonUseCase,
    savedStateHandle: SavedStateHandle,
    policyManager: PolicyView,
    paymentCardManager: ApcCardStore,
    trafficManager: TrafficManager,
    signUpPopupManager: SignUpContentSource,
    selveDexManager: SelveDexManager
): BaseViewModel() {

    val quasarixPayConfigValue: AppPreferenceStore

    val application: Application

    val accountManger: AuthStateStore

    val dataStoreManager: SessionStore

    val externalEnterManager: ViewState

    val networkManager: SessionStorage2

    val urlDispatchManager: UrlIntentResolver

    val commonUseCase: CommonUseCase

    val savedStateHandle: SavedStateHandle

    val policyManager: PolicyView

    val paymentCardManager: ApcCardStore

    val trafficManager: TrafficManager

    val signUpPopupManager: SignUpContentSource

    val selveDexManager: SelveDexManager

    val isQuickLink: Boolean

    val isLogin: Boolean

    val isJunior: Boolean

    var isStart: Boolean

    val _currentTab: MutableStateFlow<MainHomeTabData>

    val currentTab: StateFlow<MainHomeTabData>

    val _currentTabJunior: MutableStateFlow<MainHomeTabJuniorData>

    val currentTabJunior: StateFlow<MainHomeTabJuniorData>

    val _runScheme: MutableSharedFlow<Pair<String, String>>

    val runScheme: SharedFlow<Pair<String, String>>

    val _moveTarget: MutableSharedFlow<ViewModelMoveTarget>

    val moveTarget: SharedFlow<ViewModelMoveTarget>

    val _movePayTarget: MutableSharedFlow<MovePayTarget>

    val movePayTarget: SharedFlow<MovePayTarget>

    val _moveDialogTarget: MutableSharedFlow<MoveDialogTarget>

    val moveDialogTarget: SharedFlow<MoveDialogTarget>

    val _moveFinanceCertTarget: MutableSharedFlow<String>

    val moveFinanceCertTarget: SharedFlow<String>

    val _moveTabData: MutableSharedFlow<MoveTabData>

    val moveTabData: SharedFlow<MoveTabData>

    val _isHomeBlock: MutableStateFlow<Boolean>

    val isHomeBlock: StateFlow<Boolean>

    val _loadBlockTabData: MutableSharedFlow<MoveTabData>

    val loadBlockTabData: SharedFlow<MoveTabData>

    var showSignUpPopup: SharedFlow<SignUpContentData>

    val _noticeEmergency: MutableSharedFlow<NoticeEmergencyData>

    val noticeEmergency: SharedFlow<NoticeEmergencyData>

    val prefSavedSchemeInfo: String

    val enterKind: ExternalEnterKind?

    val isEnterKind: Boolean

    var shutdownBannerData: AppShutdownData

    val quickLinkBundleData: Bundle

    val quasarixPayPrefDeviceId: String

    init {
        this.quasarixPayConfigValue = quasarixPayConfigValue
        this.application = application
        this.accountManger = accountManger
        this.dataStoreManager = dataStoreManager
        this.externalEnterManager = externalEnterManager
        this.networkManager = networkManager
        this.urlDispatchManager = urlDispatchManager
        this.commonUseCase = commonUseCase
        this.savedStateHandle = savedStateHandle
        this.policyManager = policyManager
        this.paymentCardManager = paymentCardManager
        this.trafficManager = trafficManager
        this.signUpPopupManager = signUpPopupManager
        this.selveDexManager = selveDexManager
        this.isQuickLink = view.getQuickLink().isQuickLink()
        this.isLogin = view.getServiceInspected()
        this.isJunior = accountManger.isAdult
        this.isStart = true
        this._currentTab = MutableStateFlow(MainHomeTabData.HOME)
        this.currentTab = this._currentTab.asStateFlow()
        this._currentTabJunior = MutableStateFlow(MainHomeTabJuniorData.JUNIOR_TODAY)
        this.currentTabJunior = this._currentTabJunior.asStateFlow()
        this._runScheme = MutableSharedFlow()
        this.runScheme = this._runScheme.asSharedFlow()
        this._moveTarget = MutableSharedFlow()
        this.moveTarget = this._moveTarget.asSharedFlow()
        this._movePayTarget = MutableSharedFlow()
        this.movePayTarget = this._movePayTarget.asSharedFlow()
        this._moveDialogTarget = MutableSharedFlow()
        this.moveDialogTarget = this._moveDialogTarget.asSharedFlow()
        this._moveFinanceCertTarget = MutableSharedFlow()
        this.moveFinanceCertTarget = this._moveFinanceCertTarget.asSharedFlow()
        this._moveTabData = MutableSharedFlow()
        this.moveTabData = this._moveTabData.asSharedFlow()
        this._isHomeBlock = MutableStateFlow(true)
        this.isHomeBlock = this._isHomeBlock.asStateFlow()
        this._loadBlockTabData = MutableSharedFlow()
        this.loadBlockTabData = this._loadBlockTabData.asSharedFlow()
        this.showSignUpPopup = signUpPopupManager.getPopupContent()
        this._noticeEmergency = MutableSharedFlow()
        this.noticeEmergency = this._noticeEmergency.asSharedFlow()
        this.prefSavedSchemeInfo = quasarixPayConfigValue.getSavedSchemeInfo()
        this.enterKind = externalEnterManager.getEnterKind()
        this.isEnterKind = externalEnterManager.getVisible()
        this.shutdownBannerData = AppShutdownData(emptyList())
        this.quickLinkBundleData = bundleOf(
            StringCipher.decrypt(-1057471785, 1716159719, -338215699, byteArrayOf(), false) to view.getQuickLink().getQuickLinkNewUrl(),
            StringCipher.decrypt(byteArrayOf(), -2018279739, 663523715, 1719770228, false) to view.getQuickLink().getQuickLinkAflCode(),
            StringCipher.decrypt(-1860391281, -647454143, 990806168, byteArrayOf(), 1291825355, false) to true
        )
        this.quasarixPayPrefDeviceId = quasarixPayConfigValue.getDeviceId()
        EventTracker.trackEvent(EventTracker.Type.LOADING_COMPLETE)
        viewModelScope.launch(Dispatchers.IO) {
            fetchServiceBlockPolicy()
        }
    }

    // Appends the selvedex header parameter to the URL when isShowHeader is set.
    @Suppress("UNCHECKED_CAST")
    private fun addSelvedexHeaderYn(url: String, isShowHeader: Boolean): String {
        val result: String
        if (isShowHeader) {
            val urlDispatchManager = this.urlDispatchManager
            val key = StringCipher.decrypt(1877265126, -1626795116, byteArrayOf(), false)
            val value = StringCipher.decrypt(841654280, byteArrayOf(), -159722371, 1472793465, false)
            // Argument array sizes and slots are derived from encoded constants.
            val pairArgs = arrayOfNulls<Any>(
                if (StringCipher.decrypt(343813017, 1902926413, 2138045567, byteArrayOf(), 733142870, false).toInt() <= 3) 2 else 3
            )
            pairArgs[if (StringCipher.decrypt(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1) 1 else 0] = key
            pairArgs[if (StringCipher.decrypt(-2021675193, byteArrayOf(), 889484511, -299716440, -2005602076, false).toInt() > 0) 1 else 0] = value
            val pair = CallDispatcher.dispatch(null, CallDispatcher.pairId, pairArgs) as Pair<*, *>
            val mapArgs = arrayOfNulls<Any>(
                if (StringCipher.decrypt(-2021675193, byteArrayOf(), 889484511, -299716440, -2005602076, false).toInt() > 0) 1 else 0
            )
            mapArgs[if (StringCipher.decrypt(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1) 1 else 0] = pair
            result = urlDispatchManager.appendParams(
                url,
                MapCallDispatcher.dispatch(null, MapCallDispatcher.mapOfId, mapArgs) as Map<String, String>
            )
        } else {
            result = url
        }
        return result
    }
}
