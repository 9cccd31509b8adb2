package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.ChargeCardAuthTarget
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import kotlinx.coroutines.flow.SharedFlow
import unnamed.STLcnt

class ChargeCardMainViewModel : BaseQuasarixPayViewModel() {

    var ssChargeCard: SsCard? = null
    var ssStoreCard: SsCard? = null

    val chargeCardManager: ChargeCardManager
    val moveScreen: SharedFlow<ChargeCardMainScreenType>

    /* for termination */
    var cardCntrNo: String? = null
    var authTarget: ChargeCardAuthTarget? = null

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

    private fun reqTerminationCancel() {
        repositoryCall {
            chargeCardManager.requestTerminationCancel {
                showToast(R.string.charge_card_terminate_cancel_done_toast)
            }
        }
    }

    private fun requestBalance(card: SsCard, isProgress: Boolean = true) {
        repositoryCall(isShowLoadingBar = isProgress) {
            chargeCardManager.requestBalance(card)
        }
    }

    private fun requestBalance(isSsChargeCard: Boolean) {
        val card = (if (isSsChargeCard) {
            ssChargeCard
        } else {
            ssStoreCard
        }) ?: return

        requestBalance(card)
    }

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

                if (rsgAplcYn == STLcnt.STLcop(-1282789325, 1276475128, byteArrayOf(84), -1482240734, 1753630162, false)) {
                    reqTerminationCancel()
                } else {
                    authTarget = ChargeCardAuthTarget.Termination
                    startVerify()
                }
            }
        }
    }

}
