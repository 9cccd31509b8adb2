/*
 * Holds one entry that Gson maps from JSON, and is Serializable so it can be passed as a whole
 * object. The entry can hold child entries of the same type, forming a tree, and a list of
 * ReqCodeInfo. isChecked, isLottie and wconFomDvC have no annotation, so Gson uses their field
 * names. The methods only test the entry's id and whether its lists are empty.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import net.ib.android.smcard.common.dataclass.ReqCodeInfo
import java.io.Serializable

/**
 * Every default is an empty string, zero, false or a new empty list, so a missing JSON key never
 * leaves a Kotlin null. Java serialization also needs every ReqCodeInfo in transMethods to be
 * Serializable.
 */
data class SubListPrv(
    @SerializedName("mnmPrvId")
    var mnmPrvId: String = "",
    @SerializedName("mnmPrvNm")
    var mnmPrvNm: String = "",
    @SerializedName("")
    var mnmAflcmpC: String = "",
    @SerializedName("mnmPrvCntsTpc")
    var mnmPrvCntsTpc: String = "",
    @SerializedName("")
    var mnmPrvLtChDtm: String = "",
    @SerializedName("mnmPrvMndtYn")
    var mnmPrvMndtYn: String = "",
    @SerializedName("useYn")
    var useYn: String = "",
    @SerializedName("wcmsCnUrl")
    var wcmsCnUrl: String = "",
    @SerializedName("")
    var wcmsCntsFexnmDvC: String = "",
    @SerializedName("wcmsCntsId")
    var wcmsCntsId: Int = 0,
    @SerializedName("wcmsTitUrl")
    var wcmsTitUrl: String = "",
    @SerializedName("wconAtntGdC")
    var wconAtntGdC: String = "",
    @SerializedName("wconAtntGdNm")
    var wconAtntGdNm: String = "",
    var isChecked: Boolean = false,
    var isLottie: Boolean = false,
    var wconFomDvC: String = "",
    val subListPrvs: MutableList<SubListPrv> = arrayListOf(),
    val transMethods: MutableList<ReqCodeInfo> = arrayListOf()
) : Serializable {

    // True when this entry has the matching terms id and child entries
    fun hasGatherUseTerms() : Boolean {
        // The test is identical to the one in hasProvideTerms, so the two methods return the same
        // value for any entry.
        return mnmPrvId == "" && subListPrvs.isNotEmpty()
    }

    // True when this entry has the matching terms id and child entries
    fun hasProvideTerms() : Boolean {
        return mnmPrvId == "" && subListPrvs.isNotEmpty()
    }

    /**
     * This method only checks this entry's own children, so whether they sit at the third level
     * depends on where the caller took this entry from.
     */
    fun hasThirdLevelSubListPrvs() : Boolean {
        return subListPrvs.isNotEmpty()
    }

    /**
     * This is true when at least one ReqCodeInfo is stored, whatever its content.
     */
    fun hasTransMethods() : Boolean {
        return transMethods.isNotEmpty()
    }
}
