package com.quasarix.health.presentation

import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.ChgData
import com.quasarix.health.domain.model.WakDailyMisnExcnInfData
import com.quasarix.health.model.WalkDailyMissionState
import com.quasarix.health.model.WalkJellyChallengeState
import com.quasarix.health.model.WalkMainChallengeUiData
import com.quasarix.health.model.WalkMainMissionUiData
import com.quasarix.health.model.WalkMainUiState
import com.quasarix.health.model.WalkMissionType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.formatDate
import com.quasarix.util.android.safeSubstring
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

class HealthHomeViewModel(
    @JvmField val isJunior: Boolean
) : BaseViewModel(), StepCountObserver {

    lateinit var _uiState: MutableStateFlow<WalkMainUiState>

    // 공통 로직 함수(2)
    private fun setUITimeLimit(
        walkPercent: Int,
        walkDataResp: WakDailyMisnExcnInfData
    ) {
        val wakDailyMisnAchvYn = walkDataResp.wakDailyMisnAchvYn
        val compareValue = StringDecoder.decodeFlagText(
            768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
        )
        val callId = CallDispatcher2.callId
        // 디스패처 호출 결과(Boolean)로 분기한다
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeCount(946934403, 1814728109, -1916299266, byteArrayOf(-7), false)
                    .toInt() <= 3
            ) 2 else 3
        )
        args[if (StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false)
                .toInt() > 1
        ) 1 else 0] = wakDailyMisnAchvYn
        args[if (StringDecoder.decodeDigits(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false)
                .toInt() <= 0
        ) 0 else 1] = compareValue
        if (CallDispatcher2.dispatch(null, callId, args) as Boolean || walkPercent >= 100) {
            setMissionJellyBtnData(walkDataResp)
        } else {
            setIncompleteProgressState(walkPercent)
        }
    }

    /**
     * 미션 데이터 업테이트하는 펑션
     * @param walkDataResp 업테이트할 미션 데이터
     */
    internal fun setUiMissionValue(walkDataResp: WakDailyMisnExcnInfData, criDTotWakct: Int) {
        val walkPercent = (
                (walkDataResp.achvWakN.toFloat() / walkDataResp.trgWakN.toFloat()) * 100
                ).toInt()
            .let { if (it > 100) 100 else it }

        val remainingSteps = walkDataResp.trgWakN - walkDataResp.achvWakN

        Logger.printLog(
            Logger.INSTANCE, null, "목표 진행 걸음수 :: ${walkDataResp.achvWakN}",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(
            Logger.INSTANCE, null, "${walkDataResp.trgWakN}",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(
            Logger.INSTANCE, null, "목표 미달 걸음수 :: $remainingSteps",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(
            Logger.INSTANCE, null, "걸음수 비율 계산 :: $walkPercent%",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 4
            ) 5 else 4,
            null
        )

        val missionStartHHmn = walkDataResp.wakDailyMisnStrtt.safeSubstring(
            8, 14,
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false)
        )
        val missionEndHHmn = walkDataResp.wakDailyMisnEndt.safeSubstring(
            8, 14,
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false)
        )
        Logger.printLog(
            Logger.INSTANCE, null, "미션 시작시간 :: $missionStartHHmn",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(Logger.INSTANCE, null, "미션 종료시간 :: $missionEndHHmn", false, 5, null)

        // uiState 에 미션 데이터 업테이트
        _uiState.update {
            it.copy(
                missionData = WalkMainMissionUiData(
                    walkDataResp.achvWakN,
                    walkDataResp.trgWakN,
                    remainingSteps,
                    criDTotWakct
                )
            )
        }

        // 미션 시작/종료 시각(HHmmss)을 현재 시각과 비교해 상태를 정한다
        when (WalkMissionType.fromCode(walkDataResp.wakDailyMisnTpc)) {
            WalkMissionType.STAMINA_TOTAL,
            WalkMissionType.STEP_COUNT_TOTAL,
            WalkMissionType.DOPAMINE_TOTAL -> {
                if (missionStartHHmn.toInt() <= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                    && missionEndHHmn.toInt() >= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    setUINormal(walkPercent, walkDataResp)
                } else {
                    // 미션 진행 종료 상태 업데이트
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                dailyMissionState = WalkDailyMissionState.ENDED
                            )
                        )
                    }
                }
            }

            WalkMissionType.TIME_LIMIT -> {
                if (missionStartHHmn.toInt() <= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                    && missionEndHHmn.toInt() >= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    setUITimeLimit(walkPercent, walkDataResp)
                } else if (missionStartHHmn.toInt() > DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    // 현재시간이 미션 진행시작시간보다 이전 시간일때
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                dailyMissionState = WalkDailyMissionState.NOT_STARTED
                            )
                        )
                    }
                } else {
                    setMissionCloseData(walkDataResp)
                }
            }

            WalkMissionType.FIRST_COME -> {
                if (walkDataResp.wakDailyMisnClYn ==
                    StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)
                ) {
                    setUIFirstComm(walkPercent, walkDataResp)
                } else {
                    // 미션 진행 종료 상태 업데이트
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                dailyMissionState = WalkDailyMissionState.ENDED
                            )
                        )
                    }
                }
            }

            WalkMissionType.FIRST_COME_AND_TIME_LIMIT -> {
                if (missionStartHHmn.toInt() <= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                    && missionEndHHmn.toInt() >= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    setUIFirstCommAndTimeLimit(walkPercent, walkDataResp)
                } else if (missionStartHHmn.toInt() > DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    // 현재시간이 미션 진행시작시간보다 이전 시간일때
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                dailyMissionState = WalkDailyMissionState.NOT_STARTED
                            )
                        )
                    }
                } else {
                    setMissionCloseData(walkDataResp)
                }
            }

            else -> {
                // 미션 진행 종료 상태 업데이트
                _uiState.update {
                    it.copy(
                        missionData = it.missionData.copy(
                            dailyMissionState = WalkDailyMissionState.ENDED
                        )
                    )
                }
            }
        }

        val wakDailyMisnMjlyTpc = walkDataResp.wakDailyMisnMjlyTpc
        val spinIconRes = if (isJunior) {
            if (wakDailyMisnMjlyTpc ==
                StringDecoder.decodeDigits(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false)
            ) R.drawable.icon_2_illustration_2_jelly_junior_24_px_normal_3_d
            else R.drawable.icon_2_illustration_2_jelly_junior_24_px_speciall_3_d
        } else {
            if (wakDailyMisnMjlyTpc ==
                StringDecoder.decodeDigits(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false)
            ) R.drawable.normal_24_2d
            else R.drawable.special_24_2d
        }

        _uiState.update {
            it.copy(
                missionData = it.missionData.copy(
                    spinIconRes = spinIconRes
                )
            )
        }
    }

    internal fun setUiChallengeValue(chgResp: ChgData) {
        StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt()
        var uiStateType = WalkJellyChallengeState.JOINED_PRE
        StringDecoder.decodeFlagText(-1001197021, 1928103027, 1509977403, byteArrayOf(), -1777582481, false)
        val startEndDate = "${chgResp.clgChlgStrtdt.formatDate()}~${chgResp.clgChlgEnddt.formatDate()}"

        val isChallengePrgsPrntcp: Boolean
        if (chgResp.prgClgAplcYn == StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)
            && chgResp.nextClgOpYn == StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)
        ) {
            isChallengePrgsPrntcp =
                StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1
        } else {
            isChallengePrgsPrntcp = StringDecoder.decodeDigits(
                -1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false
            ).toInt() > 0
            if (chgResp.prgClgAplcYn == StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)) {
                if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                        768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                    )
                    && chgResp.nextClgAplcYn == StringDecoder.decodeCode(
                        byteArrayOf(72), -125981829, 1982274025, false
                    )
                ) {
                    uiStateType = WalkJellyChallengeState.NOT_JOINED_PRE
                } else if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                        768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                    )
                    && chgResp.nextClgAplcYn == StringDecoder.decodeFlagText(
                        768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                    )
                ) {
                    uiStateType = WalkJellyChallengeState.NOT_JOINED_AFTER
                }
            } else if (chgResp.nextClgOpYn == StringDecoder.decodeCode(
                    byteArrayOf(72), -125981829, 1982274025, false
                )
            ) {
                uiStateType = WalkJellyChallengeState.JOINED_WAITING
            } else if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                    768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                )
                && chgResp.nextClgAplcYn == StringDecoder.decodeCode(
                    byteArrayOf(72), -125981829, 1982274025, false
                )
            ) {
                uiStateType = WalkJellyChallengeState.JOINED_PRE
            } else if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                    768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                )
                && chgResp.nextClgAplcYn == StringDecoder.decodeFlagText(
                    768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                )
            ) {
                uiStateType = WalkJellyChallengeState.JOINED_AFTER
            }
        }

        StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt()
        _uiState.update {
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt()
            it.copy(
                challengeData = WalkMainChallengeUiData(
                    uiStateType,
                    isChallengePrgsPrntcp,
                    startEndDate,
                    chgResp.prgClgConnUrl,
                    chgResp.nextClgConnUrl
                )
            )
        }
    }
}
