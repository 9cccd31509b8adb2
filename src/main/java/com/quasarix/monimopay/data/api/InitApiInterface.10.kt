package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Resp
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Req
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Req
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Resp
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Req
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Resp
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Req
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Resp
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Req
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Resp

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface InitApiInterface {

    suspend fun reqApcChrgcardRefundCard(
        @Body body: SAPCMM0922I06Req,
        @Url url: String = ApcApi.REQ_APC_CHRGCARD_REFUND_CARD.url
    ): Response<SAPCMM0922I06Resp>

    suspend fun reqAdpayPresentList(
        @Body body: SAPCMM0923S04Req,
        @Url url: String = ApcApi.REQ_ADPAY_PRESENT_LIST.url
    ): Response<SAPCMM0923S04Resp>

    suspend fun reqApcChrgCardNewPresentInfo(
        @Body body: SAPCMM0923S08Req,
        @Url url: String = ApcApi.REQ_APC_CHRGCARD_NEW_PRESENT_INFO.url
    ): Response<SAPCMM0923S08Resp>

    suspend fun reqAdpayTermnCancel(
        @Body body: SAPCMM0907U01Req,
        @Url url: String = ApcApi.REQ_ADPAY_TERMN_CANCEL.url
    ): Response<SAPCMM0907U01Resp>

    suspend fun reqApcSpayCardList(
        @Body body: SAPCMM0912S02Req,
        @Url url: String = ApcApi.API_APC_SPAY_CARD_LIST.url
    ): Response<SAPCMM0912S02Resp>

    suspend fun reqRegAdpaySpay(
        @Body body: SAPCMM0515I01Req,
        @Url url: String = ApcApi.REQ_REG_ADPAY_SPAY.url
    ): Response<SAPCMM0515I01Resp>

    suspend fun reqSelfCertifyUseCheck(
        @Body body: SAPCMM0701S01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_USE.url
    ): Response<SAPCMM0701S01Resp>

    suspend fun reqSelfCertifyPwCheck(
        @Body body: SAPCMM0702V01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_CHECK.url
    ): Response<SAPCMM0702V01Resp>

    suspend fun reqSelfCertifyAuthSend(
        @Body body: SAPCMM0701N01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_AUTH_SEND.url
    ): Response<SAPCMM0701N01Resp>

    suspend fun reqSelfCertifyHistoryList(
        @Body body: SAPCMM0701S02Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_HISTORY_LIST.url
    ): Response<SAPCMM0701S02Resp>

    suspend fun reqSelfCertifyRegPw(
        @Body body: SAPCMM0702I01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_REG_PW.url
    ): Response<SAPCMM0702I01Resp>

    suspend fun reqCheckSenior(
        @Body body: SAPCMM0204S02Req,
        @Url url: String = ApcApi.API_APC_CHECK_SENIOR.url
    ): Response<SAPCMM0204S02Resp>

    suspend fun reqTossRegCard(
        @HeaderMap headerMap: Map<String, String>,
        @Body body: RequestBody,
        @Url url: String = TossApi.API_TOSS_CARD_REGIST.url
    ): Response<String>

    suspend fun reqSpayAvailDevice(
        @Url url: String = SamsungPayApi.API_SPAY_AVAIL_DEVICE.url
    ): Response<String>
}
