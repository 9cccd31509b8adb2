/*
 * Holds a Gson-mapped JSON response with an scssn string, its validity and isDars flags, and a
 * cause text.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class ScssnResponse(
    @SerializedName("scssn")
    val scssn: String = "",

    @SerializedName("valid")
    val valid: Boolean = false,

    @SerializedName("isDars")
    val isDars: Boolean = false,

    @SerializedName("cause")
    val cause: String = ""
)
