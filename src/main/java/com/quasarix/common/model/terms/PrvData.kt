/*
 * Holds one personal (credit) information agreement term record, with its ID, name, code fields,
 * document and API URLs, consent flag, dates and a list of child detail items. Every property has
 * a default, so the record can be built with no arguments. Mutable fields such as the consent
 * flag, the selection flag and the child list can be changed in place after parsing. The member
 * functions classify the term by comparing its code fields against ConsentType codes or a decoded
 * constant.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

/**
 * Both kotlinx serialization and java.io.Serializable are applied, so the same object can be
 * decoded from serialized data and also passed through Java serialization; missing keys fall back
 * to the defaults below.
 */
@kotlinx.serialization.Serializable
data class PrvData(
    val mnmCstMngtNo: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 개인(신용)정보거래약정서 ID
    val mnmPrvId: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 개인(신용)정보거래약정서 명
    val mnmPrvNm: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 개인(신용)정보거래약정서 내용구분코드
    val mnmPrvCntsTpc: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 개인(신용)정보거래약정서 작성구분코드
    val mnmPrvWconTpc: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // ID
    val id: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 문서URL
    val wcmsCntsUrl: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 파일증빙 구분코드
    val wcmsCntsFexnmDvC: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    val wconAtntGdC: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    val mnmAflcmpC: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 고객센터 구분코드
    var mnmCstSvDvC: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 최종변경일시
    val mnmPrvLtChDtm: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 지급만료개월
    val prvExpdtMcn: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 제공동의 여부
    var prvAgYn: String? = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 개인(신용)정보거래약관 작성 부분 폼 구분코드
    var wconFomDvC: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // API사용URL
    val apiUseUrl: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 사용여부
    val useYn: String = StringDecoder.decode(-1839395096, byteArrayOf(), -1896909818, 905739957, false),
    // 제공동의여부 처리일시
    val prvAgYnProcsDtm: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),
    // 제공동의여부 유효종료일자
    val prvAgYnVlEnddt: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),

    // 개인(신용)정보거래약정서 그룹명
    var prvGrpNm: String = StringDecoder.decode(byteArrayOf(), 1314882790, -1810038544, -1411270347, false),

    var isSelected: Boolean = false,

    var isMySamsung: Boolean = false,

    /**
     * 하위 항목
     */
    var transferMethod: List<DetailTermData> = listOf(),
    ): java.io.Serializable {

    // Returns true for either the MANDATORY or the TERMS code, so every term that passes
    // isMandatoryTerms also passes this check.
    fun isAppCardMandatoryTerms(): Boolean
            = (this.mnmPrvWconTpc == ConsentType.MANDATORY.code
            || this.mnmPrvWconTpc == ConsentType.TERMS.code)

    // Matches only the MANDATORY code; a TERMS-coded item returns false here.
    fun isMandatoryTerms() = this.mnmPrvWconTpc == ConsentType.MANDATORY.code

    // Recomputed on each access and has no backing field, so it is left out of serialization and
    // of the data class equals.
    val isOptionalTerms get() = this.mnmPrvWconTpc == ConsentType.OPTIONAL.code

    // Uses an exact, case-sensitive match on the content-type code, and decodes the comparison
    // constant again on every call.
    fun isTransMethod() = this.mnmPrvCntsTpc ==
            StringDecoder.decode(-1471426264, -487082794, byteArrayOf(), -1426408470, 937544073, false)
}
