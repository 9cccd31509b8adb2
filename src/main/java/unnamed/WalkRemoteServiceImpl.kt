/*
 * Implements WalkRemoteService as a thin remote layer. Most methods pack their arguments into a
 * request object, call one of the two injected services inside a lambda, and hand that lambda to a
 * RequestFlows builder, which returns the Flow of RequestResult. walkService handles walking,
 * reward, customer-service, notification, mission and health-habit calls, while walkWCMSService
 * supplies notice, terms and banner content. The builder follows the result type: requestFlow for
 * typed data, requestCountFlow for StandardCountResult, and requestNoticeFlow, requestTermsFlow
 * and requestBannerFlow for WCMS content. The class keeps no state of its own besides the two
 * services.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.health.data.model.request.WakDailyMisnAchvIzReq
import com.quasarix.health.data.model.request.WakFmnMisnAchvIzReq
import com.quasarix.health.data.model.request.WakNSyncrnPtrmReq
import com.quasarix.health.data.model.request.WakProcessRwdDsbReq
import com.quasarix.health.data.model.request.WakProcessWakctReq
import com.quasarix.health.data.model.request.customerservice.WakRegMnmCstSvUReq
import com.quasarix.health.data.model.request.customerservice.WakSearchMnmCstSvUReq
import com.quasarix.health.data.model.request.customerservice.WakUpdMnmCstSvUReq
import com.quasarix.health.data.model.request.notification.WakSearchNotyRcvReq
import com.quasarix.health.data.model.request.notification.WakUpdateNotyRcvReq
import com.quasarix.health.data.service.HealthWalkService
import com.quasarix.health.data.service.HealthWalkWCMSService
import com.quasarix.health.domain.model.AssetHealthHabitSyncData
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.DailyMissionAchievementIzData
import com.quasarix.health.domain.model.DailyMissionAchievementYnListData
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.domain.model.SynchronizationPeriodTermData
import com.quasarix.health.domain.model.WakProcessWakctData
import com.quasarix.health.domain.model.WalkServiceJoinYnResponseData
import com.quasarix.health.domain.model.customerservice.SearchQuasarixCustomerServiceData
import com.quasarix.health.domain.model.notification.NotificationReceiveInquiryData
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import com.quasarix.health.domain.model.wcms.WakWcmsNoticeData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Both services arrive through javax.inject constructor injection, so the dependency graph decides
 * which implementations back them.
 */
class WalkRemoteServiceImpl @Inject constructor(
    private val walkService: HealthWalkService,
    private val walkWCMSService: HealthWalkWCMSService
) : WalkRemoteService {

    override fun fetchJoinStatus(): Flow<RequestResult<WalkServiceJoinYnResponseData>> {
        return RequestFlows.requestFlow { walkService.fetchWalkSvcJoinYn() }
    }

    override fun fetchNotice(): Flow<RequestResult<WakWcmsNoticeData>> {
        return RequestFlows.requestNoticeFlow { walkWCMSService.fetchWakNotice() }
    }

    /**
     * baseDate goes into WakNSyncrnPtrmReq unchanged, with no parsing or format check here.
     */
    override fun fetchSyncPeriodTerm(baseDate: String): Flow<RequestResult<SynchronizationPeriodTermData>> {
        return RequestFlows.requestFlow { walkService.fetchSearchWakNSyncrnPtrm(params = WakNSyncrnPtrmReq(baseDate)) }
    }

    /**
     * Each BsdtWakctData is converted with toItemReq in list order, so the request holds exactly
     * as many items as walkctList, and an empty list sends an empty item list. The nullable
     * walkingDate and walkingSumCount are passed through as they are, nulls included.
     */
    override fun submitWalkProcess(walkingType: String, walkingDate: String?, walkingSumCount: Int?, walkctList: List<BsdtWakctData>): Flow<RequestResult<WakProcessWakctData>> {
        return RequestFlows.requestFlow { walkService.fetchProcessWakct(params = WakProcessWakctReq(walkingType, walkingDate, walkingSumCount, walkctList.map { it.toItemReq() })) }
    }

    /**
     * Every argument-taking method here builds its request from the raw parameters alone, so any
     * validation is left to the request classes or the server.
     */
    override fun fetchRewardDisbursement(walkingDate: String): Flow<RequestResult<ProcessRewardDisbursementData>> {
        return RequestFlows.requestFlow { walkService.fetchProcessRwdDsb(params = WakProcessRwdDsbReq(walkingDate)) }
    }

    override fun searchCustomerService(joinTypeCode: String): Flow<RequestResult<SearchQuasarixCustomerServiceData>> {
        return RequestFlows.requestFlow { walkService.fetchSearchMnmCstSvU(params = WakSearchMnmCstSvUReq(joinTypeCode)) }
    }

    /**
     * Returns only the StandardCountResult from requestCountFlow, not a typed data model.
     */
    override fun fetchPairCount(walkingDate: String, walkingSectionCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.fetchRegMnmCstSvU(params = WakRegMnmCstSvUReq(walkingDate, walkingSectionCode)) }
    }

    override fun fetchTripleCount(walkingDate: String, walkingSectionCode: String, cstvcEvalCriteriaCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.fetchUpdMnmCstSvU(params = WakUpdMnmCstSvUReq(walkingDate, walkingSectionCode, cstvcEvalCriteriaCode)) }
    }

    /**
     * Takes the same three arguments as fetchTripleCount, but builds a WakUpdateNotyRcvReq and
     * calls fetchUpdateNotyRcvYn instead.
     */
    override fun fetchTripleCountAlt(walkingDate: String, walkingSectionCode: String, cstvcEvalCriteriaCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.fetchUpdateNotyRcvYn(params = WakUpdateNotyRcvReq(walkingDate, walkingSectionCode, cstvcEvalCriteriaCode)) }
    }

    override fun fetchNotificationInquiry(walkingDate: String): Flow<RequestResult<NotificationReceiveInquiryData>> {
        return RequestFlows.requestFlow { walkService.fetchSearchNotyRcvYn(params = WakSearchNotyRcvReq(walkingDate)) }
    }

    /**
     * Builds the same WakProcessWakctReq as submitWalkProcess, with identical item mapping, but
     * walkingDate cannot be null here. The request goes to saveJuniorProcessWakct, and its result
     * is reduced to a StandardCountResult.
     */
    override fun submitWalkRecords(walkingType: String, walkingDate: String, walkingSumCount: Int?, walkctList: List<BsdtWakctData>): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.saveJuniorProcessWakct(params = WakProcessWakctReq(walkingType, walkingDate, walkingSumCount, walkctList.map { it.toItemReq() })) }
    }

    /**
     * The three terms methods share requestTermsFlow and differ only in which walkWCMSService call
     * supplies the TermsData.
     */
    override fun fetchTermsOfService(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkWCMSService.fetchTermDataWalk() }
    }

    override fun fetchPrivacyTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkWCMSService.fetchTermDataWalkUnder14() }
    }

    override fun fetchMarketingTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkWCMSService.fetchTermDataWalkAbove14() }
    }

    /**
     * toMapper runs on each fetched element inside the request lambda, so the conversion to
     * WakWcmsBannerData happens as part of the request block. An empty fetch yields an empty list.
     */
    override fun fetchBanners(): Flow<RequestResult<List<WakWcmsBannerData>>> {
        return RequestFlows.requestBannerFlow { walkWCMSService.fetchWakTotalMrktBnr().map { it.toMapper() } }
    }

    /**
     * Uses the same flow and per-element mapping as fetchBanners, but the data comes from
     * fetchWakJuniorMrktBnr.
     */
    override fun fetchEventBanners(): Flow<RequestResult<List<WakWcmsBannerData>>> {
        return RequestFlows.requestBannerFlow { walkWCMSService.fetchWakJuniorMrktBnr().map { it.toMapper() } }
    }

    /**
     * businessType is wrapped in WakDailyMisnAchvIzReq, while the list variant below builds
     * WakFmnMisnAchvIzReq from a base date.
     */
    override fun fetchDailyMissionAchievement(businessType: String): Flow<RequestResult<DailyMissionAchievementIzData>> {
        return RequestFlows.requestFlow { walkService.fetchWalkDalyQstAchvIz(params = WakDailyMisnAchvIzReq(businessType)) }
    }

    override fun fetchDailyMissionAchievementList(baseDate: String): Flow<RequestResult<DailyMissionAchievementYnListData>> {
        return RequestFlows.requestFlow { walkService.fetchWalkFmnDalyQstAchvIz(params = WakFmnMisnAchvIzReq(baseDate)) }
    }

    /**
     * A new HealthHabitSaver is created around walkService on every call, so nothing carries over
     * from one sync to the next. The data object is handed to it whole rather than turned into a
     * request here.
     */
    override fun syncHealthHabit(data: AssetHealthHabitSyncData): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { HealthHabitSaver(walkService).saveProcessHealthHabit(data) }
    }
}
