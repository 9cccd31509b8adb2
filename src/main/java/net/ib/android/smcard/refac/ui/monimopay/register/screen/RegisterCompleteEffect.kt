/*
 * Runs the completion side effects in sequence on the caller's coroutine. It picks a tag and log
 * pair by where registration started, forwards the terms agreed in the terms view model, and then
 * marks registration complete.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import net.ib.android.smcard.refac.ui.monimopay.common.data.QuasarixPayLogEvent
import net.ib.android.smcard.refac.ui.monimopay.common.data.QuasarixPayLogResult
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

private class RegisterCompleteEffect(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val termsViewModel: QuasarixPayRegisterTermsViewModel,
) {
    suspend operator fun invoke() {
        // The entry source decides the pair. When isFromPayment is true,
        // PAY_REGISTER_NORMAL_COMPLETE and PAY_START_REGISTER are sent; otherwise
        // PAY_REGISTER_COMPLETE and APP_START_REGISTER are sent. Both branches report SUCCESS.
        if (viewModel.isFromPayment) {
            viewModel.uiTag(AdobeUITagType.PAY_REGISTER_NORMAL_COMPLETE)
            viewModel.sendLog(
                QuasarixPayLogEvent.PAY_START_REGISTER.code,
                QuasarixPayLogResult.SUCCESS.code
            )
        } else {
            viewModel.uiTag(AdobeUITagType.PAY_REGISTER_COMPLETE)
            viewModel.sendLog(
                QuasarixPayLogEvent.APP_START_REGISTER.code,
                QuasarixPayLogResult.SUCCESS.code
            )
        }

        // The list is read once, when this effect runs, so terms agreed after that point are not
        // sent.
        val agreeTermsList = termsViewModel.agreeTermsList
        viewModel.sendTermsAgree(agreeTermsList)

        // Called last, only after the tag, the log and the terms agreement have been sent.
        viewModel.registerComplete()
    }
}
