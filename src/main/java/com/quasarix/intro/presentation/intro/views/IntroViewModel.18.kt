package com.quasarix.intro.presentation.intro.views

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.MoveMPayMain
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.mover.TargetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

class IntroViewModel(
    private val introUseCase: IntroUseCase
) : BaseViewModel(), QuaviFenController {

    private val _sideEffectState = Channel<IntroSideEffectState>()
    val sideEffectState = _sideEffectState.receiveAsFlow()

    private val quaviFenSuccess = GAConstants.E3034_Result.QUAVIFEN_SUCCESS
    private val quaviFenPostDelay = 3 * 1000L

    /*
     * 대상 화면 이동
     */
    fun moveTarget(moveTarget: ViewModelMoveTarget) {
        viewModelScope.launch(Dispatchers.Main) {
            _sideEffectState.send(IntroSideEffectState(moveTarget = moveTarget))
        }
    }

    /*
     * PayMain 이동
     */
    fun moveToPayMain() {
        viewModelScope.launch {
            _sideEffectState.send(
                IntroSideEffectState(
                    moveMPay = MoveMPayMain()
                )
            )
        }
    }

    /*
     * Web 화면 이동
     */
    fun moveToWeb(url: String) {
        viewModelScope.launch {
            _sideEffectState.send(
                IntroSideEffectState(
                    moveTarget = ViewModelMoveTarget(
                        TargetType.WEB_VIEW,
                        bundleOf(
                            STLcnt.STLcon(byteArrayOf(), 1657494530, -861009963, 599687599, 1027487996, false) to url
                        )
                    )
                )
            )
        }
    }

    // region Quavifen

    /**
     * QuaviFen
     */
    override val quavifenScope: CoroutineScope?
        get() = item.quavifenScope

    /**
     * Netfunnel에 개별적으로 등록 TODO 네트워크 수신 체결/체결 해제 로직을 전역적으로 이용하기 위한 이름값으로 비슷한 것을 복수로 테스트 할 때 구분해야 함
     */
    var mQuaviFenKey = ""

    /**
     * 3034넷퍼널 동작이 끝났을 때(기다리기 or 프로세스 중단/취소)
     * @param sessionKey 세션키
     */
    override fun quaviFenFinish(sessionKey: String?) {
        closeQuaviFen(sessionKey)
        unregisterQuaviFenKey()
        item.quavifenFinish = true
    }

    /**
     * 3034넷퍼널 관련 동작 중지.(네트워크가 복구 되기 전으로 예상)
     */
    override fun quaviFenStop() {
        quaviFenFinish(item.quavifenCallback.sessionKey)
    }

    /**
     * 3034넷퍼널 동작이 정상적으로 완료되었을 시. (기다리기 등 포함)
     * @param errorCode 에러코드
     * @param weburl 대기화면 URL
     * @param sessionKey 세션키
     * @return Boolean 플래그값
     */
    override fun quaviFenSuccess(errorCode: String?, weburl: String?, sessionKey: String?): Boolean {
        return if (errorCode == quaviFenSuccess) {
            item.quavifenScope = viewModelScope.launch {
                item.quavifenCallback.onSuccess(errorCode, weburl, sessionKey)
            }
            item.tempEventValue = GAConstants.T30P_3040Proc.QUAVIFEN_SUPPORT_SUCCESS
            true
        } else {
            item.tempEventValue = getQuaviFenTempNetValue(errorCode)
            false
        }
    }

    /**
     * 3034넷퍼널 동작이 정상적으로 완료되었을 시. (기다리기 등 포함)
     * [errorCode] 에러 코드로 구분
     * [weburl] 대기화면 URL
     * [sessionKey] 세션키
     * [success] 성공시 처리로직 콜백
     * $return Boolean 반환 플래그값
     */
    override fun quaviFenSuccessWithAction(errorCode: String?, weburl: String?, sessionKey: String?, success: (() -> Unit)?): Boolean {
        // 성공 상태로 넷퍼널 동작이 종료 되었을 경우.
        if (errorCode == quaviFenSuccess) {
            item.quavifenScope = viewModelScope.launch {
                item.quavifenCallback.onSuccess(errorCode, weburl, sessionKey)
                delay(quaviFenPostDelay)
                success?.invoke()
            }
            item.tempEventValue = GAConstants.T30P_3040Proc.QUAVIFEN_SUPPORT_SUCCESS
            return true
        }

        // 성공 상태가 아닌 상태로 넷퍼널 동작이 종료 되었을 경우.
        else {
            item.tempEventValue = getQuaviFenTempNetValue(errorCode)
            return false
        }
    }

    /**
     * 3034넷퍼널 등록 (단독 사용시)
     * [success] 등록에 성공했을 때
     * [fail] 등록에 실패했을 때
     */
    override fun registerQuaviFenKey(callbackRegisterNumber: Long, success: () -> Unit, fail: () -> Unit) {
        super.registerQuaviFenKey(callbackRegisterNumber = callbackRegisterNumber, success = success, fail = fail)
    }

    /**
     * 3034넷퍼널 등록 해제
     */
    override fun unregisterQuaviFenKey() {
        super.unregisterQuaviFenKey()
    }


    // 넷퍼널 캔슬 처리
    override fun cancelQ(sessionKey: String?) {
        val oKeyCode = 3040.toString() // 넷퍼널 키코드 값
        item.cancelledQuaviFenResult = callQuaviFen(nETFService = item.quaviFenService, oKeyCode)
    }
    // endregion
}
