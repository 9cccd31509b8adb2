/*
 * Carries two agreement lists of PrvAgListData, prvAgList and mrktPrvAgList, and maps them to
 * TermsAgreeListData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.terms.PrvAgListData
import com.quasarix.common.domain.model.terms.TermsAgreeListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchTermsAgreeListResp(
    @SerializedName("prvAgList")
    val prvAgList: @Contextual List<PrvAgListData>? = null,
    @SerializedName("mrktPrvAgList")
    val mrktPrvAgList: @Contextual List<PrvAgListData>? = null,
) : ApiResponse<@Contextual TermsAgreeListData>() {
    /**
     * Each list is defaulted to empty on its own, so one list may come out empty while the other
     * still holds items.
     */
    override fun toMapper() = TermsAgreeListData(
        prvAgList = prvAgList ?: emptyList(),
        mrktPrvAgList = mrktPrvAgList ?: emptyList(),
    )
}
