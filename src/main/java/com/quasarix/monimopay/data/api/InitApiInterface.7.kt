package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Req
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Resp
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Req
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Req
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface InitApiInterface {

    /*
     * 등록카드 -> 엘페이
     */
    @POST
    suspend fun reqApcRegCardToLPay(
        @Body body: SAPCMM0504I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_TO_LPAY.url,
    ): Response<SAPCMM0504I01Resp>

    /*
     * 네이버페이 등록 가능 카드 조회
     */
    @POST
    suspend fun reqApcCardListForPossibleRegNaverPay(
        @Body body: SAPCMM0505S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_NAVERPAY.url,
    ): Response<SAPCMM0505S01Resp>

    /*
     * 페이코 간편 결제 등록 정보 조회
     */
    @POST
    suspend fun reqApcSimpleRegInfoPayco(
        @Body body: SAPCMM0506S01Req,
        @Url url: String = ApcApi.API_APC_SIMPLE_REG_INFO_PAYCO.url,
    ): Response<SAPCMM0506S01Resp>

    /*
     * SmilePay 사용자 인증 정보 조회
     */
    @POST
    suspend fun reqApcUserAuthInfoSmilePay(
        @Body body: SAPCMM0507S02Req,
        @Url url: String = ApcApi.API_APC_USER_AUTH_INFO_SMILEPAY.url,
    ): Response<SAPCMM0507S02Resp>

    /*
     * 등록카드 -> SmilePay
     */
    @POST
    suspend fun reqApcRegCardSmilePay(
        @Body body: SAPCMM0507I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_SMILEPAY.url,
    ): Response<SAPCMM0507I01Resp>

    /*
     * 간편 인증 정보 조회(SSGPAY)
     */
    @POST
    suspend fun reqApcSimpleAuthInfoSSGPay(
        @Body body: SAPCMM0509S01Req,
        @Url url: String = ApcApi.API_APC_SIMPLE_AUTH_INFO_SSGPAY.url,
    ): Response<SAPCMM0509S01Resp>

    /*
     * SSGPAY 등록 가능 카드 조회
     */
    @POST
    suspend fun reqApcCardListForPossibleRegSSGPay(
        @Body body: SAPCMM0508S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_SSGPAY.url,
    ): Response<SAPCMM0508S01Resp>

    /*
     * 토스 등록 가능 카드 조회
     */
    @POST
    suspend fun reqApcCardListForPossibleRegToss(
        @Body body: SAPCMM0510S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_TOSS.url,
    ): Response<SAPCMM0510S01Resp>

    /*
     * 등록카드 -> 토스
     */
    @POST
    suspend fun reqApcRegCardToToss(
        @Body body: SAPCMM0510I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_TO_TOSS.url,
    ): Response<SAPCMM0510I01Resp>

    //간편결제-등록조회
    @POST
    suspend fun reqApcSimplePayList(
        @Body body: SAPCMM0205S13Req,
        @Url url: String = ApcApi.API_APC_SIMPLE_PAY_LIST.url,
    ): Response<SAPCMM0205S13Resp>

    //FDS 정보 전송
    @POST
    suspend fun reqSendFdsInfo(
        @Body body: SAPCMM0502I01Req,
        @Url url: String = ApcApi.API_APC_SEND_FDS.url,
    ): Response<SAPCMM0502I01Resp>

    //결제 정보 요청
    @POST
    suspend fun reqPaymentInfo(
        @Body body: SAPCMM0404S11Req,
        @Url url: String = ApcApi.API_APC_PAYMENT_INFO.url,
    ): Response<SAPCMM0404S11Resp>

    //인증한 후 결제 진행
    @POST
    suspend fun reqAuthOnlinePaymentInfo(
        @Body body: SAPCMM0514T01Req,
        @Url url: String = ApcApi.API_APC_PAYMENT_AUTH_CONFIRM.url,
    ): Response<SAPCMM0514T01Resp>
}
