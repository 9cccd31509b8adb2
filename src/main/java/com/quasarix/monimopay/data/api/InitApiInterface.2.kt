package com.quasarix.monimopay.data.api

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Req
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Req
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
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
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ApiEndpoint
import unnamed.SpayEndpoint

// Declares the app's HTTP request endpoints; the endpoint annotations carry
// the API path constants.
interface InitApiInterface {

    /**
     * 보안 상태 체크
     */
    @ApiEndpoint(ApcApi.API_APC_SEND_FDS)
    @POST
    suspend fun reqSendFdsInfo(
        @Body body: SAPCMM0502I01Req,
        @Url url: String
    ): Response<SAPCMM0502I01Resp>

    @ApiEndpoint(ApcApi.REQ_APC_SIMPLE_CERTIFICATION)
    @POST
    suspend fun reqSimpleCertification(
        @Body body: SAPCMM0604S01Req,
        @Url url: String
    ): Response<SAPCMM0604S01Resp>

    /**
     * The request and response types for this call come from the a2a.payco model package.
     */
    @ApiEndpoint(ApcApi.API_APC_SIMPLE_REG_INFO_PAYCO)
    @POST
    suspend fun reqApcSimpleRegInfoPayco(
        @Body body: SAPCMM0506S01Req,
        @Url url: String
    ): Response<SAPCMM0506S01Resp>

    /**
     * The request and response types for this call come from the a2a.smile model package.
     */
    @ApiEndpoint(ApcApi.API_APC_USER_AUTH_INFO_SMILEPAY)
    @POST
    suspend fun reqApcUserAuthInfoSmilePay(
        @Body body: SAPCMM0507S02Req,
        @Url url: String
    ): Response<SAPCMM0507S02Resp>

    /**
     * This registration call takes the chargecard package's I01 request of the 0515 series.
     */
    @ApiEndpoint(ApcApi.REQ_REG_ADPAY_SPAY)
    @POST
    suspend fun reqRegAdpaySpay(
        @Body body: SAPCMM0515I01Req,
        @Url url: String
    ): Response<SAPCMM0515I01Resp>

    /**
     * This sends the self-certify verification. Unlike its neighbours, its parameter list ends in
     * a trailing comma, which Kotlin allows and which does not change the call.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_AUTH_SEND)
    @POST
    suspend fun reqSelfCertifyAuthSend(
        @Body body: SAPCMM0701N01Req,
        @Url url: String,
    ): Response<SAPCMM0701N01Resp>

    /**
     * Self-certify availability check; it takes S01 from the checkavailable model package.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_USE)
    @POST
    suspend fun reqSelfCertifyUseCheck(
        @Body body: SAPCMM0701S01Req,
        @Url url: String
    ): Response<SAPCMM0701S01Resp>

    /**
     * Self-certify history list; it takes S02 from the historylist package.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_HISTORY_LIST)
    @POST
    suspend fun reqSelfCertifyHistoryList(
        @Body body: SAPCMM0701S02Req,
        @Url url: String
    ): Response<SAPCMM0701S02Resp>

    /**
     * Self-certify password registration uses the I01 request.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_REG_PW)
    @POST
    suspend fun reqSelfCertifyRegPw(
        @Body body: SAPCMM0702I01Req,
        @Url url: String
    ): Response<SAPCMM0702I01Resp>

    /**
     * Self-certify password check uses the V01 request, which is a separate type from the I01
     * registration body.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_CHECK)
    @POST
    suspend fun reqSelfCertifyPwCheck(
        @Body body: SAPCMM0702V01Req,
        @Url url: String
    ): Response<SAPCMM0702V01Resp>

    /**
     * This FDS device check takes the V02 request and response pair. reqDeviceCheck uses the V01
     * pair, and the two bodies are different types, so they cannot be swapped.
     */
    @ApiEndpoint(ApcApi.API_APC_FDS_CHECK_DEVICE)
    @POST
    suspend fun reqFdsDeviceCheck(
        @Body body: SAPCMM0102V02Req,
        @Url url: String
    ): Response<SAPCMM0102V02Resp>

    /**
     * 포인트 잔액 조회
     */
    @ApiEndpoint(ApcApi.REQ_SEARCH_BALANCE)
    @POST
    suspend fun reqSearchBalance(
        @Body body: SAPCMM0104S05Req,
        @Url url: String
    ): Response<SAPCMM0104S05Resp>

    /**
     * This is the only GET here, so it sends no body. Because it returns Response<String>, the raw
     * response text comes back unparsed. The Retrofit instance must have a converter that can
     * produce a String, or building the call fails.
     */
    @SpayEndpoint(SamsungPayApi.API_SPAY_AVAIL_DEVICE)
    @GET
    suspend fun reqSpayAvailDevice(
        @Url url: String
    ): Response<String>

    // 생체 정보 등록
    @ApiEndpoint(ApcApi.API_APC_REG_SIGN)
    @POST
    suspend fun reqRegSign(
        @Body body: SAPCMM0301I02Req,
        @Url url: String
    ): Response<ApcApiResp>

    /**
     * This plain device check uses the V01 pair, which is separate from the V02 pair used by
     * reqFdsDeviceCheck.
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_DEVICE)
    @POST
    suspend fun reqDeviceCheck(
        @Body body: SAPCMM0102V01Req,
        @Url url: String
    ): Response<SAPCMM0102V01Resp>

    /**
     * 카드사용자 인증번호 발송 요청
     */
    @ApiEndpoint(ApcApi.API_APC_CHK_SMS_REQUEST)
    @POST
    suspend fun reqSmsAuthNum(
        @Body body: SAPCMM0602I01Req,
        @Url url: String
    ): Response<SAPCMM0602I01Resp>

    /**
     * 약관 동의
     */
    @ApiEndpoint(ApcApi.API_APC_AGREE_TERMS)
    @POST
    suspend fun reqTermsAgree(
        @Body body: SAPCMM0303I01Req,
        @Url url: String
    ): Response<SAPCMM0303I01Resp>

    /**
     * 결제 log 암호화용 Fido 검증 이력
     */
    @ApiEndpoint(ApcApi.API_APC_SET_FIDO_HISTORY)
    @POST
    suspend fun reqSetFidoHistory(
        @Body body: SAPCMM0302S07Req,
        @Url url: String
    ): Response<SAPCMM0302S07Resp>

    /**
     * This call creates the A2A login code and takes the I02 request from the payment package.
     */
    @ApiEndpoint(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    @POST
    suspend fun reqCreateLoginCodeForA2A(
        @Body body: SAPCMM0604I02Req,
        @Url url: String
    ): Response<SAPCMM0604I02Resp>

    /**
     * 간편결제 비동기 충전
     */
    @ApiEndpoint(ApcApi.REQ_MANAGE_CHARGE)
    @POST
    suspend fun reqManageCharge(
        @Body body: SAPCMM0924I01Req,
        @Url url: String
    ): Response<SAPCMM0924I01Resp>

    /**
     * 선수금 정액권 포함 여부
     */
    @ApiEndpoint(ApcApi.REQ_HAVE_BONUS_SINGLE)
    @POST
    suspend fun reqHaveBonusSingle(
        @Body body: SAPCMM0922S14Req,
        @Url url: String
    ): Response<SAPCMM0922S14Resp>

    /**
     * Recent account list uses the S05 request of the 0923 series.
     */
    @ApiEndpoint(ApcApi.REQ_RECENT_ACCOUNT_LIST)
    @POST
    suspend fun reqRecentAccountList(
        @Body body: SAPCMM0923S05Req,
        @Url url: String
    ): Response<SAPCMM0923S05Resp>

    /**
     * This cancel call uses the I01 request of the 0115 series from the pc package.
     */
    @ApiEndpoint(ApcApi.REQ_PC_CANCEL)
    @POST
    suspend fun reqPcCancel(
        @Body body: SAPCMM0115I01Req,
        @Url url: String
    ): Response<SAPCMM0115I01Resp>

    /**
     * Card data extension uses the S01 request of the 0912 series. reqApcSpayCardList uses S02
     * from the same series.
     */
    @ApiEndpoint(ApcApi.REQ_EXTEND_CARD_DATA)
    @POST
    suspend fun reqExtendCardData(
        @Body body: SAPCMM0912S01Req,
        @Url url: String
    ): Response<SAPCMM0912S01Resp>

    /**
     * This registration list uses the 0105 S01 request from the pc package.
     */
    @ApiEndpoint(ApcApi.REQ_PC_REG_LIST)
    @POST
    suspend fun reqPcRegList(
        @Body body: SAPCMM0105S01Req,
        @Url url: String
    ): Response<SAPCMM0105S01Resp>

    /**
     * The ARS call request returns only ApcApiResp, so success has to be read from the common
     * fields.
     */
    @ApiEndpoint(ApcApi.API_APC_ARS_CALL)
    @POST
    suspend fun reqArsCall(
        @Body body: SAPCMM0601I01Req,
        @Url url: String
    ): Response<ApcApiResp>

    /**
     * The senior check takes the main package's S02 request.
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_SENIOR)
    @POST
    suspend fun reqCheckSenior(
        @Body body: SAPCMM0204S02Req,
        @Url url: String
    ): Response<SAPCMM0204S02Resp>

    /**
     * Common attributes take the 1503 S04 request from the management package.
     */
    @ApiEndpoint(ApcApi.API_APC_COMMON_ATTRIBUTES)
    @POST
    suspend fun reqCommonAttributes(
        @Body body: SAPCMM1503S04Req,
        @Url url: String
    ): Response<SAPCMM1503S04Resp>

    /**
     * 카드 인증 번호 요청
     */
    @ApiEndpoint(ApcApi.API_AUTH_CARD)
    @POST
    suspend fun reqAuthCard(
        @Body body: SAPCMM0605V01Req,
        @Url url: String
    ): Response<SAPCMM0605V01Resp>

    /**
     * 온라인 결제를 위한 deviceId, sign 하도록 전달
     */
    @ApiEndpoint(ApcApi.API_APC_PAYMENT_AUTH_CONFIRM)
    @POST
    suspend fun reqAuthOnlinePaymentInfo(
        @Body body: SAPCMM0514T01Req,
        @Url url: String
    ): Response<SAPCMM0514T01Resp>

    /**
     * 결제 비밀번호 인증
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_PAYPW)
    @POST
    suspend fun reqAuthAppCardPw(
        @Body body: SAPCMM0304V02Req,
        @Url url: String
    ): Response<SAPCMM0304V02Resp>

    /**
     * This password check with FIDO takes the S06 request. reqAuthAppCardPw uses V02, so choosing
     * a method fixes the body type Gson must serialize.
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_PAYPW_FIDO)
    @POST
    suspend fun reqAuthAppCardPwFido(
        @Body body: SAPCMM0302S06Req,
        @Url url: String
    ): Response<SAPCMM0302S06Resp>

    /**
     * Like reqArsCall, reqRegSign, reqRegAppCardPw and reqThirdPartyAppCardDelete, this returns
     * the shared ApcApiResp rather than a call-specific type. Callers only get the common fields
     * and nothing extra from this call.
     */
    @ApiEndpoint(ApcApi.API_APC_CHK_ARS_NUMBER)
    @POST
    suspend fun reqCheckArsAuthNum(
        @Body body: SAPCMM0601V01Req,
        @Url url: String
    ): Response<ApcApiResp>

    /**
     * 핵심 카드 인증번호 요청
     */
    @ApiEndpoint(ApcApi.API_APC_ARS_AUTH_NUMBER)
    @POST
    suspend fun reqArsAuthNum(
        @Body body: SAPCMM0601S01Req,
        @Url url: String
    ): Response<SAPCMM0601S01Resp>

    /**
     * 간편결제 정보
     */
    @ApiEndpoint(ApcApi.API_APC_APP_LOCK)
    @POST
    suspend fun reqDeviceLockCheck(
        @Body body: SAPCMM0103S01Req,
        @Url url: String
    ): Response<SAPCMM0103S01Resp>

    /**
     * 간편결제 Spay package 카드 정보 요청
     */
    @ApiEndpoint(ApcApi.API_APC_SPAY_CARD_LIST)
    @POST
    suspend fun reqApcSpayCardList(
        @Body body: SAPCMM0912S02Req,
        @Url url: String
    ): Response<SAPCMM0912S02Resp>

    /**
     * Payment info lookup uses S11 from the payment model package.
     */
    @ApiEndpoint(ApcApi.API_APC_PAYMENT_INFO)
    @POST
    suspend fun reqPaymentInfo(
        @Body body: SAPCMM0404S11Req,
        @Url url: String
    ): Response<SAPCMM0404S11Resp>

    /**
     * Credit card auth uses V03 from the auth package.
     */
    @ApiEndpoint(ApcApi.API_AUTH_CREDIT_CARD)
    @POST
    suspend fun reqAuthCreditCard(
        @Body body: SAPCMM0604V03Req,
        @Url url: String
    ): Response<SAPCMM0604V03Resp>

    /**
     * 간편결제 등록0
     */
    @ApiEndpoint(ApcApi.API_APC_REGIST_PAYPW)
    @POST
    suspend fun reqRegAppCardPw(
        @Body body: SAPCMM0301I01Req,
        @Url url: String
    ): Response<ApcApiResp>

    /**
     * 간편결제 등록 - 등록전용카드
     */
    @ApiEndpoint(ApcApi.API_APC_REG_FIRST_CARD)
    @POST
    suspend fun reqRegFirstCard(
        @Body body: SAPCMM0401I02Req,
        @Url url: String
    ): Response<SAPCMM0401I02Resp>

    /**
     * This registration uses the I03 request, while reqRegAppCard uses I01 and reqRegFirstCard
     * uses I02. Each has its own response type.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_A2A)
    @POST
    suspend fun reqRegAppCardA2A(
        @Body body: SAPCMM0401I03Req,
        @Url url: String
    ): Response<SAPCMM0401I03Resp>

    /**
     * Card registration uses the I01 request and response.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD)
    @POST
    suspend fun reqRegAppCard(
        @Body body: SAPCMM0401I01Req,
        @Url url: String
    ): Response<SAPCMM0401I01Resp>

    /**
     * 간편결제 카드 및 페이 정보
     */
    @ApiEndpoint(ApcApi.API_APC_UNREG_CARD_LIST)
    @POST
    suspend fun reqAppCardUnRegCardList(
        @Body body: SAPCMM0205S10Req,
        @Url url: String
    ): Response<SAPCMM0205S10Resp>

    /**
     * This third-party card list takes the 1501 S01 request.
     */
    @ApiEndpoint(ApcApi.API_APC_PAYBLE_THIRD_PARTY_CARD_LIST)
    @POST
    suspend fun reqPaybleThirdPartyCardList(
        @Body body: SAPCMM1501S01Req,
        @Url url: String
    ): Response<SAPCMM1501S01Resp>

    /**
     * Third-party card delete returns only the common ApcApiResp.
     */
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_DELETE)
    @POST
    suspend fun reqThirdPartyAppCardDelete(
        @Body body: SAPCMM1203S01Req,
        @Url url: String
    ): Response<ApcApiResp>

    /**
     * This sets registration info using the V01 request of the 0402 series.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_INFO)
    @POST
    suspend fun reqSetAppCardRegInfo(
        @Body body: SAPCMM0402V01Req,
        @Url url: String
    ): Response<SAPCMM0402V01Resp>

    /**
     * Completing a third-party card payment uses the S01 request of the 1504 series.
     */
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_PAY_COMPLETE)
    @POST
    suspend fun reqApcThirdPartyPayComplete(
        @Body body: SAPCMM1504S01Req,
        @Url url: String
    ): Response<SAPCMM1504S01Resp>

    /**
     * This third-party payment call takes the 1301 S01 request and returns its own response.
     */
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_OTC)
    @POST
    suspend fun reqApcThirdPartyPayOtc(
        @Body body: SAPCMM1301S01Req,
        @Url url: String
    ): Response<SAPCMM1301S01Resp>

    /**
     * Third-party card registration uses the 1201 S01 request.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_THIRD_PARTY_CARD)
    @POST
    suspend fun reqThirdPartyAppCardReg(
        @Body body: SAPCMM1201S01Req,
        @Url url: String
    ): Response<SAPCMM1201S01Resp>
}
