package com.belrelor.appcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.util.AppCardUtil
import kotlinx.parcelize.Parcelize

/**
 * 간편결제 보유 카드 (spacdList item of the card list responses).
 */
@Parcelize
data class Card(
    /** 카드번호 ID */
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    /** 카드번호 */
    @Expose @SerializedName("cdno") var cdno: String = "",
    /** 카드 상품명 */
    @Expose @SerializedName("cardPrtgNm") var cardPrtgNm: String = "",
    /** 카드 상태 코드 */
    @Expose @SerializedName("cardStc") var cardStc: String = "",
    /** 모바일 이미지 URL */
    @Expose @SerializedName("mblImgUrl") var mblImgUrl: String = "",
    /** 업무구분코드 */
    @Expose @SerializedName("bgdAlncPdC") var bgdAlncPdC: String = "",
    /** 간편결제 보유 카드ID */
    @Expose @SerializedName("spacdHvCardId") var spacdHvCardId: String = "",
    /** 금융상품코드 */
    @Expose @SerializedName("fncPdC") var fncPdC: String = "",
    /** 교통카드 연결 여부 (set on the device, not sent by the server) */
    var trafficCardConnect: Boolean = false
) : Parcelable {

    fun getDisplayCardName(): String = AppCardUtil.replaceSpecialCharacter(cardPrtgNm)

    /** Last four digits of the card number (three for American Express); "" when it is shorter. */
    fun getCardLastField(): String {
        if (cdno.length <= 4) return ""
        val count = if (AppCardUtil.isAmericanExpressCard(cdno)) 3 else 4
        return cdno.substring(cdno.length - count)
    }

    fun isTrafficCardConnect(): Boolean = trafficCardConnect

    /** 광고 결제 가능 카드: only the business code is checked. */
    fun isAdPayCardForAll(): Boolean = bgdAlncPdC == ADPAY_SC || bgdAlncPdC == ADPAY_DP || bgdAlncPdC == ADPAY_MONIMONEY

    val isAdPayCardForSC: Boolean get() = bgdAlncPdC == ADPAY_SC

    val isAdPayCardForDP: Boolean get() = bgdAlncPdC == ADPAY_DP

    val isAdPayCardForMoniMoney: Boolean get() = bgdAlncPdC == ADPAY_MONIMONEY

    companion object {
        const val ADPAY_SC = "5"
        const val ADPAY_DP = "6"
        const val ADPAY_MONIMONEY = "50"
    }
}
