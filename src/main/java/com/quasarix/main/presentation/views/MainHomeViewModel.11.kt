package com.quasarix.main.presentation.views

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.domain.model.signup.SignUpContentData
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.BlockPolicyManager
import unnamed.ExternalEnterManager
import unnamed.StringDecryptor

class MainHomeViewModel(
    private val externalEnterManager: ExternalEnterManager,
    private val savedStateHandle: SavedStateHandle,
    private val policyManager: BlockPolicyManager,
) : BaseViewModel() {

    val isQuickLink: Boolean
    val isLogin: Boolean
    val isJunior: Boolean // 주니어 메인 여부
    var isStart: Boolean = false // 시작처리 여부

    // 현재 탭
    val currentTab: StateFlow<MainHomeTabData>

    // 현재 탭 (주니어용)
    val currentTabJunior: StateFlow<MainHomeTabJuniorData>

    private val _runScheme: MutableSharedFlow<Pair<String, String>>
    val runScheme: SharedFlow<Pair<String, String>>

    private val _isHomeBlock: MutableStateFlow<Boolean>
    val isHomeBlock: StateFlow<Boolean>

    var showSignUpPopup: SharedFlow<SignUpContentData>? = null

    var shutdownBannerData: AppShutdownData? = null

    val quickLinkBundleData: Bundle?

    override fun initialize() {
        savedStateHandle.get<MoveTabData>(
            StringDecryptor.decrypt(1818113095, byteArrayOf(), -902763163, 1751477385, 1472732261, false)
        )?.let { data ->
            setMoveTabData(data)
        }
        fetchEmergencyPopup {
            nextProcess()
        }
        fetchAppShutdownData()

        // 탭이 홈이거나 주니어 투데이 탭일 경우 블락정책 체크
        if (currentTab.value == MainHomeTabData.HOME || (isJunior && currentTabJunior.value == MainHomeTabJuniorData.JUNIOR_TODAY)) {
            viewModelScope.launch {
                _isHomeBlock.emit(processBlockPolicy(policyManager.findBlockPolicy(if (isJunior) currentTabJunior.value.tag else currentTab.value.tag)))
            }
        }
        externalEnterManager.getPair()?.let {
            viewModelScope.launch {
                _runScheme.emit(it)
                externalEnterManager.reset()
            }
        }
    }

    fun moveToWebview(serviceUrl: String, titleYn: String, aflCode: String?) {
        viewModelScope.launch {
        }
    }

    // 블록이 되었는지 판단 true 블록인지
    fun nextProcess(isBlockToday: Boolean = false) {
        viewModelScope.launch {
            if (isBlockToday) {
                getInt(defaultValue = 0).onSuccess {
                    if (it != BVC_SERVICE_BLOCK) {
                        val nextProcessData = NEXT_PROCESS_FUN_LIST[it]
                        nextProcessData()
                    }
                }
            } else {
                val nextProcessData = NEXT_PROCESS_FUN_LIST.first { !it.isAvailable() }
                nextProcessData()
            }
        }

        doForQuasarixPay()
    }
}
