/*
 * Gson reads one bfMnmCstStsDvC string from a JSON response into this class.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class DeviceChange (
    @SerializedName("")
    val bfMnmCstStsDvC: String
)
