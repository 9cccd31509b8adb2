/*
 * Gson-mapped holder for a sync period's start and end date strings, both defaulting to empty when
 * absent.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class WakNSyncrnPtrm(
    @SerializedName("syncrnEnddt")
    val syncrnEnddt: String = "",
    @SerializedName("syncrnStrtdt")
    val syncrnStrtdt: String = ""
)
