/*
 * Gson fills this password-validation reply from JSON, mapping each key onto the property of the
 * same name as a string.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

data class PasswordValidationResponse(
    @SerializedName("birdIncYn") val birdIncYn: String,
    @SerializedName("cstvNumIncYn") val cstvNumIncYn: String,
    @SerializedName("smdNumIncYn") val smdNumIncYn: String
)
