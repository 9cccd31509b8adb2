/*
 * Gson request body that carries the agreement list as one string field.
 */
package net.ib.android.smcard.refac.data.terms

import com.google.gson.annotations.SerializedName

data class TermsAgreeRequest(
    @SerializedName("prvAgList")
    val prvAgList: String,
)
