/*
 * Reads the openbankingList key into BankItemData entries and wraps them in BankingListData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.banking.BankItemData
import com.quasarix.common.domain.model.banking.BankingListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OpenBankingListResp(
    @SerializedName("openbankingList")
    val openbankingList: @Contextual List<BankItemData>? = null,
) : ApiResponse<@Contextual BankingListData>() {
    /**
     * A missing list maps to an empty list, so the bank list can be iterated without a null check.
     */
    override fun toMapper() = BankingListData(
        openbankingList = openbankingList ?: emptyList(),
    )
}
