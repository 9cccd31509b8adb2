package net.ib.android.smcard.refac.network.service

import java.util.HashMap

import net.ib.android.smcard.net.dataclass.AppVersion
import net.ib.android.smcard.net.dataclass.ResponseWrapper
import net.ib.android.smcard.refac.data.setting.RequestAppVersionData
import net.ib.android.smcard.refac.data.setting.RequestSaveLoginMethodData
import net.ib.android.smcard.refac.data.setting.UpdateEmailData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 설정 관련 API 서비스
 */
interface SettingApiService {


    /**
     * 이메일 변경 API 메서드
     * @param params UpdateEmailData 이메일 변경 요청 데이터 모델
     */
    @POST("/restapi/mem/basis/updEmadrInf")
    suspend fun updateEmail(
        @Body params: UpdateEmailData
    ): Response<ResponseWrapper<String>>

    /**
     * 모니모 전화번호 변경 API 메서드
     * @param params HashMap<String, Any> 모니모 전화번호 변경 데이터 모델
     */
    @POST("/restapi/mem/basis/updMpnoInf")
    suspend fun reqUpdMpnoInf(
        @Body params: HashMap<String, Any>
    ): Response<Any>

    /**
     * 고객님의 최저 (낮은) 앱 버전을 요청합니다.
     * @param params RequestAppVersionData 요청 데이터
     */
    @POST("/restapi/cmn/sapp/selsappRectVer")
    suspend fun reqAppVersionSettings(
        @Body params: RequestAppVersionData
    ): Response<AppVersion>

    /**
     * 프로필 사진을 등록해주는 API 메서드
     * @param params HashMap<String, Any> 요청 데이터
     */
    @POST("/restapi/cmn/prflImgUld")
    suspend fun reqPrflImgUld(
        @Body params: HashMap<String, Any>
    ): Response<Any>

    /**
     * 로그인 방식 저장 API 메서드
     * @param params RequestSaveLoginMethodData 로그인 방식 저장 데이터 모델
     */
    @POST("/restapi/mem/basis/updLvbdCtfAutoLgnYn")
    suspend fun reqSaveLoginMethod(
        @Body params: RequestSaveLoginMethodData
    )
}
