/*
 * Holds one card managed by the app, filled from JSON by Gson through the SerializedName keys,
 * exposed through the Card interface and passed between Android components as a Parcelable. Nearly
 * every field is a String that defaults to empty, and a few nullable overrides come from Card. The
 * computed members derive display values from these fields: the name from the printed card name,
 * the last digits of the card number, a type label from cardDvC and cardKndC, and an image URL
 * with a fallback. CREATOR rebuilds instances from a Parcel.
 */
package com.quasarix.common.model.apc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.STLcnt

/**
 * 어플로 관리되는 카드
 */
@Suppress("unused")
class SsCard() : Card, Parcelable {

    /**
     * Gson keeps these defaults when a key is absent, because the class has a no-argument primary
     * constructor; most fields start empty, so callers usually test with isEmpty() rather than for
     * null.
     */
    @SerializedName("cdnome") var cdnome: String = "" // 카드명(이벤트배설)
    @SerializedName("cardVlYm") var cardVlYm: String = "" // 유효기간
    @SerializedName("logOcTpc") var logOcTp: String = "" //로고타입
    @SerializedName("cdnoNnEncr") var cdnoNnEncr: String = "" // 카드번호(암호)
    @SerializedName("") var logoDv: String = "" // 로고 구분
    @SerializedName("cdnoIdSum") var cdnoIdSum: String = "" // 카드번호ID요약(암호용+인디용 합친것)
    @SerializedName("rplcMblImgUrl") var rplcMblImgUrl: String = "" // 대체이미지 URL
    @SerializedName("inqrCt") var inqrCt: String = ""
    @SerializedName("spacdHvCardId") var spacdHvCardId: String = ""// 보유카드ID
    @SerializedName("spacdMbId") var spacdMbId: String = "" //회원ID
    @SerializedName("") var fncPdC: String = "" // 상품코드
    @SerializedName("dgSpacdYn") var dgSpacdYn: String = "" //결제수단 등록가능여부
    @SerializedName("spacdAplcPhC") var spacdAplcPhC: String = ""
    @SerializedName("cdnoId") override var cdnoId: String = "" // 카드번호ID
    /**
     * Unlike most fields, this one starts as "Y" rather than empty, so a response without the key
     * still carries "Y".
     */
    @SerializedName("spacdDlYn") var spacdDlYn: String = "Y" //결제수단에 등록할 카드 여부
    @SerializedName("spacdRgDtm") var spacdRgDtm: String = ""//등록일시
    @SerializedName("spacdRsgDtm") var spacdRsgDtm: String = ""//등록취소일시
    @SerializedName("") var cardKndC: String = "" //카드종류코드
    @SerializedName("") var indvCrpDvC: String = ""//개인법인구분코드
    @SerializedName("") var spacdFvrOfrOjDvC: String = "" //우대제공대상구분코드
    /**
     * Defaults to "D" instead of empty, so readers of this field get "D" until a value is
     * assigned.
     */
    @SerializedName("") var stlmCardDvC: String = "D" //결제카드구분코드
    @SerializedName("wcmsCntsId") var wcmsCntsId: String = ""//WCMS콘텐츠ID
    @SerializedName("cardPrtgNm")
    var cardPrtgNm: String = ""// 카드인쇄명
    /**
     * Nullable, unlike most fields; cardMblImgUrl gives a non-null value by falling back when this
     * is null.
     */
    @SerializedName("mblImgUrl") override var mblImgUrl: String? = null//모바일용이미지URL
    @SerializedName("") var cardPdGudBgdColoCn: String = ""//상품안내배경색상내용
    @SerializedName("") var cardPdGudColoCn: String = ""// 상품안내색상내용
    @SerializedName("") var crpCardIsPsbYn: String = ""//법인카드발급가능여부
    @SerializedName("chkcdYn") var chkcdYn: String = ""//체크카드여부
    @SerializedName("sfcCardYn") var sfcCardYn: String = ""//특수카드여부
    @SerializedName("cardPdDlbrtNo") var cardPdDlbrtNo: String = ""//상품담당자번호
    @SerializedName("cardPdDlbrtDt") var cardPdDlbrtDt: String = ""//상품담당자일자
    @SerializedName("cardPdAplcEnddt") var cardPdAplcEnddt: String = ""//상품신청종료일자
    @SerializedName("sysFstRgTs") var sysFstRgTs: String = ""//시스템최초등록일시
    @SerializedName("sysFstRgUsid") var sysFstRgUsid: String = ""//시스템최초등록사용자ID
    @SerializedName("sysLtChTs") var sysLtChTs: String = ""//시스템최종변경일시
    @SerializedName("sysLtChUsid") var sysLtChUsid: String = ""//시스템최종변경사용자ID
    @SerializedName("cdno") override var cdno: String = ""//카드번호
    @SerializedName("cardUSuspCsc") var cardUSuspCsc: String = ""//카드분실정지사유내용
    @SerializedName("") var cardDvC: String = ""//카드구분코드
    @SerializedName("pssCstMngtNo") var pssCstMngtNo: String = ""//고객관리번호
    @SerializedName("sspySpacdHvCardId") var sspySpacdHvCardId: String = "" //중지이전보유카드ID
    @SerializedName("") var sspySpacdRgPsbYn: String = ""//중지이전등록가능여부
    @SerializedName("cardStc") override var cardStc: String = ""//카드상태코드
    @SerializedName("oacdImgTpc") override var oacdImgTpc: String? = null//결제앱카드이미지타입코드
    /**
     * Has no SerializedName, so Gson maps it by its own field name, oacdCardStc.
     */
    override var oacdCardStc: String? = null //결제앱카드상태코드
    @SerializedName("fstEntDt") var fstEntDt: String = ""//최초입회일
    @SerializedName("fstCardIsDt") var fstCardIsDt: String = ""//최초카드발급일
    @SerializedName("pssBizprtNo") var pssBizprtNo: String = ""//사업자번호
    @SerializedName("spacdCstMngtNo") var spacdCstMngtNo: String = ""//고객관리번호

    /**
     * ------------------------------------------------------------------------------------
     * 주요 메소드(계산)
     * ------------------------------------------------------------------------------------
     */

    override fun getDisplayCardName(): String = replaceSpecialCharacter(cardPrtgNm)

    /**
     * Has no backing field, so the STLcnt call runs again on every read; getCardLastField and
     * cardMblImgUrl use the same call as their fallback value.
     */
    override val oacdCdcoDvC: String
        get() = STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)

    /**
     * For example, "1234567890123456" is not Amex, so it yields "3456", while an Amex number
     * yields only its last three characters.
     */
    override fun getCardLastField(cardNumStr: String): String {
        // 전달받은 카드번호가 비어 있으면 보유 카드번호를 사용
        var getCdno = cardNumStr
        // An empty argument falls back to this card's own cdno; if both are empty, the fallback
        // value is returned.
        if (getCdno.isEmpty()) getCdno = this.cdno

        // 카드번호 형식에 맞지 않는경우 그냥 리턴
        var finalCardNumber = STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)

        // Only numbers longer than four characters are cut, so a number of four or fewer
        // characters returns the fallback instead of itself.
        if (getCdno.length > 0 && getCdno.length > 4) {
            //아멕스카드인 경우 마지막 3자리, 그 외에는 마지막 4자리만 떼온다.
            var position = 4
            // isAmericanExpressCard alone decides between three and four trailing characters.
            if (isAmericanExpressCard(getCdno)) {
                position = 3
            }
            finalCardNumber = getCdno.substring(getCdno.length - position)
        }
        return finalCardNumber
    }

    @Deprecated("Deprecated")
    val cardTypeName: String
        get() {
            // The outer match compares cardDvC with STLcnt values; only the first case and the
            // else case look at cardKndC as well, and the other two cases return a fixed label.
            return when (cardDvC) {
                STLcnt.STLcoj(byteArrayOf(45), -675943927, 774444220, -1155308245, false) -> when {
                    cardKndC == STLcnt.STLcon(byteArrayOf(), 1089168827, -684203016, -710927124, 713548096, false) ->
                        STLcnt.STLcop(-450179285, 1340652770, byteArrayOf(), 8964458, 1744983458, false)
                    // This case accepts cardKndC when its hashCode equals 1538 or when it equals
                    // the STLcoh value.
                    cardKndC.hashCode() == 1538 ||
                            cardKndC == STLcnt.STLcoh(1549601142, byteArrayOf(-66, -27), 1240383580, false) ->
                        STLcnt.STLcoi(759247096, -479394309, byteArrayOf(), false)
                    else -> STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)
                }
                STLcnt.STLcok(242124061, byteArrayOf(), -405828703, -646988574, false) ->
                    STLcnt.STLcog(byteArrayOf(), 1850294798, -1194025010, false)
                STLcnt.STLcok(1722033025, byteArrayOf(), -538473068, 1072900845, false) ->
                    STLcnt.STLcon(byteArrayOf(), -238998055, 809713527, 2018751255, -553872652, false)
                else ->
                    if (cardKndC == STLcnt.STLcoo(602594949, byteArrayOf(-73, 32), 1684248284, -597700504, -164657587, false))
                        STLcnt.STLcop(-1387134100, 295059203, byteArrayOf(), -1045514478, 1167686139, false)
                    else STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)
            }
        }

    /**
     * Since getCardCateName returns an empty string, the result begins with the separator space,
     * for example " 3456".
     */
    val displayCardNumber: String
        get() {
            return getCardCateName() + " " + getCardLastField()
        }

    override fun getCardCateName(): String = ""

    /**
     * True only for exactly "1"; the empty default gives false.
     */
    override fun isMinusCard(): Boolean {
        return cardDvC == "1"
    }

    override val cardMblImgUrl: String
        get() = mblImgUrl ?: STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)

    /**
     * createFromParcel builds the card through the Parcel constructor, and newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SsCard> = object : Parcelable.Creator<SsCard> {
            override fun createFromParcel(parcel: Parcel) = SsCard(parcel)
            override fun newArray(size: Int): Array<SsCard?> = arrayOfNulls(size)
        }
    }

}
