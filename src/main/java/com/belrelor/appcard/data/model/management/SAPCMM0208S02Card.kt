/*
 * Holds one card record read by Gson from JSON into four strings.
 */
package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give Gson a no-argument constructor, so missing keys stay empty.
 */
data class SAPCMM0208S02Card(

    @SerializedName("bgdAlncPdC")
    @Expose
    val bgdAlncPdC: String="",

    @SerializedName("mblImgUrl")
    @Expose
    val mblImgUrl: String ="" ,

    @SerializedName("cdnoId")
    @Expose
    val cdnoId: String = "",

    @SerializedName("cardStc")
    @Expose
    val cardStc: String = "",
)
