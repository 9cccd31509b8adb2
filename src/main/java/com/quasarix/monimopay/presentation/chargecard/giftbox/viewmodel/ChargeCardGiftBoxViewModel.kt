/*
 * Backs a gift box screen for one charge card, with a list of gifts received and a list of gifts
 * sent, each loaded and paged from the charge card manager. A UI calls the lambdas from
 * getActions, which update the single state flow or start requests whose responses write back
 * through updateUiState. Four paging fields hold a next key and a continuation flag for each list:
 * a response stores them, and the next request sends the key. Tab changes, cancellations and
 * manager errors clear all four with initNextKey before refetching. Navigation goes out through a
 * separate shared flow of screen types.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.chargecard.APCMMPpymCardGiftFwSVO
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.ChargeCardGiftBoxActions
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.ChargeCardGiftBoxUiState
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.enums.ChargeCardGiftBoxScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.PresentProcessType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MPayConfigValue
import unnamed.STLcnt
import unnamed.StringCodec

/**
 * Calls go out through repositoryCall, showPopup and showToast from the base class; application
 * and chargeCardManager are internal, so other code in the module, such as PresentAnswerRequest,
 * can use them.
 */
class ChargeCardGiftBoxViewModel @Inject constructor(
    internal val application: Application,
    private val mPayConfigValue: MPayConfigValue,
    internal val chargeCardManager: ChargeCardManager,
    savedStateHandle: SavedStateHandle
) : BaseQuasarixPayViewModel() {
    /**
     * The card is read once from saved state and may be null; requests then fall back to a
     * constant card id in place of cdnoId.
     */
    val chargeCardData: ChargeCardData? =
        savedStateHandle.get<ChargeCardData>(
            STLcnt.STLcon(byteArrayOf(), 2049561680, 1000787622, -1055155325, -2049373320, false)
        )

    private val _uiState =
        MutableStateFlow(ChargeCardGiftBoxUiState())
    val uiState: StateFlow<ChargeCardGiftBoxUiState>
        get() = _uiState

    private val _moveScreen =
        MutableSharedFlow<ChargeCardGiftBoxScreenType>()
    /**
     * A shared flow with no replay, so a screen type emitted while nothing collects is lost and is
     * not delivered later.
     */
    val moveScreen: SharedFlow<ChargeCardGiftBoxScreenType>
        get() = _moveScreen.asSharedFlow()

    /**
     * These four paging fields are kept separately for each list and are always cleared together
     * by initNextKey; each response in getGiftList overwrites the pair for its own list.
     */
    private var receivedNextKey: String = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
    private var sentNextKey: String = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
    private var receivedNextYn: String = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
    private var sentNextYn: String = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)


    /**
     * Each call builds a new actions object; the lambdas read _uiState when they run, not when
     * they are built.
     */
    fun getActions() = ChargeCardGiftBoxActions(
        getGiftList = { startDate, endDate ->
            getGiftList(
                inqrDv = if (_uiState.value.currentTabIndex == 0) STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false)
                else STLcnt.STLcop(60458644, -1558628532, byteArrayOf(), -1235115665, 1015610315, false),
                startDate,
                endDate
            )
        },
        getNextGiftList = ::getNextGiftList,
        setCurrentTabIndex = ::setCurrentTabIndex,
        setSelectedGift = { selectedItem ->
            _uiState.update {
                it.copy(
                    selectedGift = selectedItem
                )
            }
        },
        reqPresentAnswer = ::reqPresentAnswer,
        reqPresentCancel = ::reqPresentCancel,
        showRejectGiftPopup = ::showRejectGiftPopup,
        showCancelGiftPopup = ::showCancelGiftPopup,
        showCancelRegularGiftPopup = ::showCancelRegularGiftPopup,
        getUserName = ::getUserName,
        setStartDate = { startDate ->
            _uiState.update {
                it.copy(
                    startDate = startDate
                )
            }
        },
        setEndDate = { endDate ->
            _uiState.update {
                it.copy(
                    endDate = endDate
                )
            }
        },
        updateFilterStates = { newFilterState ->
            _uiState.update {
                it.copy(
                    filterState = newFilterState
                )
            }
        },
        updateFilterBottomSheetVisibility = ::updateFilterBottomSheetVisibility,
        moveScreen = { moveScreen(it) }
    )

    /**
     * Starts error observation first, then fires two independent requests, one for each inquiry
     * type, so both lists and both counts fill without a tab change.
     */
    override fun initialize() {
        observe()
        getGiftList(
            inqrDv = STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false)
        )
        getGiftList(
            inqrDv = STLcnt.STLcop(60458644, -1558628532, byteArrayOf(), -1235115665, 1015610315, false)
        )
    }

    /**
     * On each error from the manager the block navigates back to the gift box screen, clears
     * paging and reloads only the tab-0 inquiry type; collectLatest cancels an unfinished run if a
     * newer error arrives.
     */
    private fun observe() = viewModelScope.launch {
        chargeCardManager.error
            .collectLatest {
                _moveScreen.emit(ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_BOX)
                initNextKey()
                getGiftList(
                    inqrDv = STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false)
                )
            }
    }

    /**
     * With no dates given, the request uses the filter's selected start and end dates, converted
     * from one format constant to another, so startDate and endDate in the state do not feed this
     * call.
     */
    internal fun getGiftList(
        inqrDv: String = STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false),
        inqrStrtdt: String? = null,
        inqrEnddt: String? = null,
    ) {
        repositoryCall {
            chargeCardManager.requestApcChrgCardNewPresentInfo(
                chargeCardData?.cdnoId ?: STLcnt.STLcom(579005952, 1689135644, 1132365925, byteArrayOf(), false),
                inqrDv,
                inqrStrtdt
                    ?: DateUtil.convertDateFormat(
                        _uiState.value.filterState.selectedStartDate,
                        STLcnt.STLcop(1944729993, 1907255215, byteArrayOf(), -1939395413, 1970451865, false),
                        STLcnt.STLcom(1675100556, -822600095, -315493453, byteArrayOf(), false),
                    ),
                inqrEnddt
                    ?: DateUtil.convertDateFormat(
                        _uiState.value.filterState.selectedEndDate,
                        STLcnt.STLcop(1944729993, 1907255215, byteArrayOf(), -1939395413, 1970451865, false),
                        STLcnt.STLcom(1675100556, -822600095, -315493453, byteArrayOf(), false),
                    ),
                STLcnt.STLcoq(1905946978, -128794765, 412183913, byteArrayOf(), 2027672278, false),
                //sent sentNextYn = Y -> getNextGiftList // gift sentNextYn = N -> not exist list
                // received receivedNextYn = Y -> getNextGiftList // received receivedNextYn = N -> not exist list
                if (inqrDv == STLcnt.STLcoq(-1373472336, 1934886668, -1174354267, byteArrayOf(119), 573415870, false)) receivedNextKey
                else sentNextKey
            ) { resp ->
                resp.svo.forEach { item ->
                    if (item.giftDv.isNullOrEmpty()) item.giftDv = inqrDv
                }
                // The response goes to exactly one list: the received side when inqrDv equals this
                // constant, the sent side otherwise.
                if (inqrDv == STLcnt.STLcoq(-1373472336, 1934886668, -1174354267, byteArrayOf(119), 573415870, false)) {
                    // A follow-up page is appended to the list already shown
                    val receivedGiftList =
                        if (receivedNextKey.isNotEmpty() &&
                            receivedNextYn == STLcnt.STLcoo(2107497810, byteArrayOf(), -1817306633, 1463737958, -2094287567, false)
                        ) {
                            // Example: 20 items shown and a page of 10 with a non-empty key and a
                            // matching flag gives 30 items; otherwise the 10 replace the 20.
                            _uiState.value.receivedGiftList + resp.svo
                        } else {
                            resp.svo
                        }
                    // Only the received count and list are passed; every other state field keeps
                    // its current value through the defaults.
                    updateUiState(
                        receivedGiftCnt = resp.totDlngCt,
                        receivedGiftList = receivedGiftList
                    )
                    receivedNextKey = resp.nextKey
                    receivedNextYn = resp.nextYn
                } else {
                    // Same append-or-replace rule as the received branch, applied to the sent list
                    // and its own key and flag.
                    val sentGiftList =
                        if (sentNextKey.isNotEmpty() &&
                            sentNextYn == STLcnt.STLcoo(2107497810, byteArrayOf(), -1817306633, 1463737958, -2094287567, false)
                        ) {
                            _uiState.value.sentGiftList + resp.svo
                        } else {
                            resp.svo
                        }
                    updateUiState(
                        sentGiftCnt = resp.totDlngCt,
                        sentGiftList = sentGiftList
                    )
                    sentNextKey = resp.nextKey
                    sentNextYn = resp.nextYn
                }
            }
        }
    }

    /**
     * Loads the next page only when the stored flag for the current tab's list matches a constant:
     * tab 0 checks the received flag and tab 1 the sent flag. Any other index does nothing.
     */
    private fun getNextGiftList() {
        when (_uiState.value.currentTabIndex) {
            0 -> {
                // No key is cleared here, so getGiftList sends the stored received key and appends
                // the result when its own check passes.
                if (receivedNextYn == STLcnt.STLcoj(byteArrayOf(-100), -1713007633, 1298438289, 379083402, false)) getGiftList(
                    inqrDv = STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false)
                )
            }

            1 -> {
                if (sentNextYn == STLcnt.STLcoj(byteArrayOf(-100), -1713007633, 1298438289, 379083402, false)) getGiftList(
                    inqrDv = STLcnt.STLcop(60458644, -1558628532, byteArrayOf(), -1235115665, 1015610315, false)
                )
            }

            else -> return
        }
    }


    /**
     * The value returned is the encoded phone from configuration, passed through unchanged.
     */
    private fun getUserName(): String {
        return mPayConfigValue.encodedPhone
    }

    internal fun initNextKey() {
        receivedNextKey = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
        receivedNextYn = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
        sentNextKey = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
        sentNextYn = STLcnt.STLcog(byteArrayOf(), -423771120, 554245069, false)
    }

    /**
     * Emission runs in its own coroutine, so callers such as popup invokers return at once.
     */
    internal fun moveScreen(type: ChargeCardGiftBoxScreenType) = viewModelScope.launch {
        _moveScreen.emit(type)
    }

    /**
     * Builds a PresentAnswerRequest with the view model itself and runs it inside repositoryCall;
     * the reject popup is its only caller in this class.
     */
    private fun reqPresentAnswer(
        isAccept: Boolean,
        item: ChargeCardHistoryItem
    ) {
        repositoryCall {
            PresentAnswerRequest(isAccept, item, this@ChargeCardGiftBoxViewModel).request()
        }
    }


    /**
     * Sends a cancel, or a regular cancel when isRegular is true, for one gift, rebuilding the
     * request from the history item. The phone and image fields are run through StringCodec.decode
     * before sending.
     */
    private fun reqPresentCancel(
        isRegular: Boolean,
        item: ChargeCardHistoryItem
    ) {
        repositoryCall {
            chargeCardManager.requestAdpayPresentSend(
                APCMMPpymCardGiftFwSVO(
                    ppymCdnoId = chargeCardData?.cdnoId
                        ?: STLcnt.STLcok(1199877949, byteArrayOf(), 1203766802, -354949273, false),
                    ppymCardAmGiftSn = item.ppymCardAmGiftSn,
                    ppymCardGiftProcsTpc =
                        if (isRegular) PresentProcessType.REGULAR_CANCEL.code
                        else PresentProcessType.CANCEL.code,
                    giftRltdMngtNo = item.giftRltdCstMngtNo,
                    giftRltdFnm = item.giftRltdFnm,
                    giftRltdMpnoe = StringCodec.decode(item.giftRltdMpnoe),
                    ppymCardGiftAm = item.ppymCardGiftAm,
                    crdAprCdnoId = item.cdnoId,
                    bnsPUseYn = item.pUseYn,
                    rglrGiftChgeDt = item.rglrGiftDt,
                    giftMsgCn = item.giftMsg,
                    imgInf = StringCodec.decode(item.imgInf),
                )
            ) {
                // The branch follows the process type echoed in the response, not the isRegular
                // argument; a type matching neither code shows no message but still refreshes the
                // list.
                if (it.ppymCardGiftProcsTpc == PresentProcessType.REGULAR_CANCEL.code) {
                    // For a regular cancel, navigation waits until the user confirms the popup.
                    showPopup(
                        PopupData(bodyText = "",
                            subText = application.getString(R.string.charge_card_popup_gift_body_cancel_regular_done),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                moveScreen(ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_BOX)
                            }
                        )
                    )
                } else if (it.ppymCardGiftProcsTpc == PresentProcessType.CANCEL.code) {
                    moveScreen(ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_BOX)
                    showToast(application.getString(R.string.charge_card_gift_toast_sent_cancel))
                }
                // Paging is cleared before the reload, so the refreshed list replaces the old one
                // rather than appending to it.
                initNextKey()
                getGiftList(
                    inqrDv = STLcnt.STLcoq(-564764760, 1140407598, -1328725553, byteArrayOf(-97), -1107737221, false)
                )
            }
        }
    }

    /**
     * Switching tabs resets the state dates, the start through getCurrentTimeWithIndex with offset
     * 2 and a third argument of -1 or -2 chosen from a parsed constant, and the end to today in
     * the same format. It then clears all paging and reloads the list for the new index.
     */
    private fun setCurrentTabIndex(id: Int) {
        updateUiState(
            startDate = DateUtil.getCurrentTimeWithIndex(
                STLcnt.STLcom(1591877924, -4664222, 2030057565, byteArrayOf(), false),
                2,
                if (Integer.parseInt(STLcnt.STLcoq(1683471572, -2143470255, 1574495841, byteArrayOf(67, 103), -1994914258, false)) > -2) -1 else -2
            ),
            endDate = DateUtil.getTodayWithFormat(STLcnt.STLcom(1591877924, -4664222, 2030057565, byteArrayOf(), false)),
            currentTabIndex = id
        )
        initNextKey()
        getGiftList(
            inqrDv = if (id == 0) STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false)
            else STLcnt.STLcop(60458644, -1558628532, byteArrayOf(), -1235115665, 1015610315, false)
        )
    }

    /**
     * A yes/no confirmation whose yes runs a normal cancel; no does nothing.
     */
    private fun showCancelGiftPopup(item: ChargeCardHistoryItem) {
        showPopup(
            PopupData(bodyText = "",
                subText = application.getString(R.string.charge_card_popup_gift_body_cancel),
                positiveText = application.getString(com.quasarix.base.R.string.common_yes),
                negativeText = application.getString(com.quasarix.base.R.string.common_no),
                negativeInvoker = {},
                positiveInvoker = {
                    reqPresentCancel(
                        isRegular = false,
                        item = item
                    )
                }
            )
        )
    }

    /**
     * Same confirmation as the normal cancel, but yes passes isRegular = true, so the
     * regular-cancel process code is sent.
     */
    private fun showCancelRegularGiftPopup(item: ChargeCardHistoryItem) {
        showPopup(
            PopupData(bodyText = "",
                subText = application.getString(R.string.charge_card_popup_gift_body_cancel_regular),
                positiveText = application.getString(com.quasarix.base.R.string.common_yes),
                negativeText = application.getString(com.quasarix.base.R.string.common_no),
                negativeInvoker = {},
                positiveInvoker = {
                    reqPresentCancel(
                        isRegular = true,
                        item = item
                    )
                }
            )
        )
    }

    /**
     * Confirming rejects the gift through reqPresentAnswer with isAccept = false; the cancel
     * button closes the popup with no action.
     */
    private fun showRejectGiftPopup(item: ChargeCardHistoryItem) {
        showPopup(
            PopupData(bodyText = "",
                subText = application.getString(R.string.charge_card_popup_gift_body_reject),
                positiveText = application.getString(R.string.charge_card_gift_button_reject),
                negativeText = application.getString(R.string.btn_cancel),
                negativeInvoker = {},
                positiveInvoker = {
                    reqPresentAnswer(
                        isAccept = false,
                        item = item
                    )
                }
            )
        )
    }

    /**
     * The calendar is hidden whether the sheet opens or closes, so a sheet always opens with the
     * calendar closed.
     */
    private fun updateFilterBottomSheetVisibility(visible: Boolean) {
        _uiState.update {
            it.copy(
                filterState = it.filterState.copy(
                    isCalendarVisible = false,
                    showBottomSheet = visible
                )
            )
        }
    }

    // Arguments left out keep the values of the current state.
    private fun updateUiState(
        receivedGiftCnt: Int = _uiState.value.receivedGiftCnt,
        sentGiftCnt: Int = _uiState.value.sentGiftCnt,
        receivedGiftList: List<ChargeCardHistoryItem> = _uiState.value.receivedGiftList,
        sentGiftList: List<ChargeCardHistoryItem> = _uiState.value.sentGiftList,
        currentTabIndex: Int = _uiState.value.currentTabIndex,
        selectedGift: ChargeCardHistoryItem? = _uiState.value.selectedGift,
        startDate: String = _uiState.value.startDate,
        endDate: String = _uiState.value.endDate,
        filterState: UsageHistoryFilterStatesData = _uiState.value.filterState
    ) {
        // The defaults above are taken from _uiState.value when the call starts, and this copy
        // then writes every field, including the ones left out.
        _uiState.update {
            it.copy(
                receivedGiftCnt = receivedGiftCnt,
                sentGiftCnt = sentGiftCnt,
                receivedGiftList = receivedGiftList,
                sentGiftList = sentGiftList,
                currentTabIndex = currentTabIndex,
                selectedGift = selectedGift,
                startDate = startDate,
                endDate = endDate,
                filterState = filterState
            )
        }
    }
}
