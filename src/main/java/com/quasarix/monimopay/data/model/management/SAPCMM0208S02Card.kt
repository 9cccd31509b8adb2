/*
 * Gson model for one card entry in the card-sync request. Each property is written under its
 * @SerializedName key, and @Expose marks it for inclusion when Gson is set to require that
 * annotation.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Every property defaults to the same StringDecoder.decodeD call, so a missing argument gets that
 * decoded value rather than null.
 */
data class SAPCMM0208S02Card(
    @SerializedName("")
    @Expose
    val bgdAlncPdC : String = StringDecoder.decodeD(-1665166082, -98868273,byteArrayOf(),-1813477912,false),
    @SerializedName("mblImgUrl")
    @Expose
    val mblImgUrl : String = StringDecoder.decodeD(-1665166082, -98868273,byteArrayOf(),-1813477912,false),
    @SerializedName("cdnoId")
    @Expose
    val cdnoId : String = StringDecoder.decodeD(-1665166082, -98868273,byteArrayOf(),-1813477912,false),
    @SerializedName("cardStc")
    @Expose
    val cardStc : String = StringDecoder.decodeD(-1665166082, -98868273,byteArrayOf(),-1813477912,false),
)
