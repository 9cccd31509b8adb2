package com.quasarix.health.presentation

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.model.WalkMainEvent
import com.quasarix.health.model.WalkMainMove
import com.quasarix.health.model.WalkMainUiState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.STLcnt

class HealthHomeViewModel(
) : BaseViewModel(), StepCountObserver {
    companion object {
        @JvmField
        val TAG: String = HealthHomeViewModel::class.java.simpleName
    }

    // 프로퍼티
    private val healthManager = HealthFactory.gethealthManager()

    // UI State
    private var _uiState = MutableStateFlow(WalkMainUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiEffect = MutableSharedFlow<WalkMainMove>()
    val uiEffect = _uiEffect.asSharedFlow()

    private val _firstSyncSuccessState = MutableStateFlow(false)
    val firstSyncSuccessState = _firstSyncSuccessState.asStateFlow()

    val isChild: Boolean = dataStoreSetting.getUserSetting().isChild

    val isJunior: Boolean = dataStoreSetting.getUserSetting().isJunior

    val ageType: String = dataStoreSetting.getUserSetting().ageType

    fun closeReceivedJellyAnimVisible() {
        _uiState.update { prev ->
            prev.copy(
                missionData = prev.missionData.copy(
                    isNormalMissionStart = false,
                ),
            )
        }
    }

    fun disconnectHealthManager() {
        viewModelScope.launch {
            healthManager.disconnect()
        }
    }

    // 액션 핸들링
    fun handleClickEvent(event: WalkMainEvent) {
        when(event) {
            WalkMainEvent.ClickReceiveJelly -> {
                Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), 1782515443, -748578758, false))
                requestProcessRwdDsb()
            }
            WalkMainEvent.ClickRefreshData -> {
                Logger.log(TAG, STLcnt.STLcoh(-1094327762, byteArrayOf(), 788086241, false))
                // 걸음수 refresh 하기
                refreshStepSyncProcess()
            }
        }
    }

    override fun initialize() {
        // 뷰모델 초기화 시작 - 어느정도 state 값을 지정해 놓는다.
        initUiState()

        requestBannerInfo()
        requestWalkNotice()
    }

    fun initializeHealthManager(context: Activity) {
        if (isDevServer()) {
            Logger.log(
                TAG,
                STLcnt.STLcol(91509524, -356924690, byteArrayOf(), -14274844, false),
            )
            viewModelScope.launch {
                delay(1500)
                testAlertNeedChangeLTE {
                    initializeSamsungHealthManager(context)
                }
            }
            return
        }

        Logger.log(TAG, STLcnt.STLcok(-162494751, byteArrayOf(), 1445479977, -819636105, false))
        initializeSamsungHealthManager(context)
    }
}
