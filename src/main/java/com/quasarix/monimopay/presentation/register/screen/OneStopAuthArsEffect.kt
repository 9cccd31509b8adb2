package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel
import kotlinx.coroutines.CoroutineScope

// Start block of the one-stop ARS route: ARS auth runs in one-stop mode and the page is tagged.
internal fun OneStopAuthArsEffect(
    authArsViewModel: QuasarixPayAuthArsViewModel,
    viewModel: QuasarixPayOneStopViewModel,
): suspend CoroutineScope.() -> Unit = {
    authArsViewModel.initialize(isFromOneStop = true)
    viewModel.uiTag(UITagType.PAY_REGISTER_ARS)
}
