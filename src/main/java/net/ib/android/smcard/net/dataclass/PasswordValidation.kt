/*
 * Holds three string flags that Gson reads from a password validation JSON response.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key in its SerializedName.
 */
data class PasswordValidation(
    @SerializedName("birdIncYn")val birdIncYn: String,              //생년월일 포함 여부
    @SerializedName("cstvNumIncYn")val cstvNumIncYn: String,
    @SerializedName("smdNumIncYn")val smdNumIncYn: String

) {


}
