package com.quasarix.common.model.apc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.belrelor.appcard.util.AppCardUtil.isAmericanExpressCard
import com.belrelor.appcard.util.AppCardUtil.replaceSpecialCharacter
import unnamed.STLcnt

/**
 * Parcelize writes only the constructor properties, so the body fields below are not carried
 * through a Parcel. Some properties differ from their JSON keys (logOcTp reads "logOcTpc", logoDv
 * reads "logoDvC"), so a payload change means editing the SerializedName value, not the property
 * name. Every parameter has a default, so a no-arg constructor exists and any key missing from the
 * JSON leaves that property at its default.
 */
@Parcelize
class SsCard(
    @JvmField
    @SerializedName("cdnome")
    var cdnome: String? = null,
//카드이름
    @JvmField
    @SerializedName("cardVlYm")
    var cardVlYm: String? = null,
//카드 유효년월
    @JvmField
    @SerializedName("logOcTpc")
    var logOcTp: String? = null,
    @JvmField
    @SerializedName("cdnoNnEncr")
    var cdnoNnEncr: String? = null,
//카드번호암호화
    @JvmField
    @SerializedName("logoDvC")
    var logoDv: String? = null,
    @JvmField
    @SerializedName("cdnoIdSum")
    var cdnoIdSum: String? = null,
    @JvmField
    @SerializedName("rplcMblImgUrl")
    var rplcMblImgUrl: String? = null,
//대체 모바일 이미지 URL
    @JvmField
    @SerializedName("inqrCt")
    var inqrCt: String? = null,
//조회건수
    @JvmField
    @SerializedName("spacdHvCardId")
    var spacdHvCardId: String? = null,
//간편결제 보유 카드ID
    @JvmField
    @SerializedName("spacdMbId")
    var spacdMbId: String? = null,
//간편결제 회원 ID
    @JvmField
    @SerializedName("fncPdC")
    var fncPdC: String? = null,
//금융상품코드
    @JvmField
    @SerializedName("bgdPdC")
    var bgdPdC: String? = null,
    @SerializedName("bgdAlncPdC")
    override var bgdAlncPdC: String = "",
    @JvmField
    @SerializedName("dgSpacdYn")
    var dgSpacdYn: String? = null,
    @JvmField
    @SerializedName("spacdAplcPhC")
    var spacdAplcPhC: String? = null,
    @SerializedName("cdnoId")
    override var cdnoId: String = "",
//카드번호 ID
    @JvmField
    @SerializedName("spacdDlYn")
    var spacdDlYn: String? = null,
//간편결제 보유카드 해지여부
    @JvmField
    @SerializedName("spacdRgDtm")
    var spacdRgDtm: String? = null,
//간편결제 등록일시
    @JvmField
    @SerializedName("spacdRsgDtm")
    var spacdRsgDtm: String? = null,
//간편결제 해지일시
    @JvmField
    @SerializedName("cardKndC")
    var cardKndC: String? = null,
//카드종류 코드
    @JvmField
    @SerializedName("indvCrpDvC")
    var indvCrpDvC: String? = null,
//개인법인구분코드
    @JvmField
    @SerializedName("spacdFvrOfrOjDvC")
    var spacdFvrOfrOjDvC: String? = null,
//간편결제 혜택제공대상 구분코드
    @JvmField
    @SerializedName("stlmCardDvC")
    var stlmCardDvC: String? = null,
//결제카드구분코드
    @JvmField
    @SerializedName("wcmsCntsId")
    var wcmsCntsId: String? = null,
//WCMS 콘텐츠 ID
    @JvmField
    @SerializedName("cardPrtgNm")
    var cardPrtgNm: String? = null,
    @SerializedName("mblImgUrl")
    override var mblImgUrl: String = "",
//모바일 이미지 URL
    @JvmField
    @SerializedName("brnTrgCn")
    var brnTrgCn: String? = null,
    @JvmField
    @SerializedName("cardPdGudBgdColoCn")
    var cardPdGudBgdColoCn: String? = null,
    @JvmField
    @SerializedName("cardPdGudColoCn")
    var cardPdGudColoCn: String? = null,
//카드상품안내색상내용
    @JvmField
    @SerializedName("crpCardIsPsbYn")
    var crpCardIsPsbYn: String? = null,
//법인카드발급가능여부
    @JvmField
    @SerializedName("chkcdYn")
    var chkcdYn: String? = null,
//체크카드여부
    @JvmField
    @SerializedName("sfcCardYn")
    var sfcCardYn: String? = null,
    @JvmField
    @SerializedName("cardPdDlbrtNo")
    var cardPdDlbrtNo: String? = null,
    @JvmField
    @SerializedName("cardPdDlbrtDt")
    var cardPdDlbrtDt: String? = null,
    @JvmField
    @SerializedName("cardPdAplcEnddt")
    var cardPdAplcEnddt: String? = null,
//카드상품신청종료일자
    @JvmField
    @SerializedName("sysFstRgTs")
    var sysFstRgTs: String? = null,
//시스템최초등록타임스탬프
    @JvmField
    @SerializedName("sysFstRgUsid")
    var sysFstRgUsid: String? = null,
//시스템최초등록사용자ID
    @JvmField
    @SerializedName("sysLtChTs")
    var sysLtChTs: String? = null,
//시스템최종변경타임스탬프
    @JvmField
    @SerializedName("sysLtChUsid")
    var sysLtChUsid: String? = null,
//시스템최종변경사용자ID
    @SerializedName("cdno")
    override var cdno: String = "",
//카드번호
    @JvmField
    @SerializedName("authFlag")
    var authFlag: String? = null,
//인증플래그
    @JvmField
    @SerializedName("cardUSuspCsc")
    var cardUSuspCsc: String? = null,
//카드이용정지사유코드
    @JvmField
    @SerializedName("cardDvC")
    var cardDvC: String? = null,
//카드구분코드
    @JvmField
    @SerializedName("pssCstMngtNo")
    var pssCstMngtNo: String? = null,
    @JvmField
    @SerializedName("cardCntrNo")
    var cardCntrNo: String? = null,
//카드계약번호
    @JvmField
    @SerializedName("sspySpacdHvCardId")
    var sspySpacdHvCardId: String? = null,
    @JvmField
    @SerializedName("sspySpacdRgPsbYn")
    var sspySpacdRgPsbYn: String? = null,
    @JvmField
    @SerializedName("cardCtgNm")
    var cardCtgNm: String? = null,
//카드유형명
    @SerializedName("cardStc")
    override var cardStc: String = "",
//카드상태
    @JvmField
    @SerializedName("fstEntDt")
    var fstEntDt: String? = null,
    @JvmField
    @SerializedName("fstCardIsDt")
    var fstCardIsDt: String? = null,
//최초카드발급일자
    @JvmField
    @SerializedName("pssBizprtNo")
    var pssBizprtNo: String? = null,
    @JvmField
    @SerializedName("isBizprtNo")
    var isBizprtNo: String? = null,
//발급사업자등록번호
    @JvmField
    @SerializedName("isCstMngtNo")
    var isCstMngtNo: String? = null,
    //발급고객관리번호
    @JvmField
    @SerializedName("spacdCstMngtNo")
    var spacdCstMngtNo: String? = null,
    //간편결제 고객 관리번호

    override var isTrafficCardConnect: Boolean = false,

    @SerializedName("oacdImgTpc")
    override var oacdImgTpc: String = ""
) : Card, Parcelable {

    // Transient keeps Gson from reading or writing these codes, so a response can never overwrite
    // them. As non-static vals, each instance holds its own copy.
    @Transient
    @JvmField
    val ADPAY_SC: String = "S12"
    @Transient
    @JvmField
    val ADPAY_DP: String = "S21"
    @Transient
    @JvmField
    val ADPAY_MONIMONEY: String = "ZZN"
    @Transient
    @JvmField
    val CODE_MARSTER_PASS_GONE: String = "L93"

    // Declared outside the constructor, so Parcelize does not carry it and it comes back empty
    // after a Parcel round trip. Gson still fills it from the "oacdCardStc" key, since it has
    // neither SerializedName nor Transient. Code that needs it after passing the card through an
    // Intent or Bundle must set it again.
    override var oacdCardStc: String = ""

    override val oacdCdcoDvC: String
        get() = STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)

    override val cardCateName: String
        get() = ""

    override val displayCardName: String
        get() = replaceSpecialCharacter(cardPrtgNm ?: "")

    override val cardMblImgUrl: String
        get() = mblImgUrl

    // 체크카드여부 (chkcdYn) is not Y: a credit card
    val isCredit: Boolean
        get() = chkcdYn != "Y"

    // 체크카드여부 (chkcdYn) given either way: a credit (N) or a check/debit (Y) card
    fun isCreditOrDebit(): Boolean = chkcdYn == "Y" || chkcdYn == "N"

    // 발급사업자등록번호 (isBizprtNo) is set: a business card
    val isBizCard: Boolean
        get() = !isBizprtNo.isNullOrEmpty()

    override val isAdPayCardForAll: Boolean
        get() = bgdAlncPdC == ADPAY_SC || bgdAlncPdC == ADPAY_DP || bgdAlncPdC == ADPAY_MONIMONEY

    override val isAdPayCardForSC: Boolean
        get() = bgdAlncPdC == ADPAY_SC

    val isAdPayCardForDP: Boolean
        get() = bgdAlncPdC == ADPAY_DP

    override val isAdPayCardForMoniMoney: Boolean
        get() = bgdAlncPdC == ADPAY_MONIMONEY

    override val isAvailableAuthCardPw: Boolean
        get() = true

    override fun getCardLastField(cardNumStr: String): String {
        var getCdno = cardNumStr
        if (getCdno.isEmpty()) getCdno = this.cdno

        var finalCardNumber = STLcnt.STLcoo(1042912880, byteArrayOf(), 413673749, 1020379716, 1185106817, false)

        if (getCdno.length > 0 && getCdno.length > 4) {
            //아멕스카드인 경우 마지막 3자리, 그 외에는 마지막 4자리만 떼온다.
            var position = 4
            if (isAmericanExpressCard(getCdno)) {
                position = 3
            }
            finalCardNumber = getCdno.substring(getCdno.length - position)
        }
        return finalCardNumber
    }

    fun isMinusCard(): Boolean {
        return cardDvC == "1"
    }
}
