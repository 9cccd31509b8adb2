package com.quasarix.monimopay.presentation.selfcertify.screen

import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun collectRegisterSuccess(
    passwordSetViewModel: SelfCertifyPasswordSetViewModel,
    finishInput: () -> Unit,
) {
    passwordSetViewModel.registerSuccess.collectLatest {
        finishInput()
    }
}
