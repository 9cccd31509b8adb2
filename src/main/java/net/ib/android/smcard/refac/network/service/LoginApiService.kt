package net.ib.android.smcard.refac.network.service

import kotlin.Unit

import net.ib.android.smcard.refac.data.signup.CheckFidoTokenRequest
import net.ib.android.smcard.refac.data.signup.CheckFidoTokenResponse
import net.ib.android.smcard.refac.data.signup.LoginRequest
import net.ib.android.smcard.refac.data.signup.LoginResponse
import net.ib.android.smcard.refac.network.data.AutoLoginRequestData
import net.ib.android.smcard.refac.network.data.AutoLoginResponseData
import net.ib.android.smcard.refac.network.data.DeleteQuasarixAutoLoginData
import net.ib.android.smcard.refac.network.data.LoginRequestData
import net.ib.android.smcard.refac.network.data.RegisterAutoLoginRequestData
import net.ib.android.smcard.refac.network.data.RegisterAutoLoginResponseData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 로그인, 자동로그인, FIDO, 모니모 간편 로그인 관련 API 서비스
 */
interface LoginApiService {

    /**
     * 로그인 API 메서드
     * @param params LoginRequest 로그인 요청 데이터 모델
     */
    @POST("/restapi/mem/login/prcsMnmSappLgn")
    suspend fun reqLogin(
        @Body params: LoginRequest
    ): Response<LoginResponse>

    /**
     * FIDO 토큰 체크 API 메서드
     * @param params CheckFidoTokenRequest FIDO 토큰 체크 요청 데이터 모델
     */
    @POST("/restapi/cmn/ctf/fido/chkFidoCtfTkn")
    suspend fun reqCheckValidFidoToken(
        @Body params: CheckFidoTokenRequest
    ): Response<CheckFidoTokenResponse>

    /**
     * FIDO 토큰 체크 API 메서드 (새로운 토큰용 API)
     * @param params CheckFidoTokenRequest FIDO 토큰 체크 요청 데이터 모델
     */
    @POST("/restapi/cmn/ctf/fido/chkFidoCtfTknV2")
    suspend fun reqCheckNewFidoToken(
        @Body params: CheckFidoTokenRequest
    ): Response<CheckFidoTokenResponse>

    /**
     * 모니모 향상 간편 로그인 자동 로그인 API 메서드
     * @param params AutoLoginRequestData 모니모 자동로그인 요청 데이터 모델
     */
    @POST("restapi/mem/login/prcsMnmSappPprnLgn")
    suspend fun requestAuthAutoLogin(
        @Body params: AutoLoginRequestData
    ): Response<AutoLoginResponseData>

    /**
     * 모니모 자동로그인 삭제 API 요청
     * @param params DeleteQuasarixAutoLoginData 모니모 자동로그인 삭제 요청 데이터 모델
     */
    @POST("restapi/mem/basis/delAutoLgn")
    suspend fun requestDeleteAutoLogin(
        @Body params: DeleteQuasarixAutoLoginData
    ): Response<Unit>

    /**
     * 모니모 간편 자동로그인 로그인 API
     * @param params LoginRequestData 모니모 자동로그인 로그인 요청 데이터 모델
     */
    @POST("restapi/mem/login/prcsMnmSappLgn")
    suspend fun requestLoginWithQuasarixAuto(
        @Body params: LoginRequestData
    ): Response<LoginResponse>

    /**
     * 모니모 자동로그인 등록 API 메서드
     * @param params RegisterAutoLoginRequestData 모니모 자동로그인 등록 요청 데이터 모델
     */
    @POST("restapi/mem/basis/insAutoLgn")
    suspend fun requestRegisterAutoLogin(
        @Body params: RegisterAutoLoginRequestData
    ): Response<RegisterAutoLoginResponseData>
}
