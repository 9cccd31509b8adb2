/*
 * Gson request body that asks for terms by a single screen identifier.
 */
package net.ib.android.smcard.refac.data.terms

import com.google.gson.annotations.SerializedName

data class TermsRequest(
    @SerializedName("srnId")
    val screenId: String
)
