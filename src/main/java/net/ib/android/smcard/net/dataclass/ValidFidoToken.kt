/*
 * Holds FIDO token values that Gson maps from JSON keys.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode compare all four constructor fields.
 */
data class ValidFidoToken(

    @SerializedName("ctfTknRngCn")
    val ctfTknRngCn : String,
    @SerializedName("")
    val ctfTknVlYnCn : String,
    @SerializedName("fidoStcCn")
    val fidoStcCn : String,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn : Int,


)
