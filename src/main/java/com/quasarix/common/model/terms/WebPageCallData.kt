/*
 * Holds the settings for showing one terms web page and whether it was agreed to. It can be
 * serialized by kotlinx.serialization and also passed as a java.io.Serializable. isValid checks
 * that the page can be identified and loaded.
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class WebPageCallData(
    val type: TermLevel = TermLevel.First,
    /** 상단 레벨 약관 코드 */
    val firstLevelCode: String = STLcnt.STLcol(-308862426, -548568316, byteArrayOf(), 125777563, false),
    val secondLevelCode: String = STLcnt.STLcol(-308862426, -548568316, byteArrayOf(), 125777563, false),
    val pageUrl: String = STLcnt.STLcol(-308862426, -548568316, byteArrayOf(), 125777563, false),
    val isMandatory: Boolean = false,
    val mnmPrvCntsTpc: String = STLcnt.STLcol(-308862426, -548568316, byteArrayOf(), 125777563, false),
    val mnmPrvWconGrpCntsTpc: String = STLcnt.STLcol(-308862426, -548568316, byteArrayOf(), 125777563, false),
    val didAgree: Boolean = false,
    val isNeedWebAgreeButton: Boolean = true,
    val wconFomDvC: String = STLcnt.STLcol(-308862426, -548568316, byteArrayOf(), 125777563, false),
    val isBack : Boolean = false,
) : java.io.Serializable {
    /**
     * Returns true only when both firstLevelCode and pageUrl are non-empty. secondLevelCode and
     * the flags are not checked.
     */
    fun isValid(): Boolean {
        if (firstLevelCode.isNotEmpty()) {
            if (pageUrl.isNotEmpty()) return true
        }
        return false
    }
}
