package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.ProcessTrsDtaEncrData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow action that performs no work.
 * */
suspend fun FlowCollector<RequestResult<ProcessTrsDtaEncrData>>.collectProcessTrsDtaEncr() {
}
