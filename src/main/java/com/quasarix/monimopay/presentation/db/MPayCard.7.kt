/*
 * Holds one payment card both as a Room row in the table "card" and as a kotlinx-serialization
 * object, with each property mapped to a column named explicitly by @ColumnInfo. Every property
 * except isTrafficCardConnect is a String with an empty default, so a record can be built or
 * decoded with only some fields. isTrafficCardConnect has no default and must always be passed to
 * the constructor or be present in decoded input. Identity is by value: equals compares every
 * property, while hashCode hashes only the primary key cdno.
 */
package com.quasarix.monimopay.presentation.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "card")
@Serializable
class MPayCard(

    /*

    Card basic data

    */
    @ColumnInfo(name = "cdnome")
    val cdnome: String = "", // 카드명

    @ColumnInfo(name = "card_vl_ym")
    val cardVlYm: String = "", // 카드 유효년월

    @ColumnInfo(name = "log_oc_tp")
    val logOcTp: String = "", // 로고 출력유형코드

    @ColumnInfo(name = "cdnononENCR")
    val cdnoNnEncr: String = "", // 카드번호(비식별)

    @ColumnInfo(name = "logo_dv")
    val logoDv: String = "", // 로고구분

    @ColumnInfo(name = "cdnoIdSum")
    val cdnoIdSum: String = "", // 카드번호(요약)

    @ColumnInfo(name = "rplcMblImgUrl")
    val rplcMblImgUrl: String = "", // 대체모바일이미지 URL

    @ColumnInfo(name = "inqrCt")
    val inqrCt: String = "", // 조회건수

    @ColumnInfo(name = "spacdHvCardId")
    val spacdHvCardId: String = "", // 교통카드 보유카드ID

    @ColumnInfo(name = "spacdMbId")
    val spacdMbId: String = "", // 교통카드 회원 ID

    @ColumnInfo(name = "fncPdC")
    val fncPdC: String = "", // 금융상품코드

    @ColumnInfo(name = "bgdPdC")
    val bgdPdC: String = "", // 바코드상품코드

    @ColumnInfo(name = "bgdAlncPdC")
    val bgdAlncPdC: String = "", // 바코드정렬상품코드

    @ColumnInfo(name = "dgSpacdYn")
    val dgSpacdYn: String = "", // 이중교통카드여부

    @ColumnInfo(name = "spacdAplcPhC")
    val spacdAplcPhC: String = "", // 교통카드 신청폰번호

    @ColumnInfo(name = "cdnoId")
    val cdnoId: String = "", // 카드번호(REAL)

    @ColumnInfo(name = "spacdDlYn")
    val spacdDlYn: String = "", // 교통카드삭제여부

    @ColumnInfo(name = "spacdRgDtm")
    val spacdRgDtm: String = "", // 교통등록일시

    @ColumnInfo(name = "spacdRsgDtm")
    val spacdRsgDtm: String = "", // 교통해지일시

    @ColumnInfo(name = "cardKndC")
    val cardKndC: String = "", // 카드종류코드

    @ColumnInfo(name = "indvCrpDvC")
    val indvCrpDvC: String = "", // 개인법인구분코드

    @ColumnInfo(name = "spacdFvrOfrOjDvC")
    val spacdFvrOfrOjDvC: String = "", // 교통카드할인대상구분코드

    @ColumnInfo(name = "stlmCardDvC")
    val stlmCardDvC: String = "", // 결제카드구분코드

    @ColumnInfo(name = "wcmsCntsId")
    val wcmsCntsId: String = "", // WCMS 콘텐츠ID

    @ColumnInfo(name = "cardPrtgNm")
    val cardPrtgNm: String = "", // 카드포토그램 명

    @ColumnInfo(name = "mblImgUrl")
    val mblImgUrl: String = "", // 모바일이미지 URL

    @ColumnInfo(name = "brnTrgCn")
    val brnTrgCn: String = "", // 브랜드명

    @ColumnInfo(name = "cardPdGudBgdColoCn")
    val cardPdGudBgdColoCn: String = "", // 카드상품안내배경색상명

    @ColumnInfo(name = "cardPdGudColoCn")
    val cardPdGudColoCn: String = "", // 카드상품안내색상명

    @ColumnInfo(name = "crpCardIsPsbYn")
    val crpCardIsPsbYn: String = "", // 법인카드발급가능여부

    @ColumnInfo(name = "chkcdYn")
    val chkcdYn: String = "", // 체크카드여부

    @ColumnInfo(name = "sfcCardYn")
    val sfcCardYn: String = "", // 선불카드여부

    @ColumnInfo(name = "cardPdDlbrtNo")
    val cardPdDlbrtNo: String = "", // 카드상품해지번호

    @ColumnInfo(name = "cardPdDlbrtDt")
    val cardPdDlbrtDt: String = "", // 카드상품해지일자

    @ColumnInfo(name = "cardPdAplcEnddt")
    val cardPdAplcEnddt: String = "", // 카드상품신청 중단일자

    @ColumnInfo(name = "sysFstRgTs")
    val sysFstRgTs: String = "", // 시스템최초등록타임스탬프

    @ColumnInfo(name = "sysFstRgUsid")
    val sysFstRgUsid: String = "", // 시스템최초등록사용자등록

    @ColumnInfo(name = "sysLtChTs")
    val sysLtChTs: String = "", // 시스템최종변경타임스탬프

    @ColumnInfo(name = "sysLtChUsid")
    val sysLtChUsid: String = "", // 시스템최종변경사용자ID

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "cdno")
    val cdno: String = "", // 카드번호 비식별ID

    @ColumnInfo(name = "authFlag")
    val authFlag: String = "", // 간편인증/공동인증서 등록여부

    @ColumnInfo(name = "cardUSuspCsc")
    val cardUSuspCsc: String = "", // 카드사용중단사유

    @ColumnInfo(name = "cardDvC")
    val cardDvC: String = "", // 카드구분코드

    @ColumnInfo(name = "pssCstMngtNo")
    val pssCstMngtNo: String = "", // 패스고객관리번호

    @ColumnInfo(name = "cardCntrNo")
    val cardCntrNo: String = "", // 카드계약번호

    @ColumnInfo(name = "sspySpacdHvCardId")
    val sspySpacdHvCardId: String = "", // 발급사교통카드보유카드ID

    @ColumnInfo(name = "sspySpacdRgPsbYn")
    val sspySpacdRgPsbYn: String = "", // 발급사교통등록가능여부

    @ColumnInfo(name = "cardCtgNm")
    val cardCtgNm: String = "", // 카드구분이름

    @ColumnInfo(name = "cardStc")
    val cardStc: String = "", // 카드상태

    @ColumnInfo(name = "fstEntDt")
    val fstEntDt: String = "", // 최초입회일

    @ColumnInfo(name = "fstCardIsDt")
    val fstCardIsDt: String = "", // 최초카드발급일자

    @ColumnInfo(name = "pssBizprtNo")
    val pssBizprtNo: String = "", // 패스사업자번호

    @ColumnInfo(name = "isBizprtNo")
    val isBizprtNo: String = "", // 발급사사업자번호

    @ColumnInfo(name = "isCstMngtNo")
    val isCstMngtNo: String = "", // 발급사고객관리번호

    @ColumnInfo(name = "spacdCstMngtNo")
    val spacdCstMngtNo: String = "", // 교통카드고객관리번호

    @ColumnInfo(name = "is_traffic_card_connect") val isTrafficCardConnect: Boolean,
) {
    // Two cards are equal only when every constructor property matches. For example, two cards
    // with the same cdno that differ only in cardStc get the same hashCode but compare unequal,
    // which hashing allows. Two cards with different cdno values are never equal.
    override fun equals(other: Any?): Boolean {
        // Returning early on the same reference skips all the field comparisons below.
        if (this === other) return true

        // A null argument or any other type fails this check and returns false. Because the class
        // is final, no subclass can make the comparison asymmetric, and after this check other is
        // smart-cast so its fields can be read.
        if (other !is MPayCard) return false

        // Branches are tried top to bottom, and the first mismatching field returns false. The
        // order changes only how soon a mismatch is found, not the result. A property added to the
        // constructor must also get a line here, or two cards differing only in that property
        // would compare equal.
        return when {
            cdnome != other.cdnome -> false
            cardVlYm != other.cardVlYm -> false
            logOcTp != other.logOcTp -> false
            cdnoNnEncr != other.cdnoNnEncr -> false
            logoDv != other.logoDv -> false
            cdnoIdSum != other.cdnoIdSum -> false
            rplcMblImgUrl != other.rplcMblImgUrl -> false
            inqrCt != other.inqrCt -> false
            spacdHvCardId != other.spacdHvCardId -> false
            spacdMbId != other.spacdMbId -> false
            fncPdC != other.fncPdC -> false
            bgdPdC != other.bgdPdC -> false
            bgdAlncPdC != other.bgdAlncPdC -> false
            dgSpacdYn != other.dgSpacdYn -> false
            spacdAplcPhC != other.spacdAplcPhC -> false
            cdnoId != other.cdnoId -> false
            spacdDlYn != other.spacdDlYn -> false
            spacdRgDtm != other.spacdRgDtm -> false
            spacdRsgDtm != other.spacdRsgDtm -> false
            cardKndC != other.cardKndC -> false
            indvCrpDvC != other.indvCrpDvC -> false
            spacdFvrOfrOjDvC != other.spacdFvrOfrOjDvC -> false
            stlmCardDvC != other.stlmCardDvC -> false
            wcmsCntsId != other.wcmsCntsId -> false
            cardPrtgNm != other.cardPrtgNm -> false
            mblImgUrl != other.mblImgUrl -> false
            brnTrgCn != other.brnTrgCn -> false
            cardPdGudBgdColoCn != other.cardPdGudBgdColoCn -> false
            cardPdGudColoCn != other.cardPdGudColoCn -> false
            crpCardIsPsbYn != other.crpCardIsPsbYn -> false
            chkcdYn != other.chkcdYn -> false
            sfcCardYn != other.sfcCardYn -> false
            cardPdDlbrtNo != other.cardPdDlbrtNo -> false
            cardPdDlbrtDt != other.cardPdDlbrtDt -> false
            cardPdAplcEnddt != other.cardPdAplcEnddt -> false
            sysFstRgTs != other.sysFstRgTs -> false
            sysFstRgUsid != other.sysFstRgUsid -> false
            sysLtChTs != other.sysLtChTs -> false
            sysLtChUsid != other.sysLtChUsid -> false
            // This comparison keeps the hashCode contract: equal cards must share cdno. Dropping
            // this line would let equal cards get different hashes in sets and maps.
            cdno != other.cdno -> false
            authFlag != other.authFlag -> false
            cardUSuspCsc != other.cardUSuspCsc -> false
            cardDvC != other.cardDvC -> false
            pssCstMngtNo != other.pssCstMngtNo -> false
            cardCntrNo != other.cardCntrNo -> false
            sspySpacdHvCardId != other.sspySpacdHvCardId -> false
            sspySpacdRgPsbYn != other.sspySpacdRgPsbYn -> false
            cardCtgNm != other.cardCtgNm -> false
            cardStc != other.cardStc -> false
            fstEntDt != other.fstEntDt -> false
            fstCardIsDt != other.fstCardIsDt -> false
            pssBizprtNo != other.pssBizprtNo -> false
            isBizprtNo != other.isBizprtNo -> false
            isCstMngtNo != other.isCstMngtNo -> false
            spacdCstMngtNo != other.spacdCstMngtNo -> false
            // The one Boolean property is compared the same way, so two records that differ only
            // in whether a traffic card is connected are distinct.
            isTrafficCardConnect != other.isTrafficCardConnect -> false
            else -> true
        }
    }

    // Equal cards always share cdno, so hashing it keeps hashCode consistent with equals.
    override fun hashCode(): Int = cdno.hashCode()
}
