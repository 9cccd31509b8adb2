package com.quasarix.core_libs.fido

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HiddenBase

class RequestRegisterBio2(
    private val model: FidoViewModel
) : FlowCollector<HiddenBase> {
    override suspend fun emit(value: HiddenBase) {
        model.processBioResult(value) {
            RequestRegisterBio2_1(model, value).run()
        }
    }
}
