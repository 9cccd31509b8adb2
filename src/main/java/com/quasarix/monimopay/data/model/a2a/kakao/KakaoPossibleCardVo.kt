/*
 * Holds one card record mapped to JSON by Gson through the @SerializedName keys. Every field
 * defaults to the same StringDecoder.STLcok result, so a key absent from the parsed JSON keeps
 * that shared default instead of null.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class KakaoPossibleCardVo(
    @SerializedName(value = "cdnoId")
    var cdnoId : String = StringDecoder.STLcok(-417653798, ByteArray(0), -82315305, -141155449, false),
    @SerializedName(value = "cdnoIdEncr")
    var cdnoIdEncr : String = StringDecoder.STLcok(-417653798, ByteArray(0), -82315305, -141155449, false),
    @SerializedName(value = "vtCdnoEncr")
    var vtCdnoEncr : String = StringDecoder.STLcok(-417653798, ByteArray(0), -82315305, -141155449, false),
    @SerializedName(value = "sesInfCn")
    var sesInfCn : String = StringDecoder.STLcok(-417653798, ByteArray(0), -82315305, -141155449, false)
)
