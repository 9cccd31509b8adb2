/*
 * Holds one group read from JSON through Gson: the group's text and content fields, a nested
 * mnmPrvList of SubListPrv entries, and mutable var fields kept alongside.
 */
package net.ib.android.smcard.refac.data.terms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The trailing
 * vars carry no SerializedName, so Gson matches them by field name. Java serialization also needs
 * each SubListPrv to be Serializable.
 */
data class GroupListPrv(
    @SerializedName("mnmPrvGrpId")
    val mnmPrvGrpId: String = "",
    @SerializedName("mnmPrvGrpNm")
    val mnmPrvGrpNm: String = "",
    @SerializedName("chnlExpsrTeryId")
    val chnlExpsrTeryId: String = "",
    @SerializedName("mnmPrvCntsTpc")
    val mnmPrvCntsTpc: String = "",
    @SerializedName("")
    val mnmPrvGrpMndtYn: String = "",
    @SerializedName("srnId")
    val srnId: String = "",
    @SerializedName("wcmsCnUrl")
    val wcmsCnUrl: String = "",
    @SerializedName("")
    val wcmsCntsFexnmDvC: String = "",
    @SerializedName("wcmsCntsId")
    val wcmsCntsId: Int = 0,
    @SerializedName("wcmsTitUrl")
    val wcmsTitUrl: String = "",

    @SerializedName("mnmPrvList")
    val mnmPrvList: MutableList<SubListPrv> = ArrayList(),

    var isChecked: Boolean = false,
    var isLottie: Boolean = false,
    var isExpanded: Boolean = false,
    var wconFomDvC: String = ""
) : Serializable
