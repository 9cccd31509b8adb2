/*
 * Implements the domain repository by sending each app-card server operation through one network
 * client. Every method gets the init API interface from AppCardClient, calls the matching endpoint
 * with the caller's request model unchanged, and returns the Flow<NetworkResult<...>> built by a
 * wrapper inherited from SafeApiCall. The two calls that take no argument, the health check and
 * the E2E server certificate, use safePureApiCall; all calls that take a request use safeApiCall.
 * Only the FDS device check and the device lock check pass a flag into the wrapper, as
 * sendOnlyServerError. The class keeps no mutable state, so any order between related steps, such
 * as requesting and then verifying an SMS code, is up to the caller.
 */
package com.belrelor.appcard.data.repository

import android.content.Context

import com.belrelor.appcard.data.client.AppCardClient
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
import com.belrelor.appcard.data.repository.base.SafeApiCall
import com.belrelor.appcard.domain.repository.AppCardRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * AppCardRepository 구현 클래스
 */
class AppCardRepositoryImpl @Inject constructor (
    context: Context,
    private val appCardClient: AppCardClient
) : SafeApiCall(context), AppCardRepository {

    companion object {
        private const val TAG = "AppCardRepository"
    }

    /**
     * 헬스 체크
     * @return Flow<NetworkResult<HealthCheckResponse>>
     */
    override suspend fun requestHealthCheck(): Flow<NetworkResult<HealthCheckResponse>> {
        // safePureApiCall is used here and in getE2EServerCert only. These are the two endpoints
        // that take no argument, so there is no request model to forward, and the response type is
        // not an SAPCMM model.
        return safePureApiCall {
            // getInitApiInterface() is called again inside each wrapper lambda rather than kept in
            // a field. Every endpoint in this class, whichever package its models come from, is
            // reached through it.
            appCardClient.getInitApiInterface().healthCheck()
        }
    }

    /**
     * E2E 서버 인증서 요청
     * @return Flow<NetworkResult<E2EServerCertResponse>>
     */
    override suspend fun getE2EServerCert(): Flow<NetworkResult<E2EServerCertResponse>> {
        // Like the health check, this call goes through safePureApiCall because the endpoint takes
        // no parameters. The result is typed E2EServerCertResponse.
        return safePureApiCall {
            appCardClient.getInitApiInterface().getE2EServerCert()
        }
    }

    /**
     * 기기등록 확인
     * @param request SAPCMM0102V01Req
     * @return Flow<NetworkResult<SAPCMM0102V01Resp>>
     */
    override suspend fun requestDeviceCheck(request: SAPCMM0102V01Req): Flow<NetworkResult<SAPCMM0102V01Resp>> {
        // safeApiCall is called here without sendOnlyServerError, so this device check gets
        // whatever that parameter's default selects. The FDS and lock checks below are the only
        // calls that set it.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqDeviceCheck(request)
        }
    }

    /**
     * FDS 단말조회
     * @param request SAPCMM0102V02Req
     * @param forceSkip Boolean
     * @return Flow<NetworkResult<SAPCMM0102V02Resp>>
     */
    override suspend fun requestFdsDeviceCheck(request: SAPCMM0102V02Req, forceSkip: Boolean): Flow<NetworkResult<SAPCMM0102V02Resp>> {
        // forceSkip is not read in this class. It is forwarded as sendOnlyServerError, so true and
        // false only choose between the wrapper behaviours defined in SafeApiCall.
        return safeApiCall(sendOnlyServerError = forceSkip) {
            appCardClient.getInitApiInterface().reqFdsDeviceCheck(request)
        }
    }

    /**
     * 기기 잠금 상태 확인
     * @param request SAPCMM0103S01Req
     * @param forceSkip Boolean
     * @return Flow<NetworkResult<SAPCMM0103S01Resp>>
     */
    override suspend fun requestDeviceLockCheck(request: SAPCMM0103S01Req, forceSkip: Boolean): Flow<NetworkResult<SAPCMM0103S01Resp>> {
        // This follows the same pattern as requestFdsDeviceCheck: the caller's forceSkip becomes
        // sendOnlyServerError. These two methods are the only ones whose wrapper behaviour can
        // change from call to call.
        return safeApiCall(sendOnlyServerError = forceSkip) {
            appCardClient.getInitApiInterface().reqDeviceLockCheck(request)
        }
    }

    /**
     * 앱카드 미등록 카드 목록 조회
     * @param request SAPCMM0205S10Req
     * @return Flow<NetworkResult<SAPCMM0205S10Resp>>
     */
    override suspend fun reqAppCardUnRegCardList(request: SAPCMM0205S10Req): Flow<NetworkResult<SAPCMM0205S10Resp>> {
        // The request is passed through unchanged to a client method of the same name. The only
        // change made here is wrapping the response into a Flow of
        // NetworkResult<SAPCMM0205S10Resp>.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqAppCardUnRegCardList(request)
        }
    }

    /**
     * 앱카드 등록 정보 설정
     * @param request SAPCMM0402V01Req
     * @return Flow<NetworkResult<SAPCMM0402V01Resp>>
     */
    override suspend fun reqSetAppCardRegInfo(request: SAPCMM0402V01Req): Flow<NetworkResult<SAPCMM0402V01Resp>> {
        // The model comes from the registration package, yet it is sent through the same init API
        // interface as every other call in this class.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqSetAppCardRegInfo(request)
        }
    }

    /**
     * SMS 인증번호 요청
     * @param request SAPCMM0602I01Req
     * @return Flow<NetworkResult<SAPCMM0602I01Resp>>
     */
    override suspend fun reqSmsAuthNum(request: SAPCMM0602I01Req): Flow<NetworkResult<SAPCMM0602I01Resp>> {
        // Requesting an SMS code and verifying it (reqVerifySmsAuthNum) are separate calls, and
        // nothing in this class links them. Any data shared between the two must travel in the
        // request models the caller builds.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqSmsAuthNum(request)
        }
    }

    /**
     * SMS 인증번호 확인
     * @param request SAPCMM0602V01Req
     * @return Flow<NetworkResult<SAPCMM0602V01Resp>>
     */
    override suspend fun reqVerifySmsAuthNum(request: SAPCMM0602V01Req): Flow<NetworkResult<SAPCMM0602V01Resp>> {
        // This method does not read the SAPCMM0602V01Resp itself. Whether the code check passed
        // has to be read by the caller from the emitted NetworkResult.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqVerifySmsAuthNum(request)
        }
    }

    /**
     * ARS 인증번호 수신 정보 요청
     * @param request SAPCMM0601S01Req
     * @return Flow<NetworkResult<SAPCMM0601S01Resp>>
     */
    override suspend fun reqArsAuthNum(request: SAPCMM0601S01Req): Flow<NetworkResult<SAPCMM0601S01Resp>> {
        // This is one of three ARS calls in this class, with reqArsCall and reqCheckArsAuthNum.
        // Each is an independent wrapped request with no state shared between them.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqArsAuthNum(request)
        }
    }

    /**
     * ARS 전화 발신 요청
     * @param request SAPCMM0601I01Req
     * @return Flow<NetworkResult<ApiResp>>
     */
    override suspend fun reqArsCall(request: SAPCMM0601I01Req): Flow<NetworkResult<ApiResp>> {
        // Returns the generic ApiResp rather than a response model for this endpoint, so callers
        // receive only the fields ApiResp defines.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqArsCall(request)
        }
    }

    /**
     * ARS 인증번호 확인
     * @param request SAPCMM0601V01Req
     * @return Flow<NetworkResult<ApiResp>>
     */
    override suspend fun reqCheckArsAuthNum(request: SAPCMM0601V01Req): Flow<NetworkResult<ApiResp>> {
        // Also typed as ApiResp. The same holds for reqArsCall, reqVerifyAppCardPw,
        // reqRegAppCardPw, reqRegSign and reqApcCertAnsimClickVerify.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqCheckArsAuthNum(request)
        }
    }

    /**
     * [ 3PAY ] 간편인증 ( 기타카드, 제휴카드, 포인트 등 )
     * @param request SAPCMM0605V01Req
     * @return Flow<NetworkResult<SAPCMM0605V01Resp>>
     */
    override suspend fun reqAuthCard(request: SAPCMM0605V01Req): Flow<NetworkResult<SAPCMM0605V01Resp>> {
        // Its credit-card counterpart is reqAuthCreditCard, which uses a different pair of request
        // and response models but the same wrapper and interface.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqAuthCard(request)
        }
    }

    /**
     * [ 3PAY ] 간편인증 ( 신용카드 )
     * @param request SAPCMM0604V02Req
     * @return Flow<NetworkResult<SAPCMM0604V02Resp>>
     */
    override suspend fun reqAuthCreditCard(request: SAPCMM0604V02Req): Flow<NetworkResult<SAPCMM0604V02Resp>> {
        // The SAPCMM0604V02 models are imported from the auth package, while reqAuthCard's
        // SAPCMM0605V01 pair comes from registration. Both still go through getInitApiInterface.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqAuthCreditCard(request)
        }
    }

    /**
     * 앱카드 등록 비밀번호 검증
     * @param request SAPCMM0301V01Req
     * @return Flow<NetworkResult<ApiResp>>
     */
    override suspend fun reqVerifyAppCardPw(request: SAPCMM0301V01Req): Flow<NetworkResult<ApiResp>> {
        // The response is the plain ApiResp, so the result of the password check is carried only
        // in the NetworkResult and the base response fields.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqVerifyAppCardPw(request)
        }
    }

    /**
     * [ 3PAY ] 신규 카드등록 - 간편 비밀번호 설정
     * @param request SAPCMM0304V02Req
     * @return Flow<NetworkResult<SAPCMM0304V02Resp>>
     */
    override suspend fun reqAuthAppCardPw(request: SAPCMM0304V02Req): Flow<NetworkResult<SAPCMM0304V02Resp>> {
        // This differs from reqVerifyAppCardPw above: it uses the SAPCMM0304V02 model pair and
        // returns the typed SAPCMM0304V02Resp.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqAuthAppCardPw(request)
        }
    }

    /**
     * FIDO 간편인증
     * @param request SAPCMM0302S06Req
     * @return Flow<NetworkResult<SAPCMM0302S06Resp>>
     */
    override suspend fun reqAuthAppCardPwFido(request: SAPCMM0302S06Req): Flow<NetworkResult<SAPCMM0302S06Resp>> {
        // FIDO authentication, history saving and token verification are three separate calls.
        // This class keeps no FIDO state, so anything one step needs from another must be placed
        // in each request by the caller.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqAuthAppCardPwFido(request)
        }
    }

    /**
     * FIDO 간편인증 이력 저장
     * @param request SAPCMM0302S07Req
     * @return Flow<NetworkResult<SAPCMM0302S07Resp>>
     */
    override suspend fun reqSetFidoHistory(request: SAPCMM0302S07Req): Flow<NetworkResult<SAPCMM0302S07Resp>> {
        // There is no retry or fallback in this class, so the result of saving the history is
        // whatever the shared wrapper emits for this single request.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqSetFidoHistory(request)
        }
    }

    /**
     * FIDO 토큰 검증
     * @param request SAPCMM0302S05Req
     * @return Flow<NetworkResult<SAPCMM0302S05Resp>>
     */
    override suspend fun verifyFidoToken(request: SAPCMM0302S05Req): Flow<NetworkResult<SAPCMM0302S05Resp>> {
        // The method and the client endpoint share the name verifyFidoToken, unlike most methods
        // here, which start with req. The SAPCMM0302S05 pair comes from the auth package.
        return safeApiCall {
            appCardClient.getInitApiInterface().verifyFidoToken(request)
        }
    }

    /**
     * [ 3PAY ] 카드등록 - 간편 비밀번호 등록
     * @param request SAPCMM0301I01Req
     * @return Flow<NetworkResult<ApiResp>>
     */
    override suspend fun reqRegAppCardPw(request: SAPCMM0301I01Req): Flow<NetworkResult<ApiResp>> {
        // Returns ApiResp, the shared base response type, as does the signature registration that
        // follows.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqRegAppCardPw(request)
        }
    }

    /**
     * [ 3PAY ] 카드등록 - 서명 등록
     * @param request SAPCMM0301I02Req
     * @return Flow<NetworkResult<ApiResp>>
     */
    override suspend fun reqRegSign(request: SAPCMM0301I02Req): Flow<NetworkResult<ApiResp>> {
        // The request model is forwarded unchanged. This endpoint has no response type of its own,
        // only ApiResp.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqRegSign(request)
        }
    }

    /**
     * [ 3PAY ] 첫번째 카드등록
     * @param request SAPCMM0401I02Req
     * @return Flow<NetworkResult<SAPCMM0401I02Resp>>
     */
    override suspend fun reqRegFirstCard(request: SAPCMM0401I02Req): Flow<NetworkResult<SAPCMM0401I02Resp>> {
        // Uses the SAPCMM0401I02 pair, while reqRegAppCard uses SAPCMM0401I01 and the A2A variant
        // uses SAPCMM0401I03. All three are independent calls that share no state here.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqRegFirstCard(request)
        }
    }

    /**
     * [ 3PAY ] 약관 동의
     * @param request SAPCMM0303I01Req
     * @return Flow<NetworkResult<SAPCMM0303I01Resp>>
     */
    override suspend fun reqTermsAgree(request: SAPCMM0303I01Req): Flow<NetworkResult<SAPCMM0303I01Resp>> {
        // The terms-agreement models come from the terms package, and this is the only call in
        // this class that uses it.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqTermsAgree(request)
        }
    }

    /**
     * [ 3PAY ] 앱카드 등록
     * @param request SAPCMM0401I01Req
     * @return Flow<NetworkResult<SAPCMM0401I01Resp>>
     */
    override suspend fun reqRegAppCard(request: SAPCMM0401I01Req): Flow<NetworkResult<SAPCMM0401I01Resp>> {
        // Plain app-card registration, as opposed to reqRegAppCardWithA2A. This class offers both
        // with no logic to choose between them, so the caller makes that choice.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqRegAppCard(request)
        }
    }

    /**
     * [ 3PAY ] 앱카드 A2A 등록
     * @param request SAPCMM0401I03Req
     * @return Flow<NetworkResult<SAPCMM0401I03Resp>>
     */
    override suspend fun reqRegAppCardWithA2A(request: SAPCMM0401I03Req): Flow<NetworkResult<SAPCMM0401I03Resp>> {
        // The repository method name adds "With", but the client endpoint it calls is
        // reqRegAppCardA2A. Renaming either side must keep this mapping in step.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqRegAppCardA2A(request)
        }
    }

    /**
     * 간편결제 약관동의여부 확인
     * @param request SAPCMM0303S02Req
     * @return Flow<NetworkResult<SAPCMM0303S02Resp>>
     */
    override suspend fun reqApcAgreeFastBarcode(request: SAPCMM0303S02Req): Flow<NetworkResult<SAPCMM0303S02Resp>> {
        // The result type SAPCMM0303S02Resp comes from the main package, even though the agreement
        // call reqTermsAgree uses the terms package.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcAgreeFastBarcode(request)
        }
    }

    /**
     * [ PAYCOK ]  OTC 바코드 생성
     * @param request SAPCMM0206S01Req
     * @return Flow<NetworkResult<SAPCMM0206S01Resp>>
     */
    override suspend fun reqApcPayOtc(request: SAPCMM0206S01Req): Flow<NetworkResult<SAPCMM0206S01Resp>> {
        // This method adds nothing to the server's reply and keeps no copy of a previously
        // generated code.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcPayOtc(request)
        }
    }

    /**
     * [ PAYCOK ]  결제완료여부 확인
     * @param request SAPCMM0207S02Req
     * @return Flow<NetworkResult<SAPCMM0207S02Resp>>
     */
    override suspend fun reqApcIsPayComplete(request: SAPCMM0207S02Req): Flow<NetworkResult<SAPCMM0207S02Resp>> {
        // Each call checks completion once. This method has no loop or delay, so any polling until
        // payment completes must be driven by the caller.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcIsPayComplete(request)
        }
    }

    /**
     * [ PAYCOK ]  결제 서명
     * @param request SAPCMM0301S01Req
     * @return Flow<NetworkResult<SAPCMM0301S01Resp>>
     */
    override suspend fun reqApcPaySign(request: SAPCMM0301S01Req): Flow<NetworkResult<SAPCMM0301S01Resp>> {
        // Whatever SAPCMM0301S01Req carries is forwarded without being read or changed here.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcPaySign(request)
        }
    }

    /**
     * [ PAYCOK ]  간편결제용 고객정보 조회
     * @param request SAPCMM0204S01Req
     * @return Flow<NetworkResult<SAPCMM0204S01Resp>>
     */
    override suspend fun reqApcCustomerInfo(request: SAPCMM0204S01Req): Flow<NetworkResult<SAPCMM0204S01Resp>> {
        // Returns SAPCMM0204S01Resp. The same main-package 0204 family also supplies the models
        // for reqCheckSenior at the end of this class.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcCustomerInfo(request)
        }
    }

    /**
     * [ PAYCOK ]  3PAY 카드동기화 고객체크
     * @param request SAPCMM0208S02Req
     * @return Flow<NetworkResult<SAPCMM0208S02Resp>>
     */
    override suspend fun reqApcCardSyncSearch(request: SAPCMM0208S02Req): Flow<NetworkResult<SAPCMM0208S02Resp>> {
        // The card-sync operations (this check, the list and the agreement update) are separate
        // methods, and each is a single wrapped request.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcCardSyncSearch(request)
        }
    }

    /**
     * [ PAYCOK ]  3PAY 카드동기화 리스트 조회
     * @param request SAPCMM0208S04Req
     * @return Flow<NetworkResult<SAPCMM0208S04Resp>>
     */
    override suspend fun reqApcCardSyncList(request: SAPCMM0208S04Req): Flow<NetworkResult<SAPCMM0208S04Resp>> {
        // List results arrive as SAPCMM0208S04Resp from the management package. No filtering or
        // mapping is applied between the client response and the caller.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcCardSyncList(request)
        }
    }

    /**
     * [ PAYCOK ]  3PAY 카드동기화 약관동의 업데이트
     * @param request SAPCMM0205U03Req
     * @return Flow<NetworkResult<SAPCMM0205U03Resp>>
     */
    override suspend fun reqApcCardSyncAgreeUpdate(request: SAPCMM0205U03Req): Flow<NetworkResult<SAPCMM0205U03Resp>> {
        // The SAPCMM0205U03 request and response models come from the management package and are
        // forwarded and returned as they are.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcCardSyncAgreeUpdate(request)
        }
    }

    /**
     * [ PAYCOK ]  3PAY 카드 삭제
     * @param request SAPCMM0401D01Req
     * @return Flow<NetworkResult<SAPCMM0401D01Resp>>
     */
    override suspend fun reqApcCardDelete(request: SAPCMM0401D01Req): Flow<NetworkResult<SAPCMM0401D01Resp>> {
        // Card deletion is a single wrapped request. This class holds no local card list, so
        // nothing local has to be updated after a successful delete.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcCardDelete(request)
        }
    }

    /**
     * [ PAYCOK ]  3PAY 신규 카드 리스트 조회
     * @param request SAPCMM0205S11Req
     * @return Flow<NetworkResult<SAPCMM0205S11Resp>>
     */
    override suspend fun reqApcNewCardList(request: SAPCMM0205S11Req): Flow<NetworkResult<SAPCMM0205S11Resp>> {
        // Uses SAPCMM0205S11, a separate endpoint from the unregistered-card list reached through
        // reqAppCardUnRegCardList with SAPCMM0205S10.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcNewCardList(request)
        }
    }

    /**
     * FDS 정보 전달
     * @param request SAPCMM0502I01Req
     * @return Flow<NetworkResult<SAPCMM0502I01Resp>>
     */
    override suspend fun reqSendFdsInfo(request: SAPCMM0502I01Req): Flow<NetworkResult<SAPCMM0502I01Resp>> {
        // FDS information is sent with the default wrapper settings, unlike the two checks near
        // the top that accept forceSkip.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqSendFdsInfo(request)
        }
    }

    /**
     * 결제 정보 요청
     * @param request SAPCMM0404S11Req
     * @return Flow<NetworkResult<SAPCMM0404S11Resp>>
     */
    override suspend fun reqPaymentInfo(request: SAPCMM0404S11Req): Flow<NetworkResult<SAPCMM0404S11Resp>> {
        // The request and response models come from the payment package and are passed through
        // unchanged.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqPaymentInfo(request)
        }
    }

    /**
     * 온라인 결제 정보 조회
     * @param request SAPCMM0514T01Req
     * @return Flow<NetworkResult<SAPCMM0514T01Resp>>
     */
    override suspend fun reqAuthOnlinePaymentInfo(request: SAPCMM0514T01Req): Flow<NetworkResult<SAPCMM0514T01Resp>> {
        // Typed with the SAPCMM0514T01 pair. Like most calls here, it uses safeApiCall with
        // default arguments.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqAuthOnlinePaymentInfo(request)
        }
    }

    /**
     * [ A2A ] 로그인 코드 생성
     * @param request SAPCMM0604I02Req
     * @return Flow<NetworkResult<SAPCMM0604I02Resp>>
     */
    override suspend fun reqCreateLoginCodeForA2A(request: SAPCMM0604I02Req): Flow<NetworkResult<SAPCMM0604I02Resp>> {
        // The companion reqVerifyLoginCodeForA2A is a separate call, and this class does not keep
        // the created code between the two.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqCreateLoginCodeForA2A(request)
        }
    }

    /**
     * [ A2A ] 로그인 코드 확인
     * @param request SAPCMM0604V01Req
     * @return Flow<NetworkResult<SAPCMM0604V01Resp>>
     */
    override suspend fun reqVerifyLoginCodeForA2A(request: SAPCMM0604V01Req): Flow<NetworkResult<SAPCMM0604V01Resp>> {
        // The code to check must already be inside the request model, because this method has no
        // other input.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqVerifyLoginCodeForA2A(request)
        }
    }

    /**
     * [ A2A ] 간편인증
     * @param request SAPCMM0604S01Req
     * @return Flow<NetworkResult<SAPCMM0604S01Resp>>
     */
    override suspend fun reqSimpleCertification(request: SAPCMM0604S01Req): Flow<NetworkResult<SAPCMM0604S01Resp>> {
        // The A2A simple authentication uses the SAPCMM0604S01 pair with default wrapper settings.
        // It shares no state with the login-code calls above.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqSimpleCertification(request)
        }
    }

    /**
     * PC 앱카드 등록 목록 조회
     * @param request SAPCMM0105S01Req
     * @return Flow<NetworkResult<SAPCMM0105S01Resp>>
     */
    override suspend fun reqPcRegList(request: SAPCMM0105S01Req): Flow<NetworkResult<SAPCMM0105S01Resp>> {
        // The SAPCMM0105S01 models come from the pc package, which only reqPcCancel shares.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqPcRegList(request)
        }
    }

    /**
     * PC 앱카드 등록해지
     * @param request SAPCMM0115I01Req
     * @return Flow<NetworkResult<SAPCMM0115I01Resp>>
     */
    override suspend fun reqPcCancel(request: SAPCMM0115I01Req): Flow<NetworkResult<SAPCMM0115I01Resp>> {
        // The request is forwarded to the client with no checks in this class, so any validation
        // of what to cancel happens elsewhere.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqPcCancel(request)
        }
    }

    /**
     * [ 3PAY ] 안심클릭 인증 검증
     * @param request SAPCMM0603V02Req
     * @return Flow<NetworkResult<ApiResp>>
     */
    override suspend fun reqApcCertAnsimClickVerify(request: SAPCMM0603V02Req): Flow<NetworkResult<ApiResp>> {
        // Returns ApiResp, so the verification result is carried only in the base response and the
        // NetworkResult wrapper.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcCertAnsimClickVerify(request)
        }
    }

    /**
     * [ PAYCOK ]  결제 확인 요청
     * @param request SAPCMM0501I01Req
     * @return Flow<NetworkResult<SAPCMM0501I01Resp>>
     */
    override suspend fun reqApcPaymentConfirm(request: SAPCMM0501I01Req): Flow<NetworkResult<SAPCMM0501I01Resp>> {
        // Payment confirmation runs with default wrapper settings. The SAPCMM0501I01 pair comes
        // from the payment package.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqApcPaymentConfirm(request)
        }
    }

    /**
     * 잔액조회
     * @param request SAPCMM0104S05Req
     * @return Flow<NetworkResult<SAPCMM0104S05Resp>>
     */
    override suspend fun reqSearchBalance(request: SAPCMM0104S05Req): Flow<NetworkResult<SAPCMM0104S05Resp>> {
        // Balance query using the management-package SAPCMM0104S05 pair. No formatting or
        // conversion of amounts happens here.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqSearchBalance(request)
        }
    }

    /**
     * [ PAYCOK ]  간편비밀번호 입력전 시니어 여부 체크
     * @param request SAPCMM0204S02Req
     * @return Flow<NetworkResult<SAPCMM0204S02Resp>>
     */
    override suspend fun reqCheckSenior(request: SAPCMM0204S02Req): Flow<NetworkResult<SAPCMM0204S02Resp>> {
        // Like every method in this class, this is a one-line delegation, so changing how results
        // are wrapped means editing SafeApiCall, not this class.
        return safeApiCall {
            appCardClient.getInitApiInterface().reqCheckSenior(request)
        }
    }
}
