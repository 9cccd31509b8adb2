/*
 * Holds one group of terms: its code fields, its list of PrvData items and the UI flags for
 * expanded, selected, visible and finance state. The methods compare the stored codes with
 * ConsentType codes and decoded constants, and the class is both kotlinx-serializable and
 * java.io.Serializable.
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * All five string fields default to the same StringDecoder call, the list starts empty, and
 * isVisible is the only flag that defaults to true.
 */
@Serializable
data class PrvGrpData (
    val prvGrpNm                : String        = StringDecoder.decryptString(1115415080, 1693350859, byteArrayOf(), 1881241640, false),
    var mnmPrvWconGrpCntsTpc    : String        = StringDecoder.decryptString(1115415080, 1693350859, byteArrayOf(), 1881241640, false),

    val mnmPrvWconTpc           : String        = StringDecoder.decryptString(1115415080, 1693350859, byteArrayOf(), 1881241640, false),      /* 동의구분코드 */
    val lgrpOjPrvYn             : String        = StringDecoder.decryptString(1115415080, 1693350859, byteArrayOf(), 1881241640, false),
    val cmpId                   : String        = StringDecoder.decryptString(1115415080, 1693350859, byteArrayOf(), 1881241640, false),

    var prvList                 : List<PrvData> = emptyList(),
    var isExpand                : Boolean       = false,
    var isSelected              : Boolean       = false,
    var isVisible               : Boolean       = true,
    var isFinance               : Boolean       = false,
) : java.io.Serializable {
    /**
     * Uses exact string equality, so a code that matches neither ConsentType makes both checks
     * false.
     */
    fun isGrpMandatoryTerms()   : Boolean   = mnmPrvWconTpc == ConsentType.MANDATORY.code
    fun isGrpOptionalTerms()    : Boolean   = mnmPrvWconTpc == ConsentType.OPTIONAL.code
    /**
     * mnmPrvWconGrpCntsTpc is a var, so this result can change after construction.
     */
    fun isHideSubTerm()         : Boolean   = mnmPrvWconGrpCntsTpc == StringDecoder.decryptShortString(-882174901, 1876266941, byteArrayOf(), false)

    /* 코드가 두 경계값 사이(포함)에 있는지 확인 */
    fun isMnmPrvWconGrpCntsTpc()   : Boolean   = mnmPrvWconGrpCntsTpc >= StringDecoder.decryptString(-1611153093, 1448229411, byteArrayOf(), -706012316, false) && mnmPrvWconGrpCntsTpc <= StringDecoder.decryptLeadingBytes(byteArrayOf(), -1535912164, 1028645472, 438169689, false)

    /**
     * The code fields and prvList are joined with no separators, so adjacent values run together;
     * only the flags are labelled.
     */
    override fun toString(): String =
        "$prvGrpNm$mnmPrvWconGrpCntsTpc$mnmPrvWconTpc$lgrpOjPrvYn$cmpId$prvList, isExpand=$isExpand, isSelected=$isSelected, isVisible=$isVisible, isFinance=$isFinance)"
}
