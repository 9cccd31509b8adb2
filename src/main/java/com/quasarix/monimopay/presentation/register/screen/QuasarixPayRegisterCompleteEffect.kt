package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * On registration completion, this first logs a start-register success event, PAY_START_REGISTER
 * when the view model is from payment and APP_START_REGISTER otherwise. It then sends the agreed
 * terms list from the terms view model and finally calls registerComplete, in that order.
 */
class QuasarixPayRegisterCompleteEffect(val viewModel: QuasarixPayRegisterViewModel, val termsViewModel: QuasarixPayRegisterTermsViewModel) {

        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            this.viewModel.sendLog(if (this.viewModel.isFromPayment) QuasarixPayLogEvent.PAY_START_REGISTER.code else QuasarixPayLogEvent.APP_START_REGISTER.code, QuasarixPayLogResult.SUCCESS.code)
            this.viewModel.sendTermsAgree(this.termsViewModel.agreeTermsList)
            this.viewModel.registerComplete()
        }
    }
