/*
 * Collects biometric results for FidoViewModel, passing each through processBioResult with a
 * callback that runs AuthBioSuccessHandler.
 */
package com.quasarix.core_libs.fido

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HiddenBase

class AuthBioResultCollector(
    private val model: FidoViewModel
) : FlowCollector<HiddenBase> {
    override suspend fun emit(value: HiddenBase) {
        model.processBioResult(value) {
            AuthBioSuccessHandler(model, value).run()
        }
    }
}
