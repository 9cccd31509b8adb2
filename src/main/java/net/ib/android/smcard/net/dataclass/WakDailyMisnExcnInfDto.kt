/*
 * Holds one mission record that Gson maps from JSON through the SerializedName key on each
 * property. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor, and any key missing from the JSON keeps its default of zero or a string.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode and copy use all thirteen properties. Because they are var,
 * changing one after the object is stored in a hash set or map changes its hash.
 */
data class WakDailyMisnExcnInfDto(

    @SerializedName("")
    var achvWakN: Int = 0,

    @SerializedName("mjlyAplcYn")
    var mjlyAplcYn: String = "",

    @SerializedName("")
    var trgWakN: Int = 0,

    @SerializedName("wakDailyMisnAcr")
    var wakDailyMisnAcr: Int = 0,

    @SerializedName("wakDailyMisnByofClYn")
    var wakDailyMisnByofClYn: String = "",

    @SerializedName("wakDailyMisnByofOjpsN")
    var wakDailyMisnByofOjpsN: String = "",

    @SerializedName("")
    var wakDailyMisnClYn: String = "",

    @SerializedName("wakDailyMisnEndt")
    var wakDailyMisnEndt: String = "",

    @SerializedName("wakDailyMisnNm")
    var wakDailyMisnNm: String = "",

    @SerializedName("")
    var wakDailyMisnStrtt: String = "",

    @SerializedName("wakDailyMisnTpc")
    var wakDailyMisnTpc: String = "",

    @SerializedName("wakDailyMisnAchvYn")
    var wakDailyMisnAchvYn: String = "",

    @SerializedName("")
    var wakDailyMisnMjlyTpc: String = ""
) {
    /**
     * Replaces the generated toString with one that joins all thirteen properties in declaration
     * order, puts a string literal before each and ends with a closing parenthesis.
     */
    override fun toString(): String =
        "" + this.achvWakN + "" + this.mjlyAplcYn + "" + this.trgWakN + "" + this.wakDailyMisnAcr + "" + this.wakDailyMisnByofClYn + "" + this.wakDailyMisnByofOjpsN + "" + this.wakDailyMisnClYn + "" + this.wakDailyMisnEndt + "" + this.wakDailyMisnNm + "" + this.wakDailyMisnStrtt + "" + this.wakDailyMisnTpc + "" + this.wakDailyMisnAchvYn + "" + this.wakDailyMisnMjlyTpc + ')'
}
