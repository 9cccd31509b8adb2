/*
 * Feeds each emitted value to model.processBioResult, with a block that runs
 * RegisterBioSuccessHandler for that same value.
 */
package com.quasarix.core_libs.fido

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HiddenBase

class RegisterBioResultCollector(
    private val model: FidoViewModel
) : FlowCollector<HiddenBase> {
    override suspend fun emit(value: HiddenBase) {
        model.processBioResult(value) {
            RegisterBioSuccessHandler(model, value).run()
        }
    }
}
