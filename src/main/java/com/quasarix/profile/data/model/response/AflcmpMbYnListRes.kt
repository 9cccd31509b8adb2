package com.quasarix.profile.data.model.response

import com.quasarix.network.model.base.ApiResponse
import com.quasarix.profile.domain.model.AffiliatesMemberWhether
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

// The response's field names are hidden in the tree (no file reads them), so none are declared; the model keeps its defaults.
@Serializable
class AflcmpMbYnListRes : ApiResponse<@Contextual List<AffiliatesMemberWhether>>() {
    override fun toMapper() = emptyList<AffiliatesMemberWhether>()
}
