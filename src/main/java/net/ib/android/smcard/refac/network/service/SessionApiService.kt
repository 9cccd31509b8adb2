package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.net.dataclass.QuasarixKeepLogin

import retrofit2.Response
import retrofit2.http.POST

/**
 * 세션 중복 체크 API 서비스
 */
interface SessionApiService {

    /**
     * 모니모 세션 중복 체크 API 메서드
     */
    @POST("/restapi/mem/login/vdtLgnSesEftn")
    suspend fun reqCheckQuasarixDuplicateLogin(
    ): Response<QuasarixKeepLogin>

}
