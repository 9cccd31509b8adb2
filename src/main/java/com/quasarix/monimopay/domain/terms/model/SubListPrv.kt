/*
 * Models one sub-item of a terms list as a Gson-mapped, java.io.Serializable data class, so the
 * same object can be parsed from a JSON response and handed between components by Java
 * serialization. Each property with a @SerializedName is filled from the named JSON key, while
 * isChecked, isLottie and wconFomDvC have no annotation, so Gson matches them by their Kotlin
 * names. Every property except transMethods is a var, so screen code can change selection flags in
 * place.
 */
package com.quasarix.monimopay.domain.terms.model

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.auth.ReqCodeInfo
import java.io.Serializable
import unnamed.StringDecoder

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so keys absent from the JSON keep their defaults: each String from the same
 * StringDecoder.decode call, wcmsCntsId 0, both flags false, and transMethods an empty ArrayList.
 * The generated equals and copy cover every field, including the UI flags, so two items differing
 * only in isChecked compare unequal.
 */
data class SubListPrv(
    @SerializedName("mnmPrvId") var mnmPrvId: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("mnmPrvNm") var mnmPrvNm: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("") var mnmAflcmpC: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("mnmPrvCntsTpc") var mnmPrvCntsTpc: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("") var mnmPrvLtChDtm: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("mnmPrvMndtYn") var mnmPrvMndtYn: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("useYn") var useYn: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("wcmsCnUrl") var wcmsCnUrl: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("") var wcmsCntsFexnmDvC: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("wcmsCntsId") var wcmsCntsId: Int = 0,
    @SerializedName("wcmsTitUrl") var wcmsTitUrl: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("wconAtntGdC") var wconAtntGdC: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("wconAtntGdNm") var wconAtntGdNm: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    @SerializedName("mnmPrvWconTpc") var mnmPrvWconTpc: String = StringDecoder.decode(
        1354401883,
        byteArrayOf(),
        -802322301,
        false
    ),
    var isChecked: Boolean = false,
    var isLottie: Boolean = false,
    var wconFomDvC: String = StringDecoder.decode(1354401883, byteArrayOf(), -802322301, false),

    val transMethods: List<ReqCodeInfo> = ArrayList()

): Serializable
