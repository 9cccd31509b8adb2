package com.quasarix.monimopay.data.api

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import unnamed.ApcEndpoint
import unnamed.TossEndpoint

interface InitApiInterface {

    // ── 타행카드 결제서비스 등록 정보 조회 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_STATUS)
    suspend fun reqThirdPartyAppCardStatus(
        @Body body: SAPCMM1205S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_STATUS.url
    ): Response<SAPCMM1205S01Resp>

    // ── 타행카드 미등록 카드 정보 조회 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_GET_CARD_LIST)
    suspend fun reqThirdPartyAppCardUnRegCardList(
        @Body body: SAPCMM1202S01Req,
        @Url url: String = ApcApi.API_GET_CARD_LIST.url
    ): Response<SAPCMM1202S01Resp>

    // ── 타행카드 비밀번호 검증 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW)
    suspend fun reqThirdPartyCardPw(
        @Body body: SAPCMM1101S01Req,
        @Url url: String = ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW.url
    ): Response<SAPCMM1101S01Resp>

    // ── 타행카드 간편결제 인증 결과 등록 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.REQ_APC_PAYMENT_AUTH_RESULT)
    suspend fun reqThirdPartyOnlinePayAuthResult(
        @Body body: SAPCMM1602S01Req,
        @Url url: String = ApcApi.REQ_APC_PAYMENT_AUTH_RESULT.url
    ): Response<SAPCMM1602S01Resp>

    // ── 타행카드 간편결제 인증 정보 요청 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.REQ_APC_PAYMENT_INFO_REQ)
    suspend fun reqThirdPartyOnlinePayInfo(
        @Body body: SAPCMM1601S01Req,
        @Url url: String = ApcApi.REQ_APC_PAYMENT_INFO_REQ.url
    ): Response<SAPCMM1601S01Resp>

    //TOSS 한국발행 카드 정보 등록
    @POST
    @TossEndpoint(TossApi.API_TOSS_CARD_REGIST)
    suspend fun reqTossRegCard(
        @HeaderMap headerMap: Map<String, String>,
        @Body body: RequestBody?,
        @Url url: String = TossApi.API_TOSS_CARD_REGIST.url
    ): Response<String>

    // ── 교통카드 등록/변경 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.REQ_TRAFFIC_CARD_ADD_DATA)
    suspend fun reqTrafficCardAddData(
        @Body body: SAPCMM0802U01Req,
        @Url url: String = ApcApi.REQ_TRAFFIC_CARD_ADD_DATA.url
    ): Response<SAPCMM0802U01Resp>

    // ── 교통카드 조회 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.REQ_TRAFFICC_REG_INFO)
    suspend fun reqTrafficRegInfo(
        @Body body: SAPCMM0802S01Req,
        @Url url: String = ApcApi.REQ_TRAFFICC_REG_INFO.url
    ): Response<SAPCMM0802S01Resp>

    // ── Verify App Card Password ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_APC_CHECK_PAYPW_VALID)
    suspend fun reqVerifyAppCardPw(
        @Body body: SAPCMM0301V01Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW_VALID.url
    ): Response<ApcApiResp>


    // ── Check SMS Auth ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_APC_SMS_VERIF_RESULT)
    suspend fun reqVerifySmsAuthNum(
        @Body body: SAPCMM0602V01Req,
        @Url url: String = ApcApi.API_APC_SMS_VERIF_RESULT.url
    ): Response<SAPCMM0602V01Resp>


    // ── A2A 인증번호 검증(일회성) ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN)
    suspend fun reqVerifyLoginCodeForA2A(
        @Body body: SAPCMM0604V01Req,
        @Url url: String = ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN.url
    ): Response<SAPCMM0604V01Resp>

    // ── FIDO 검증 ──────────────────────────────────
    @POST
    @ApcEndpoint(ApcApi.API_APC_TOKEN_VERIFY)
    suspend fun verifyFidoToken(
        @Body body: SAPCMM0302S05Req,
        @Url url: String = ApcApi.API_APC_TOKEN_VERIFY.url
    ): Response<SAPCMM0302S05Resp>
}
