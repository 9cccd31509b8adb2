/*
 * Holds one card record as a mutable model that Gson fills from JSON through the @SerializedName
 * keys and that moves between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, because a Parcel stores values by
 * position with no names. equals walks the fields declared here in that same order, comparing each
 * pair through CallDispatcher2.dispatch with ARE_EQUAL. getCardCateName picks a result for cardDvC
 * by switching on an Int from CallDispatcher2 and then confirming with an equality call through
 * CallDispatcher3. Several array sizes, slot indexes and return values come from integers parsed
 * out of StringDecoder.decode results.
 */
package com.quasarix.common.model.apc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class SsCard : Card, Parcelable {

    // cardDvC 해시코드로 분기한 뒤 문자열 비교로 확인
    override fun getCardCateName(): String? {
        // Read once into a local so that the switch and the later equality check both see the same
        // value, even if the field is reassigned in between.
        val cardDvC = this.cardDvC
        val hashCodeId = CallDispatcher2.HASH_CODE
        // The argument array has length 1 or 0, depending on whether the parsed decoded number
        // exceeds 1. The Int returned by dispatch selects a branch; any value other than 49, 50 or
        // 51 falls through to the fallback.
        when (CallDispatcher2.dispatch(cardDvC, hashCodeId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) > 1) 1 else 0)) as Int) {
            // Each numbered case puts a decoded comparison string in the argument array. It
            // returns its own decoded result only if CallDispatcher3 reports that cardDvC equals
            // that string; otherwise control leaves the when and reaches the fallback, so a switch
            // match alone never decides the result.
            49 -> {
                val code = StringDecoder.decode(byteArrayOf(45), -675943927, 774444220, -1155308245, false)
                val equalsId = CallDispatcher3.STRING_EQUALS
                // Length is 1 when the parsed decoded value is positive and 0 otherwise. With
                // length 0, the store on the next line would throw ArrayIndexOutOfBoundsException.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(45), -675943927, 774444220,
                        -1155308245, false)) > 0) 1 else 0)
                // The slot index is 0 when the parsed value is at most 1 and 1 otherwise. The
                // store succeeds only when the length and index conditions agree, for example
                // length 1 with index 0.
                args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) <= 1) 0 else 1] = code
                // cardDvC is the receiver and args holds the decoded code. The result is cast to
                // Boolean, so any other return type would throw ClassCastException here.
                if (CallDispatcher3.dispatch(cardDvC, equalsId, args) as Boolean) {
                    return StringDecoder.decode(-450179285, 1340652770, byteArrayOf(),
                            8964458, 1744983458, false)
                }
            }
            // Same shape as the branch above, with its own decoded comparison string and its own
            // decoded result.
            50 -> {
                val code = StringDecoder.decode(242124061, byteArrayOf(-11), -405828703, -646988574, false)
                val equalsId = CallDispatcher3.STRING_EQUALS
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(45), -675943927, 774444220,
                        -1155308245, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) <= 1) 0 else 1] = code
                if (CallDispatcher3.dispatch(cardDvC, equalsId, args) as Boolean) {
                    return StringDecoder.decode(byteArrayOf(), 1850294798, -1194025010, false)
                }
            }
            // Same shape again; a failed equality check here also drops to the shared fallback.
            51 -> {
                val code = StringDecoder.decode(1722033025, byteArrayOf(-121), -538473068, 1072900845, false)
                val equalsId = CallDispatcher3.STRING_EQUALS
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(45), -675943927, 774444220,
                        -1155308245, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) <= 1) 0 else 1] = code
                if (CallDispatcher3.dispatch(cardDvC, equalsId, args) as Boolean) {
                    return StringDecoder.decode(byteArrayOf(), -238998055, 809713527, 2018751255,
                            -553872652, false)
                }
            }
            else -> {
            }
        }
        // Reached for unmatched switch values and for matched values whose equality check failed.
        return StringDecoder.decode(1042912880, ByteArray(0), 413673749, 1020379716, 1185106817, false)
    }

    /**
     * The JSON key is logOcTpc while the field is logOcTp. Renaming the field leaves what Gson
     * reads unchanged; renaming the key does not.
     */
    @SerializedName("logOcTpc") @JvmField var logOcTp: String? = null
    @SerializedName("cdnoNnEncr") @JvmField var cdnoNnEncr: String? = null
    @SerializedName("") @JvmField var logoDv: String? = null // 로고구분
    @SerializedName("cdnoIdSum") @JvmField var cdnoIdSum: String? = null
    @SerializedName("rplcMblImgUrl") @JvmField var rplcMblImgUrl: String? = null // 대체 이동 이미지 URL
    @SerializedName("inqrCt") @JvmField var inqrCt: String? = null // 조회 건수
    @SerializedName("spacdHvCardId") @JvmField var spacdHvCardId: String? = null // SPACD 보유 카드 ID
    @SerializedName("spacdMbId") @JvmField var spacdMbId: String? = null
    @SerializedName("") @JvmField var fncPdC: String? = null // 금융 상품 코드
    @SerializedName("") @JvmField var bgdPdC: String? = null
    @SerializedName("") @JvmField var bgdAlncPdC: String? = null
    @SerializedName("dgSpacdYn") @JvmField var dgSpacdYn: String? = null // 디지털 SPACD 여부
    @SerializedName("spacdAplcPhC") @JvmField var spacdAplcPhC: String? = null // SPACD 신청 경로 코드
    @SerializedName("cdnoId") @JvmField var cdnoId: String? = null // 카드번호 아이디
    @SerializedName("spacdDlYn") @JvmField var spacdDlYn: String? = null
    @SerializedName("spacdRgDtm") @JvmField var spacdRgDtm: String? = null
    @SerializedName("spacdRsgDtm") @JvmField var spacdRsgDtm: String? = null
    @SerializedName("") @JvmField var cardKndC: String? = null // 카드 종류 코드
    @SerializedName("") @JvmField var indvCrpDvC: String? = null // 개인 법인 구분 코드
    @SerializedName("") @JvmField var spacdFvrOfrOjDvC: String? = null // SPACD 우대 제공 대상 구분 코드
    @SerializedName("") @JvmField var stlmCardDvC: String? = null // 결제 카드 구분 코드
    @SerializedName("wcmsCntsId") @JvmField var wcmsCntsId: String? = null // WCMS 컨텐츠 ID
    @SerializedName("cardPrtgNm") @JvmField var cardPrtgNm: String? = null
    @SerializedName("mblImgUrl") @JvmField var mblImgUrl: String? = null // 이동 이미지 URL
    @SerializedName("brnTrgCn") @JvmField var brnTrgCn: String? = null
    @SerializedName("") @JvmField var cardPdGudBgdColoCn: String? = null // 카드 상품 가이드 배경 색상 내용
    @SerializedName("") @JvmField var cardPdGudColoCn: String? = null // 카드 상품 가이드 색상 내용
    @SerializedName("") @JvmField var crpCardIsPsbYn: String? = null // 법인 카드 발급가능 여부
    @SerializedName("chkcdYn") @JvmField var chkcdYn: String? = null // - chk cd 여부
    @SerializedName("sfcCardYn") @JvmField var sfcCardYn : String? = null // 표면(대표) 카드 여부
    @SerializedName("cardPdDlbrtNo") @JvmField var cardPdDlbrtNo: String? = null
    @SerializedName("cardPdDlbrtDt") @JvmField var cardPdDlbrtDt: String? = null
    @SerializedName("cardPdAplcEnddt") @JvmField var cardPdAplcEnddt: String? = null // 카드 상품 신청 종료 일자
    @SerializedName("sysFstRgTs") @JvmField var sysFstRgTs: String? = null // 시스템 최초 등록 타임스탬프
    @SerializedName("sysFstRgUsid") @JvmField var sysFstRgUsid: String? = null // 시스템 최초 등록 사용자 ID
    @SerializedName("sysLtChTs") @JvmField var sysLtChTs: String? = null // 시스템 최종 변경 타임스탬프
    @SerializedName("sysLtChUsid") @JvmField var sysLtChUsid: String? = null // 시스템 최종 변경 사용자 아이디
    @SerializedName("cdno") @JvmField var cdno: String? = null // 카드 번호
    @SerializedName("authFlag") @JvmField var authFlag: String? = null // 인증 플래그
    @SerializedName("cardUSuspCsc") @JvmField var cardUSuspCsc: String? = null // 카드 사용 중지 사유 내용
    /**
     * The value getCardCateName switches on; it is also one of the pairs compared in equals.
     */
    @SerializedName("") @JvmField var cardDvC: String? = null // 카드 구분 코드
    @SerializedName("pssCstMngtNo") @JvmField var pssCstMngtNo: String? = null
    @SerializedName("cardCntrNo") @JvmField var cardCntrNo: String? = null // 카드 계약 번호
    @SerializedName("sspySpacdHvCardId") @JvmField var sspySpacdHvCardId: String? = null
    @SerializedName("") @JvmField var sspySpacdRgPsbYn: String? = null

    /**
     * Parcel order differs from declaration order. cdnome and cardVlYm open the stream, and the
     * fields from spacdCstMngtNo up to cardCtgNm follow sspySpacdRgPsbYn in reverse of how they
     * are declared.
     */
    @SerializedName("cdnome") @JvmField var cdnome: String? = null
    @SerializedName("cardVlYm") @JvmField var cardVlYm: String? = null
    @SerializedName("spacdCstMngtNo") @JvmField var spacdCstMngtNo: String? = null
    @SerializedName("isCstMngtNo") @JvmField var isCstMngtNo: String? = null
    @SerializedName("isBizprtNo") @JvmField var isBizprtNo: String? = null
    @SerializedName("pssBizprtNo") @JvmField var pssBizprtNo: String? = null
    @SerializedName("fstCardIsDt") @JvmField var fstCardIsDt: String? = null
    @SerializedName("fstEntDt") @JvmField var fstEntDt: String? = null
    @SerializedName("cardStc") @JvmField var cardStc: String? = null
    @SerializedName("cardCtgNm") @JvmField var cardCtgNm: String? = null
    @JvmField var isTrafficCardConnect: Boolean = false
    @SerializedName("oacdImgTpc") @JvmField var oacdImgTpc: String? = null

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them.
     * Inserting, removing or moving one read without the matching write shifts every later field
     * onto the wrong value.
     */
    private constructor(parcel: Parcel) {
        // First read, matching the first writeString, which is also cdnome.
        cdnome = parcel.readString()
        cardVlYm = parcel.readString()
        logOcTp = parcel.readString()
        cdnoNnEncr = parcel.readString()
        logoDv = parcel.readString()
        cdnoIdSum = parcel.readString()
        rplcMblImgUrl = parcel.readString()
        inqrCt = parcel.readString()
        spacdHvCardId = parcel.readString()
        spacdMbId = parcel.readString()
        fncPdC = parcel.readString()
        bgdPdC = parcel.readString()
        bgdAlncPdC = parcel.readString()
        dgSpacdYn = parcel.readString()
        spacdAplcPhC = parcel.readString()
        cdnoId = parcel.readString()
        spacdDlYn = parcel.readString()
        spacdRgDtm = parcel.readString()
        spacdRsgDtm = parcel.readString()
        cardKndC = parcel.readString()
        indvCrpDvC = parcel.readString()
        spacdFvrOfrOjDvC = parcel.readString()
        stlmCardDvC = parcel.readString()
        wcmsCntsId = parcel.readString()
        cardPrtgNm = parcel.readString()
        mblImgUrl = parcel.readString()
        brnTrgCn = parcel.readString()
        cardPdGudBgdColoCn = parcel.readString()
        cardPdGudColoCn = parcel.readString()
        crpCardIsPsbYn = parcel.readString()
        chkcdYn = parcel.readString()
        sfcCardYn = parcel.readString()
        cardPdDlbrtNo = parcel.readString()
        cardPdDlbrtDt = parcel.readString()
        cardPdAplcEnddt = parcel.readString()
        sysFstRgTs = parcel.readString()
        sysFstRgUsid = parcel.readString()
        sysLtChTs = parcel.readString()
        sysLtChUsid = parcel.readString()
        cdno = parcel.readString()
        authFlag = parcel.readString()
        cardUSuspCsc = parcel.readString()
        cardDvC = parcel.readString()
        pssCstMngtNo = parcel.readString()
        cardCntrNo = parcel.readString()
        sspySpacdHvCardId = parcel.readString()
        sspySpacdRgPsbYn = parcel.readString()
        cardCtgNm = parcel.readString()
        cardStc = parcel.readString()
        fstEntDt = parcel.readString()
        fstCardIsDt = parcel.readString()
        pssBizprtNo = parcel.readString()
        isBizprtNo = parcel.readString()
        isCstMngtNo = parcel.readString()
        spacdCstMngtNo = parcel.readString()
        // Stored as a single byte, and any positive byte reads as true. writeToParcel only ever
        // writes 1 or 0.
        isTrafficCardConnect = parcel.readByte() > 0

        // Last value in the stream, read after the boolean byte to match the final writeString.
        oacdImgTpc = parcel.readString()
    }

    /**
     * Android treats bit 1 of this value (CONTENTS_FILE_DESCRIPTOR) as marking file descriptors in
     * the parcel. Here the result is 0 when the parsed decoded number is at most 1 and 1
     * otherwise.
     */
    override fun describeContents(): Int {
        return if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) <= 1) 0 else 1
    }

    /**
     * Comparison runs in Parcel order and stops at the first failing pair, so later dispatch calls
     * never run once a mismatch is found. How null fields compare is decided by CallDispatcher2
     * under ARE_EQUAL.
     */
    override fun equals(other: Any?): Boolean {
        // For the same reference, and for a non-SsCard argument below, the returned Boolean comes
        // from comparing a parsed decoded integer with a constant, not from a literal.
        if (this === other) {
            return Integer.parseInt(StringDecoder.decode(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) > 0
        }
        // The smart cast from this check lets card below read SsCard fields directly. A null other
        // also ends up here, because null is not an SsCard.
        if (other !is SsCard) {
            return Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) > 1
        }
        val card = other
        val cdnomeId = CallDispatcher2.ARE_EQUAL
        // Length is 2 or 3 depending on the parsed value. The two stores below need distinct
        // indexes 0 and 1; if both land on the same index, one value overwrites the other and the
        // remaining slot stays null.
        val cdnomeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(242124061, byteArrayOf(-11), -405828703, -646988574,
                false)) <= 3) 2 else 3)
        // This card's cdnome goes to slot 1 if the parsed value exceeds 1, else slot 0. The next
        // line puts the other card's cdnome in slot 1 if its parsed value is positive, else slot
        // 0.
        cdnomeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) > 1) 1 else 0] = cdnome
        cdnomeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) > 0) 1 else 0] = card.cdnome
        // dispatch gets a null receiver and only the argument array, and its result is cast to
        // Boolean. A false result returns early, before any other field is compared.
        if (!(CallDispatcher2.dispatch(null, cdnomeId, cdnomeArgs) as Boolean)) {
            return Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) > 1
        }
        val cardVlYmId = CallDispatcher2.ARE_EQUAL
        // Here the length is 2 when the parsed value exceeds 1 and 1 otherwise. With length 1, a
        // store to index 1 would throw ArrayIndexOutOfBoundsException.
        val cardVlYmArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(242124061, byteArrayOf(-11), -405828703, -646988574,
                false)) > 1) 2 else 1)
        cardVlYmArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) > 1) 1 else 0] = cardVlYm
        cardVlYmArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) > 0) 1 else 0] = card.cardVlYm
        if (!(CallDispatcher2.dispatch(null, cardVlYmId, cardVlYmArgs) as Boolean)) {
            return Integer.parseInt(StringDecoder.decode(byteArrayOf(), -989996203, -710491194, false)) > 1
        }
        // The remaining pairs go in as fixed two-element arrays, this card's value first, and &&
        // stops at the first false. isTrafficCardConnect is the only pair compared directly with
        // ==, because it is a non-null Boolean rather than a String.
        return (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(logOcTp, card.logOcTp)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cdnoNnEncr, card.cdnoNnEncr)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(logoDv, card.logoDv)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cdnoIdSum, card.cdnoIdSum)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(rplcMblImgUrl, card.rplcMblImgUrl)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(inqrCt, card.inqrCt)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdHvCardId, card.spacdHvCardId)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdMbId, card.spacdMbId)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(fncPdC, card.fncPdC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(bgdPdC, card.bgdPdC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(bgdAlncPdC, card.bgdAlncPdC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(dgSpacdYn, card.dgSpacdYn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdAplcPhC, card.spacdAplcPhC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cdnoId, card.cdnoId)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdDlYn, card.spacdDlYn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdRgDtm, card.spacdRgDtm)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdRsgDtm, card.spacdRsgDtm)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardKndC, card.cardKndC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(indvCrpDvC, card.indvCrpDvC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdFvrOfrOjDvC, card.spacdFvrOfrOjDvC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(stlmCardDvC, card.stlmCardDvC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(wcmsCntsId, card.wcmsCntsId)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardPrtgNm, card.cardPrtgNm)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(mblImgUrl, card.mblImgUrl)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(brnTrgCn, card.brnTrgCn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardPdGudBgdColoCn, card.cardPdGudBgdColoCn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardPdGudColoCn, card.cardPdGudColoCn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(crpCardIsPsbYn, card.crpCardIsPsbYn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(chkcdYn, card.chkcdYn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sfcCardYn, card.sfcCardYn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardPdDlbrtNo, card.cardPdDlbrtNo)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardPdDlbrtDt, card.cardPdDlbrtDt)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardPdAplcEnddt, card.cardPdAplcEnddt)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sysFstRgTs, card.sysFstRgTs)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sysFstRgUsid, card.sysFstRgUsid)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sysLtChTs, card.sysLtChTs)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sysLtChUsid, card.sysLtChUsid)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cdno, card.cdno)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(authFlag, card.authFlag)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardUSuspCsc, card.cardUSuspCsc)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardDvC, card.cardDvC)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(pssCstMngtNo, card.pssCstMngtNo)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardCntrNo, card.cardCntrNo)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sspySpacdHvCardId, card.sspySpacdHvCardId)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sspySpacdRgPsbYn, card.sspySpacdRgPsbYn)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardCtgNm, card.cardCtgNm)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cardStc, card.cardStc)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(fstEntDt, card.fstEntDt)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(fstCardIsDt, card.fstCardIsDt)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(pssBizprtNo, card.pssBizprtNo)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(isBizprtNo, card.isBizprtNo)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(isCstMngtNo, card.isCstMngtNo)) as Boolean) &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdCstMngtNo, card.spacdCstMngtNo)) as Boolean) &&
                isTrafficCardConnect == card.isTrafficCardConnect &&
                (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(oacdImgTpc, card.oacdImgTpc)) as Boolean)
    }

    fun getAuthFlag(): String? {
        return authFlag
    }

    /**
     * Overrides Card's accessor with this class's own field, so reads through a Card reference see
     * the value that Gson or the Parcel constructor set here.
     */
    override fun getBgdAlncPdC(): String? {
        return bgdAlncPdC
    }

    fun getBgdPdC(): String? {
        return bgdPdC
    }

    fun getBrnTrgCn(): String? {
        return brnTrgCn
    }

    fun getCardCntrNo(): String? {
        return cardCntrNo
    }

    fun getCardCtgNm(): String? {
        return cardCtgNm
    }

    /**
     * Returns the same field that getCardCateName switches on, without any lookup.
     */
    fun getCardDvC(): String? {
        return cardDvC
    }

    fun getCardKndC(): String? {
        return cardKndC
    }

    /**
     * Writes the fields in the exact order the private constructor reads them. flags is never
     * read, so its value does not change what is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // cdnome and cardVlYm come first, even though they are declared near the end of the field
        // list.
        dest.writeString(cdnome)
        dest.writeString(cardVlYm)
        dest.writeString(logOcTp)
        dest.writeString(cdnoNnEncr)
        dest.writeString(logoDv)
        dest.writeString(cdnoIdSum)
        dest.writeString(rplcMblImgUrl)
        dest.writeString(inqrCt)
        dest.writeString(spacdHvCardId)
        dest.writeString(spacdMbId)
        dest.writeString(fncPdC)
        dest.writeString(bgdPdC)
        dest.writeString(bgdAlncPdC)
        dest.writeString(dgSpacdYn)
        dest.writeString(spacdAplcPhC)
        dest.writeString(cdnoId)
        dest.writeString(spacdDlYn)
        dest.writeString(spacdRgDtm)
        dest.writeString(spacdRsgDtm)
        dest.writeString(cardKndC)
        dest.writeString(indvCrpDvC)
        dest.writeString(spacdFvrOfrOjDvC)
        dest.writeString(stlmCardDvC)
        dest.writeString(wcmsCntsId)
        dest.writeString(cardPrtgNm)
        dest.writeString(mblImgUrl)
        dest.writeString(brnTrgCn)
        dest.writeString(cardPdGudBgdColoCn)
        dest.writeString(cardPdGudColoCn)
        dest.writeString(crpCardIsPsbYn)
        dest.writeString(chkcdYn)
        dest.writeString(sfcCardYn)
        dest.writeString(cardPdDlbrtNo)
        dest.writeString(cardPdDlbrtDt)
        dest.writeString(cardPdAplcEnddt)
        dest.writeString(sysFstRgTs)
        dest.writeString(sysFstRgUsid)
        dest.writeString(sysLtChTs)
        dest.writeString(sysLtChUsid)
        dest.writeString(cdno)
        dest.writeString(authFlag)
        dest.writeString(cardUSuspCsc)
        dest.writeString(cardDvC)
        dest.writeString(pssCstMngtNo)
        dest.writeString(cardCntrNo)
        dest.writeString(sspySpacdHvCardId)
        dest.writeString(sspySpacdRgPsbYn)
        dest.writeString(cardCtgNm)
        dest.writeString(cardStc)
        dest.writeString(fstEntDt)
        dest.writeString(fstCardIsDt)
        dest.writeString(pssBizprtNo)
        dest.writeString(isBizprtNo)
        dest.writeString(isCstMngtNo)
        dest.writeString(spacdCstMngtNo)
        // The Boolean is written as a single byte, 1 for true and 0 for false, which the
        // constructor turns back into a Boolean with > 0.
        dest.writeByte((if (isTrafficCardConnect) 1 else 0).toByte())
        // Must stay after the byte, because the constructor reads oacdImgTpc last.
        dest.writeString(oacdImgTpc)
    }

}
