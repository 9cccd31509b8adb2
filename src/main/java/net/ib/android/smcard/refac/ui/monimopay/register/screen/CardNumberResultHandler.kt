/*
 * Wraps the register view model as an (AuthCardNumberReturnData) -> Unit, so each result passed in
 * goes straight to setResultFromCardNumber.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.data.AuthCardNumberReturnData
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

/**
 * 카드번호 결과 핸들러
 */
internal class CardNumberResultHandler(
    private val viewModel: QuasarixPayRegisterViewModel
) : (AuthCardNumberReturnData) -> Unit {
    override fun invoke(data: AuthCardNumberReturnData) {
        viewModel.setResultFromCardNumber(data)
    }
}
