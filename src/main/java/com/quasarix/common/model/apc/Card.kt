package com.quasarix.common.model.apc

/**
 * A payment card as the pay screens show it; implemented by the app card (HvCard) and the held
 * card (SsCard).
 */
interface Card {
    val oacdCdcoDvC: String
    val oacdImgTpc: String
    var oacdCardStc: String
    val bgdAlncPdC: String
    val cardCateName: String
    val cardMblImgUrl: String
    val cardStc: String
    val cdno: String
    val cdnoId: String
    val displayCardName: String
    val mblImgUrl: String
    val isAdPayCardForAll: Boolean
    val isAdPayCardForMoniMoney: Boolean
    val isAdPayCardForSC: Boolean
    val isAvailableAuthCardPw: Boolean
    val isTrafficCardConnect: Boolean

    fun getCardLastField(cardNumStr: String = ""): String
}
