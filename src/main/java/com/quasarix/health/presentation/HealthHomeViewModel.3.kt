package com.quasarix.health.presentation

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.model.WalkMainMissionUiData
import com.quasarix.health.model.WalkMainUiState
import com.quasarix.util.android.DateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.Environment
import unnamed.HealthManager
import unnamed.HealthStepRepository
import unnamed.Logger
import unnamed.STLcnt

class HealthHomeViewModel(
    private val healthManager: HealthManager,
    private val accountManger: AuthStateStore
) : BaseViewModel(), StepCountObserver {
    private val _uiState = MutableStateFlow(WalkMainUiState())

    private var wakNSyncrnPtrm: Pair<String, String>? = null
    private var requestFlag = false

    // health 서비스 연결 상태 여부
    private var serviceConnectionState = false

    // 마지막 동기화 시점을 조회한 이후, 가변적으로 변하는 값이므로 따로 처리해준다.
    private var currentStartTime = 0L

    private fun getAgreeTermsList(termResulData: TermResultData): List<PrvData> {
        val agreeTermsList = mutableListOf<PrvData>()
        termResulData.termData.prvGrpList.forEach {
            it.prvList.forEach { prvData ->
                agreeTermsList.add(prvData)
            }
        }

        return agreeTermsList.filter {
            // Keeps only the entries whose prvAgYn matches the value from STLcoq, in group and
            // entry order.
            it.prvAgYn == STLcnt.STLcoq(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false)
        }
    }

    private fun getDailyStep() {
        // Moves the cursor forward one day before comparing, so the day set by reqDailyStepCount
        // is requested only there. wakNSyncrnPtrm must be set first or the !! throws.
        currentStartTime += HealthStepRepository.dayMillis
        // 마지막 날짜에 도달하면 걸음 수 요청 플래그를 세운다.
        if (wakNSyncrnPtrm!!.second == DateUtil.getKoreanTime(currentStartTime)) {
            requestFlag = true
        }
        healthManager.obGetDailyStepCount(currentStartTime)
    }

    private fun initUiProgressState() {
        _uiState.update { value ->
            value.copy(missionData = value.missionData.copy(0))
        }
    }

    private fun initUiState() {
        _uiState.update { value ->
            value.copy(missionData = WalkMainMissionUiData())
        }
    }

    /**
     * 삼성 헬스 매니저 초기화 처리
     */
    private fun initializeSamsungHealthManager(context: Activity) {
        viewModelScope.launch {
            healthManager.initializeHealthManager(this@HealthHomeViewModel).apply {
                Logger.ErrorLogger.log(TAG, "healthManager Init :: $this")
                Logger.ErrorLogger.log(TAG, "healthManager 연결상태 :: ${this.first}")

                // The cast throws if first is not a HealthStateType.
                when (this.first as HealthStateType) {
                    HealthStateType.SUCCESS -> {
                        serviceConnectionState = true

                        // 마지막으로 동기화된 시간을 갖고 온다.
                        currentStartTime = healthManager.getLastSyncTime()

                        if (healthManager.isHealthAvailable()) {
                            if (isDevServer()) {
                                // On the develop environment the join check runs only from the
                                // alert's callback.
                                testAlertNeedChangeInnerWifi {
                                    requestSvcJoinYn()
                                }
                            } else {
                                requestSvcJoinYn()
                            }
                        } else {
                            // 권한 (앱 동기화 허용)
                            requestHealthAppPermission(context)
                        }
                    }
                    HealthStateType.UNKNOWN -> {
                        // Only UNKNOWN passes on the manager's own error. Every other non-success
                        // state is reported as HealthErrorType.UNKNOWN.
                        checkHealthAppError(this.second as HealthErrorType)
                    }
                    else -> {
                        checkHealthAppError(HealthErrorType.UNKNOWN)
                    }
                }
            }
        }
    }

    private fun isDevServer(): Boolean {
        return Environment.EnvironmentHolder.getInnerEnvironment() == Environment.System.DEVELOP
    }

    internal fun reqDailyStepCount() {
        // Resets the cursor to the first date of wakNSyncrnPtrm, so later getDailyStep calls walk
        // forward from there.
        currentStartTime = DateUtil.toUtcTimeInMillis(wakNSyncrnPtrm!!.first)
        healthManager.obGetDailyStepCount(currentStartTime)
    }

    private fun requestBannerInfo() {
        if (accountManger.isAdult()) {
            requestJuniorMarketingBanner()
        } else {
            requestTotalMarketingBanner()
        }
    }

    companion object {
        private val TAG = HealthHomeViewModel::class.java.simpleName
    }
}
