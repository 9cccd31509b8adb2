/*
 * Gson-mapped payload pairing a service code and term id with an agreement flag string.
 */
package net.ib.android.smcard.refac.data.terms

import com.google.gson.annotations.SerializedName

data class TermTransferMethodSendData(
    @SerializedName("")
    val serviceCode : String,

    @SerializedName("mnmPrvId")
    val termId: String,

    @SerializedName("mrktNotyRcvYn")
    val agreeYn: String

)
