/*
 * Holds a pair of Gson-mapped strings and is Serializable for Java object streams.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class WakDailyDto(
    @SerializedName("")
    var wakDailyMisnBsdt : String ="",

    @SerializedName("wakDailyMisnAchvYn")
    var wakDailyMisnAchvYn : String =""
):Serializable
