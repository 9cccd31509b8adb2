/*
 * Reads the saved accounts from the saveAccountList key and maps them to SearchAccountListData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.account.SaveAccountDataItem
import com.quasarix.common.domain.model.account.SearchAccountListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchAccountListResp(
    @SerializedName("saveAccountList")
    val saveAccountList: @Contextual List<SaveAccountDataItem>? = null,
) : ApiResponse<@Contextual SearchAccountListData>() {
    /**
     * A null or missing list becomes an empty list; items that are present are handed on unchanged
     * and in the order the server sent them.
     */
    override fun toMapper() = SearchAccountListData(
        saveAccountList = saveAccountList ?: emptyList(),
    )
}
