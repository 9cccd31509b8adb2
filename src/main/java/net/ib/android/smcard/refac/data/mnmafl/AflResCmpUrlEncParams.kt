/*
 * Wraps a list of partner URI and encrypted-string pairs for Gson mapping.
 */
package net.ib.android.smcard.refac.data.mnmafl

import com.google.gson.annotations.SerializedName

data class AflResCmpUrlEncParams (
    @SerializedName("")
    val aflcmpEncrDtaList: List<AflResCmpUrlEncParam>
)
