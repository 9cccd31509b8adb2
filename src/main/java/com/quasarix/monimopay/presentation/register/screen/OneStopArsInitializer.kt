/*
 * Suspend helper that initializes the ARS auth view model with a decoded boolean flag and then
 * tags the UI as the ARS register step.
 */
package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel

import unnamed.StringDecoder

internal suspend fun initializeArs(
    authArsViewModel: QuasarixPayAuthArsViewModel,
    viewModel: QuasarixPayOneStopViewModel,
) {
    authArsViewModel.initialize(
        StringDecoder.decode(byteArrayOf(-60), -242572173, -11662368, 673854824, false).toInt() > 0
    )
    // Runs only after initialize has returned.
    viewModel.uiTag(UITagType.PAY_REGISTER_ARS)
}
