/*
 * Holds one JSON string field, bound by Gson under the same key.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class MemberState(
    @SerializedName("mnmCstMngtNo") val mnmCstMngtNo: String
)
