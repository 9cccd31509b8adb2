/*
 * Gson maps this pair of a customer management number and a partner URI to JSON keys with the same
 * names.
 */
package net.ib.android.smcard.refac.data.mnmafl

import com.google.gson.annotations.SerializedName

data class MnmAflReqCmpUrlEncParam (
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String, //고객관리번호
    @SerializedName("mnmAflcmpURL")
    val mnmAflcmpURL: String //제휴사 URI
)
