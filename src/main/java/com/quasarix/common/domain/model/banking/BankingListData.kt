/*
 * Holds the bank items read from the "openbankingList" key, for Gson or kotlinx serialization.
 */
package com.quasarix.common.domain.model.banking

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BankingListData(
    @SerializedName("openbankingList")
    val openbankingList: List<BankItemData>
)
