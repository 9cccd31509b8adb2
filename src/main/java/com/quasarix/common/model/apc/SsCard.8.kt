/*
 * Holds one card record as a flat set of nullable strings that Gson fills from the JSON keys named
 * in each @SerializedName, plus one client-side boolean and three code constants. The same object
 * can travel between Android components as a Parcelable: CREATOR hands the Parcel to the protected
 * constructor, which reads every field except the constants in one fixed order. equals and
 * hashCode cover the same instance fields, so two cards built from the same data compare and hash
 * alike. The ad-pay checks at the end compare the value returned by getBgdAlncPdC() against the
 * constants.
 */
package com.quasarix.common.model.apc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Extends Card; the three ad-pay checks marked override below implement members declared there,
 * while isAdPayCardForDP exists only on this class.
 */
class SsCard : Card, Parcelable {

    /**
     * 카드명
     */
    @JvmField
    @SerializedName("cdnome")
    var cdnome: String? = null

    /**
     * 카드유효
     */
    @JvmField
    @SerializedName("cardVlYm")
    var cardVlYm: String? = null

    /**
     * 로고
     */
    @JvmField
    @SerializedName("logOcTpc")
    var logOcTp: String? = null

    /**
     * 카드번호
     */
    @JvmField
    @SerializedName("cdnoNnEncr")
    var cdnoNnEncr: String? = null

    /**
     * 로고
     */
    @JvmField
    @SerializedName("logoDvC")
    var logoDv: String? = null

    /**
     * 카드키
     */
    @JvmField
    @SerializedName("cdnoIdSum")
    var cdnoIdSum: String? = null

    /**
     * 대체모바일이미지URL
     */
    @JvmField
    @SerializedName("rplcMblImgUrl")
    var rplcMblImgUrl: String? = null

    /**
     * 조회건수
     */
    @JvmField
    @SerializedName("inqrCt")
    var inqrCt: String? = null

    /**
     * 회원카드ID
     */
    @JvmField
    @SerializedName("spacdHvCardId")
    var spacdHvCardId: String? = null

    /**
     * 회원ID
     */
    @JvmField
    @SerializedName("spacdMbId")
    var spacdMbId: String? = null

    /**
     * 금융권제휴코드
     */
    @JvmField
    @SerializedName("fncPdC")
    var fncPdC: String? = null

    /**
     * 업무구분코드
     */
    @JvmField
    @SerializedName("bgdPdC")
    var bgdPdC: String? = null

    /**
     * 업무세부구분코드
     */
    @JvmField
    @SerializedName("bgdAlncPdC")
    var bgdAlncPdC: String? = null

    /**
     * 업체포인트가입여부
     */
    @JvmField
    @SerializedName("dgSpacdYn")
    var dgSpacdYn: String? = null

    /**
     * 회원APPLICATION코드
     */
    @JvmField
    @SerializedName("spacdAplcPhC")
    var spacdAplcPhC: String? = null

    /**
     * 카드식별ID
     */
    @JvmField
    @SerializedName("cdnoId")
    var cdnoId: String? = null

    /**
     * 탈퇴여부
     */
    @JvmField
    @SerializedName("spacdDlYn")
    var spacdDlYn: String? = null

    /**
     * 등록일시
     */
    @JvmField
    @SerializedName("spacdRgDtm")
    var spacdRgDtm: String? = null

    /**
     * 재등록일시
     */
    @JvmField
    @SerializedName("spacdRsgDtm")
    var spacdRsgDtm: String? = null

    /**
     * 실명구분코드
     */
    @JvmField
    @SerializedName("cardKndC")
    var cardKndC: String? = null

    /**
     * 알뜰카드구분
     */
    @JvmField
    @SerializedName("indvCrpDvC")
    var indvCrpDvC: String? = null

    /**
     * 우대구분코드
     */
    @JvmField
    @SerializedName("spacdFvrOfrOjDvC")
    var spacdFvrOfrOjDvC: String? = null

    /**
     * 결제카드구분코드
     */
    @JvmField
    @SerializedName("stlmCardDvC")
    var stlmCardDvC: String? = null

    /**
     * 컨텐츠ID
     */
    @JvmField
    @SerializedName("wcmsCntsId")
    var wcmsCntsId: String? = null

    /**
     * 카드인쇄명
     */
    @JvmField
    @SerializedName("cardPrtgNm")
    var cardPrtgNm: String? = null

    /**
     * 모바일이미지URL
     */
    @JvmField
    @SerializedName("mblImgUrl")
    var mblImgUrl: String? = null

    /**
     * 브랜드대상내용
     */
    @JvmField
    @SerializedName("brnTrgCn")
    var brnTrgCn: String? = null

    /**
     * 카드상품가이드배경색내용
     */
    @JvmField
    @SerializedName("cardPdGudBgdColoCn")
    var cardPdGudBgdColoCn: String? = null

    /**
     * 카드상품가이드색내용
     */
    @JvmField
    @SerializedName("cardPdGudColoCn")
    var cardPdGudColoCn: String? = null

    /**
     * 법인카드발급가능여부
     */
    @JvmField
    @SerializedName("crpCardIsPsbYn")
    var crpCardIsPsbYn: String? = null

    /**
     * CHK카드여부
     */
    @JvmField
    @SerializedName("chkcdYn")
    var chkcdYn: String? = null

    /**
     * 가족카드여부
     */
    @JvmField
    @SerializedName("sfcCardYn")
    var sfcCardYn: String? = null

    /**
     * 상품공시번호
     */
    @JvmField
    @SerializedName("cardPdDlbrtNo")
    var cardPdDlbrtNo: String? = null

    /**
     * 상품공시일자
     */
    @JvmField
    @SerializedName("cardPdDlbrtDt")
    var cardPdDlbrtDt: String? = null

    /**
     * 상품신청종료일자
     */
    @JvmField
    @SerializedName("cardPdAplcEnddt")
    var cardPdAplcEnddt: String? = null

    /**
     * SYS최초등록TS
     */
    @JvmField
    @SerializedName("sysFstRgTs")
    var sysFstRgTs: String? = null

    /**
     * 시스템최초등록사용자ID
     */
    @JvmField
    @SerializedName("sysFstRgUsid")
    var sysFstRgUsid: String? = null

    /**
     * 시스템최종변경TS
     */
    @JvmField
    @SerializedName("sysLtChTs")
    var sysLtChTs: String? = null

    /**
     * 시스템최종변경사용자ID
     */
    @JvmField
    @SerializedName("sysLtChUsid")
    var sysLtChUsid: String? = null

    /**
     * 카드번호
     */
    @JvmField
    @SerializedName("cdno")
    var cdno: String? = null

    /**
     * 인증구분 (A-인증, V-인증할부)
     */
    @JvmField
    @SerializedName("authFlag")
    var authFlag: String? = null

    /**
     * IC카드결제할부거래여부
     */
    @JvmField
    @SerializedName("cardUSuspCsc")
    var cardUSuspCsc: String? = null

    /**
     * 카드구분코드
     */
    @JvmField
    @SerializedName("cardDvC")
    var cardDvC: String? = null

    /**
     * PSS고객관리번호
     */
    @JvmField
    @SerializedName("pssCstMngtNo")
    var pssCstMngtNo: String? = null

    /**
     * PSS고객계약번호
     */
    @JvmField
    @SerializedName("cardCntrNo")
    var cardCntrNo: String? = null

    /**
     * SSPY신SPACD회원카드ID
     */
    @JvmField
    @SerializedName("sspySpacdHvCardId")
    var sspySpacdHvCardId: String? = null

    /**
     * SSPY신SPACD우대가입가능여부
     */
    @JvmField
    @SerializedName("sspySpacdRgPsbYn")
    var sspySpacdRgPsbYn: String? = null

    /**
     * 카드분류명
     */
    @JvmField
    @SerializedName("cardCtgNm")
    var cardCtgNm: String? = null

    /**
     * 카드적요
     */
    @JvmField
    @SerializedName("cardStc")
    var cardStc: String? = null

    /**
     * 최초진입일자
     */
    @JvmField
    @SerializedName("fstEntDt")
    var fstEntDt: String? = null

    /**
     * 최초카드발급일자
     */
    @JvmField
    @SerializedName("fstCardIsDt")
    var fstCardIsDt: String? = null

    /**
     * 사업자번호
     */
    @JvmField
    @SerializedName("pssBizprtNo")
    var pssBizprtNo: String? = null

    /**
     * 사업자번호
     */
    @JvmField
    @SerializedName("isBizprtNo")
    var isBizprtNo: String? = null

    /**
     * 고객관리번호
     */
    @JvmField
    @SerializedName("isCstMngtNo")
    var isCstMngtNo: String? = null

    /**
     * 카드번호
     */
    @JvmField
    @SerializedName("spacdCstMngtNo")
    var spacdCstMngtNo: String? = null

    /**
     * 티머니 카드 생성 및 연결 여부. 클라이언트 자체검증. true = 연결, false = 연결x
     */
    @JvmField
    var isTrafficCardConnect: Boolean = false

    /**
     * Has no descriptive comment, unlike the fields above it; it is read last by the Parcel
     * constructor and compared last in equals and hashCode, so any new field should be added to
     * all three places in the same position.
     */
    @JvmField
    @SerializedName("oacdImgTpc")
    var oacdImgTpc: String? = null

    /**
     * 광고 결제 가능 카드.
     * 업무구분코드 만 check 함.
     */
    @Transient
    @JvmField
    val ADPAY_SC = "5"

    @Transient
    @JvmField
    val ADPAY_DP = "6"

    /**
     * Matched as a whole string, not as a prefix: a code of "50" matches only this constant, never
     * ADPAY_SC's "5".
     */
    @Transient
    @JvmField
    val ADPAY_MONIMONEY = "50"

    /**
     * Holds CREATOR, the static field Android's Parcel machinery looks up by name to rebuild
     * SsCard objects.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SsCard> = object : Parcelable.Creator<SsCard> {
            // Delegates to the protected constructor, so the read order there decides how a parcel
            // is decoded.
            override fun createFromParcel(parcel: Parcel) = SsCard(parcel)

            // Returns an array of the requested size that holds only nulls; the caller fills the
            // slots.
            override fun newArray(size: Int): Array<SsCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaves every string null and isTrafficCardConnect false; Gson and plain callers build cards
     * through this constructor and then set fields.
     */
    constructor()

    /**
     * A Parcel carries no field names, so these reads must follow exactly the order in which the
     * card was written; one field out of place shifts every later value into the wrong property.
     * readString can return null, which keeps the nullable fields nullable after a round trip.
     */
    protected constructor(parcel: Parcel) {
        this.cdnome = parcel.readString()
        this.cardVlYm = parcel.readString()
        this.logOcTp = parcel.readString()
        this.cdnoNnEncr = parcel.readString()
        this.logoDv = parcel.readString()
        this.cdnoIdSum = parcel.readString()
        this.rplcMblImgUrl = parcel.readString()
        this.inqrCt = parcel.readString()
        this.spacdHvCardId = parcel.readString()
        this.spacdMbId = parcel.readString()
        this.fncPdC = parcel.readString()
        this.bgdPdC = parcel.readString()
        this.bgdAlncPdC = parcel.readString()
        this.dgSpacdYn = parcel.readString()
        this.spacdAplcPhC = parcel.readString()
        this.cdnoId = parcel.readString()
        this.spacdDlYn = parcel.readString()
        this.spacdRgDtm = parcel.readString()
        this.spacdRsgDtm = parcel.readString()
        this.cardKndC = parcel.readString()
        this.indvCrpDvC = parcel.readString()
        this.spacdFvrOfrOjDvC = parcel.readString()
        this.stlmCardDvC = parcel.readString()
        this.wcmsCntsId = parcel.readString()
        this.cardPrtgNm = parcel.readString()
        this.mblImgUrl = parcel.readString()
        this.brnTrgCn = parcel.readString()
        this.cardPdGudBgdColoCn = parcel.readString()
        this.cardPdGudColoCn = parcel.readString()
        this.crpCardIsPsbYn = parcel.readString()
        this.chkcdYn = parcel.readString()
        this.sfcCardYn = parcel.readString()
        this.cardPdDlbrtNo = parcel.readString()
        this.cardPdDlbrtDt = parcel.readString()
        this.cardPdAplcEnddt = parcel.readString()
        this.sysFstRgTs = parcel.readString()
        this.sysFstRgUsid = parcel.readString()
        this.sysLtChTs = parcel.readString()
        this.sysLtChUsid = parcel.readString()
        this.cdno = parcel.readString()
        this.authFlag = parcel.readString()
        this.cardUSuspCsc = parcel.readString()
        this.cardDvC = parcel.readString()
        this.pssCstMngtNo = parcel.readString()
        this.cardCntrNo = parcel.readString()
        this.sspySpacdHvCardId = parcel.readString()
        this.sspySpacdRgPsbYn = parcel.readString()
        this.cardCtgNm = parcel.readString()
        this.cardStc = parcel.readString()
        this.fstEntDt = parcel.readString()
        this.fstCardIsDt = parcel.readString()
        this.pssBizprtNo = parcel.readString()
        this.isBizprtNo = parcel.readString()
        this.isCstMngtNo = parcel.readString()
        this.spacdCstMngtNo = parcel.readString()
        // The flag is stored as a single byte, and any nonzero byte reads back as true; it sits
        // between spacdCstMngtNo and oacdImgTpc, so the writing side must emit the byte at that
        // same position.
        this.isTrafficCardConnect = parcel.readByte() != 0.toByte()
        this.oacdImgTpc = parcel.readString()
    }

    /**
     * Two cards are equal only when all 57 instance fields match; the constants are not compared.
     */
    override fun equals(other: Any?): Boolean {
        // Returns at once on the same reference, skipping the field-by-field comparison.
        if (this === other) return true
        // Uses an is-check, so a subclass instance can still compare equal to an SsCard if its
        // fields match.
        if (other !is SsCard) return false

        // Kotlin's == on String? is null-aware: two nulls are equal, and null never equals a
        // non-null string, so no field needs a separate null check.
        return cdnome == other.cdnome &&
                cardVlYm == other.cardVlYm &&
                logOcTp == other.logOcTp &&
                cdnoNnEncr == other.cdnoNnEncr &&
                logoDv == other.logoDv &&
                cdnoIdSum == other.cdnoIdSum &&
                rplcMblImgUrl == other.rplcMblImgUrl &&
                inqrCt == other.inqrCt &&
                spacdHvCardId == other.spacdHvCardId &&
                spacdMbId == other.spacdMbId &&
                fncPdC == other.fncPdC &&
                bgdPdC == other.bgdPdC &&
                bgdAlncPdC == other.bgdAlncPdC &&
                dgSpacdYn == other.dgSpacdYn &&
                spacdAplcPhC == other.spacdAplcPhC &&
                cdnoId == other.cdnoId &&
                spacdDlYn == other.spacdDlYn &&
                spacdRgDtm == other.spacdRgDtm &&
                spacdRsgDtm == other.spacdRsgDtm &&
                cardKndC == other.cardKndC &&
                indvCrpDvC == other.indvCrpDvC &&
                spacdFvrOfrOjDvC == other.spacdFvrOfrOjDvC &&
                stlmCardDvC == other.stlmCardDvC &&
                wcmsCntsId == other.wcmsCntsId &&
                cardPrtgNm == other.cardPrtgNm &&
                mblImgUrl == other.mblImgUrl &&
                brnTrgCn == other.brnTrgCn &&
                cardPdGudBgdColoCn == other.cardPdGudBgdColoCn &&
                cardPdGudColoCn == other.cardPdGudColoCn &&
                crpCardIsPsbYn == other.crpCardIsPsbYn &&
                chkcdYn == other.chkcdYn &&
                sfcCardYn == other.sfcCardYn &&
                cardPdDlbrtNo == other.cardPdDlbrtNo &&
                cardPdDlbrtDt == other.cardPdDlbrtDt &&
                cardPdAplcEnddt == other.cardPdAplcEnddt &&
                sysFstRgTs == other.sysFstRgTs &&
                sysFstRgUsid == other.sysFstRgUsid &&
                sysLtChTs == other.sysLtChTs &&
                sysLtChUsid == other.sysLtChUsid &&
                cdno == other.cdno &&
                authFlag == other.authFlag &&
                cardUSuspCsc == other.cardUSuspCsc &&
                cardDvC == other.cardDvC &&
                pssCstMngtNo == other.pssCstMngtNo &&
                cardCntrNo == other.cardCntrNo &&
                sspySpacdHvCardId == other.sspySpacdHvCardId &&
                sspySpacdRgPsbYn == other.sspySpacdRgPsbYn &&
                cardCtgNm == other.cardCtgNm &&
                cardStc == other.cardStc &&
                fstEntDt == other.fstEntDt &&
                fstCardIsDt == other.fstCardIsDt &&
                pssBizprtNo == other.pssBizprtNo &&
                isBizprtNo == other.isBizprtNo &&
                isCstMngtNo == other.isCstMngtNo &&
                spacdCstMngtNo == other.spacdCstMngtNo &&
                isTrafficCardConnect == other.isTrafficCardConnect &&
                oacdImgTpc == other.oacdImgTpc
    }

    /**
     * Folds the same fields that equals compares, in the same order, so equal cards always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode() on a nullable receiver returns 0 for null, so a missing field
        // contributes 0 instead of throwing.
        var result = cdnome.hashCode()
        // Each step multiplies the running result by 31 before adding the next field's hash, so
        // the same values in different fields give different results; the Int wraps on overflow.
        result = 31 * result + cardVlYm.hashCode()
        result = 31 * result + logOcTp.hashCode()
        result = 31 * result + cdnoNnEncr.hashCode()
        result = 31 * result + logoDv.hashCode()
        result = 31 * result + cdnoIdSum.hashCode()
        result = 31 * result + rplcMblImgUrl.hashCode()
        result = 31 * result + inqrCt.hashCode()
        result = 31 * result + spacdHvCardId.hashCode()
        result = 31 * result + spacdMbId.hashCode()
        result = 31 * result + fncPdC.hashCode()
        result = 31 * result + bgdPdC.hashCode()
        result = 31 * result + bgdAlncPdC.hashCode()
        result = 31 * result + dgSpacdYn.hashCode()
        result = 31 * result + spacdAplcPhC.hashCode()
        result = 31 * result + cdnoId.hashCode()
        result = 31 * result + spacdDlYn.hashCode()
        result = 31 * result + spacdRgDtm.hashCode()
        result = 31 * result + spacdRsgDtm.hashCode()
        result = 31 * result + cardKndC.hashCode()
        result = 31 * result + indvCrpDvC.hashCode()
        result = 31 * result + spacdFvrOfrOjDvC.hashCode()
        result = 31 * result + stlmCardDvC.hashCode()
        result = 31 * result + wcmsCntsId.hashCode()
        result = 31 * result + cardPrtgNm.hashCode()
        result = 31 * result + mblImgUrl.hashCode()
        result = 31 * result + brnTrgCn.hashCode()
        result = 31 * result + cardPdGudBgdColoCn.hashCode()
        result = 31 * result + cardPdGudColoCn.hashCode()
        result = 31 * result + crpCardIsPsbYn.hashCode()
        result = 31 * result + chkcdYn.hashCode()
        result = 31 * result + sfcCardYn.hashCode()
        result = 31 * result + cardPdDlbrtNo.hashCode()
        result = 31 * result + cardPdDlbrtDt.hashCode()
        result = 31 * result + cardPdAplcEnddt.hashCode()
        result = 31 * result + sysFstRgTs.hashCode()
        result = 31 * result + sysFstRgUsid.hashCode()
        result = 31 * result + sysLtChTs.hashCode()
        result = 31 * result + sysLtChUsid.hashCode()
        result = 31 * result + cdno.hashCode()
        result = 31 * result + authFlag.hashCode()
        result = 31 * result + cardUSuspCsc.hashCode()
        result = 31 * result + cardDvC.hashCode()
        result = 31 * result + pssCstMngtNo.hashCode()
        result = 31 * result + cardCntrNo.hashCode()
        result = 31 * result + sspySpacdHvCardId.hashCode()
        result = 31 * result + sspySpacdRgPsbYn.hashCode()
        result = 31 * result + cardCtgNm.hashCode()
        result = 31 * result + cardStc.hashCode()
        result = 31 * result + fstEntDt.hashCode()
        result = 31 * result + fstCardIsDt.hashCode()
        result = 31 * result + pssBizprtNo.hashCode()
        result = 31 * result + isBizprtNo.hashCode()
        result = 31 * result + isCstMngtNo.hashCode()
        result = 31 * result + spacdCstMngtNo.hashCode()
        // Boolean hashes as 1231 for true and 1237 for false. Worked example: for a card whose
        // strings are all null and whose flag is false, result stays 0 through spacdCstMngtNo,
        // becomes 1237 here, and ends as 31 × 1237 + 0 = 38347 after oacdImgTpc.
        result = 31 * result + isTrafficCardConnect.hashCode()
        result = 31 * result + oacdImgTpc.hashCode()
        return result
    }

    /**
     * True when getBgdAlncPdC() returns exactly "5", "6" or "50"; a null return or any other code
     * gives false. The getter may be called up to three times, once for each comparison until one
     * matches.
     */
    override fun isAdPayCardForAll() = getBgdAlncPdC() == ADPAY_SC || getBgdAlncPdC() == ADPAY_DP || getBgdAlncPdC() == ADPAY_MONIMONEY

    /**
     * True only for the exact string "5"; a code of "50" belongs to the MoniMoney check, not this
     * one.
     */
    override fun isAdPayCardForSC() = getBgdAlncPdC() == ADPAY_SC

    /**
     * Not marked override, so callers need an SsCard reference to use it; true only for exactly
     * "6".
     */
    fun isAdPayCardForDP() = getBgdAlncPdC() == ADPAY_DP

    /**
     * True only for the exact string "50"; "5" or "500" do not match.
     */
    override fun isAdPayCardForMoniMoney() = getBgdAlncPdC() == ADPAY_MONIMONEY
}
