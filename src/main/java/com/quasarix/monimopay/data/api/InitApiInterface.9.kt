package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url

/*
 * Each request's url defaults to its endpoint in ApcApi when the caller gives none.
 */
interface InitApiInterface {

    suspend fun reqAdpayTermination(
        @Body body: SAPCMM0922I03Req,
        @Url url: String = ApcApi.REQ_ADPAY_TERMINATION.url
    ): Response<SAPCMM0922I03Resp>

    suspend fun reqAdpaySearchAll(
        @Body body: SAPCMM0923S09Req,
        @Url url: String = ApcApi.REQ_ADPAY_SEARCH_ALL.url
    ): Response<SAPCMM0923S09Resp>

    suspend fun reqAdpayUseListDetail(
        @Body body: SAPCMM0901S01Req,
        @Url url: String = ApcApi.REQ_ADPAY_USE_LIST_DETAIL.url
    ): Response<SAPCMM0901S01Resp>

    suspend fun reqHaveBonusSingle(
        @Body body: SAPCMM0922S14Req,
        @Url url: String = ApcApi.REQ_HAVE_BONUS_SINGLE.url
    ): Response<SAPCMM0922S14Resp>

    suspend fun reqRecentAccountList(
        @Body body: SAPCMM0923S05Req,
        @Url url: String = ApcApi.REQ_RECENT_ACCOUNT_LIST.url
    ): Response<SAPCMM0923S05Resp>

    suspend fun reqAdpayRegularCharge(
        @Body body: SAPCMM0924I02Req,
        @Url url: String = ApcApi.REQ_ADPAY_REGULAR_CHARGE.url
    ): Response<SAPCMM0924I02Resp>

    suspend fun reqManageCharge(
        @Body body: SAPCMM0924I01Req,
        @Url url: String = ApcApi.REQ_MANAGE_CHARGE.url
    ): Response<SAPCMM0924I01Resp>

    suspend fun reqAdpayPresentSend(
        @Body body: SAPCMM0922N08Req,
        @Url url: String = ApcApi.REQ_ADPAY_PRESENT_SEND.url
    ): Response<SAPCMM0922N08Resp>

    suspend fun reqAdpayPresentAnswer(
        @Body body: SAPCMM0922I07Req,
        @Url url: String = ApcApi.REQ_ADPAY_PRESENT_ANSWER.url
    ): Response<SAPCMM0922I07Resp>

    suspend fun reqAdpayCheckMemberPhone(
        @Body body: SAPCMM0922S10Req,
        @Url url: String = ApcApi.REQ_ADPAY_CHECK_MEMBER_PHONE.url
    ): Response<SAPCMM0922S10Resp>

    suspend fun reqAdpayRefundCardList(
        @Body body: SAPCMM0922S08Req,
        @Url url: String = ApcApi.REQ_ADPAY_REFUND_CARDLIST.url
    ): Response<SAPCMM0922S08Resp>

    suspend fun reqAdpayRefund(
        @Body body: SAPCMM0922I04Req,
        @Url url: String = ApcApi.REQ_ADPAY_REFUND.url
    ): Response<SAPCMM0922I04Resp>

    suspend fun reqAdpayRefundByCase(
        @Body body: SAPCMM0922I05Req,
        @Url url: String = ApcApi.REQ_ADPAY_REFUND_BY_CASE.url
    ): Response<SAPCMM0922I05Resp>

    suspend fun reqApcChrgCardChargeList(
        @Body body: SAPCMM0922S01Req,
        @Url url: String = ApcApi.REQ_APC_CHRGCARD_CHARGE_LIST.url
    ): Response<SAPCMM0922S01Resp>
}
