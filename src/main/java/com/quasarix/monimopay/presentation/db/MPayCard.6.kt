/*
 * Maps one payment card both to a row of the Room table "card" and to a kotlinx-serializable JSON
 * object. When decoding, each annotated property accepts either its Korean-labelled key or its own
 * name as the JSON key. authFlag and isTrafficCardConnect carry no alternative names, so they are
 * read only under their property names. Because no property has a default value, decoding fails if
 * any field is absent. The three methods below derive display values from the stored strings and
 * do not change the object.
 */
package com.quasarix.monimopay.presentation.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * cdno is the sole primary key, so two rows can never share a card number; what happens on a
 * duplicate insert depends on the conflict strategy of the insert call. Every column name matches
 * its property name except isTrafficCardConnect, which is stored as "TrafficCardConnect", and Room
 * stores that Boolean as an integer. authFlag is the only var, so it can change after
 * construction, and since this is a data class that change also affects equals and hashCode.
 */
@Entity(tableName = "card", primaryKeys = ["cdno"])
@Serializable
data class MPayCard(

    @ColumnInfo(name = "cdnome")
    @JsonNames("카드사명", "cdnome")
    val cdnome: String,

    @ColumnInfo(name = "cardVlYm")
    @JsonNames("카드유효년월","cardVlYm")
    val cardVlYm: String,

    @ColumnInfo(name = "logOcTp")
    @JsonNames("로고이미지Url","logOcTp")
    val logOcTp: String,

    @ColumnInfo(name = "cdnoNnEncr")
    @JsonNames("카드번호암호화","cdnoNnEncr")
    val cdnoNnEncr: String,

    @ColumnInfo(name = "logoDv")
    @JsonNames("로고이미지ID","logoDv")
    val logoDv: String,

    @ColumnInfo(name = "cdnoIdSum")
    @JsonNames("카드번호ID합","cdnoIdSum")
    val cdnoIdSum: String,

    @ColumnInfo(name = "rplcMblImgUrl")
    @JsonNames("교체모바일이미지URL","rplcMblImgUrl")
    val rplcMblImgUrl: String,

    @ColumnInfo(name = "inqrCt")
    @JsonNames("조회건수","inqrCt")
    val inqrCt: String,

    @ColumnInfo(name = "spacdHvCardId")
    @JsonNames("간편결제보유카드ID","spacdHvCardId")
    val spacdHvCardId: String,

    @ColumnInfo(name = "spacdMbId")
    @JsonNames("간편결제회원ID","spacdMbId")
    val spacdMbId: String,

    @ColumnInfo(name = "fncPdC")
    @JsonNames("재무상품코드","fncPdC")
    val fncPdC: String,

    @ColumnInfo(name = "bgdPdC")
    @JsonNames("채권상품코드","bgdPdC")
    val bgdPdC: String,

    @ColumnInfo(name = "bgdAlncPdC")
    @JsonNames("채권잔고상품코드","bgdAlncPdC")
    val bgdAlncPdC: String,

    @ColumnInfo(name = "dgSpacdYn")
    @JsonNames("대표간편결제인식여부","dgSpacdYn")
    val dgSpacdYn: String,

    @ColumnInfo(name = "spacdAplcPhC")
    @JsonNames("간편결제신청경로코드","spacdAplcPhC")
    val spacdAplcPhC: String,

    @ColumnInfo(name = "cdnoId")
    @JsonNames("카드번호ID","cdnoId")
    val cdnoId: String,

    @ColumnInfo(name = "spacdDlYn")
    @JsonNames("간편결제삭제여부","spacdDlYn")
    val spacdDlYn: String,

    @ColumnInfo(name = "spacdRgDtm")
    @JsonNames("간편결제등록일시","spacdRgDtm")
    val spacdRgDtm: String,

    @ColumnInfo(name = "spacdRsgDtm")
    @JsonNames("간편결제재등록일시","spacdRsgDtm")
    val spacdRsgDtm: String,

    @ColumnInfo(name = "cardKndC")
    @JsonNames("카드종류코드","cardKndC")
    val cardKndC: String,

    @ColumnInfo(name = "indvCrpDvC")
    @JsonNames("개인기업구분코드","indvCrpDvC")
    val indvCrpDvC: String,

    @ColumnInfo(name = "spacdFvrOfrOjDvC")
    @JsonNames("간편결제우대혜택대상구분코드","spacdFvrOfrOjDvC")
    val spacdFvrOfrOjDvC: String,

    @ColumnInfo(name = "stlmCardDvC")
    @JsonNames("결제카드구분코드","stlmCardDvC")
    val stlmCardDvC: String,

    @ColumnInfo(name = "wcmsCntsId")
    @JsonNames("wcms컨텐츠ID","wcmsCntsId")
    val wcmsCntsId: String,

    @ColumnInfo(name = "cardPrtgNm")
    @JsonNames("카드인쇄명","cardPrtgNm")
    val cardPrtgNm: String,

    @ColumnInfo(name = "mblImgUrl")
    @JsonNames("모바일이미지URL","mblImgUrl")
    val mblImgUrl: String,

    @ColumnInfo(name = "brnTrgCn")
    @JsonNames("브랜드대상내용","brnTrgCn")
    val brnTrgCn: String,

    @ColumnInfo(name = "cardPdGudBgdColoCn")
    @JsonNames("카드상품적용배경색상내용","cardPdGudBgdColoCn")
    val cardPdGudBgdColoCn: String,

    @ColumnInfo(name = "cardPdGudColoCn")
    @JsonNames("카드상품적용색상내용","cardPdGudColoCn")
    val cardPdGudColoCn: String,

    @ColumnInfo(name = "crpCardIsPsbYn")
    @JsonNames("법인카드등록가능여부","crpCardIsPsbYn")
    val crpCardIsPsbYn: String,

    @ColumnInfo(name = "chkcdYn")
    @JsonNames("체크카드여부","chkcdYn")
    val chkcdYn: String,

    @ColumnInfo(name = "sfcCardYn")
    @JsonNames("선불카드여부","sfcCardYn")
    val sfcCardYn: String,

    @ColumnInfo(name = "cardPdDlbrtNo")
    @JsonNames("카드상품딜브랜드번호","cardPdDlbrtNo")
    val cardPdDlbrtNo: String,

    @ColumnInfo(name = "cardPdDlbrtDt")
    @JsonNames("카드상품딜브랜드일자","cardPdDlbrtDt")
    val cardPdDlbrtDt: String,

    @ColumnInfo(name = "cardPdAplcEnddt")
    @JsonNames("카드상품적용종료일자","cardPdAplcEnddt")
    val cardPdAplcEnddt: String,

    @ColumnInfo(name = "sysFstRgTs")
    @JsonNames("시스템최초등록타임스탬프","sysFstRgTs")
    val sysFstRgTs: String,

    @ColumnInfo(name = "sysFstRgUsid")
    @JsonNames("시스템최초등록사용자ID","sysFstRgUsid")
    val sysFstRgUsid: String,

    @ColumnInfo(name = "sysLtChTs")
    @JsonNames("시스템최종변경타임스탬프","sysLtChTs")
    val sysLtChTs: String,

    @ColumnInfo(name = "sysLtChUsid")
    @JsonNames("시스템최종변경사용자ID","sysLtChUsid")
    val sysLtChUsid: String,

    @ColumnInfo(name = "cdno")
    @JsonNames("카드번호","cdno")
    val cdno: String,

    @ColumnInfo(name = "authFlag")
    var authFlag: String,

    @ColumnInfo(name = "cardUSuspCsc")
    @JsonNames("CardU서로젠코드","cardUSuspCsc")
    val cardUSuspCsc: String,

    @ColumnInfo(name = "cardDvC")
    @JsonNames("카드구분코드","cardDvC")
    val cardDvC: String,

    @ColumnInfo(name = "pssCstMngtNo")
    @JsonNames("정부지원고객관리번호","pssCstMngtNo")
    val pssCstMngtNo: String,

    @ColumnInfo(name = "cardCntrNo")
    @JsonNames("카드계약번호","cardCntrNo")
    val cardCntrNo: String,

    @ColumnInfo(name = "sspySpacdHvCardId")
    @JsonNames("부정지급보유카드ID","sspySpacdHvCardId")
    val sspySpacdHvCardId: String,

    @ColumnInfo(name = "sspySpacdRgPsbYn")
    @JsonNames("부정지급등록가능여부","sspySpacdRgPsbYn")
    val sspySpacdRgPsbYn: String,

    @ColumnInfo(name = "cardCtgNm")
    @JsonNames("카드분류명","cardCtgNm")
    val cardCtgNm: String,

    @ColumnInfo(name = "cardStc")
    @JsonNames("카드상태코드","cardStc")
    val cardStc: String,

    @ColumnInfo(name = "fstEntDt")
    @JsonNames("최초입력일자","fstEntDt")
    val fstEntDt: String,

    @ColumnInfo(name = "fstCardIsDt")
    @JsonNames("최초카드등록일자","fstCardIsDt")
    val fstCardIsDt: String,

    @ColumnInfo(name = "pssBizprtNo")
    @JsonNames("정부지원사업자등록번호","pssBizprtNo")
    val pssBizprtNo: String,

    @ColumnInfo(name = "isBizprtNo")
    @JsonNames("등록된사업자등록번호","isBizprtNo")
    val isBizprtNo: String,

    @ColumnInfo(name = "isCstMngtNo")
    @JsonNames("등록된고객관리번호","isCstMngtNo")
    val isCstMngtNo: String,

    @ColumnInfo(name = "spacdCstMngtNo")
    @JsonNames("간편결제고객관리번호", "spacdCstMngtNo")
    val spacdCstMngtNo: String,

    @ColumnInfo(name = "TrafficCardConnect")
    val isTrafficCardConnect: Boolean
) {
    // An empty rplcMblImgUrl falls back to mblImgUrl, which is returned unchanged. Any other
    // value, including whitespace only, is appended to the fixed host prefix with no separator
    // added, so "/img/a.png" yields the prefix followed directly by "/img/a.png". This means
    // rplcMblImgUrl is used as a path, while mblImgUrl is used as a complete URL.
    fun getCardImageUrl(): String = if (rplcMblImgUrl.isEmpty()) mblImgUrl else "https://images.example${rplcMblImgUrl}"

    // Returns the text after the last hyphen of cdno, or the whole of cdno when it has no hyphen,
    // because cdno is also passed as the missing-delimiter result. For example,
    // "1234-56**-****-7890" gives "7890" and "12345678" gives "12345678". A trailing hyphen, as in
    // "1234-", gives "".
    fun getLastNo(): String = cdno.substringAfterLast("-", cdno)

    // True when any one of the expiry year-month, the card number or the card company name is
    // empty. For example, a card with cdno "" is reported as zero even if the other two fields are
    // set. Whitespace-only values count as present, since only isEmpty is checked and not isBlank.
    fun isZero(): Boolean = cardVlYm.isEmpty() || cdno.isEmpty() || cdnome.isEmpty()
}
