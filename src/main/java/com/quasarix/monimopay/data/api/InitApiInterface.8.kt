package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.auth.SAPCMM0603V02Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Req
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface InitApiInterface {
    /* 결제 권한 부여 요청 */
    @POST
    suspend fun reqThirdPartyOnlinePayInfo(@Body body: SAPCMM1601S01Req?, @Url url: String? = ApcApi.REQ_APC_PAYMENT_INFO_REQ.url): Response<SAPCMM1601S01Resp?>?

    /* 간편결제 수단 확인 및 결제 요청 */
    @POST
    suspend fun reqThirdPartyOnlinePayAuthResult(@Body body: SAPCMM1602S01Req?, @Url url: String? = ApcApi.REQ_APC_PAYMENT_AUTH_RESULT.url): Response<SAPCMM1602S01Resp?>?

    /* A2A QR 인증 생성 */
    @POST
    suspend fun reqCreateLoginCodeForA2A(@Body body: SAPCMM0604I02Req?, @Url url: String? = ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN.url): Response<SAPCMM0604I02Resp?>?

    /* A2A QR 인증 확인 */
    @POST
    suspend fun reqVerifyLoginCodeForA2A(@Body body: SAPCMM0604V01Req?, @Url url: String? = ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN.url): Response<SAPCMM0604V01Resp?>?

    /* 확인 */
    @POST
    suspend fun reqSimpleCertification(@Body body: SAPCMM0604S01Req?, @Url url: String? = ApcApi.REQ_APC_SIMPLE_CERTIFICATION.url): Response<SAPCMM0604S01Resp?>?

    /* 신용카드 */
    @POST
    suspend fun reqAuthCreditCard(@Body body: SAPCMM0604V03Req?, @Url url: String? = ApcApi.API_AUTH_CREDIT_CARD.url): Response<SAPCMM0604V03Resp?>?

    /* 제로클릭 유저등록 */
    @POST
    suspend fun reqApcCertAnsimClickVerify(@Body body: SAPCMM0603V02Req?, @Url url: String? = ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY.url): Response<ApcApiResp?>?

    /* 교통카드 등록 */
    @POST
    suspend fun reqTrafficCardAddData(@Body body: SAPCMM0802U01Req?, @Url url: String? = ApcApi.REQ_TRAFFIC_CARD_ADD_DATA.url): Response<SAPCMM0802U01Resp?>?

    /* 교통 카드 내역 리스트 */
    @POST
    suspend fun reqTrafficRegInfo(@Body body: SAPCMM0802S01Req?, @Url url: String? = ApcApi.REQ_TRAFFICC_REG_INFO.url): Response<SAPCMM0802S01Resp?>?

    /* PC 목록 조회 */
    @POST
    suspend fun reqPcRegList(@Body body: SAPCMM0105S01Req?, @Url url: String = ApcApi.REQ_PC_REG_LIST.url): Response<SAPCMM0105S01Resp>

    @POST
    suspend fun reqPcCancel(@Body body: SAPCMM0115I01Req?, @Url url: String = ApcApi.REQ_PC_CANCEL.url): Response<SAPCMM0115I01Resp>

    /* 플랫폼 결제 컨펌 */
    @POST
    suspend fun reqApcPaymentConfirm(@Body body: SAPCMM0501I01Req?, @Url url: String? = ApcApi.REQ_APC_PAYMENT_CONFIRM.url): Response<SAPCMM0501I01Resp?>?

    @POST
    suspend fun reqSearchBalance(@Body body: SAPCMM0104S05Req?, @Url url: String? = ApcApi.REQ_SEARCH_BALANCE.url): Response<SAPCMM0104S05Resp?>?

    @POST
    suspend fun reqExtendCardData(@Body body: SAPCMM0912S01Req?, @Url url: String? = ApcApi.REQ_EXTEND_CARD_DATA.url): Response<SAPCMM0912S01Resp?>?
}
