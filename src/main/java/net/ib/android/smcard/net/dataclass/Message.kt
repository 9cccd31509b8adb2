/*
 * Maps a JSON code and an optional text, which may be null, to Kotlin properties.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("msgC") val msgCode: String,
    @SerializedName("msgKrnCn") val msg: String?
)
