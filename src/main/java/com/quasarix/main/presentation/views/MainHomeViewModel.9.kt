package com.quasarix.main.presentation.views

import android.net.UrlQuerySanitizer
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ViewActionUtil
import com.quasarix.util.android.toYNBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class MainHomeViewModel(
    @JvmField
    val trafficManager: TrafficManager,
    @JvmField
    val isJunior: Boolean,
    private val authRepository: AuthRepository,
) : BaseViewModel() {

    @JvmField
    val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()

    private fun pushLandingPage(landingPage: String?) {
        if (landingPage.isNullOrEmpty()) {
            // Without a landing page, move to the notification target.
            viewModelScope.launch {
                _moveTarget.emit(ViewModelMoveTarget(TargetType.NOTIFICATION))
            }
        } else {
            val sanitizer = UrlQuerySanitizer(landingPage)
            val type = sanitizer.getValue(
                StringDecoder.decodeAfterTwoKeys(1120052082, 2090596619, byteArrayOf(), false),
            ) ?: StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
            val compulsory = sanitizer.getValue(
                StringDecoder.decodeAfterTwoKeys(1877265126, -1626795116, byteArrayOf(), false),
            ) ?: StringDecoder.decodeBetweenKeys(1646407263, 1966778128, byteArrayOf(44), -474812737, false)
            val viewId = sanitizer.getValue(
                StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1199807689, 1050077983, -1874950244, false),
            ) ?: StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
            val moveTabData = if (type.isNotEmpty()) {
                val viewActionType = ViewActionType.convertViewActionType(type)
                MoveTabData(
                    homeTabTag = ViewActionUtil.convertHomeTabTag(viewActionType),
                    subTabTag = ViewActionUtil.convertSubTabTag(viewActionType),
                    optn1 = landingPage,
                    isCompulsory = compulsory.toYNBoolean(),
                    viewId = viewId,
                )
            } else {
                MoveTabData(
                    homeTabTag = if (isJunior) {
                        StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 103339254, -480578735, -303459349, false)
                    } else {
                        StringDecoder.decodeAfterThreeKeys(-502851754, -279010400, 1049533782, byteArrayOf(), false)
                    },
                    optn1 = landingPage,
                    isCompulsory = compulsory.toYNBoolean(),
                    viewId = viewId,
                )
            }
            setMoveTabData(moveTabData)
        }
    }

    private fun requestSignUpContent(isQuasarixPayRegistered: Boolean = false): Job =
        viewModelScope.launch {
            authRepository.requestSignUpPromotion(
                CommonRequest(
                    page = 1,
                    count = 1,
                    posId = if (BuildConfig.DEBUG) "JE51300002" else "JE51300006",
                ),
            ).run {
                if (isQuasarixPayRegistered) {
                    if (this.data.isEmpty()) flowOf(this.data) else flowOf(
                        emptyList(),
                    )
                } else {
                    flowOf(this.data)
                }
            }.collect { content ->
                if (BuildConfig.DEBUG) {
                    Logger.log(message = "회원가입 홍보 팝업 표시 성공")
                }
                if (content.isNotEmpty()) {
                    content.firstOrNull()?.run {
                        if (dailyOrWeekly == "D") {
                            if (!getShowedSignUpPromotionPopupToday()) {
                                updateSignUpPromotionShowDate(expireDate.parseUnixTime())
                                _showSignUpPromotion.emit(this)
                            }
                        } else if (!getShowedSignUpPromotionPopupThisWeek()) updateSignUpPromotionShowDate(expireDate.parseUnixTime())
                        _showSignUpPromotion.emit(this)
                    }
                }
            }
        }

    /**
     * 교통카드 데이터 동기화를 호출하고 그 결과를 로그로 남긴다.
     */
    private fun syncApcTrafficData() {
        Logger.log(
            message = StringDecoder.decodeAfterFourKeys(594618658, 69528888, -599956439, 933284348, byteArrayOf(), false),
        )
        val callTrafficDataSync = trafficManager.callTrafficDataSync()
        Logger.log(message = "교통카드 :: 데이터 동기화 호출 result : $callTrafficDataSync")
    }

}
