/*
 * Holds one group of items as read from JSON through Gson's SerializedName keys, with its member
 * items nested as a list of SubListPrv. The read-only fields carry the parsed data, while the
 * trailing var flags and wconFomDvC can be changed on an existing instance. Implementing
 * Serializable lets the whole object, nested list included, go through Java serialization.
 */
package com.quasarix.monimopay.domain.terms.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.StringDecoder

/**
 * Every String field shares one default, computed by the same StringDecoder.decodeString4 call
 * with identical arguments, and wcmsCntsId defaults to 0, so a field absent from the source keeps
 * these values. Java serialization of an instance succeeds only if each SubListPrv element is
 * serializable too.
 */
data class GroupListPrv(

    @SerializedName("mnmPrvGrpId")
    val mnmPrvGrpId: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("mnmPrvGrpNm")
    val mnmPrvGrpNm: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("chnlExpsrTeryId")
    val chnlExpsrTeryId: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("mnmPrvCntsTpc")
    val mnmPrvCntsTpc: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("")
    val mnmPrvGrpMndtYn: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("srnId")
    val srnId: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("wcmsCnUrl")
    val wcmsCnUrl: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("")
    val wcmsCntsFexnmDvC: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("wcmsCntsId")
    val wcmsCntsId: Int = 0,
    @SerializedName("wcmsTitUrl")
    val wcmsTitUrl: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false),
    @SerializedName("mnmPrvList")
    val mnmPrvList: List<SubListPrv> = arrayListOf(),
    var isChecked: Boolean = false,
    var isLottie: Boolean = false,
    var isExpanded: Boolean = false,
    var wconFomDvC: String = StringDecoder.decodeString4(byteArrayOf(), -962937755, -84767826, 1268987600, -689884519, false)
): Serializable
