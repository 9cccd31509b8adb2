package com.quasarix.monimopay.data.api

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Req
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Req
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Req
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0603V02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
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
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Req
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ApiEndpoint

// Retrofit service: each suspend endpoint posts its request body to the given URL.
interface InitApiInterface {
    @ApiEndpoint(ApcApi.API_HEALTH_CHECK)
    @POST
    suspend fun healthCheck(@Url url: String): Response<HealthCheckResponse>

    /**
     * Like healthCheck, this sends an empty POST body, so the whole request rides on the URL and
     * headers.
     */
    @ApiEndpoint(ApcApi.API_E2E_SERVER_CERT)
    @POST
    suspend fun getE2EServerCert(
        @Url url: String
    ): Response<ApcE2EServerCertResponse>

    /**
     * Every method returns Response<T> rather than T, so a non-2xx status does not throw. The
     * caller must check isSuccessful(). On failure body() is null and the payload is only in
     * errorBody(). Transport failures such as IOException still throw from the suspend call.
     */
    @ApiEndpoint(ApcApi.API_APC_CUSTOMER_INFO)
    @POST
    suspend fun reqApcCustomerInfo(
        @Body body: SAPCMM0204S01Req,
        @Url url: String
    ): Response<SAPCMM0204S01Resp>

    @ApiEndpoint(ApcApi.API_APC_CUSTOMER_STATE)
    @POST
    suspend fun reqApcCustomerState(
        @Body body: SAPCMM0801S20Req,
        @Url url: String
    ): Response<SAPCMM0801S20Resp>

    @ApiEndpoint(ApcApi.API_APC_CUSTOMER_BIRTHDAY)
    @POST
    suspend fun reqApcCustomerBirthday(
        @Body body: SAPCMM0801S01Req,
        @Url url: String
    ): Response<SAPCMM0801S01Resp>

    @ApiEndpoint(ApcApi.API_APC_REG_CARD_SMILEPAY)
    @POST
    suspend fun reqApcRegCardSmilePay(
        @Body body: SAPCMM0507I01Req,
        @Url url: String
    ): Response<SAPCMM0507I01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARD_SYNC_SEARCH)
    @POST
    suspend fun reqApcCardSyncSearch(
        @Body body: SAPCMM0208S02Req,
        @Url url: String): Response<SAPCMM0208S02Resp>

    @ApiEndpoint(ApcApi.API_APC_CARD_SYNC_LIST)
    @POST
    suspend fun reqApcCardSyncList(
        @Body body: SAPCMM0208S04Req,
        @Url url: String): Response<SAPCMM0208S04Resp>

    @ApiEndpoint(ApcApi.API_APC_NEW_CARD_LIST)
    @POST
    suspend fun reqApcNewCardList(
        @Body body: SAPCMM0205S11Req,
        @Url url: String): Response<SAPCMM0205S11Resp>

    @ApiEndpoint(ApcApi.API_APC_SIMPLE_PAY_LIST)
    @POST
    suspend fun reqApcSimplePayList(
        @Body body: SAPCMM0205S13Req,
        @Url url: String): Response<SAPCMM0205S13Resp>

    @ApiEndpoint(ApcApi.API_APC_CARD_DELETE)
    @POST
    suspend fun reqApcCardDelete(
        @Body body: SAPCMM0401D01Req,
        @Url url: String): Response<SAPCMM0401D01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE)
    @POST
    suspend fun reqApcCardSyncAgreeUpdate(
        @Body body: SAPCMM0205U03Req,
        @Url url: String) : Response<SAPCMM0205U03Resp>

    /**
     * The parameter list ends in a trailing comma, which Kotlin allows. The signature is the same
     * as the others.
     */
    @ApiEndpoint(ApcApi.REQ_APC_CHRGCARD_CHARGE_LIST)
    @POST
    suspend fun reqApcChrgCardChargeList(
        @Body body: SAPCMM0922S01Req,
        @Url url: String,): Response<SAPCMM0922S01Resp>

    @ApiEndpoint(ApcApi.REQ_APC_CHRGCARD_REFUND_CARD)
    @POST
    suspend fun reqApcChrgcardRefundCard(
        @Body body: SAPCMM0922I06Req,
        @Url url: String): Response<SAPCMM0922I06Resp>

    @ApiEndpoint(ApcApi.REQ_APC_CHRGCARD_NEW_PRESENT_INFO)
    @POST
    suspend fun reqApcChrgCardNewPresentInfo(
        @Body body: SAPCMM0923S08Req,
        @Url url: String): Response<SAPCMM0923S08Resp>

    /**
     * The registration calls for each external pay service pair with a card-list call further
     * down. The list call for a service uses the S01 model of the same package, and registration
     * uses I01.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_KAKAOPAY)
    @POST
    suspend fun reqApcRegCardToKakaoPay(
        @Body body: SAPCMM0503I01Req,
        @Url url: String
    ): Response<SAPCMM0503I01Resp>

    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_LPAY)
    @POST
    suspend fun reqApcRegCardToLPay(
        @Body body: SAPCMM0504I01Req,
        @Url url: String
    ): Response<SAPCMM0504I01Resp>

    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_TOSS)
    @POST
    suspend fun reqApcRegCardToToss(
        @Body body: SAPCMM0510I01Req,
        @Url url: String
    ): Response<SAPCMM0510I01Resp>

    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_COUPAY)
    @POST
    suspend fun reqApcRegCardToCoupay(
        @Body body: SAPCMM0511I01Req,
        @Url url: String
    ): Response<SAPCMM0511I01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_KAKAOPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegKakaoPay(
        @Body body: SAPCMM0503S01Req,
        @Url url: String
    ): Response<SAPCMM0503S01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_LPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegLPay(
        @Body body: SAPCMM0504S01Req,
        @Url url: String
    ): Response<SAPCMM0504S01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_NAVERPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegNaverPay(
        @Body body: SAPCMM0505S01Req,
        @Url url: String
    ): Response<SAPCMM0505S01Resp>

    /**
     * SSG has both a card-list call and a separate simple-auth-info call (SAPCMM0509), each with
     * its own request model.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_SSGPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegSSGPay(
        @Body body: SAPCMM0508S01Req,
        @Url url: String
    ): Response<SAPCMM0508S01Resp>

    @ApiEndpoint(ApcApi.API_APC_SIMPLE_AUTH_INFO_SSGPAY)
    @POST
    suspend fun reqApcSimpleAuthInfoSSGPay(
        @Body body: SAPCMM0509S01Req,
        @Url url: String
    ): Response<SAPCMM0509S01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_COUPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegCoupay(
        @Body body: SAPCMM0511S01Req,
        @Url url: String): Response<SAPCMM0511S01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_TOSS)
    @POST
    suspend fun reqApcCardListForPossibleRegToss(
        @Body body: SAPCMM0510S01Req,
        @Url url: String): Response<SAPCMM0510S01Resp>

    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_BAEMINPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegBaeminPay(
        @Body body: SAPCMM0512S01Req,
        @Url url: String): Response<SAPCMM0512S01Resp>

    @ApiEndpoint(ApcApi.REQ_APC_PAYMENT_CONFIRM)
    @POST
    suspend fun reqApcPaymentConfirm(@Body body: SAPCMM0501I01Req,
                                          @Url url: String): Response<SAPCMM0501I01Resp>

    /**
     * This and the QR variant below are separate endpoints with separate request models. A barcode
     * flow and a QR flow must each call their own method.
     */
    @ApiEndpoint(ApcApi.API_APC_IS_PAY_COMPLETE)
    @POST
    suspend fun reqApcIsPayComplete(
        @Body body: SAPCMM0207S02Req,
        @Url url: String
    ): Response<SAPCMM0207S02Resp>

    @ApiEndpoint(ApcApi.API_APC_IS_PAY_COMPLETE_QR)
    @POST
    suspend fun reqApcIsPayCompleteQR(
        @Body body: SAPCMM0207S03Req,
        @Url url: String): Response<SAPCMM0207S03Resp>

    /**
     * Each OTC issuing call has a QR counterpart (reqApcPayOtcQR) with its own request and
     * response types. The two are not interchangeable.
     */
    @ApiEndpoint(ApcApi.API_APC_PAY_OTC)
    @POST
    suspend fun reqApcPayOtc(
        @Body body: SAPCMM0206S01Req,
        @Url url: String): Response<SAPCMM0206S01Resp>

    /**
     * The method name says barcode, but it is bound to the API_APC_AGREE_YN_FAST_PAY constant.
     * Search by the constant when tracing this call.
     */
    @ApiEndpoint(ApcApi.API_APC_AGREE_YN_FAST_PAY)
    @POST
    suspend fun reqApcAgreeFastBarcode(
        @Body body: SAPCMM0303S02Req,
        @Url url: String): Response<SAPCMM0303S02Resp>

    @ApiEndpoint(ApcApi.API_APC_PAY_OTC_QR)
    @POST
    suspend fun reqApcPayOtcQR(
        @Body body: SAPCMM0206S02Req,
        @Url url: String): Response<SAPCMM0206S02Resp>

    @ApiEndpoint(ApcApi.API_APC_PAY_SIGN)
    @POST
    suspend fun reqApcPaySign(
        @Body body: SAPCMM0301S01Req,
        @Url url: String): Response<SAPCMM0301S01Resp>

    /**
     * Unlike its neighbours, this call returns the shared ApcApiResp type instead of a dedicated
     * response model. Callers read only the common fields here.
     */
    @ApiEndpoint(ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY)
    @POST
    suspend fun reqApcCertAnsimClickVerify(
        @Body body: SAPCMM0603V02Req,
        @Url url: String): Response<ApcApiResp>

    /**
     * The following ADPAY calls all take models from the chargecard package. The model ID in each
     * type name, not the method name, decides which server-side service handles the request.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_TERMINATION)
    @POST
    suspend fun reqAdpayTermination(
        @Body body: SAPCMM0922I03Req,
        @Url url: String): Response<SAPCMM0922I03Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_REFUND)
    @POST
    suspend fun reqAdpayRefund(
        @Body body: SAPCMM0922I04Req,
        @Url url: String): Response<SAPCMM0922I04Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_REFUND_BY_CASE)
    @POST
    suspend fun reqAdpayRefundByCase(
        @Body body: SAPCMM0922I05Req,
        @Url url: String): Response<SAPCMM0922I05Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_REFUND_CARDLIST)
    @POST
    suspend fun reqAdpayRefundCardList(
        @Body body: SAPCMM0922S08Req,
        @Url url: String): Response<SAPCMM0922S08Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_USE_LIST_DETAIL)
    @POST
    suspend fun reqAdpayUseListDetail(
        @Body body: SAPCMM0901S01Req,
        @Url url: String): Response<SAPCMM0901S01Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_TERMN_CANCEL)
    @POST
    suspend fun reqAdpayTermnCancel(
        @Body body: SAPCMM0907U01Req,
        @Url url: String): Response<SAPCMM0907U01Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_PRESENT_LIST)
    @POST
    suspend fun reqAdpayPresentList(
        @Body body: SAPCMM0923S04Req,
        @Url url: String): Response<SAPCMM0923S04Resp>

    /**
     * Presents are sent with an N08 model and answered with an I07 model. Both are kept apart from
     * the S04 list query above.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_PRESENT_SEND)
    @POST
    suspend fun reqAdpayPresentSend(
        @Body body: SAPCMM0922N08Req,
        @Url url: String): Response<SAPCMM0922N08Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_PRESENT_ANSWER)
    @POST
    suspend fun reqAdpayPresentAnswer(
        @Body body: SAPCMM0922I07Req,
        @Url url: String): Response<SAPCMM0922I07Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_CHECK_MEMBER_PHONE)
    @POST
    suspend fun reqAdpayCheckMemberPhone(
        @Body body: SAPCMM0922S10Req,
        @Url url: String): Response<SAPCMM0922S10Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_REGULAR_CHARGE)
    @POST
    suspend fun reqAdpayRegularCharge(
        @Body body: SAPCMM0924I02Req,
        @Url url: String): Response<SAPCMM0924I02Resp>

    @ApiEndpoint(ApcApi.REQ_ADPAY_SEARCH_ALL)
    @POST
    suspend fun reqAdpaySearchAll(
        @Body body: SAPCMM0923S09Req,
        @Url url: String): Response<SAPCMM0923S09Resp>
}
