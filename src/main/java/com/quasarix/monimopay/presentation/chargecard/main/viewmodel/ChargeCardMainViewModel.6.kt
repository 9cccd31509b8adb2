package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.app.Application
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager
import com.quasarix.util.compose.component.PopupData
import unnamed.STLcnt

class ChargeCardMainViewModel(
    private val application: Application,
    private val samsungPayManager: SamsungPayManager,
    val chargeCardManager: ChargeCardManager,
) : BaseQuasarixPayViewModel() {

    private var ssChargeCard: SsCard? = null
    private var ssStoreCard: SsCard? = null
    private var ssChargeCardNextYn: String? = null
    private var ssStoreCardNextYn: String? = null
    private val defaultStrtdt: String
    private val defaultEnddt: String

    // Reloads the history of the card on the selected tab; missing dates fall back to the default period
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

    private fun requestSearchAll(
        isSsChargeCard: Boolean,
        cdnoId: String?,
        inqrStrtdt: String,
        inqrEnddt: String,
        pageNo: String = STLcnt.STLcok(622715212, byteArrayOf(22), -671662552, 145444542, false),
    ) {
        repositoryCall(
            api = {
                chargeCardManager.requestSearchAll(
                    cdnoId = cdnoId,
                    inqrStrtdt = inqrStrtdt,
                    inqrEnddt = inqrEnddt,
                    pageNo = pageNo,
                    onSuccess = { successResp ->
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

    private fun samsungPayStatusCheck() {
        if (samsungPayManager.isSpayInstalled()) { // 삼성페이 설치 확인
            reqSamsungPayCardList()   // 삼성페이 카드 리스트 요청
        } else {
            reqSpayAvailDevice()
        }
    }

    private fun setChargeCardData(card: SsCard) {
        initNextKeys()
        requestBalance(card, false)
        val tab = if (card.isAdPayCardForSC()) {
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

    private fun showAddCardToSamsungPayPopup() {
        val title = application.getString(R.string.charge_card_popup_samsungpay_register_card_guide)
        MPLog.d(title, STLcnt.STLcon(byteArrayOf(), -2044860895, -1182457250, -721593782, 1059558273, false))

        val confirmButtonText = application.getString(R.string.m_pay_confirm_text)
        MPLog.d(confirmButtonText, STLcnt.STLcon(byteArrayOf(), -2044860895, -1182457250, -721593782, 1059558273, false))

        val cancelButtonText = application.getString(R.string.btn_cancel)

        showPopup(
            PopupData(
                isShow = true,
                title = title,
                confirmButtonText = confirmButtonText,
                cancelButtonText = cancelButtonText,
                onClickCancel = {},
                onClickConfirm = {
                    MPLog.clickEvent(this, STLcnt.STLcoj(byteArrayOf(), -740516337, -772579910, -928838665, false))
                    reqRegSpay()
                },
            )
        )
    }
}
