/*
 * Holds the shared state and one-shot events for the pay verification screens: the card list, the
 * starting screen and the verify type values, plus flows for progress visibility, screen moves,
 * reset requests and reset results. Callers use small methods that launch emits in viewModelScope,
 * and screens collect the read-only public flows. Progress updates pass through one tracked job,
 * so rapid calls collapse to the last one, and every error from the base class hides progress.
 * Popups for repeated invalid passwords and for leaving the password flow are built from string
 * resources and shown through the base showPopup.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.VerifyScreenData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.UiEventSink
import unnamed.STLcnt

/**
 * zenrerixManager only receives UI tags, forwarded by uiTag.
 */
class QuasarixPayVerifyViewModel @Inject constructor(
    val application: Application,
    private val zenrerixManager: UiEventSink,
    val quasarixPayOptionManager: PayDataHolder
) : BaseQuasarixPayViewModel() {
    companion object {
        internal val TAG = QuasarixPayVerifyViewModel::class.simpleName
    }

    /**
     * Public and mutable so screens can read it directly; setCardList replaces its contents in
     * place rather than swapping the list object.
     */
    val cardList: MutableList<SsCard> = mutableListOf()
    var initScreen: QuasarixPayVerifyScreenType? = null
    /**
     * Tracks the pending progress publish so a newer showProgress call can cancel it.
     */
    private var _jobProgress: Job? = null

    /**
     * No replay, so a progress value emitted while nothing collects is lost.
     */
    internal val _showProgress: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val showProgress: SharedFlow<Boolean>
        get() = _showProgress.asSharedFlow()

    /**
     * replay = 1 keeps the latest screen, so a collector that subscribes later still receives the
     * current screen.
     */
    internal val _verifyScreenType: MutableSharedFlow<VerifyScreenData> = MutableSharedFlow(replay = 1)
    val verifyScreenType: SharedFlow<VerifyScreenData>
        get() = _verifyScreenType.asSharedFlow()

    var verifyManageType: ManageVerifyType? = null
    var verifyPaymentType: PaymentVerifyType? = null
    internal val _reset: MutableSharedFlow<QuasarixPayVerifyScreenType> = MutableSharedFlow()
    val reset: SharedFlow<QuasarixPayVerifyScreenType>
        get() = _reset.asSharedFlow()
    private val _resetResult: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val resetResult: SharedFlow<Boolean>
        get() = _resetResult.asSharedFlow()
    /**
     * Matched by string against ManageVerifyType names in getRequestType and
     * isNeedCardPasswordAuth; it starts with the value returned by STLcnt until callers assign it.
     */
    var verifyRequestType: String =
        STLcnt.STLcor(1262759544, 1403540761, -1666750917, -1468012983, byteArrayOf(), false)

    /**
     * Must be called for the error collector to start; without it, errors leave the progress
     * indicator in its last state.
     */
    override fun initialize() {
        Logger.d(TAG, STLcnt.STLcoi(7309266, -417428124, byteArrayOf(), false))
        observe()
    }

    private fun observe(): Job = viewModelScope.run {
        Logger.d(TAG, STLcnt.STLcor(807339859, 1176092391, -118995967, 1322896699, byteArrayOf(), false))
        launch {
            // collectLatest reacts to each error value by hiding progress.
            error.collectLatest {
                showProgress(false)
            }
        }
    }

    fun setCardList(list: List<SsCard>) {
        Logger.d(TAG, "setCardList $cardList")
        cardList.clear()
        cardList.addAll(list)
    }

    fun showProgress(isShow: Boolean) {
        viewModelScope.run {
            Logger.d(TAG, "showProgress : $isShow")

            // Cancelling an active job means only the last call within the delay window is
            // published; for example, true followed by false 50 ms later emits only false.
            _jobProgress?.let { job ->
                if (job.isActive) {
                    Logger.d(TAG, STLcnt.STLcoj(byteArrayOf(), 537293755, -1657052428, 1982056950, false))
                    job.cancel()
                }
            }
            // Short delay before publishing, then emit on the main dispatcher
            _jobProgress = launch(Dispatchers.Default) {
                // The 100 ms wait on Default is what lets a quick follow-up call cancel this one
                // before anything is emitted on Main.
                delay(100)
                withContext(Dispatchers.Main) {
                    _showProgress.emit(isShow)
                }
            }
        }
    }

    /**
     * Emitting inside a launch keeps callers from suspending, since a shared flow without buffer
     * makes emit wait until every subscriber takes the value.
     */
    fun moveScreen(data: VerifyScreenData) = viewModelScope.launch {
        _verifyScreenType.emit(data)
    }

    fun  requestReset(fromType: QuasarixPayVerifyScreenType) = viewModelScope.launch {
        _reset.emit(fromType)
    }

    fun  showResetResult(isResult: Boolean) = viewModelScope.launch {
        _resetResult.emit(isResult)
    }

    /**
     * Sends the base Finish command; the screen observing commands does the actual finishing.
     */
    fun finishApp() {
        setCommand(Finish)
    }

    fun getRequestType(): ManageVerifyType? {
        // Gives null when verifyRequestType equals no enum constant's string.
        return ManageVerifyType.values().find { it.toString() == verifyRequestType }
    }

    /**
     * Returns Any because the branches differ: the Job from moveScreen, or the result of
     * showPopup.
     */
    fun invalidPassword(context: Context, isInvalidScreen: Boolean = false): Any = viewModelScope.run {
        Logger.d(TAG, STLcnt.STLcok(867804785, byteArrayOf(), 1210026061, -2060224729, false))
        if (isInvalidScreen) {
            moveScreen(VerifyScreenData(QuasarixPayVerifyScreenType.VERIFICATION_ERROR))
        } else {
            showPopup(
                PopupData(
                    bodyText = context.getString(R.string.m_pay_payment_password_invalid_five_times_popup_msg),
                    positiveText = context.getString(R.string.btn_ok),
                    positiveInvoker = {
                        requestReset(QuasarixPayVerifyScreenType.VERIFICATION_ERROR)
                    }
                )
            )
        }
    }

    /**
     * True only for VERIFY_CARD_APPEND_WITH_AUTH_CARD and VERIFY_CARD_APPEND_ONLY_AUTH_CARD; any
     * other string, including one matching no enum, gives false.
     */
    fun isNeedCardPasswordAuth(): Boolean {
        if (verifyRequestType == ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD.toString()) {
            return true
        } else if (verifyRequestType == ManageVerifyType.VERIFY_CARD_APPEND_ONLY_AUTH_CARD.toString()) {
            return true
        } else {
            return false
        }
    }

    fun uiTag(type: UITagType) {
        zenrerixManager.setTag(type)
    }

    fun showPayPasswordBackPopup(
        context: Context,
        onFinish: () -> Unit
    ) {
        viewModelScope.run {
            Logger.d(TAG, STLcnt.STLcol(1948196511, 1892971348, byteArrayOf(), -1660303787, false))
            showPopup(
                PopupData(
                    bodyText = context.getString(R.string.m_pay_payment_add_third_party_go_home),
                    positiveText = context.getString(R.string.m_pay_exit),
                    negativeText = context.getString(R.string.m_pay_continue),
                    negativeInvoker = {},
                    positiveInvoker = {
                        onFinish()
                    }
                )
            )
        }
    }
}
