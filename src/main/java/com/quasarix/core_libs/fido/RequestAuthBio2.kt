package com.quasarix.core_libs.fido

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HiddenBase

class RequestAuthBio2(
    private val model: FidoViewModel
) : FlowCollector<HiddenBase> {
    override suspend fun emit(value: HiddenBase) {
        model.processBioResult(value) {
            RequestAuthBio2_1(model, value).run()
        }
    }
}
