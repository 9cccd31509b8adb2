/*
 * Requests a screen change by emitting the target screen type on the view model's moveScreen flow.
 */
package com.quasarix.monimopay.presentation.chargecard.present.viewmodel

import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType

class ChargeCardPresentMoveScreen(
    private val screen: ChargeCardPresentScreenType,
    private val viewModel: ChargeCardPresentViewModel
){
    suspend operator fun invoke() {
        // For step 1 only, reqBonusPoint is called before the screen type is emitted.
        if(screen==ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP1){
            viewModel.reqBonusPoint()
        }
        viewModel._moveScreen.emit(screen)

    }
}
