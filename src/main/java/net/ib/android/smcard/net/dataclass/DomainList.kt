/*
 * Holds the Domain entries Gson reads from the domainList JSON array.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class DomainList(
    @SerializedName("domainList")
    val domainList: List<Domain>
)
