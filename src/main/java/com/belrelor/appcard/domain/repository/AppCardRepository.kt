/*
 * Declares the server-call contract that the app's callers depend on, with one suspend function
 * per request model and a matching response model for each. Every function wraps its result in
 * NetworkResult and returns it inside a Flow, so a caller must be in a coroutine to call the
 * function and must then collect the Flow to read the outcome. The interface holds no properties,
 * so it shares no state between calls. It also enforces no call order: the section markers only
 * group related calls, and any sequencing between device checks, registration, authentication and
 * payment is left to the callers.
 */
package com.belrelor.appcard.domain.repository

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
import com.belrelor.appcard.data.repository.base.NetworkResult

import kotlinx.coroutines.flow.Flow

/**
 * Two signature details affect callers. First, requestDeviceLockCheck and requestFdsDeviceCheck
 * give forceSkip a default of true, so a call that omits the argument passes true. Kotlin forbids
 * overriding functions from redeclaring default values, so this default comes from the interface
 * and holds for every implementation. Second, six functions return NetworkResult<out ApiResp>
 * instead of a dedicated response type. An implementation may emit any ApiResp subtype there, but
 * callers can read the payload only as ApiResp and must cast it to reach any subtype fields.
 */
interface AppCardRepository {

    /** Health Check */
    suspend fun requestHealthCheck(): Flow<NetworkResult<HealthCheckResponse>>

    /**
     * E2E 서버 인증서 조회
     */
    suspend fun getE2EServerCert(): Flow<NetworkResult<E2EServerCertResponse>>

    /** 보안 토큰(Fido) 유효성 검증 */
    suspend fun verifyFidoToken(request: SAPCMM0302S05Req): Flow<NetworkResult<SAPCMM0302S05Resp>>

    /** Fido 이력 기록 */
    suspend fun reqSetFidoHistory(request: SAPCMM0302S07Req): Flow<NetworkResult<SAPCMM0302S07Resp>>

    /**
     * Device Check
     */
    suspend fun requestDeviceCheck(request: SAPCMM0102V01Req): Flow<NetworkResult<SAPCMM0102V01Resp>>

    /**
     * Device Lock Check
     */
    suspend fun requestDeviceLockCheck(
        request: SAPCMM0103S01Req,
        forceSkip: Boolean = true
    ): Flow<NetworkResult<SAPCMM0103S01Resp>>

    /**
     * FDS Device Check
     */
    suspend fun requestFdsDeviceCheck(
        request: SAPCMM0102V02Req,
        forceSkip: Boolean = true
    ): Flow<NetworkResult<SAPCMM0102V02Resp>>
    /**
     * Takes SAPCMM0205S10Req from the registration model package and returns a Flow of
     * NetworkResult carrying SAPCMM0205S10Resp. It is the only function with no doc comment, and
     * it sits just before the Main section marker, so that marker does not cover it. Like every
     * other function here, the network result reaches the caller only after they collect the
     * returned Flow.
     */
    suspend fun reqAppCardUnRegCardList(request: SAPCMM0205S10Req): Flow<NetworkResult<SAPCMM0205S10Resp>>
    // ---------- Main ----------
    /** 카드 리스트 조회 */
    suspend fun reqApcNewCardList(request: SAPCMM0205S11Req): Flow<NetworkResult<SAPCMM0205S11Resp>>

    /** 고객 정보 조회 */
    suspend fun reqApcCustomerInfo(request: SAPCMM0204S01Req): Flow<NetworkResult<SAPCMM0204S01Resp>>

    // ---------- Pay ----------
    /** OTC 바코드 생성 */
    suspend fun reqApcPayOtc(request: SAPCMM0206S01Req): Flow<NetworkResult<SAPCMM0206S01Resp>>

    /** 전자서명 정보 조회 */
    suspend fun reqApcPaySign(request: SAPCMM0301S01Req): Flow<NetworkResult<SAPCMM0301S01Resp>>

    /** 결제 완료 여부 조회 */
    suspend fun reqApcIsPayComplete(request: SAPCMM0207S02Req): Flow<NetworkResult<SAPCMM0207S02Resp>>

    /** PC 등록 목록 조회 */
    suspend fun reqPcRegList(request: SAPCMM0105S01Req): Flow<NetworkResult<SAPCMM0105S01Resp>>

    /** PC 취소 */
    suspend fun reqPcCancel(request: SAPCMM0115I01Req): Flow<NetworkResult<SAPCMM0115I01Resp>>

    // ---------- Cert ----------
    /** 안심클릭 인증 검증 */
    suspend fun reqApcCertAnsimClickVerify(request: SAPCMM0603V02Req): Flow<NetworkResult<out com.belrelor.appcard.data.model.base.ApiResp>>

    // ---------- Reg / Sign ----------
    /** 비밀번호 검증 */
    suspend fun reqVerifyAppCardPw(request: SAPCMM0301V01Req): Flow<NetworkResult<out com.belrelor.appcard.data.model.base.ApiResp>>

    /** 전자서명 등록 */
    suspend fun reqRegSign(request: SAPCMM0301I02Req): Flow<NetworkResult<out com.belrelor.appcard.data.model.base.ApiResp>>

    /** 비밀번호 등록 */
    suspend fun reqRegAppCardPw(request: SAPCMM0301I01Req): Flow<NetworkResult<out com.belrelor.appcard.data.model.base.ApiResp>>

    /** 간편 비밀번호 인증 */
    suspend fun reqAuthAppCardPw(request: SAPCMM0304V02Req): Flow<NetworkResult<SAPCMM0304V02Resp>>

    // ---------- FIDO ----------
    /** FIDO 인증(비밀번호) */
    suspend fun reqAuthAppCardPwFido(request: SAPCMM0302S06Req): Flow<NetworkResult<SAPCMM0302S06Resp>>

    // ---------- Auth (Card/Credit) ----------
    /** 카드 인증 */
    suspend fun reqAuthCard(request: SAPCMM0605V01Req): Flow<NetworkResult<SAPCMM0605V01Resp>>

    /** 신용카드 인증 */
    suspend fun reqAuthCreditCard(request: SAPCMM0604V02Req): Flow<NetworkResult<SAPCMM0604V02Resp>>

    // ---------- Payment ----------
    /** 결제 정보 조회 */
    suspend fun reqPaymentInfo(request: SAPCMM0404S11Req): Flow<NetworkResult<SAPCMM0404S11Resp>>

    /** 온라인결제 정보 인증 */
    suspend fun reqAuthOnlinePaymentInfo(request: SAPCMM0514T01Req): Flow<NetworkResult<SAPCMM0514T01Resp>>

    /** 결제 확인 */
    suspend fun reqApcPaymentConfirm(request: SAPCMM0501I01Req): Flow<NetworkResult<SAPCMM0501I01Resp>>

    /** FDS 정보 전송 */
    suspend fun reqSendFdsInfo(request: SAPCMM0502I01Req): Flow<NetworkResult<SAPCMM0502I01Resp>>

    // ---------- Check ----------
    /** 시니어 고객 여부 조회 */
    suspend fun reqCheckSenior(request: SAPCMM0204S02Req): Flow<NetworkResult<SAPCMM0204S02Resp>>

    // ---------- Registration / Search ----------
    /** 잔액 조회 */
    suspend fun reqSearchBalance(request: SAPCMM0104S05Req): Flow<NetworkResult<SAPCMM0104S05Resp>>

    /** 최초 카드 등록 */
    suspend fun reqRegFirstCard(request: SAPCMM0401I02Req): Flow<NetworkResult<SAPCMM0401I02Resp>>

    /** 앱카드 등록 */
    suspend fun reqRegAppCard(request: SAPCMM0401I01Req): Flow<NetworkResult<SAPCMM0401I01Resp>>

    /** 앱카드 A2A 등록 */
    suspend fun reqRegAppCardWithA2A(request: SAPCMM0401I03Req): Flow<NetworkResult<SAPCMM0401I03Resp>>

    /** A2A 로그인 코드 검증 */
    suspend fun reqVerifyLoginCodeForA2A(request: SAPCMM0604V01Req): Flow<NetworkResult<SAPCMM0604V01Resp>>

    /** A2A 로그인 코드 생성 */
    suspend fun reqCreateLoginCodeForA2A(request: SAPCMM0604I02Req): Flow<NetworkResult<SAPCMM0604I02Resp>>

    /** 카드 동기화 조회 */
    suspend fun reqApcCardSyncSearch(request: SAPCMM0208S02Req): Flow<NetworkResult<SAPCMM0208S02Resp>>

    /** 카드 동기화 동의 갱신 */
    suspend fun reqApcCardSyncAgreeUpdate(request: SAPCMM0205U03Req): Flow<NetworkResult<SAPCMM0205U03Resp>>

    /** 카드 동기화 목록 조회 */
    suspend fun reqApcCardSyncList(request: SAPCMM0208S04Req): Flow<NetworkResult<SAPCMM0208S04Resp>>

    /** 앱카드 등록 정보 설정 */
    suspend fun reqSetAppCardRegInfo(request: SAPCMM0402V01Req): Flow<NetworkResult<SAPCMM0402V01Resp>>

    /** 앱카드 삭제 */
    suspend fun reqApcCardDelete(request: SAPCMM0401D01Req): Flow<NetworkResult<SAPCMM0401D01Resp>>

    // ---------- Terms / Auth-extra ----------
    /** 약관 동의 */
    suspend fun reqTermsAgree(request: SAPCMM0303I01Req): Flow<NetworkResult<SAPCMM0303I01Resp>>

    /** 빠른 바코드 동의 */
    suspend fun reqApcAgreeFastBarcode(request: SAPCMM0303S02Req): Flow<NetworkResult<SAPCMM0303S02Resp>>

    /** 간편인증 조회 */
    suspend fun reqSimpleCertification(request: SAPCMM0604S01Req): Flow<NetworkResult<SAPCMM0604S01Resp>>

    /** 휴대폰 인증번호 SMS 요청 */
    suspend fun reqSmsAuthNum(request: SAPCMM0602I01Req): Flow<NetworkResult<SAPCMM0602I01Resp>>

    /** 휴대폰 인증번호 확인 */
    suspend fun reqVerifySmsAuthNum(request: SAPCMM0602V01Req): Flow<NetworkResult<SAPCMM0602V01Resp>>

    // ---------- ARS ----------
    /** ARS 인증번호 요청 */
    suspend fun reqArsAuthNum(request: SAPCMM0601S01Req): Flow<NetworkResult<SAPCMM0601S01Resp>>

    /** ARS 전화 */
    suspend fun reqArsCall(request: SAPCMM0601I01Req): Flow<NetworkResult<out com.belrelor.appcard.data.model.base.ApiResp>>

    /** ARS 인증번호 검증 */
    suspend fun reqCheckArsAuthNum(request: SAPCMM0601V01Req): Flow<NetworkResult<out com.belrelor.appcard.data.model.base.ApiResp>>

}
