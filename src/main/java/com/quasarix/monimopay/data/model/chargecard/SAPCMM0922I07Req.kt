/*
 * Builds a charge-card gift request. The preference store goes to ApiReq, and all fourteen String
 * arguments are passed in order into an APCMMPpymCardGiftRcvSVO held in svo. The init block then
 * sets two fields on the inherited common header.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0922I07Req(
    preferenceStore: AppPreferenceStore,
    ppymCardGiftProcsTpc: String,     // 충전카드 충전구분
    ppymCardB: String,                // 충전카드바코드
    chrmnPassWordPinTx: String,       // 결제비밀번호(PIN)_HASH
    crncCd: String,                   // 통화코드
    chgTrmnlUID: String,              // 충전단말기UID
    dutyTpC: String,                  // 업무구분코드
    adtnDutyTpC: String,              // 부가업무구분코드
    trnscMn: String,                  // 거래금액
    authMC: String,                   // 인증수단코드
    authMPassWordHashTx: String,      // 인증수단암호HASH값
    mblphnConSofITpC: String,         // 휴대폰연결SW구분코드
    cardTpC: String,                  // 카드구분코드
    rChgCard: String,                 // 원충전카드
    extraValue: String,
) : ApiReq(preferenceStore) {

    /**
     * Arguments are passed by position, so their order must match APCMMPpymCardGiftRcvSVO's
     * constructor; swapping two of these Strings would still compile but put values in the wrong
     * fields.
     */
    @SerializedName("")
    var svo: APCMMPpymCardGiftRcvSVO = APCMMPpymCardGiftRcvSVO(
        ppymCardGiftProcsTpc, ppymCardB, chrmnPassWordPinTx, crncCd,
        chgTrmnlUID, dutyTpC, adtnDutyTpC, trnscMn,
        authMC, authMPassWordHashTx, mblphnConSofITpC,
        cardTpC, rChgCard, extraValue
    )

    /**
     * Runs after ApiReq's constructor, so common already exists, and these assignments replace any
     * values ApiReq gave these two fields.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decode(-1777154808, -1106983801, -1591185511, -1279306453, byteArrayOf(), false)
        common.indvInfIncYn = StringDecoder.decode(368926536, byteArrayOf(123), -290196221, -1690933711, false)
    }
}
