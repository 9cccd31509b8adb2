package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.WakDailyMisnExcnInfData
import com.quasarix.health.model.HealthStepGuide
import com.quasarix.health.model.WalkDailyMissionState
import com.quasarix.health.model.WalkMainUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.WalkUseCase

/**
 * Health Home ViewModel
 */
class HealthHomeViewModel @Inject constructor(
    private val healthWalkUseCase: WalkUseCase,
): BaseViewModel(), StepCountObserver {

    private val _uiState = MutableStateFlow(WalkMainUiState())

    /**
     * 산책 미션 공지 API 요청
     */
    private fun requestWalkNotice() {
        viewModelScope.launch {
            healthWalkUseCase
                .observeWalkNotice()
                .collectLatest {
                    // The emitted value is not read; each emission only sets the guide to READY.
                    _uiState.update { state ->
                        state.copy(
                            healthStepGuide = HealthStepGuide.READY
                        )
                    }
                }
        }
    }

    /**
     * 산책 진행률에 따른 미션 진행 상태 설정
     */
    private fun setIncompleteProgressState(walkPercent: Int) {

        fun getTargetState(): WalkDailyMissionState {
            // 0 gives NOT_STARTED, 1 to 49 gives IN_PROGRESS_LOW and 50 to 99 gives
            // IN_PROGRESS_HIGH; for example, 49 is LOW and 50 is HIGH. Negative values and 100 or
            // more fall to INIT.
            return when {
                walkPercent == 0 -> {
                    WalkDailyMissionState.NOT_STARTED
                }

                1 <= walkPercent && walkPercent < 50 -> {
                    WalkDailyMissionState.IN_PROGRESS_LOW
                }

                50 <= walkPercent && walkPercent < 100 -> {
                    WalkDailyMissionState.IN_PROGRESS_HIGH
                }

                else -> WalkDailyMissionState.INIT // error etc...
            }
        }

        // Only missionData.state changes here; isClosed and isJelly keep their previous values.
        _uiState.update {
            it.copy(missionData = it.missionData.copy(state = getTargetState()))
        }
    }

    /**
     * 미션 마감 데이터 설정
     */
    private fun setMissionCloseData(missionResp: WakDailyMisnExcnInfData) {
        // The jelly call runs first and sets isClosed and isJelly. The update below replaces only
        // the state, so those flags are kept while the state becomes COMPLETED_REWARD_AVAILABLE.
        val state = if (missionResp.wakDailyMisnAchvYn == StringDecoder.decodeText(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false)) {
            // 젤리 정보 설정
            setMissionJellyBtnData(missionResp)

            WalkDailyMissionState.COMPLETED_REWARD_AVAILABLE // 마감
        }else {
            WalkDailyMissionState.ENDED // 미마감[유지]
        }

        _uiState.update {
            it.copy(missionData = it.missionData.copy(state = state))
        }
    }

    /**
     * 젤리 버튼 정보 설정
     */
    private fun setMissionJellyBtnData(missionResp: WakDailyMisnExcnInfData) {
        fun getTargetState(): WalkDailyMissionState {
            return if (missionResp.mjlyAplcYn == StringDecoder.decodeBytes(byteArrayOf(72), -125981829, 1982274025, false)) {
                WalkDailyMissionState.COMPLETED_REWARD_AVAILABLE
            } else {
                WalkDailyMissionState.COMPLETED_REWARD_RECEIVED
            }
        }

        // isJelly and state come from the same comparison, so isJelly is true exactly when state
        // is COMPLETED_REWARD_AVAILABLE.
        _uiState.update { currentState ->
            val newMissionData = currentState.missionData.copy(
                isClosed = missionResp.wakDailyMisnMjlyTpc != StringDecoder.decodeString(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false),
                isJelly = missionResp.mjlyAplcYn == StringDecoder.decodeBytes(byteArrayOf(72), -125981829, 1982274025, false),
                state = getTargetState(),
            )
            currentState.copy(missionData = newMissionData)
        }
    }

    /**
     * 산책 미션 Non First Common 설정
     */
    private fun setUINormal(walkPercent: Int, walkDataResp: WakDailyMisnExcnInfData) {
        // 산책 미션 진행률 기준(100%)에 따른 UI 설정
        if (walkPercent >= 100) {
            // At 100 percent or more the jelly state is used, because setIncompleteProgressState
            // would map that range to INIT.
            setMissionJellyBtnData(walkDataResp)
        } else { // 진행 UI 보여줌
            setIncompleteProgressState(walkPercent)
        }
    }

    private fun setUIFirstComm(walkPercent: Int, walkDataResp: WakDailyMisnExcnInfData) {
        // 산책 미션 진행률 기준(100%)에 따른 UI 설정
        if (walkPercent >= 100) {
            setMissionJellyBtnData(walkDataResp)
        } else { // 진행 UI 보여줌
            setIncompleteProgressState(walkPercent)
        }
    }

    private fun setUIFirstCommAndTimeLimit(walkPercent: Int, walkDataResp: WakDailyMisnExcnInfData) {
        // 산책 미션 마감/미마감 상태에 따른 UI 설정
        if (walkDataResp.wakDailyMisnClYn == StringDecoder.decodeText(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false)) { //마감 상태
            if (walkDataResp.mjlyAplcYn == StringDecoder.decodeBytes(byteArrayOf(72), -125981829, 1982274025, false)) { //젤리 받기

                setMissionCloseData(walkDataResp)

                // Returning here skips the achievement check below; the close data applies only
                // when both the closed flag and the jelly flag match.
                return

            }
        }

        // The jelly button shows when the achievement flag matches or progress reaches 100, so an
        // achieved mission below 100 percent skips the progress UI.
        if (walkDataResp.wakDailyMisnAchvYn == StringDecoder.decodeText(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false) || walkPercent >= 100) {
            //미션 달성 또는 산책 미션 진행률 기준(100%)에 따른 UI 설정
            setMissionJellyBtnData(walkDataResp)
        } else { // 진행 UI 보여줌
            setIncompleteProgressState(walkPercent)
        }

    }


}
