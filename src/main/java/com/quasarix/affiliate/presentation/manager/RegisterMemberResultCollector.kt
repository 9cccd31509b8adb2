package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterMemberResultCollector {
	suspend fun collect(collector: FlowCollector<RequestResult<AffiliateCommonData>>) {
		// Intentionally does nothing; the collector is not used.
	}
}
