package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.net.dataclass.filedownapi.DevApkVersionList

import retrofit2.Response
import retrofit2.http.GET

/**
 * 개발 앱 버전 조회 API 서비스
 */
interface WcmsDevAppApiService {
    /**
     * 개발 앱 버전 조회 API
     */
    @GET("/wcms/quasarix/appdownload/aos_version.json")
    suspend fun reqDevApkVersion(): Response<DevApkVersionList>

    /**
     * Reads appdownload2 into the same DevApkVersionList type, so that file must share the
     * appdownload schema.
     */
    @GET("/wcms/quasarix/appdownload2/aos_version.json")
    suspend fun reqDevApkVersion2(): Response<DevApkVersionList>
}
