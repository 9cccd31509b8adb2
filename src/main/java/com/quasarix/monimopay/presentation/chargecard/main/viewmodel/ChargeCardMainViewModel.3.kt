package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.Spacd
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.ChargeCardAuthTarget
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ReflectiveDispatcher
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

class ChargeCardMainViewModel(
    private val application: Application,
    val chargeCardManager: ChargeCardManager,
) : BaseQuasarixPayViewModel() {

    private val _moveScreen = MutableSharedFlow<ChargeCardMainScreenType>()
    val moveScreen: SharedFlow<ChargeCardMainScreenType> get() = _moveScreen

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget: SharedFlow<ViewModelMoveTarget> get() = _moveTarget

    // 등록된 충전카드 정보
    var ssChargeCard: SsCard? = null

    private var authTarget: ChargeCardAuthTarget? = null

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
            val bundle = bundleOf(
                Pair(STLcnt.STLcoo(1796886258, byteArrayOf(), -203079787, 266490602, -1325525571, false), currentData)
            )

            if (targetType == TargetType.CHARGE_CARD_CHARGE) {
                // Runtime-resolved call on the bundle for the charge screen
                ReflectiveDispatcher.dispatch(bundle, ReflectiveDispatcher.BUNDLE_CALL, arrayOf())
            }

            _moveTarget.emit(ViewModelMoveTarget(targetType, bundle))
        }
    }

    private fun moveUseListDetail(item: ChargeCardHistoryItem) {
        updateUiState(ssChargeCardHistoryDetail = item)

        moveScreen(ChargeCardMainScreenType.USE_LIST_DETAIL)
    }

    private fun processBeforeRefund() {
        // 본인인증 화면 이동 전
        // 여기서 오류면 오류 레이어 팝업 표시 아니면 본인인증 화면으로

        with(uiState.value) {
            when (selectedTab) {
                ChargeCardMainTab.SAMSUNG_CHARGE_CARD -> {
                    moveTarget(TargetType.CHARGE_CARD_REFUND)
                }
                else -> {
                    val balance = ssStoreCardData?.chgeBlam
                        ?.replace(
                            STLcnt.STLcog(byteArrayOf(), 483587550, -923740307, false),
                            STLcnt.STLcok(712940089, byteArrayOf(), -958068773, -1023229817, false)
                        )
                        ?.toInt() ?: 0

                    if (balance < 101) {
                        showPopup(
                            PopupData(
                                isShow = true,
                                message = application.getString(R.string.charge_card_popup_refund_balance_error),
                                positiveBtnText = application.getString(R.string.btn_ok),
                            )
                        )
                    } else {
                        authTarget = ChargeCardAuthTarget.Refund
                        startVerify()
                    }
                }
            }
        }
    }

    private fun reqRegSpay() {
        repositoryCall(
            responseBlock = {
                val spacdHvCardId = ssChargeCard?.spacdHvCardId
                    ?: STLcnt.STLcoi(-756306515, -438054925, byteArrayOf(), false)
                val fncPdC = ssChargeCard?.fncPdC
                    ?: STLcnt.STLcoi(-756306515, -438054925, byteArrayOf(), false)
                val spacdList = listOf(Spacd(spacdHvCardId, fncPdC))
                chargeCardManager.requestRegAdpaySpay(
                    spnd = Spacd(spacdHvCardId),
                    spacdAthnKey = spacdList,
                    spacdAthnElseKey = spacdList,
                    callback = { resp: SAPCMM0515I01Resp ->
                        Logger.log(tag = null, message = "procsDvC :: ${resp.procsDvC}")
                        showSimplePopup(R.string.charge_card_popup_samsungpay_register_complete)
                    }
                )
            }
        )
    }
}
