/*
 * Holds one JSON string field, bound by Gson through its serialized key.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class MemberJoin(
    @SerializedName("mnmCstMngtNo") val mnmCstMngtNo: String
)
