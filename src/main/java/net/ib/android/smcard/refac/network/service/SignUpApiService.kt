package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.net.dataclass.CustomerInfo
import net.ib.android.smcard.refac.data.signup.AuthResultForPayRequest
import net.ib.android.smcard.refac.data.signup.AuthResultForPayResponse
import net.ib.android.smcard.refac.data.signup.CardAuthReqData
import net.ib.android.smcard.refac.data.signup.CardAuthResData
import net.ib.android.smcard.refac.data.signup.ConfirmCardAuthReqData
import net.ib.android.smcard.refac.data.signup.ConfirmCardAuthResData
import net.ib.android.smcard.refac.data.signup.DeviceChangeRequest
import net.ib.android.smcard.refac.data.signup.DeviceChangeResponse
import net.ib.android.smcard.refac.data.signup.InterestGroupCdListResponse
import net.ib.android.smcard.refac.data.signup.MemberJoinRequest
import net.ib.android.smcard.refac.data.signup.MemberJoinResponse
import net.ib.android.smcard.refac.data.signup.MemberStateResponse
import net.ib.android.smcard.refac.data.signup.PasswordValidationRequest
import net.ib.android.smcard.refac.data.signup.PasswordValidationResponse
import net.ib.android.smcard.refac.data.signup.PhoneAuthResultRequest
import net.ib.android.smcard.refac.data.signup.PhoneAuthResultResponse
import net.ib.android.smcard.refac.data.signup.PhoneAuthSMSNumRequest
import net.ib.android.smcard.refac.data.signup.PhoneAuthSMSNumResponse
import net.ib.android.smcard.refac.data.signup.RealNameRequest
import net.ib.android.smcard.refac.data.signup.RealNameResponse
import net.ib.android.smcard.refac.data.signup.SaveInterestGroupRequest
import net.ib.android.smcard.refac.data.signup.UpdateMemberStsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 회원가입(본인인증, 가입중복확인, 회원가입), 디바이스 변경(본인인증, 디바이스변경), 관심사 저장, 비밀번호 설정, 가입 상태 조회 관련 API 서비스
 */
interface SignUpApiService {

    /**
     * 본인인증 API 메서드 (간편인증)
     * @param params PhoneAuthResultRequest 본인 데이터 모델
     */
    @POST("/restapi/cmn/ctf/mph/reqMphHsVdCtfNoVdt")
    suspend fun reqPhoneAuthResult(
        @Body params: PhoneAuthResultRequest
    ): Response<PhoneAuthResultResponse>

    /**
     * 본인인증 API 메서드 (SMS 인증)
     * @param params PhoneAuthSMSNumRequest 본인 데이터 모델
     */
    @POST("/restapi/cmn/ctf/mph/reqMphHsVdCtfNoFw")
    suspend fun reqPhoneAuthSMSNum(
        @Body params: PhoneAuthSMSNumRequest
    ): Response<PhoneAuthSMSNumResponse>

    /**
     * 가입 상태 조회 API 메서드
     */
    @POST("/restapi/mem/basis/selMbJSts")
    suspend fun reqMemberState(): Response<MemberStateResponse>

    /**
     * 가입 요청 API 메서드
     * @param params MemberJoinRequest 가입 요청 데이터 모델
     */
    @POST("/restapi/mem/basis/insMbJ")
    suspend fun reqMemberJoin(
        @Body params: MemberJoinRequest
    ): Response<MemberJoinResponse>
    
    /**
     * 가입 시 사용자 성향 저장 API 메서드
     * @param params SaveInterestGroupRequest 관심사 데이터 모델
     */
    @POST("/restapi/trd/interest/insIntGrp")
    suspend fun reqSaveInterestGroup(
        @Body params: SaveInterestGroupRequest
    ): Response<Any>

    /**
     * 가입 시 사용자 관심사 리스트를 조회하는 API 메서드
     */
    @POST("/restapi/trd/interest/selIntGrpCdV2")
    suspend fun reqInterestGroupList(): Response<InterestGroupCdListResponse>

    /**
     * FIDO 인증(Pin, 생체) API 메서드
     * @param params PasswordValidationRequest 비밀번호 인증 요청 데이터 모델
     */
    @POST("/restapi/cmn/ctf/fido/chkFidoCtfPinSe")
    suspend fun reqCheckValidPassword(
        @Body params: PasswordValidationRequest
    ): Response<PasswordValidationResponse>
    
    /**
     * 본인인증 API 메서드 (실명조회)
     * @param params RealNameRequest 실명 요청 데이터 모델
     */
    @POST("/restapi/cmn/ctf/rnm/chkRnmCtfTkn")
    suspend fun reqCheckRealName(
        @Body params: RealNameRequest
    ): Response<RealNameResponse>

    /**
     * 가입 시 사용자 측 디바이스 아이디를 변경 API 메서드
     */
    @POST("/restapi/mem/basis/prcsMbDvcCh")
    suspend fun reqDeviceChange(
        @Body params: DeviceChangeRequest
    ): Response<DeviceChangeResponse>

    /**
     * 개인정보 조회 API 메서드
     */
    @POST("/restapi/mem/basis/selIndvInf")
    suspend fun reqCustomerInfo(
    ): Response<CustomerInfo>

    /**
     * 본인확인 API 메서드 (카드번호 인증요청)
     */
    @POST("/restapi/cmn/ctf/card/reqCardHsVdCtf")
    suspend fun reqCardAuthCall(
        @Body params: CardAuthReqData
    ): Response<CardAuthResData>

    /**
     * 본인확인 API 메서드 (카드번호 정보 확인)
     */
    @POST("/restapi/cmn/ctf/card/reqCardHsVdRsVd")
    suspend fun reqCardAuthResult(
        @Body params: ConfirmCardAuthReqData
    ): Response<ConfirmCardAuthResData>

    /**
     * 페이 사용자 인증 결과를 처리해주는 API 메서드
     */
    @POST("/restapi/cmn/ctf/mph/reqMnmpyHsCtfProcsIz")
    suspend fun reqAuthResultForPay(
        @Body params: AuthResultForPayRequest
    ): Response<AuthResultForPayResponse>

    /**
     * 고객의 진행 중인 가입 진행 상태를 업데이트 치는 API 메서드
     */
    @POST("/restapi/mem/basis/updCstSts")
    suspend fun reqUpdateMemberSts(
        @Body params: UpdateMemberStsRequest
    ): Response<Any>
}
