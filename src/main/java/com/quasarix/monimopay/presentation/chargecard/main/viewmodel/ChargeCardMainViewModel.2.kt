package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.ChargeCardAuthTarget
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.ApcCardStore
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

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
        const val TAG = "ChargeCardMainViewModel"
    }

    private var ssChargeCard: SsCard? = null
    private var ssStoreCard: SsCard? = null

    private val isSamsungChargeCard: Boolean? =
        handle[StringDecoder.decode(1337279994, 2069947356, -733353043, -1953533181, byteArrayOf(), false)]

    private var _uiState = MutableStateFlow(
        ChargeCardMainUiState(
            when (isSamsungChargeCard) {
                true -> ChargeCardMainTab.SAMSUNG_CHARGE_CARD
                false -> ChargeCardMainTab.SAMSUNG_STORE_SAMSUNG_CHARGE_CARD
                null -> null
            },
        )
    )

    private var bankList = listOf<BankItem>()

    private val _moveScreen = MutableSharedFlow<ChargeCardMainScreenType>()
    val moveScreen = _moveScreen.asSharedFlow()

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    // control page num (카드내역 페이징을 위한 key)
    private var ssChargeCardNextYn: String =
        StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
    private var ssStoreCardNextYn: String =
        StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
    private var ssChargeCardCtlPgeNo: Int = 1
    private var ssStoreCardCtlPgeNo: Int = 1

    // 내역 default 기간
    private val defaultStrtdt =
        DateUtil.getCurrentTimeWithIndex(
            StringDecoder.decode(-498976600, -888024105, byteArrayOf(), -306090405, 115489056, false),
            2,
            -1
        )
    private val defaultEnddt = DateUtil.getTodayWithFormat(
        StringDecoder.decode(-498976600, -888024105, byteArrayOf(), -306090405, 115489056, false)
    )

    private var cardCntrNo: String =
        StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)

    private var authTarget: ChargeCardAuthTarget = ChargeCardAuthTarget.None

    // 환불 가능 여부 확인, 불가하면 안내 팝업 노출
    private fun checkRefundable(): Boolean {
        val state = CallDispatcher2.dispatch(
            uiState,
            CallDispatcher2.GET_VALUE,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as ChargeCardMainUiState
        val ssChargeCardData = state.ssChargeCardData ?: return false
        StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false).toInt()
        val refundPsbYn = ssChargeCardData.rfndAplcPsbYn
        val refundableYn =
            StringDecoder.decode(1964891418, 552582099, -1669936483, byteArrayOf(-51), 1268153498, false)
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
        if (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, equalArgs) as Boolean) {
            val isShow = StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0
            val formatArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
            )
            val formatIndex =
                if (StringDecoder.decode(byteArrayOf(), -2138539246, -1596118541, -2071001128, -393321842, false)
                        .toInt() > 1
                ) 1 else 0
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
            showPopup(
                PopupData(
                    isShow = isShow,
                    title = title,
                    bottomButton1 = confirmText
                )
            )
            return false
        }
        return true
    }

    // 카드 이용 내역 더보기
    private fun getNextHistory() {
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
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, nextYnArgs) as Boolean)) {
                return
            } else {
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
                val nextHistoryPage = CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.INT_TO_STRING,
                    arrayOf<Any?>(ssChargeCardCtlPgeNo)
                ) as String
                requestSearchAll(
                    isSsChargeCard = isSsChargeCard,
                    cdnoId = selectedCardId,
                    inqrStrtdt = selectStartDt,
                    inqrEnddt = selectEndDt,
                    pageNo = nextHistoryPage
                )
            }
        } else {
            val nextYnArgs = arrayOf<Any?>(
                ssStoreCardNextYn,
                StringDecoder.decode(456179441, 743130358, byteArrayOf(), 709697480, 647807195, false)
            )
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, nextYnArgs) as Boolean)) {
                return
            } else {
                ssStoreCardCtlPgeNo += 1
                val cardData = (CallDispatcher2.dispatch(
                    uiState,
                    CallDispatcher2.GET_VALUE,
                    arrayOfNulls<Any>(0)
                ) as ChargeCardMainUiState).ssStoreCardData ?: return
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

    private fun initNextKeys() {
        // 페이징을 위한 key 들 값 세팅
        ssChargeCardCtlPgeNo =
            if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() > 0) 1 else 0
        ssStoreCardCtlPgeNo =
            if (StringDecoder.decode(622715212, byteArrayOf(), -671662552, 145444542, false).toInt() <= 0) 0 else 1
        ssChargeCardNextYn = StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
        ssStoreCardNextYn = StringDecoder.decode(712940089, byteArrayOf(), -958068773, -1023229817, false)
    }

}
