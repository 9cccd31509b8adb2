/*
 * Backs the charge-card main screen: one MutableStateFlow of ChargeCardMainUiState holds the
 * cards, tabs, history lists, date range and filter state, while two replay-free shared flows
 * carry one-off navigation events. requestChargeCardList fetches payment cards and hands each
 * charge card to setChargeCardData, which stores it in ssChargeCard or ssStoreCard, loads its
 * balance and first history page, and picks a tab if none is set. History paging keeps a page
 * counter and a next-page flag per card; initNextKeys resets them before a first-page query, and
 * getNextHistory advances them. Refund and termination set authTarget before startVerify, and
 * processAfterVerify reads that target and then resets it to None. Screens reach all of this
 * through the actions object.
 */
package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import android.app.Application
import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.Spacd
import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.chargecard.main.model.ChargeCardAuthTarget
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.mover.TargetType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.ReflectiveDispatcher
import unnamed.STLcnt
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

/**
 * Injected by Hilt; the SavedStateHandle is read once, at construction, for the initial tab flag
 * and is not kept.
 */
@HiltViewModel
class ChargeCardMainViewModel @Inject constructor(
    private val application: Application,
    private val authManager: AuthManager,
    private val samsungPayManager: SamsungPayManager,
    private val chargeCardManager: ChargeCardManager,
    private val paymentCardManager: ApcCardStore,
    handle: SavedStateHandle,
) : BaseQuasarixPayViewModel() {

    companion object {
        /**
         * Log tag used when each fetched payment card is logged in requestChargeCardList.
         */
        const val TAG = "ChargeCardMainViewModel"
    }

    /**
     * Set by setChargeCardData for a card whose isAdPayCardForSC is true. Read by the registration
     * flows and by requestBalance(Boolean).
     */
    internal var ssChargeCard: SsCard? = null
    /**
     * Set by setChargeCardData for a charge card whose isAdPayCardForSC is false.
     */
    internal var ssStoreCard: SsCard? = null

    /**
     * Nullable launch flag taken from the saved-state arguments under a decoded key. It is null
     * when the key is absent, and it decides both the initial tab and whether
     * requestChargeCardList forces a tab when two charge cards are found.
     */
    private val isSamsungChargeCard: Boolean? =
        handle[StringDecoder.decode(1337279994, 2069947356, -733353043, -1953533181, byteArrayOf(), false)]

    /**
     * true opens on SAMSUNG_CHARGE_CARD, false opens on SAMSUNG_STORE_SAMSUNG_CHARGE_CARD, and
     * null leaves the tab unset so setChargeCardData can choose it from the first card it
     * receives.
     */
    private var _uiState = MutableStateFlow(
        ChargeCardMainUiState(
            when (isSamsungChargeCard) {
                true -> ChargeCardMainTab.SAMSUNG_CHARGE_CARD
                false -> ChargeCardMainTab.SAMSUNG_STORE_SAMSUNG_CHARGE_CARD
                null -> null
            },
        )
    )

    /**
     * Replaced as a whole by setBankList.
     */
    private var bankList = listOf<BankItem>()

    /**
     * Screen changes inside this flow. There is no replay, so an emission made while nothing
     * collects is dropped.
     */
    private val _moveScreen = MutableSharedFlow<ChargeCardMainScreenType>()
    val moveScreen = _moveScreen.asSharedFlow()

    /**
     * Navigation to other targets, carrying the target type and the bundle built in moveTarget.
     * There is no replay here either.
     */
    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    // control page num (카드내역 페이징을 위한 key)
    private var ssChargeCardNextYn: String =
        StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
    /**
     * Store-card counterpart of ssChargeCardNextYn. requestSearchAll overwrites it with each
     * response's nextYn, and getNextHistory compares it with a decoded value to decide whether
     * another page exists.
     */
    private var ssStoreCardNextYn: String =
        StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
    /**
     * Page counters start at 1. initNextKeys resets them, and getNextHistory advances them before
     * asking for the next page.
     */
    private var ssChargeCardCtlPgeNo: Int = 1
    private var ssStoreCardCtlPgeNo: Int = 1

    // 내역 default 기간
    private val defaultStrtdt =
        DateUtil.getCurrentTimeWithIndex(
            StringDecoder.decode(-498976600, -888024105, byteArrayOf(), -306090405, 115489056, false),
            2,
            -1
        )
    /**
     * Both default bounds use the same decoded date pattern. They are vals, so they are computed
     * once when the ViewModel is built.
     */
    private val defaultEnddt = DateUtil.getTodayWithFormat(
        StringDecoder.decode(-498976600, -888024105, byteArrayOf(), -306090405, 115489056, false)
    )

    /**
     * Contract number picked in requestExtendCards for the card being terminated, and passed to
     * reqTermination by processAfterVerify. If no card matches, it keeps its previous value.
     */
    private var cardCntrNo: String =
        StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)

    /**
     * Tells processAfterVerify which flow a successful verification should continue.
     */
    private var authTarget: ChargeCardAuthTarget = ChargeCardAuthTarget.None

    // 환불 가능 여부 확인, 불가하면 안내 팝업 노출
    private fun checkRefundable(): Boolean {
        // The state snapshot comes through CallDispatcher2.GET_VALUE on uiState, using an argument
        // array whose size is chosen from a decoded value.
        val state = CallDispatcher2.dispatch(
            uiState,
            CallDispatcher2.GET_VALUE,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as ChargeCardMainUiState
        // Without charge-card data the refund is reported as not possible, and no popup is shown.
        val ssChargeCardData = state.ssChargeCardData ?: return false
        StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false).toInt()
        val refundPsbYn = ssChargeCardData.rfndAplcPsbYn
        // Decoded flag value that rfndAplcPsbYn is compared against.
        val refundableYn =
            StringDecoder.decode(1964891418, 552582099, -1669936483, byteArrayOf(-51), 1268153498, false)
        // Both the array size and the slot of each operand come from decoded values before the
        // array is handed to ARE_EQUAL.
        val equalArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-2099047756, byteArrayOf(), -690647543, -2142539614, -1095373425, false)
                    .toInt() > 1
            ) 2 else 1
        )
        equalArgs[
            if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                    .toInt() > 1
            ) 1 else 0
        ] = refundPsbYn
        equalArgs[
            if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
        ] = refundableYn
        // When the dispatched comparison matches, the refund is blocked: a popup is shown and
        // false is returned. Any other result returns true and lets the caller continue.
        if (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, equalArgs) as Boolean) {
            val isShow = StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0
            val formatArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
            )
            val formatIndex =
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() > 1
                ) 1 else 0
            // The refundable ratio from the balance response becomes the format argument of the
            // threshold message. It is parsed through PARSE_INT and then boxed into formatArgs at
            // formatIndex.
            val rfndPsbRato = ssChargeCardData.rfndPsbRato
            val rateArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
            )
            rateArgs[
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() <= 1
                ) 0 else 1
            ] = rfndPsbRato
            val refundRate = CallDispatcher3.dispatch(null, CallDispatcher3.PARSE_INT, rateArgs) as Int
            formatArgs[formatIndex] =
                CallDispatcher2.dispatch(null, CallDispatcher2.BOX_INT, arrayOf<Any?>(refundRate)) as Int?
            val title = CallDispatcher3.dispatch(
                application,
                CallDispatcher3.GET_STRING_FORMATTED,
                arrayOf<Any?>(R.string.charge_card_popup_refund_threshold_error, formatArgs)
            ) as String
            val confirmText = CallDispatcher2.dispatch(
                application,
                CallDispatcher2.GET_STRING,
                arrayOf<Any?>(R.string.m_pay_confirm_text)
            ) as String
            // The popup has an empty body, the formatted threshold text as its title and only a
            // confirm button.
            showPopup(
                PopupData(bodyText = "",
                    isShow = isShow,
                    titleText = title,
                    positiveText = confirmText
                )
            )
            return false
        }
        // Returning true tells the caller that the refund may proceed.
        return true
    }

    // 카드 이용 내역 더보기
    private fun getNextHistory() {
        // Paging follows the selected tab. Any tab other than SAMSUNG_CHARGE_CARD, including none,
        // takes the store-card branch.
        val state = CallDispatcher2.dispatch(
            uiState,
            CallDispatcher2.GET_VALUE,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as ChargeCardMainUiState
        if (state.selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) {
            val expectedNextYn =
                StringDecoder.decode(456179441, 743130358, byteArrayOf(), 709697480, 647807195, false)
            val nextYnArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-2099047756, byteArrayOf(), -690647543, -2142539614, -1095373425, false)
                        .toInt() <= 3
                ) 2 else 3
            )
            nextYnArgs[
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() > 1
                ) 1 else 0
            ] = ssChargeCardNextYn
            nextYnArgs[
                if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
            ] = expectedNextYn
            // When the current next-page flag does not equal the expected decoded value, there are
            // no more pages. The method returns before the counter changes.
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, nextYnArgs) as Boolean)) {
                return
            } else {
                // The counter advances first, so the page sent is the new value. For example,
                // after the first page, 1 becomes 2 if the decoded step evaluates to 1.
                ssChargeCardCtlPgeNo +=
                    if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
                val cardData = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as ChargeCardMainUiState).ssChargeCardData ?: return
                StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false).toInt()
                val isSsChargeCard =
                    StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0
                val selectedCardId = cardData.cdnoId
                val selectStartDt = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as ChargeCardMainUiState).startDate
                val selectEndDt = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                                .toInt() <= 1
                        ) 0 else 1
                    )
                ) as ChargeCardMainUiState).endDate
                // The page number travels as a string because requestSearchAll takes pageNo as a
                // String.
                val nextHistoryPage = CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.INT_TO_STRING,
                    arrayOf<Any?>(ssChargeCardCtlPgeNo)
                ) as String
                // The next page reuses the date range stored in the state, so it continues the
                // query the list currently shows.
                requestSearchAll(
                    isSsChargeCard = isSsChargeCard,
                    cdnoId = selectedCardId,
                    inqrStrtdt = selectStartDt,
                    inqrEnddt = selectEndDt,
                    pageNo = nextHistoryPage
                )
            }
        } else {
            // The store branch compares ssStoreCardNextYn with the same expected decoded value
            // used for the charge card.
            val nextYnArgs = arrayOf<Any?>(
                ssStoreCardNextYn,
                StringDecoder.decode(456179441, 743130358, byteArrayOf(), 709697480, 647807195, false)
            )
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, nextYnArgs) as Boolean)) {
                return
            } else {
                // Unlike the charge-card branch, the store counter steps by a literal 1.
                ssStoreCardCtlPgeNo += 1
                val cardData = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(0)
                ) as ChargeCardMainUiState).ssStoreCardData ?: return
                // false routes the response into ssStoreCardUseList and ssStoreCardNextYn inside
                // requestSearchAll.
                val isSsChargeCard = false
                val selectedCardId = cardData.cdnoId
                val selectStartDt = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(0)
                ) as ChargeCardMainUiState).startDate
                val selectEndDt = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(0)
                ) as ChargeCardMainUiState).endDate
                val nextHistoryPage = CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.INT_TO_STRING,
                    arrayOf<Any?>(ssStoreCardCtlPgeNo)
                ) as String
                requestSearchAll(
                    isSsChargeCard = isSsChargeCard,
                    cdnoId = selectedCardId,
                    inqrStrtdt = selectStartDt,
                    inqrEnddt = selectEndDt,
                    pageNo = nextHistoryPage
                )
            }
        }
    }

    /**
     * Resets the page counters and next-page flags of both cards, so a new first-page query starts
     * from known values. It runs before requestHistory and setChargeCardData issue a first page.
     */
    private fun initNextKeys() {
        // 페이징을 위한 key 들 값 세팅
        ssChargeCardCtlPgeNo =
            if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
        ssStoreCardCtlPgeNo =
            if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() <= 0) 0 else 1
        ssChargeCardNextYn = StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
        ssStoreCardNextYn = StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
    }


    /**
     * Builds the bundle from the selected tab's card data, so a null tab sends the store-card
     * data. The work runs in viewModelScope and returns its Job.
     */
    private fun moveTarget(targetType: TargetType) = viewModelScope.launch {
        with(uiState.value) {
            val currentData = when (selectedTab) {
                ChargeCardMainTab.SAMSUNG_CHARGE_CARD -> {
                    ssChargeCardData
                }
                else -> {
                    ssStoreCardData
                }
            }
            // The card data goes into the bundle under a single decoded key.
            val bundle = bundleOf(
                Pair(STLcnt.STLcoo(1796886258, byteArrayOf(), -203079787, 266490602, -1325525571, false), currentData)
            )

            if (targetType == TargetType.CHARGE_CARD_CHARGE) {
                // Runtime-resolved call on the bundle for the charge screen
                ReflectiveDispatcher.dispatch(bundle, ReflectiveDispatcher.BUNDLE_CALL, arrayOf())
            }

            // The bundle is emitted with the target type for the screen to navigate on.
            _moveTarget.emit(ViewModelMoveTarget(targetType, bundle))
        }
    }


    /**
     * The item is stored in the state before the screen event is launched, so the detail screen
     * finds currentHistoryItem already set when it opens.
     */
    private fun moveUseListDetail(item: ChargeCardHistoryItem) {
        updateUiState(currentHistoryItem = item)

        moveScreen(ChargeCardMainScreenType.USE_LIST_DETAIL)
    }


    /**
     * On the charge-card tab the refund target opens directly, with no balance check and no
     * verification. The store-card path checks the balance and then verifies.
     */
    private fun processBeforeRefund() {
        // 본인인증 화면 이동 전
        // 여기서 오류면 오류 레이어 팝업 표시 아니면 본인인증 화면으로

        with(uiState.value) {
            when (selectedTab) {
                ChargeCardMainTab.SAMSUNG_CHARGE_CARD -> {
                    moveTarget(TargetType.CHARGE_CARD_REFUND)
                }
                else -> {
                    // The balance text has a decoded substring replaced by another decoded value
                    // and is then parsed. Missing data gives 0, and non-numeric text makes toInt
                    // throw.
                    val balance = ssStoreCardData?.chgeBlam
                        ?.replace(
                            STLcnt.STLcog(byteArrayOf(), 483587550, -923740307, false),
                            STLcnt.STLcok(712940089, byteArrayOf(), -958068773, -1023229817, false)
                        )
                        ?.toInt() ?: 0

                    // Balances of 100 or less are refused with a popup. For example, 100 shows the
                    // error, while 101 goes on to verification.
                    if (balance < 101) {
                        showPopup(
                            PopupData(
                                isShow = true,
                                bodyText = application.getString(R.string.charge_card_popup_refund_balance_error),
                                positiveText = application.getString(R.string.btn_ok),
                            )
                        )
                    } else {
                        // authTarget is set before startVerify so that processAfterVerify
                        // continues to the refund screen.
                        authTarget = ChargeCardAuthTarget.Refund
                        startVerify()
                    }
                }
            }
        }
    }


    /**
     * Registers ssChargeCard with the pay app through chargeCardManager. Each id falls back to a
     * decoded default when the card or the field is null. The same one-element list is sent as
     * both spacdList and regCardList.
     */
    private fun reqRegSpay() {
        repositoryCall(
            call = {
                val spacdHvCardId = ssChargeCard?.spacdHvCardId
                    ?: STLcnt.STLcoi(-756306515, -438054925, byteArrayOf(), false)
                val fncPdC = ssChargeCard?.fncPdC
                    ?: STLcnt.STLcoi(-756306515, -438054925, byteArrayOf(), false)
                val spacdList = listOf(Spacd(spacdHvCardId, fncPdC))
                chargeCardManager.requestRegAdpaySpay(
                    spacd = Spacd(spacdHvCardId),
                    spacdList = spacdList,
                    regCardList = spacdList,
                    onResult = { resp: SAPCMM0515I01Resp? ->
                        Logger.log(tag = null, message = "procsDvC :: ${resp?.procsDvC}")
                        showSimplePopup(R.string.charge_card_popup_samsungpay_register_complete)
                    }
                )
            }
        )
    }





    /**
     * Asks chargeCardManager to end the regular charge for cdnoId, using a decoded processing
     * code.
     */
    private fun reqRegularChargeTerminate(cdnoId: String) {
        repositoryCall(call = {

            chargeCardManager.requestAdpayRegularCharge(
                cdnoId = cdnoId,
                rglrGiftProcsDv = StringDecoder.decodeString(byteArrayOf(115), 161407760, -1372362383, 1197926602, 1416618330, false),
                onResult = {

                    // The terminate-done screen is shown only when the dispatched check accepts the result
                    if (CallDispatcher.trace(
                            null,
                            CallDispatcher.COMPARE_STRINGS,
                            arrayOf<Any?>(it, StringDecoder.decodeText(958247654, -2108584120, ByteArray(0), 1981595357, 338716912, false))
                        ) as Boolean
                    ) {
                        // The event is raised only when COMPARE_STRINGS accepts the result against
                        // a decoded value; any other result changes nothing on screen.
                        moveScreen(ChargeCardMainScreenType.REGULAR_CHARGE_TERMINATE_DONE)
                    }

                }
            )
        })
    }


    /**
     * Uses the pay app's registered-card list to decide which popup to show for ssChargeCard:
     * already registered, offer to register, or not registrable.
     */
    private fun reqSamsungPayCardList() {

        repositoryCall(call = {

            // cdnoId -> Samsung Pay card id / cdnoId -> registrable flag
            val cdnoIdAndHvCardIdMap: MutableMap<String, String?> = mutableMapOf()
            val cdnoIdAndSspySpaCdHvCardIdMap: MutableMap<String, String?> = mutableMapOf()

            samsungPayManager.requestApcSpayCardList {

                // Runs only when the response data has the expected type; failures go to sendError
                // inside samsungPayManager.
                Logger.log(msg = "spacdList :: ${it.regCardList}")

                it.regCardList.forEachIndexed { _, card ->

                    Logger.log(msg = "sspySpacdHvCardId : ${card.sspySpacdHvCardId}")
                    Logger.log(msg = "${card.sspySpacdRgPsbYn}")

                    val spacdHvCardId = ssChargeCard?.spacdHvCardId?.isNotEmpty()

                    // Both maps are keyed by cdnoId, so when ids repeat, the last card in the list
                    // wins.
                    cdnoIdAndHvCardIdMap[card.cdnoId] = card.sspySpacdHvCardId
                    cdnoIdAndSspySpaCdHvCardIdMap[card.cdnoId] = card.sspySpacdRgPsbYn
                }

                // A non-blank pay-app card id for ssChargeCard means it is already registered. A
                // missing entry falls back to a decoded default before the blank check.
                if ((cdnoIdAndHvCardIdMap[ssChargeCard?.cdnoId]
                        ?: StringDecoder.decodeValue(887417607, ByteArray(0), -2013867359, -751866505, 1951556761, false)).isNotBlank()
                ) {
                    showSimplePopup(R.string.charge_card_popup_samsungpay_already_registered)
                }
                else {
                    // The card counts as registrable unless its flag equals the decoded value;
                    // this includes the case where it has no entry at all.
                    if (StringDecoder.decodeLiteral(1885700736, -1145396042, 1019498748, ByteArray(0), -369205735, false) !=
                        cdnoIdAndSspySpaCdHvCardIdMap[ssChargeCard?.cdnoId]
                    ) {
                        // 삼성페이 등록 가능
                        showAddCardToSamsungPayPopup()
                    }
                    else {
                        // 삼성페이 등록 불가능
                        showSimplePopup(R.string.charge_card_popup_samsungpay_unregisterable_card)
                    }
                }

            }
        })
    }


    /**
     * Launched in viewModelScope because requestSpayAvailDevice suspends. The callback runs only
     * when the response carries data, and errors are reported through sendError in the manager.
     */
    private fun reqSpayAvailDevice(): Job = viewModelScope.launch {

        samsungPayManager.requestSpayAvailDevice {

            // The list of supported models comes from GET_DEVICE_MODELS, not from the callback
            // argument.
            val deviceModels = CallDispatcher3.trace(this, CallDispatcher3.GET_DEVICE_MODELS, arrayOf<Any?>()) as String

            if (!deviceModels.isEmpty()) {
                // The current device model has to be listed in the response
                if (deviceModels.contains(Build.MODEL)) {
                    showSamsungPayInstallPopup()
                }
                else {
                    showSimplePopup(R.string.charge_card_popup_samsungpay_not_available)
                }
            }
            else {
                showSimplePopup(R.string.charge_card_popup_samsungpay_not_available)
            }
        }
    }


    /**
     * Falls back to a decoded id when no charge-card data is loaded. On success it shows a toast,
     * returns to MAIN and refetches the card list so the state reflects the termination.
     */
    private fun reqTermination(cardCntrNo: String) {
        repositoryCall {
            val cdnoId = uiState.value.ssChargeCardData?.cdnoId
                ?: STLcnt.STLcom(147275237, -721099803, -1664640773, byteArrayOf(), false)
            chargeCardManager.requestTermination(cdnoId, cardCntrNo, {
                showToast(R.string.charge_card_terminate_done_toast)
                moveScreen(ChargeCardMainScreenType.MAIN)
                requestChargeCardList()
            })
        }
    }


    /**
     * Only a toast follows success; the card list is not reloaded.
     */
    private fun reqTerminationCancel() {
        repositoryCall {
            chargeCardManager.requestTerminationCancel {
                showToast(R.string.charge_card_terminate_cancel_done_toast)
            }
        }
    }


    /**
     * Copies the balance response into a ChargeCardData. The card's isAdPayCardForSC decides which
     * slot of the state receives it, and isProgress is passed to repositoryCall; setChargeCardData
     * passes false.
     */
    private fun requestBalance(card: SsCard, isProgress: Boolean = true) {
        repositoryCall(isProgress = isProgress) {
            chargeCardManager.requestChargedCardBalance(card.cdnoId) { resp ->
                val data = ChargeCardData(
                    cdnoId = resp.cdnoId, chgeBlam = resp.chgeBlam, cvym = resp.cvym, rglrChgeYn = resp.rglrChgeYn,
                    rglrChgeDt = resp.rglrChgeDt, rglrChgeAm = resp.rglrChgeAm, frnm = resp.frnm,
                    isSsChargeCard = card.isAdPayCardForSC, rsgAplcYn = resp.rsgAplcYn, cstRsdtRgNo = resp.cstRsdtRgNo,
                    rfndAplcPsbYn = resp.rfndAplcPsbYn, rfndPsbRato = resp.rfndPsbRato
                )
                if (card.isAdPayCardForSC) updateUiState(ssChargeCardData = data) else updateUiState(ssStoreCardData = data)
            }
        }
    }


    /**
     * Overload called by actions; it does nothing when that card has not been stored yet.
     */
    private fun requestBalance(isSsChargeCard: Boolean) {
        val card = (if (isSsChargeCard) {
            ssChargeCard
        } else {
            ssStoreCard
        }) ?: return

        requestBalance(card)
    }


    /**
     * Resolves the selected card's contract number, then either cancels a pending termination or
     * verifies before terminating. The cdnoId follows the selected tab, but rsgAplcYn is read from
     * the charge-card data regardless of tab.
     */
    private fun requestExtendCards() {
        repositoryCall {
            val tab = uiState.value.selectedTab
            val cdnoId = if (tab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) {
                uiState.value.ssChargeCardData?.cdnoId
                    ?: STLcnt.STLcoj(byteArrayOf(), 1313879509, 806092522, -371054171, false)
            } else {
                uiState.value.ssStoreCardData?.cdnoId
                    ?: STLcnt.STLcoj(byteArrayOf(), 1313879509, 806092522, -371054171, false)
            }
            val rsgAplcYn = uiState.value.ssChargeCardData?.rsgAplcYn
            chargeCardManager.requestExtendCards {
                // remember the contract number of the card matching the selected card id
                for (card in it) {
                    if (cdnoId == card.cdnoId)
                        cardCntrNo = card.cardCntrNo
                }

                // A matching decoded flag means a termination request already exists, so it is
                // cancelled without verification.
                if (rsgAplcYn == STLcnt.STLcop(-1282789325, 1276475128, byteArrayOf(84), -1482240734, 1753630162, false)) {
                    reqTerminationCancel()
                } else {
                    authTarget = ChargeCardAuthTarget.Termination
                    startVerify()
                }
            }
        }
    }

    /**
     * Restarts paging and queries the selected tab's card, using the default bounds for any null
     * date. The dates passed here are not written to the state, and the method returns quietly
     * when the card data is missing.
     */
    private fun requestHistory(startDate: String? = null, endDate: String? = null) {
        initNextKeys()
        if (uiState.value.selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) {
            val ssChargeCardData = uiState.value.ssChargeCardData ?: return
            requestSearchAll(
                isSsChargeCard = true,
                cdnoId = ssChargeCardData.cdnoId,
                inqrStrtdt = startDate ?: defaultStrtdt,
                inqrEnddt = endDate ?: defaultEnddt,
            )
        } else {
            val ssStoreCardData = uiState.value.ssStoreCardData ?: return
            requestSearchAll(
                isSsChargeCard = false,
                cdnoId = ssStoreCardData.cdnoId,
                inqrStrtdt = startDate ?: defaultStrtdt,
                inqrEnddt = endDate ?: defaultEnddt,
            )
        }
    }


    /**
     * pageNo defaults to a decoded first-page value, and a null cdnoId is sent as an empty string.
     */
    private fun requestSearchAll(
        isSsChargeCard: Boolean,
        cdnoId: String?,
        inqrStrtdt: String,
        inqrEnddt: String,
        pageNo: String = STLcnt.STLcok(622715212, byteArrayOf(22), -671662552, 145444542, false),
    ) {
        repositoryCall(
            call = {
                chargeCardManager.requestSearchAll(
                    cdnoId = cdnoId.orEmpty(),
                    inqrStrtdt = inqrStrtdt,
                    inqrEnddt = inqrEnddt,
                    crtlPgeNo = pageNo,
                    onResult = { successResp ->
                        successResp.svo.forEach { it ->
                            if (it.itgIzDvC == STLcnt.STLcol(576065794, 514622727, byteArrayOf(-35), 1341039173, false)) {
                                it.mrcNm = it.itgIzNm
                                it.istmMcn = it.istmMms
                                it.otcDlngYn = it.offlOnlDvC
                                it.aprno = it.cdno.trim()
                                it.aprAm = it.itgIzFprntAm
                                it.aprCanYn = it.dvC
                            }
                        }

                        // Append to the current list while more pages follow, otherwise replace it
                        if (isSsChargeCard) {
                            // The flag from the previous response decides whether to append or
                            // replace, and the new nextYn is stored only after the merge. For
                            // example, with a flag that signals more pages, page 2 is appended to
                            // page 1.
                            val svo = if (ssChargeCardNextYn == STLcnt.STLcog(byteArrayOf(), 923770082, -791821965, false)) {
                                uiState.value.ssChargeCardUseList + successResp.svo
                            } else {
                                successResp.svo
                            }
                            updateUiState(ssChargeCardUseList = svo)
                            ssChargeCardNextYn = successResp.nextYn

                        } else {
                            val svo = if (ssStoreCardNextYn == STLcnt.STLcog(byteArrayOf(), 923770082, -791821965, false)) {
                                uiState.value.ssStoreCardUseList + successResp.svo
                            } else {
                                successResp.svo
                            }
                            updateUiState(ssStoreCardUseList = svo)
                            ssStoreCardNextYn = successResp.nextYn
                        }
                    },
                )
            },
        )
    }


    /**
     * When the pay app is installed, its card list is checked; otherwise the device-support query
     * runs.
     */
    private fun samsungPayStatusCheck() {
        if (samsungPayManager.isSpayInstalled()) { // 삼성페이 설치 확인
            reqSamsungPayCardList()   // 삼성페이 카드 리스트 요청
        } else {
            reqSpayAvailDevice()
        }
    }


    /**
     * Called once per fetched charge card. Each call resets the paging keys, loads the balance
     * without progress, stores the card and asks for its first history page. The tab is assigned
     * only while none is selected, so the first card wins; the early return skips updateUiState.
     */
    private fun setChargeCardData(card: SsCard) {
        initNextKeys()
        requestBalance(card, false)
        val tab = if (card.isAdPayCardForSC) {
            ssChargeCard = card
            requestSearchAll(true, card.cdnoId, defaultStrtdt, defaultEnddt)
            if (uiState.value.selectedTab != null) {
                return
            }
            ChargeCardMainTab.SAMSUNG_CHARGE_CARD
        } else {
            ssStoreCard = card
            requestSearchAll(false, card.cdnoId, defaultStrtdt, defaultEnddt)
            if (uiState.value.selectedTab != null) {
                return
            }
            ChargeCardMainTab.SAMSUNG_STORE_SAMSUNG_CHARGE_CARD
        }
        updateUiState(selectedTab = tab)
    }


    // One-text popup with an OK button (Samsung Pay registration results).
    private fun showSimplePopup(resId: Int) {
        showPopup(
            PopupData(
                isShow = true,
                bodyText = application.getString(resId),
                positiveText = application.getString(R.string.btn_ok),
            )
        )
    }

    private fun showSamsungPayInstallPopup() = showSimplePopup(R.string.charge_card_popup_need_samsungpay_install)

    /**
     * Shows a guide popup with confirm and cancel. Confirm logs a click event and starts
     * reqRegSpay, while cancel runs an empty invoker.
     */
    private fun showAddCardToSamsungPayPopup() {
        val title = application.getString(R.string.charge_card_popup_samsungpay_register_card_guide)
        MPLog.d(title, STLcnt.STLcon(byteArrayOf(), -2044860895, -1182457250, -721593782, 1059558273, false))

        val confirmButtonText = application.getString(R.string.m_pay_confirm_text)
        MPLog.d(confirmButtonText, STLcnt.STLcon(byteArrayOf(), -2044860895, -1182457250, -721593782, 1059558273, false))

        val cancelButtonText = application.getString(R.string.btn_cancel)

        showPopup(
            PopupData(bodyText = "",
                isShow = true,
                titleText = title,
                positiveText = confirmButtonText,
                negativeText = cancelButtonText,
                negativeInvoker = {},
                positiveInvoker = {
                    MPLog.clickEvent(this, STLcnt.STLcoj(byteArrayOf(), -740516337, -772579910, -928838665, false))
                    reqRegSpay()
                },
            )
        )
    }



    /**
     * Failure, or an empty state from authBio, sends GoAuth; any other result continues at once in
     * processAfterVerify. authTarget stays set until processAfterVerify runs, and that method is
     * public.
     */
    private fun startVerify() = viewModelScope.launch {
        authManager.authBio(application) { success, state, _ ->
            if (!success) {
                setCommand(GoAuth)
            } else if (state.isNullOrEmpty()) {
                setCommand(GoAuth)
            } else {
                processAfterVerify()
            }
        }
    }


    /**
     * Any change of sheet visibility also hides the calendar.
     */
    private fun updateFilterBottomSheetVisibility(isVisible: Boolean) {
        updateUiState(
            filterState = uiState.value.filterState.copy(
                isCalendarVisible = false,
                showBottomSheet = isVisible
            )
        )
    }

    /**
     * Each parameter defaults to the current value, so callers pass only what changes. Null use
     * lists become empty lists, while null dates keep the previous dates, so a date cannot be
     * cleared here. The copy arguments are positional and must follow the constructor order of
     * ChargeCardMainUiState.
     */
    private fun updateUiState(
        selectedTab: ChargeCardMainTab? = uiState.value.selectedTab,
        chargeCardTabs: List<ChargeCardMainTab>? = uiState.value.chargeCardTabs,
        ssChargeCardData: ChargeCardData? = uiState.value.ssChargeCardData,
        ssStoreCardData: ChargeCardData? = uiState.value.ssStoreCardData,
        ssChargeCardUseList: List<ChargeCardHistoryItem>? = uiState.value.ssChargeCardUseList,
        ssStoreCardUseList: List<ChargeCardHistoryItem>? = uiState.value.ssStoreCardUseList,
        startDate: String? = uiState.value.startDate,
        endDate: String? = uiState.value.endDate,
        filterState: UsageHistoryFilterStatesData = uiState.value.filterState,
        currentHistoryItem: ChargeCardHistoryItem? = uiState.value.currentHistoryItem,
    ) {
        _uiState.update {
            it.copy(
                selectedTab,
                chargeCardTabs,
                ssChargeCardData,
                ssStoreCardData,
                ssChargeCardUseList.orEmpty(),
                ssStoreCardUseList.orEmpty(),
                startDate ?: it.startDate,
                endDate ?: it.endDate,
                filterState,
                currentHistoryItem
            )
        }
    }


    /**
     * Read-only view of _uiState for the screens.
     */
    val uiState: StateFlow<ChargeCardMainUiState>
        get() = _uiState


    /**
     * Returns the launched Job; callers here ignore it.
     */
    fun moveScreen(screen: ChargeCardMainScreenType): Job {
        return viewModelScope.launch {
            _moveScreen.emit(screen)
        }
    }

    /**
     * The target is read into a local and reset to None afterwards in every case, so one
     * verification continues at most one flow. None only resets.
     */
    fun processAfterVerify() {
        val authTarget: ChargeCardAuthTarget = this.authTarget
        if (authTarget == ChargeCardAuthTarget.Refund) {
            moveTarget(TargetType.CHARGE_CARD_REFUND)
        } else {
            if (authTarget == ChargeCardAuthTarget.Termination) {
                this.reqTermination(this.cardCntrNo)
            }
        }

        this.authTarget = ChargeCardAuthTarget.None
    }



    fun setBankList(bankList: List<BankItem>) {
        this.bankList = bankList
    }


    /**
     * Fetches every payment card with SYNC_ALL. The ESAPC0150 failure shows an image popup whose
     * buttons finish the screen or go to registration; other failures show the error message with
     * OK.
     */
    fun requestChargeCardList() = viewModelScope.launch {
        paymentCardManager.fetchCards(
            requestType = RequestType.SYNC_ALL,
            onFailure = { error ->
                showPopup(
                    when (error.msgCode) {
                        MPayErrorCode.ESAPC0150.code -> {
                            PopupData(
                                true,
                                type = PopupType.IMAGE_NO_PADDING,
                                bodyText = "",
                                positiveText = application.getString(R.string.charge_card_popup_monimopay_unregister_positive_btn),
                                negativeText = application.getString(R.string.charge_card_popup_monimopay_unregister_negative_btn),
                                positiveInvoker = { setCommand(Finish) },
                                negativeInvoker = { setCommand(GoRegister) }
                            )
                        }

                        else -> {
                            PopupData(
                                true,
                                positiveText = application.getString(R.string.btn_ok),
                                bodyText = error.message.orEmpty()
                            )
                        }
                    }
                )
            },
            onSuccess = { cardList ->
                var isFoundChargeCard = false
                var cardCount = 0
                updateUiState(chargeCardTabs = null)
                cardList.forEachIndexed { index, card ->
                    Logger.log(TAG, "PaymentCards[$index] : $card")
                    // A card with either charge flag counts, and each such card goes through
                    // setChargeCardData.
                    if (card.isAdPayCardForSC || card.isAdPayCardForDP) {
                        setChargeCardData(card)
                        isFoundChargeCard = true
                        cardCount++
                    }
                }
                // Tabs are only shown when both charge card types were found
                val chargeCardList = when {
                    // The count is of cards, not of kinds, so two cards of the same kind also
                    // produce the full tab list.
                    cardCount == 2 -> {
                        // Without a launch flag, the charge-card tab is forced here, overriding
                        // the tab the first card set.
                        if (isSamsungChargeCard == null) {
                            updateUiState(selectedTab = ChargeCardMainTab.SAMSUNG_CHARGE_CARD)
                        }
                        // Every entry of ChargeCardMainTab becomes a visible tab.
                        ChargeCardMainTab.entries.toList()
                    }

                    else -> emptyList()
                }
                updateUiState(chargeCardTabs = chargeCardList)

                if (!isFoundChargeCard) {
                    // Shown when no charge card was found. The confirm text is set, and the
                    // negative invoker finishes the screen.
                    showPopup(
                        PopupData(
                            true,
                            bodyText = application.getString(R.string.charge_card_popup_not_found),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            negativeInvoker = { setCommand(Finish) }
                        )
                    )
                }
            }
        )
    }

    /**
     * Returns the selected tab's card id, or null when that card's data is not loaded; in that
     * case the regular-charge termination action does nothing.
     */
    private fun currentCdnoId(): String? =
        if (uiState.value.selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) uiState.value.ssChargeCardData?.cdnoId
        else uiState.value.ssStoreCardData?.cdnoId

    // Handlers the main screens call; no confirmation text for a termination is in the tree, so they run the request flows directly.
    val actions = ChargeCardMainActions(
        setSelectedTab = { updateUiState(selectedTab = it) },
        setStartDate = { updateUiState(startDate = it) },
        setEndDate = { updateUiState(endDate = it) },
        moveUseListDetail = { moveUseListDetail(it) },
        updateFilterStates = { updateUiState(filterState = it) },
        updateFilterBottomSheetVisibility = { updateFilterBottomSheetVisibility(it) },
        onFilterRequest = { start, end -> requestHistory(start, end) },
        checkRefundable = { checkRefundable() },
        processBeforeRefund = { processBeforeRefund() },
        requestExtendCards = { requestExtendCards() },
        requestBalance = { requestBalance(it) },
        requestDefaultHistory = { requestHistory(defaultStrtdt, defaultEnddt) },
        getNextHistory = { getNextHistory() },
        samsungPayStatusCheck = { samsungPayStatusCheck() },
        showTerminatePopup = { requestExtendCards() },
        showRegularChargeTerminatePopup = { currentCdnoId()?.let { reqRegularChargeTerminate(it) } },
        moveTarget = { moveTarget(it) },
    )
}
