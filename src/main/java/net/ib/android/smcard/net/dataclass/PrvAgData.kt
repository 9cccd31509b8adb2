/*
 * Wraps one mutable string that Gson maps to and from the JSON key prvAgYn.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class PrvAgData(@SerializedName("prvAgYn") var prvAgYn: String)
