/*
 * Gson-mapped holder with one string field, declared var so it can be reassigned after parsing.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class WakNotyDto(
    @SerializedName("")
    var mnmSvNotyRcvYn: String = "\r"
)
