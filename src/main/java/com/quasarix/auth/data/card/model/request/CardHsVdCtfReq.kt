package com.quasarix.auth.data.card.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 카드 본인인증 요청 DTO
 *
 * @param sappHsCtfTskDvC 신청 업무 구분 코드
 */
@Serializable
data class CardHsVdCtfReq(
    /** 모니모 고객 관리 번호 */
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String?,
    /** 카드번호 */
    @SerializedName("cdno")
    val cdno: String?,
    /** 카드사 구분 코드 */
    @SerializedName("")
    val cdsiCdcoDvC: String?,
    /** 카드 구분 코드 */
    @SerializedName("")
    val cardDvC: String?,
    /** 휴대폰 번호 */
    @SerializedName("mpno")
    val mpno: String?,
    /** 성명 */
    @SerializedName("frnm")
    val frnm: String?,
    /** 생년월일 */
    @SerializedName("bird")
    val bird: String?,
    @SerializedName("")
    val sexC: String?, // 성별 코드
    /** 고유 번호 */
    @SerializedName("bkpsnRrnoe")
    val bkpsnRrnoe: String?,
    /** 통신사 구분 코드 */
    @SerializedName("")
    val mtcmcoDvC: String?,
    /** 약관 동의 목록 */
    @SerializedName("prvAgList")
    val prvAgList: List<SubTermData> = emptyList(),
    /** 마케팅 약관 동의 목록 */
    @SerializedName("mktPrvAgList")
    val mktPrvAgList: List<TransMethodTermData> = emptyList(),
    /** 신청 업무 구분 코드 */
    @SerializedName("")
    val sappHsCtfTskDvC: String?,
    @SerializedName("mnmSrnId")
    val mnmSrnId: String = StringDecoder.decode(623810186, 1129767922, 415370898, ByteArray(0), 158324050, false),
    @SerializedName("")
    val mnmAflcmpC: String = StringDecoder.decode(623810186, 1129767922, 415370898, ByteArray(0), 158324050, false),
    @SerializedName("")
    val mnmCstSvDvC: String = StringDecoder.decode(623810186, 1129767922, 415370898, ByteArray(0), 158324050, false),
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String = StringDecoder.decode(623810186, 1129767922, 415370898, ByteArray(0), 158324050, false)
)
