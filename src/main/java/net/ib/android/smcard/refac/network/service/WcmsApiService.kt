package net.ib.android.smcard.refac.network.service

import java.util.List

import net.ib.android.smcard.activity.health.data.BannerData
import net.ib.android.smcard.net.dataclass.AgeGroupAverageList
import net.ib.android.smcard.net.dataclass.DomainList
import net.ib.android.smcard.net.dataclass.MyAssetUIPolicy
import net.ib.android.smcard.net.dataclass.filedownapi.BankImageList
import net.ib.android.smcard.net.dataclass.filedownapi.DevApkVersionList
import net.ib.android.smcard.net.dataclass.filedownapi.SystemCheckInfo
import net.ib.android.smcard.net.dataclass.filedownapi.TutorialList
import net.ib.android.smcard.refac.data.wcms.AppFinishData
import net.ib.android.smcard.refac.data.wcms.SplashInfo

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * WCMS JSON 리소스 조회 및 동적 URL 처리
 * 예시) 전면광고, 배너
 */
interface WcmsApiService {

    /**
     * 동적 URL 메서드
     * @param servicePath (String)
     */
    @GET("{service_path}")
    suspend fun fetchBannerData(
        @Path("service_path", encoded = true) servicePath: String
    ): Response<BannerData>


    // ---------- Splash / JSON 기반 API ----------

    /**
     * 스플래시 이미지 정보 조회
     */
    @GET("/wcms/quasarix/app/account/splash/splash.json")
    suspend fun reqSplashImageInfo(): Response<SplashInfo>

    // ---------- Exit 전면광고 관련 API ----------

    /**
     * App 종료 전면광고 배너 정보 조회 API
     */
    @GET("/wcms/quasarix/common/AOS_exit/aosAppExitbnnrList.json")
    suspend fun fetchAppFinishBannerInfo(): Response<AppFinishData>

    // ---------- Main / JSON 메인 데이터 및 공통 정보 조회 API ----------

    /**
     * 토탈마켓 배너 조회 API
     */
    @GET("/wcms/quasarix/app/more/health/main/total_mrkt_bnr.json")
    suspend fun fetchBannerInfo(): Response<List<BannerData>>

    /**
     * 나의 자산 UI 정책 조회 API (App > asset_policy.json)
     */
    @GET("/wcms/quasarix/app/my/asset_policy.json")
    suspend fun reqMyAssetUIPolicy(): Response<MyAssetUIPolicy>

    /**
     * 나의 또래평균 메인 데이터 조회 API
     */
    @GET("/wcms/quasarix/app/my/stat_data/state_data.json")
    suspend fun reqAgeGroupAverage(): Response<AgeGroupAverageList>

    /**
     * 도메인 주소 목록 조회 API
     */
    @GET("/wcms/quasarix/common/domain/domain_list.json")
    suspend fun fetchDomainList(): Response<DomainList>


    /**
     * 튜토리얼 데이터 조회 API
     */
    @GET("/wcms/quasarix/app/account/tutorial/tutorial.json")
    suspend fun reqTutorial(): Response<TutorialList>

    /**
     * old tutorial 조회 API
     */
    @GET("/wcms/quasarix/app/account/tutorial/tutorial_myhome.json")
    suspend fun reqOldTutorial(): Response<TutorialList>

    // ---------- 이미지 list / 정적 JSON 리소스 조회 API ----------

    /**
     * 오픈뱅킹이미지 url 조회 API
     */
    @GET("/wcms/quasarix/common/openbanking/fnit_list.json")
    suspend fun reqBankImgUrl(): Response<BankImageList>

    /**
     * 시스템 점검 Popup 모달 정보 정보 조회 API
     */
    @GET("/wcms/quasarix/popup/notice_popup.json")
    suspend fun reqSystemStatusCheck(): Response<SystemCheckInfo>
    /**
     * 개발 앱 버전 조회 API
     */
    @GET("/wcms/quasarix/appdownload/aos_version.json")
    suspend fun reqDevApkVersion(): Response<DevApkVersionList>

    /**
     * Same request as reqDevApkVersion, but read from the appdownload2 directory. The JSON is
     * parsed into the same DevApkVersionList type, so both files must keep one schema. The leading
     * slash makes Retrofit resolve the path against the host of the base URL, dropping any path
     * the base URL carries. A non-2xx status does not throw here: the caller gets a Response whose
     * isSuccessful is false and whose body() is null, so both must be checked before use. Network
     * or parse failures do throw from the suspend call.
     */
    @GET("/wcms/quasarix/appdownload2/aos_version.json")
    suspend fun reqDevApkVersion2(): Response<DevApkVersionList>
}
