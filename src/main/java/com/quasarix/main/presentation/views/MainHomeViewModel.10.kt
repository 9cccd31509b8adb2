package com.quasarix.main.presentation.views

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.mover.DialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ExternalSchemeEnterManager
import unnamed.QuasarixPayConfigValue
import unnamed.MoveDialogTarget
import unnamed.MovePayTarget
import unnamed.STLcnt
import unnamed.ViewControllerPolicy
import unnamed.ViewModelMoveTarget

class MainHomeViewModel : BaseViewModel() {

    private val _currentTab = MutableStateFlow(MainHomeTabData.HOME)
    private val _currentTabJunior = MutableStateFlow(MainHomeTabJuniorData.HOME)

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    private val _movePayTarget = MutableSharedFlow<MovePayTarget>()
    private val _moveDialogTarget = MutableSharedFlow<MoveDialogTarget>()
    private val _moveFinanceCertTarget = MutableSharedFlow<String>()
    private val _moveTabData = MutableSharedFlow<MoveTabData>()
    private val _loadBlockTabData = MutableSharedFlow<MoveTabData>()
    private val _noticeEmergency = MutableSharedFlow<NoticeEmergencyData>()

    private var shutdownBannerData : AppShutdownData? = null
    val currentTab: StateFlow<MainHomeTabData> = _currentTab
    val currentTabJunior: StateFlow<MainHomeTabJuniorData> = _currentTabJunior
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget
    val movePayTarget: SharedFlow<MovePayTarget> = _movePayTarget
    val moveDialogTarget: SharedFlow<MoveDialogTarget> = _moveDialogTarget
    val moveFinanceCertTarget: SharedFlow<String> = _moveFinanceCertTarget
    val moveTabData: SharedFlow<MoveTabData> = _moveTabData
    val loadBlockTabData: SharedFlow<MoveTabData> = _loadBlockTabData
    val noticeEmergency: SharedFlow<NoticeEmergencyData> = _noticeEmergency

    private val externalEnterManager = ExternalSchemeEnterManager

    private val policyManager = ViewControllerPolicy

    private val quasarixPayConfigValue = QuasarixPayConfigValue

    private val isLogin = SharedPreferenceManager.getLoginValue()

    val quasarixPayPrefDeviceId: String = quasarixPayConfigValue.getDeviceId()

    fun checkBlockPolicyForMyTab(tag:String){
        viewModelScope.launch {
            // The blocked tab is loaded only when the tag's policy passes
            if (checkBlockPolicy(STLcnt.STLcog(byteArrayOf(-90, 84), 231850169, -1345930550, false))) {
            } else {
                val target = policyManager.findPolicy(tag)
                if (processBlockPolicy(target)) {
                    val tabData = MoveTabData(
                        tabType = STLcnt.STLcog(byteArrayOf(-90, 84), 231850169, -1345930550, false),
                        postId = tag
                    )

                    _loadBlockTabData.emit(tabData)
                }
            }
        }
    }

    fun checkExternalScheme(): Boolean {
        if (!isLogin) return false
        val isInitializing = externalEnterManager.isVisible()

        if (isInitializing) {
            processExternalScheme()
            return true
        }

        return false
    }

    fun checkNextTabForJunior(moveTabData: MoveTabData) {
        viewModelScope.launch {

        }
    }

    fun clearQuasarixPaySchemeInfo() {
        quasarixPayConfigValue.setLastLogin(STLcnt.STLcon(ByteArray(0), -1371370577, 1988440074, 512262640, 1718615690, false))
        quasarixPayConfigValue.setQuasarixPayFlag(false)
    }

    fun callToAppShutDownPopup(){
        viewModelScope.launch {
            val arg = bundleOf(STLcnt.STLcoi(-110207643, -392455594, byteArrayOf(), false) to getShutdownBannerData())
            _moveDialogTarget.emit(MoveDialogTarget(DialogType.APP_SHUTDOWN_POPUP, arg))
        }
    }

}
