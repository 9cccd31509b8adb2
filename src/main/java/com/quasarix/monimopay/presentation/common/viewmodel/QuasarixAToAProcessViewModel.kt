/*
 * Coordinates card registration and card-list requests across seven injected managers, and gathers
 * their error streams in one view model. initialize() has to run first: it calls observe(), which
 * starts one coroutine per manager to collect that manager's error flow and pass each value to a
 * handler. sendError pushes (code, message) pairs into _aToARegError, which is exposed read-only
 * as aToARegError, and _sendLog is exposed the same way as sendLog. The reg methods start a
 * manager request and relaunch its completion callback as a new viewModelScope coroutine. The
 * start methods instead call onResult straight from inside the manager's callback. All of this
 * work lives in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class QuasarixAToAProcessViewModel @Inject constructor(
    internal val application: Application,
    val mPayConfigValue: AppPreferenceStore,
    private val aToAKakaoPayManager: AToAKakaoPayManager,
    private val aToACouPayManager: AToACouPayManager,
    private val aToASsgPayManager: AToASsgPayManager,
    private val aToALPayManager: AToALPayManager,
    private val aToAPaycoManager: AToAPaycoManager,
    private val aToABaeminPayManager : AToABaeminPayManager,
    internal val aToATossManager: AToATossManager,
) : BaseQuasarixPayViewModel() {

    /**
     * This shared flow has no replay and no buffer, so emit suspends until every current collector
     * has taken the pair. A pair emitted while nothing collects aToARegError is dropped.
     */
    internal val _aToARegError = MutableSharedFlow<Pair<String, String>>()
    var aToARegError = _aToARegError.asSharedFlow()

    /**
     * Holds (String, String) pairs with the same shape as _aToARegError and is exposed read-only
     * through sendLog. It is internal, so other classes in the module can emit into it.
     */
    internal val _sendLog = MutableSharedFlow<Pair<String, String>>()
    var sendLog = _sendLog.asSharedFlow()

    fun sendError(
        aToACode: String,
        message: String = StringDecoder.decode(byteArrayOf(), -1574791385, -915974415, -1551807808, -1375510235, false)
    ) {
        // emit is a suspending call, so this non-suspending method needs its own coroutine; the
        // pair is ordered code first, message second.
        viewModelScope.launch {
            _aToARegError.emit(Pair(aToACode, message))
        }
    }

    /**
     * Each call to observe starts seven more collectors, so running it twice would hand every
     * error to two handlers.
     */
    override fun initialize() {
        observe()
    }

    fun observe(){
        viewModelScope.launch {
            // collectLatest cancels a handler that is still running when the next error arrives,
            // so only the newest error is sure to be handled to the end.
            aToAKakaoPayManager.error.collectLatest { observeErrorHandler1(it) }
        }
        viewModelScope.launch {
            aToACouPayManager.error.collectLatest { observeErrorHandler2(it) }
        }
        viewModelScope.launch {
            aToASsgPayManager.error.collectLatest { observeErrorHandler3(it) }
        }
        viewModelScope.launch {
            aToALPayManager.error.collectLatest { observeErrorHandler4(it) }
        }
        viewModelScope.launch {
            // A new forwarder wrapping this view model is built for each error and then invoked
            // with that error.
            aToAPaycoManager.error.collectLatest { RegErrorForwarder(this@QuasarixAToAProcessViewModel)(it) }
        }
        viewModelScope.launch {
            aToABaeminPayManager.error.collectLatest { RegErrorForwarderAlt(this@QuasarixAToAProcessViewModel)(it) }
        }
        viewModelScope.launch {
            aToATossManager.error.collectLatest { RegErrorForwarderWithLog(this@QuasarixAToAProcessViewModel)(it) }
        }
    }

    fun regCouPay(cdnoId: String, sesInfCn: String, onResult: () -> Unit) {
        // 쿠페이 카드 등록
        viewModelScope.launch {
            aToACouPayManager.requestCouPayRegCard(
                cdnoId,
                sesInfCn,
            ) {
                // Relaunching moves onResult onto viewModelScope's main dispatcher whatever thread
                // the manager calls back on, and skips it once the view model is cleared.
                viewModelScope.launch {
                    onResult()
                }
            }
        }
    }

    /**
     * onResult receives the manager's response, which may be null, relaunched the same way as in
     * regCouPay.
     */
    fun regKakaoPay(cdnoId: String, sesInfCn: String, onResult: (SAPCMM0503I01Resp?) -> Unit) {
        // 카카오페이 카드 등록
        viewModelScope.launch {
            aToAKakaoPayManager.requestKakaoRegCard(
                cdnoId,
                sesInfCn
            ) {
                viewModelScope.launch {
                    onResult(it)
                }
            }
        }
    }

    /**
     * 엘페이 등록 로직함수
     * - 등록 로직 완료 후 main 스레드에서 onResult 호출
     */

    fun regLPay(cdnoId: String, sesInfCn: String, onResult: () -> Unit) {
        // 엘페이 카드 등록
        viewModelScope.launch {
            aToALPayManager.requestLPayRegCard(
                cdnoId,
                sesInfCn
            ) {
                viewModelScope.launch {
                    onResult()
                }
            }
        }
    }

    fun regPayco(cdnoId: String, sesInfCn: String, onResult: (SAPCMM0506S01Resp?) -> Unit) {
        // 페이코 등록
        viewModelScope.launch {
            aToAPaycoManager.requestPaycoRegInfo(
                cdnoId,
                sesInfCn,
            ) {
                viewModelScope.launch {
                    onResult(it)
                }
            }
        }
    }

    /**
     * Unlike the other reg methods, only cdnoId is passed to the manager.
     */
    fun regSsgPay(cdnoId: String, onResult: (SAPCMM0509S01Resp?) -> Unit) {
        // 신세계페이 연동
        viewModelScope.launch {
            aToASsgPayManager.requestSsgPayAuthInfo(
                cdnoId,
            ) {
                viewModelScope.launch {
                    onResult(it)
                }
            }
        }
    }

    /**
     * Passes akPh as the third request argument after cdnoId and sesInfCn; completion is
     * relaunched as in regCouPay.
     */
    fun regToss(cdnoId: String, sesInfCn: String, akPh: String, onResult: () -> Unit) {
        // 토스 등록
        viewModelScope.launch {
            aToATossManager.requestRegToss(
                cdnoId,
                sesInfCn,
                akPh,
            ) {
                viewModelScope.launch {
                    onResult()
                }
            }
        }
    }

    fun startBaeminPay(onResult: (String) -> Unit) {
        // 배민페이 카드 목록조회
        viewModelScope.launch {
            // onResult runs directly inside the manager's callback, without the relaunch the reg
            // methods use, so it runs in whatever context the manager calls it from.
            aToABaeminPayManager.requestBaeminPayCardListExternal() {
                onResult(it)
            }
        }
    }

    fun startCouPay(onResult: (String) -> Unit) {

        // 쿠페이 카드 목록조회
        viewModelScope.launch {
            aToACouPayManager.requestCouPayCardListExternal {
                onResult(it)
            }
        }
    }

    fun startKakaoPay(onResult: (String) -> Unit) {
        // 카카오페이 카드 목록조회
        viewModelScope.launch {
            aToAKakaoPayManager.requestKakaoPayCardListExternal() {
                onResult(it)
            }
        }
    }

    fun startLPay(onResult: (String) -> Unit) {
        // 엘페이 카드 목록조회
        viewModelScope.launch {
            // The string is named err here and is forwarded unchanged.
            aToALPayManager.requestLPayCardListExternal() { err ->
                onResult(err)
            }
        }
    }

    fun startSsgPay(onResult: (String) -> Unit) {
        // 신세계페이 카드 목록조회
        viewModelScope.launch {
            // onResult is handed over as the callback itself, with no wrapping lambda.
            aToASsgPayManager.requestSsgPayCardListExternal( onResult )
        }
    }

    fun startToss(onResult: (String) -> Unit) {
        // 토스 카드 목록조회
        viewModelScope.launch {
            aToATossManager.requestTossListExternal( onResult )
        }
    }
}
