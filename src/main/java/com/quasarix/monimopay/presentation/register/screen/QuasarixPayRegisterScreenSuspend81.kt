package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import kotlinx.coroutines.CoroutineScope

class QuasarixPayRegisterScreenSuspend81(val viewModel: QuasarixPayRegisterViewModel, val termsViewModel: QuasarixPayRegisterTermsViewModel) {

        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            this.viewModel.sendLog(if (this.viewModel.isFromPayment()) QuasarixPayLogEvent.PAY_START_REGISTER.getCode() else QuasarixPayLogEvent.APP_START_REGISTER.getCode(), QuasarixPayLogResult.SUCCESS.getCode())
            this.viewModel.sendTermsAgree(this.termsViewModel.getAgreeTermsList())
            this.viewModel.registerComplete()
        }
    }
