/*
 * Declares the Retrofit service for the app's server calls. Each suspend method posts a typed
 * request object to a URL taken from an ApcApi constant, and returns the typed reply wrapped in
 * Retrofit's Response. Two methods send no request object. Every method carries the same constant
 * twice: once in its @ApiApc annotation and once as the default of its @Url parameter, so a caller
 * normally passes only the body. No state is held here, and the interface imposes no order between
 * calls; any sequencing of related endpoints is left to the callers.
 */
package com.belrelor.appcard.data.api

import com.belrelor.appcard.data.model.auth.SAPCMM0302S05Req
import com.belrelor.appcard.data.model.auth.SAPCMM0302S05Resp
import com.belrelor.appcard.data.model.auth.SAPCMM0302S07Req
import com.belrelor.appcard.data.model.auth.SAPCMM0302S07Resp
import com.belrelor.appcard.data.model.auth.SAPCMM0603V02Req
import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Req
import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Resp
import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.model.etc.SAPCMM0502I01Req
import com.belrelor.appcard.data.model.etc.SAPCMM0502I01Resp
import com.belrelor.appcard.data.model.init.E2EServerCertResponse
import com.belrelor.appcard.data.model.init.HealthCheckResponse
import com.belrelor.appcard.data.model.init.SAPCMM0102V01Req
import com.belrelor.appcard.data.model.init.SAPCMM0102V01Resp
import com.belrelor.appcard.data.model.init.SAPCMM0102V02Req
import com.belrelor.appcard.data.model.init.SAPCMM0102V02Resp
import com.belrelor.appcard.data.model.init.SAPCMM0103S01Req
import com.belrelor.appcard.data.model.init.SAPCMM0103S01Resp
import com.belrelor.appcard.data.model.main.SAPCMM0204S01Req
import com.belrelor.appcard.data.model.main.SAPCMM0204S01Resp
import com.belrelor.appcard.data.model.main.SAPCMM0204S02Req
import com.belrelor.appcard.data.model.main.SAPCMM0204S02Resp
import com.belrelor.appcard.data.model.main.SAPCMM0206S01Req
import com.belrelor.appcard.data.model.main.SAPCMM0206S01Resp
import com.belrelor.appcard.data.model.main.SAPCMM0207S02Req
import com.belrelor.appcard.data.model.main.SAPCMM0207S02Resp
import com.belrelor.appcard.data.model.main.SAPCMM0301S01Req
import com.belrelor.appcard.data.model.main.SAPCMM0301S01Resp
import com.belrelor.appcard.data.model.main.SAPCMM0303S02Req
import com.belrelor.appcard.data.model.main.SAPCMM0303S02Resp
import com.belrelor.appcard.data.model.management.SAPCMM0104S05Req
import com.belrelor.appcard.data.model.management.SAPCMM0104S05Resp
import com.belrelor.appcard.data.model.management.SAPCMM0205S11Req
import com.belrelor.appcard.data.model.management.SAPCMM0205S11Resp
import com.belrelor.appcard.data.model.management.SAPCMM0205U03Req
import com.belrelor.appcard.data.model.management.SAPCMM0205U03Resp
import com.belrelor.appcard.data.model.management.SAPCMM0208S02Req
import com.belrelor.appcard.data.model.management.SAPCMM0208S02Resp
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Req
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Resp
import com.belrelor.appcard.data.model.management.SAPCMM0401D01Req
import com.belrelor.appcard.data.model.management.SAPCMM0401D01Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0404S11Req
import com.belrelor.appcard.data.model.payment.SAPCMM0404S11Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0501I01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0501I01Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0514T01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0514T01Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0604I02Req
import com.belrelor.appcard.data.model.payment.SAPCMM0604I02Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0604S01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0604S01Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0604V01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0604V01Resp
import com.belrelor.appcard.data.model.pc.SAPCMM0105S01Req
import com.belrelor.appcard.data.model.pc.SAPCMM0105S01Resp
import com.belrelor.appcard.data.model.pc.SAPCMM0115I01Req
import com.belrelor.appcard.data.model.pc.SAPCMM0115I01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0205S10Req
import com.belrelor.appcard.data.model.registration.SAPCMM0205S10Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0301I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0301I02Req
import com.belrelor.appcard.data.model.registration.SAPCMM0301V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0302S06Req
import com.belrelor.appcard.data.model.registration.SAPCMM0302S06Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0304V02Req
import com.belrelor.appcard.data.model.registration.SAPCMM0304V02Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0401I02Req
import com.belrelor.appcard.data.model.registration.SAPCMM0401I02Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0401I03Req
import com.belrelor.appcard.data.model.registration.SAPCMM0401I03Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0601I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0601S01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0601S01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0601V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0602V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602V01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0605V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0605V01Resp
import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Req
import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Resp
import com.belrelor.appcard.di.ApiApc
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface InitApiInterface {

    /**
     * 카드 동기화 조회 서비스
     */
    @POST
    @ApiApc(ApcApi.API_APC_CARD_SYNC_SEARCH)
    suspend fun reqApcCardSyncSearch(@Body body:SAPCMM0208S02Req, @Url url: String = ApcApi.API_APC_CARD_SYNC_SEARCH.url): Response<SAPCMM0208S02Resp>

    /**
     * 카드 동기화 목록 조회
     */
    @POST
    @ApiApc(ApcApi.API_APC_CARD_SYNC_LIST)
    suspend fun reqApcCardSyncList(@Body body:SAPCMM0208S04Req, @Url url: String = ApcApi.API_APC_CARD_SYNC_LIST.url): Response<SAPCMM0208S04Resp>

    /**
     * Device check
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHECK_DEVICE)
    suspend fun reqDeviceCheck(@Body body:SAPCMM0102V01Req,@Url url:String = ApcApi.API_APC_CHECK_DEVICE.url) : Response<SAPCMM0102V01Resp>

    /**
     * 디바이스 잠금 상태 확인하기
     */
    @POST
    @ApiApc(ApcApi.API_APC_APP_LOCK)
    suspend fun reqDeviceLockCheck(@Body body:SAPCMM0103S01Req,@Url url: String = ApcApi.API_APC_APP_LOCK.url) : Response<SAPCMM0103S01Resp>

    /**
     * 고객정보 조회 서비스
     */
    @POST
    @ApiApc(ApcApi.API_APC_CUSTOMER_INFO)
    suspend fun reqApcCustomerInfo(@Body body:SAPCMM0204S01Req, @Url url: String = ApcApi.API_APC_CUSTOMER_INFO.url): Response<SAPCMM0204S01Resp>

    /**
     * 카드 등록
     */
    @POST
    @ApiApc(ApcApi.API_APC_REG_CARD)
    suspend fun reqRegAppCard(@Body body: SAPCMM0401I01Req,@Url url: String = ApcApi.API_APC_REG_CARD.url) : Response<SAPCMM0401I01Resp>

    /**
     * 첫 카드등록 서비스
     */
    @POST
    @ApiApc(ApcApi.API_APC_REG_FIRST_CARD)
    suspend fun reqRegFirstCard(@Body body:SAPCMM0401I02Req, @Url url: String = ApcApi.API_APC_REG_FIRST_CARD.url) : Response<SAPCMM0401I02Resp>

    /**
     * 비밀번호 인증 서비스
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHECK_PAYPW)
    suspend fun reqAuthAppCardPw(@Body body:SAPCMM0304V02Req,@Url url: String = ApcApi.API_APC_CHECK_PAYPW.url) : Response<SAPCMM0304V02Resp>

    /**
     * 결제비밀번호 등록
     */
    @POST
    @ApiApc(ApcApi.API_APC_REGIST_PAYPW)
    suspend fun reqRegAppCardPw(@Body body:SAPCMM0301I01Req,@Url url: String = ApcApi.API_APC_REGIST_PAYPW.url) : Response<ApiResp>


    /**
     * 고령자 여부 확인
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHECK_SENIOR)
    suspend fun reqCheckSenior(@Body body:SAPCMM0204S02Req,@Url url: String = ApcApi.API_APC_CHECK_SENIOR.url) : Response<SAPCMM0204S02Resp>

    /**
     * SMS 전송 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHK_SMS_REQUEST)
    suspend fun reqSmsAuthNum(@Body body:SAPCMM0602I01Req, @Url url: String = ApcApi.API_APC_CHK_SMS_REQUEST.url) : Response<SAPCMM0602I01Resp>

    /**
     * SMS 결과 확인 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_SMS_VERIF_RESULT)
    suspend fun reqVerifySmsAuthNum(@Body body:SAPCMM0602V01Req, @Url url: String = ApcApi.API_APC_SMS_VERIF_RESULT.url) : Response<SAPCMM0602V01Resp>

    /**
     * ARS 호 발신 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_ARS_CALL)
    suspend fun reqArsCall(@Body body: SAPCMM0601I01Req, @Url url: String = ApcApi.API_APC_ARS_CALL.url) : Response<ApiResp>

    /**
     * ARS 번호 생성 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_ARS_AUTH_NUMBER)
    suspend fun reqArsAuthNum(@Body body:SAPCMM0601S01Req, @Url url: String = ApcApi.API_APC_ARS_AUTH_NUMBER.url) : Response<SAPCMM0601S01Resp>

    /**
     * ARS 비교 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHK_ARS_NUMBER)
    suspend fun reqCheckArsAuthNum(@Body body:SAPCMM0601V01Req, @Url url: String = ApcApi.API_APC_CHK_ARS_NUMBER.url) : Response<ApiResp>


    /**
     * A2A 카드 등록
     */
    @POST
    @ApiApc(ApcApi.API_APC_REG_A2A)
    suspend fun reqRegAppCardA2A(@Body body:SAPCMM0401I03Req, @Url url: String = ApcApi.API_APC_REG_A2A.url) : Response<SAPCMM0401I03Resp>

    /**
     * [결제]전자 서명 이미지 전송 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_PAY_SIGN)
    suspend fun reqApcPaySign(@Body body:SAPCMM0301S01Req,@Url url: String = ApcApi.API_APC_PAY_SIGN.url) : Response<SAPCMM0301S01Resp>

    /**
     * 등록 전자 서명 이미지 전송 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_REG_SIGN)
    suspend fun reqRegSign(@Body body: SAPCMM0301I02Req,@Url url: String = ApcApi.API_APC_REG_SIGN.url) : Response<ApiResp>


    /**
     * [결제]FDS 정보 수집 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_SEND_FDS)
    suspend fun reqSendFdsInfo(@Body body: SAPCMM0502I01Req, @Url url: String = ApcApi.API_APC_SEND_FDS.url) : Response<SAPCMM0502I01Resp>

    /**
     * 결제 정보 요청 [결제]
     */
    @POST
    @ApiApc(ApcApi.API_APC_PAYMENT_INFO)
    suspend fun reqPaymentInfo(@Body body: SAPCMM0404S11Req, @Url url: String = ApcApi.API_APC_PAYMENT_INFO.url) : Response<SAPCMM0404S11Resp>

    /**
     * [결제]최종 상태 [승인정상/승인거절]
     */
    @POST
    @ApiApc(ApcApi.REQ_APC_PAYMENT_CONFIRM)
    suspend fun reqApcPaymentConfirm(@Body body:SAPCMM0501I01Req, @Url url:String = ApcApi.REQ_APC_PAYMENT_CONFIRM.url) : Response<SAPCMM0501I01Resp>

    /**
     * [결제]OTC 결제 내용 전송 요청
     */
    @POST
    @ApiApc(ApcApi.API_APC_PAY_OTC)
    suspend fun reqApcPayOtc(@Body body:SAPCMM0206S01Req, @Url url: String = ApcApi.API_APC_PAY_OTC.url) : Response<SAPCMM0206S01Resp>

    @POST
    @ApiApc(ApcApi.API_AUTH_CARD)
    suspend fun reqAuthCard(@Body body: SAPCMM0605V01Req, @Url url: String = ApcApi.API_AUTH_CARD.url) : Response<SAPCMM0605V01Resp>

    /**
     * 신용카드 인증
     */
    @POST
    @ApiApc(ApcApi.API_AUTH_CREDIT_CARD)
    suspend fun reqAuthCreditCard(@Body body: SAPCMM0604V02Req, @Url url: String = ApcApi.API_AUTH_CREDIT_CARD.url) : Response<SAPCMM0604V02Resp>

    /**
     *  등록된 카드 동기화 동의 업데이트
     */
    @POST
    @ApiApc(ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE)
    suspend fun reqApcCardSyncAgreeUpdate(@Body body: SAPCMM0205U03Req,@Url url: String = ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE.url) : Response<SAPCMM0205U03Resp>

    /**
     * reqPcRegList sends a SAPCMM0105S01Req to REQ_PC_REG_LIST. Its types, like those of
     * reqPcCancel below, come from the pc model package. SAPCMM0105S01Resp is what Retrofit
     * decodes from a successful reply body.
     */
    @POST
    @ApiApc(ApcApi.REQ_PC_REG_LIST)
    suspend fun reqPcRegList(@Body body: SAPCMM0105S01Req, @Url url: String = ApcApi.REQ_PC_REG_LIST.url) : Response<SAPCMM0105S01Resp>

    /**
     * reqPcCancel posts SAPCMM0115I01Req to REQ_PC_CANCEL, and the suspend call resumes once the
     * server replies. A non-2xx reply comes back as a Response with no decoded SAPCMM0115I01Resp,
     * so body() must be treated as nullable.
     */
    @POST
    @ApiApc(ApcApi.REQ_PC_CANCEL)
    suspend fun reqPcCancel(@Body body: SAPCMM0115I01Req, @Url url: String = ApcApi.REQ_PC_CANCEL.url) : Response<SAPCMM0115I01Resp>

    /**
     * verifyFidoToken posts SAPCMM0302S05Req to API_APC_TOKEN_VERIFY. Its types share the
     * SAPCMM0302 prefix with reqAuthAppCardPwFido and reqSetFidoHistory below, but the interface
     * neither links the three calls nor orders them.
     */
    @POST
    @ApiApc(ApcApi.API_APC_TOKEN_VERIFY)
    suspend fun verifyFidoToken(@Body body: SAPCMM0302S05Req, @Url url: String = ApcApi.API_APC_TOKEN_VERIFY.url) : Response<SAPCMM0302S05Resp>

    /**
     * reqAuthAppCardPwFido takes its types from the registration package and targets
     * API_APC_CHECK_PAYPW_FIDO. That constant differs from API_APC_CHECK_PAYPW, which
     * reqAuthAppCardPw uses above, so the two methods send different request types to separate
     * constants.
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHECK_PAYPW_FIDO)
    suspend fun reqAuthAppCardPwFido(@Body body: SAPCMM0302S06Req, @Url url: String = ApcApi.API_APC_CHECK_PAYPW_FIDO.url) : Response<SAPCMM0302S06Resp>

    /**
     * reqSetFidoHistory posts SAPCMM0302S07Req to API_APC_SET_FIDO_HISTORY and decodes
     * SAPCMM0302S07Resp. As with every method here, the default url is a Kotlin default argument
     * evaluated at each call. Changing that ApcApi constant's url therefore moves the target
     * without touching callers.
     */
    @POST
    @ApiApc(ApcApi.API_APC_SET_FIDO_HISTORY)
    suspend fun reqSetFidoHistory(@Body body: SAPCMM0302S07Req,@Url url: String = ApcApi.API_APC_SET_FIDO_HISTORY.url) : Response<SAPCMM0302S07Resp>

    /**
     * reqSetAppCardRegInfo posts SAPCMM0402V01Req to API_APC_REG_INFO and returns
     * SAPCMM0402V01Resp on success.
     */
    @POST
    @ApiApc(ApcApi.API_APC_REG_INFO)
    suspend fun reqSetAppCardRegInfo(@Body body: SAPCMM0402V01Req,@Url url: String = ApcApi.API_APC_REG_INFO.url) : Response<SAPCMM0402V01Resp>

    /**
     * reqVerifyAppCardPw returns the shared ApiResp rather than a dedicated reply type. Six
     * methods do this: reqRegAppCardPw, reqArsCall, reqCheckArsAuthNum, reqRegSign, this one and
     * reqApcCertAnsimClickVerify. Their callers get only what ApiResp holds.
     */
    @POST
    @ApiApc(ApcApi.API_APC_CHECK_PAYPW_VALID)
    suspend fun reqVerifyAppCardPw(@Body body: SAPCMM0301V01Req,@Url url: String = ApcApi.API_APC_CHECK_PAYPW_VALID.url) : Response<ApiResp>

    /**
     * reqTermsAgree posts SAPCMM0303I01Req to API_APC_AGREE_TERMS. It is the only method using
     * types from the terms model package.
     */
    @POST
    @ApiApc(ApcApi.API_APC_AGREE_TERMS)
    suspend fun reqTermsAgree(@Body body: SAPCMM0303I01Req,@Url url: String = ApcApi.API_APC_AGREE_TERMS.url) : Response<SAPCMM0303I01Resp>

    /**
     * reqApcAgreeFastBarcode posts SAPCMM0303S02Req to API_APC_AGREE_YN_FAST_PAY. The method name
     * and the constant name differ, so when tracing this endpoint, search by the constant rather
     * than the method.
     */
    @POST
    @ApiApc(ApcApi.API_APC_AGREE_YN_FAST_PAY)
    suspend fun reqApcAgreeFastBarcode(@Body body: SAPCMM0303S02Req,@Url url: String = ApcApi.API_APC_AGREE_YN_FAST_PAY.url) : Response<SAPCMM0303S02Resp>

    /**
     * reqApcCardDelete posts SAPCMM0401D01Req to API_APC_CARD_DELETE and decodes SAPCMM0401D01Resp
     * from a successful reply.
     */
    @POST
    @ApiApc(ApcApi.API_APC_CARD_DELETE)
    suspend fun reqApcCardDelete(@Body body: SAPCMM0401D01Req,@Url url: String = ApcApi.API_APC_CARD_DELETE.url) : Response<SAPCMM0401D01Resp>

    @POST
    @ApiApc(ApcApi.API_HEALTH_CHECK)
    suspend fun healthCheck(@Url url:String = ApcApi.API_HEALTH_CHECK.url): Response<HealthCheckResponse>

    /**
     * getE2EServerCert is the other method with no request object. Its url default is its only
     * parameter, so getE2EServerCert() with no arguments posts to API_E2E_SERVER_CERT.url and
     * decodes E2EServerCertResponse.
     */
    @POST
    @ApiApc(ApcApi.API_E2E_SERVER_CERT)
    suspend fun getE2EServerCert(@Url url:String = ApcApi.API_E2E_SERVER_CERT.url): Response<E2EServerCertResponse>

    /**
     * reqSearchBalance posts SAPCMM0104S05Req to REQ_SEARCH_BALANCE, using request and reply types
     * from the management package.
     */
    @POST
    @ApiApc(ApcApi.REQ_SEARCH_BALANCE)
    suspend fun reqSearchBalance(@Body body: SAPCMM0104S05Req, @Url url:String = ApcApi.REQ_SEARCH_BALANCE.url): Response<SAPCMM0104S05Resp>

    /**
     * reqApcIsPayComplete posts SAPCMM0207S02Req to API_APC_IS_PAY_COMPLETE. Each invocation is a
     * single exchange whose SAPCMM0207S02Resp the caller inspects, and repeating the check is up
     * to the caller.
     */
    @POST
    @ApiApc(ApcApi.API_APC_IS_PAY_COMPLETE)
    suspend fun reqApcIsPayComplete(@Body body:SAPCMM0207S02Req, @Url url: String = ApcApi.API_APC_IS_PAY_COMPLETE.url): Response<SAPCMM0207S02Resp>

    /**
     * reqSimpleCertification posts SAPCMM0604S01Req to REQ_APC_SIMPLE_CERTIFICATION and decodes
     * SAPCMM0604S01Resp, a type from the payment package.
     */
    @POST
    @ApiApc(ApcApi.REQ_APC_SIMPLE_CERTIFICATION)
    suspend fun reqSimpleCertification(@Body body: SAPCMM0604S01Req, @Url url:String = ApcApi.REQ_APC_SIMPLE_CERTIFICATION.url): Response<SAPCMM0604S01Resp>

    /**
     * reqApcCertAnsimClickVerify sends SAPCMM0603V02Req, from the auth package, to
     * REQ_APC_CERT_ANSIMCLICK_VERIFY. It reads back only the shared ApiResp.
     */
    @POST
    @ApiApc(ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY)
    suspend fun reqApcCertAnsimClickVerify(@Body body:SAPCMM0603V02Req, @Url url: String = ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY.url) : Response<ApiResp>

    /**
     * reqApcNewCardList posts SAPCMM0205S11Req from the management package to
     * API_APC_NEW_CARD_LIST. reqAppCardUnRegCardList below uses the neighbouring SAPCMM0205S10
     * types, but from the registration package.
     */
    @POST
    @ApiApc(ApcApi.API_APC_NEW_CARD_LIST)
    suspend fun reqApcNewCardList(@Body body:SAPCMM0205S11Req, @Url url: String = ApcApi.API_APC_NEW_CARD_LIST.url): Response<SAPCMM0205S11Resp>

    /**
     * reqAppCardUnRegCardList posts SAPCMM0205S10Req to API_APC_UNREG_CARD_LIST and decodes
     * SAPCMM0205S10Resp.
     */
    @POST
    @ApiApc(ApcApi.API_APC_UNREG_CARD_LIST)
    suspend fun reqAppCardUnRegCardList(@Body body:SAPCMM0205S10Req, @Url url: String = ApcApi.API_APC_UNREG_CARD_LIST.url): Response<SAPCMM0205S10Resp>

    /**
     * reqCreateLoginCodeForA2A posts SAPCMM0604I02Req to API_APC_AUTH_CREATE_A2A_LOGIN. It and
     * reqVerifyLoginCodeForA2A use separate request types, so any value carried from this reply
     * into the verify request must be copied by the caller.
     */
    @POST
    @ApiApc(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    suspend fun reqCreateLoginCodeForA2A(@Body body: SAPCMM0604I02Req, @Url url:String = ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN.url): Response<SAPCMM0604I02Resp>

    /**
     * reqVerifyLoginCodeForA2A posts SAPCMM0604V01Req to API_APC_AUTH_VERIFY_A2A_LOGIN. Both this
     * method and reqCreateLoginCodeForA2A use payment-package types even though their constants
     * carry an AUTH prefix.
     */
    @POST
    @ApiApc(ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN)
    suspend fun reqVerifyLoginCodeForA2A(@Body body: SAPCMM0604V01Req, @Url url:String = ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN.url): Response<SAPCMM0604V01Resp>

    /**
     * reqAuthOnlinePaymentInfo posts SAPCMM0514T01Req to API_APC_PAYMENT_AUTH_CONFIRM. It is
     * separate from reqApcPaymentConfirm, which uses REQ_APC_PAYMENT_CONFIRM with SAPCMM0501I01
     * types.
     */
    @POST
    @ApiApc(ApcApi.API_APC_PAYMENT_AUTH_CONFIRM)
    suspend fun reqAuthOnlinePaymentInfo(@Body body: SAPCMM0514T01Req, @Url url: String = ApcApi.API_APC_PAYMENT_AUTH_CONFIRM.url): Response<SAPCMM0514T01Resp>

    /**
     * reqFdsDeviceCheck posts SAPCMM0102V02Req to API_APC_FDS_CHECK_DEVICE. It shares the
     * SAPCMM0102 prefix with reqDeviceCheck, but it targets a different constant and decodes
     * SAPCMM0102V02Resp rather than SAPCMM0102V01Resp.
     */
    @POST
    @ApiApc(ApcApi.API_APC_FDS_CHECK_DEVICE)
    suspend fun reqFdsDeviceCheck(@Body body:SAPCMM0102V02Req,@Url url:String = ApcApi.API_APC_FDS_CHECK_DEVICE.url) : Response<SAPCMM0102V02Resp>
}
