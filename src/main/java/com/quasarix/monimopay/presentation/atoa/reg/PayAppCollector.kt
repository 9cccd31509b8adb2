/*
 * Triggers the view model's pay-app call with a decoded argument, then collects each emitted pay
 * code and routes it through a new PayAppResultCollector.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class PayAppCollector(private val activity: QuasarixAToARegActivity) {

    suspend fun collect(scope: CoroutineScope) {
        activity.aToARegViewModel.callPayApp(
            StringDecoder.STLcoq(72676779, -1569669199, 1164637002, byteArrayOf(), -1940380328, false)
        )
        // Collecting suspends while the source keeps emitting, so collect returns only when that
        // stream completes.
        activity.aToARegViewModel.callPayApp.collect { packageName ->
            PayAppResultCollector(activity).collect(packageName)
        }
    }
}
