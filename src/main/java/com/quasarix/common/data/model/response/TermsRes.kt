/*
 * Carries two groups of terms of PrvGrpData, prvGrpList and financeList, and maps them to
 * TermsData from the common terms package.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TermsRes(
    @SerializedName("prvGrpList")
    val prvGrpList: @Contextual List<PrvGrpData>? = null,
    @SerializedName("financeList")
    val financeList: @Contextual List<PrvGrpData>? = null,
) : ApiResponse<@Contextual TermsData>() {
    /**
     * Each missing list becomes an empty list on its own; the items themselves are passed on as
     * they are, with no filtering.
     */
    override fun toMapper() = TermsData(
        prvGrpList = prvGrpList ?: emptyList(),
        financeList = financeList ?: emptyList(),
    )
}
