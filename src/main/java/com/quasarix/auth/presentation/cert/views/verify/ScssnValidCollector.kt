/*
 * Gives a suspending block that receives a flow collector for ScssnValidData request results, then
 * emits nothing and returns at once.
 */
package com.quasarix.auth.presentation.cert.views.verify

import com.quasarix.affiliate.domain.model.ScssnValidData
import com.quasarix.common.model.network.RequestResult

import kotlinx.coroutines.flow.FlowCollector

class ScssnValidCollector : suspend (FlowCollector<RequestResult<ScssnValidData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestResult<ScssnValidData>>) {
        // Intentionally does nothing
    }
}
