/*
 * Holds a card authentication confirmation response that Gson fills from JSON into four string
 * fields.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings, so Kotlin generates a no-argument constructor.
 */
data class ConfirmCardAuthResData (
        @SerializedName( value = "" ) val cdsiRsC : String = "",
        @SerializedName( value = "cdsiRsMsgCn" ) val cdsiRsMsgCn : String = "",
        @SerializedName( value = "mnmCtfSn" ) val mnmCtfSn : String = "",
        @SerializedName( value = "" ) val rspC : String = "",
)
