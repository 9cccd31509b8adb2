package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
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

class WalkRemoteServiceImpl @Inject constructor(
    private val walkService: HealthWalkService,
    private val walkWCMSService: HealthWalkWCMSService
) : WalkRemoteService {

    override fun fetchJoinStatus(): Flow<RequestResult<WalkServiceJoinYnResponseData>> {
        return RequestFlows.requestFlow { walkService.searchSvcJoinYn() }
    }

    override fun fetchNotice(): Flow<RequestResult<WakWcmsNoticeData>> {
        return RequestFlows.requestNoticeFlow { walkWCMSService.searchWakNNotc() }
    }

    override fun fetchSyncPeriodTerm(baseDate: String): Flow<RequestResult<SynchronizationPeriodTermData>> {
        return RequestFlows.requestFlow { walkService.searchWakNSyncProdTrm(baseDate) }
    }

    override fun submitWalkProcess(walkingType: String, walkingDate: String?, walkingSumCount: Int?, walkctList: List<BsdtWakctData>): Flow<RequestResult<WakProcessWakctData>> {
        return RequestFlows.requestFlow { walkService.processWakct(walkingType, walkingDate, walkingSumCount, walkctList) }
    }

    override fun fetchRewardDisbursement(walkingDate: String): Flow<RequestResult<ProcessRewardDisbursementData>> {
        return RequestFlows.requestFlow { walkService.processRwdDsb(walkingDate) }
    }

    override fun searchCustomerService(joinTypeCode: String): Flow<RequestResult<SearchQuasarixCustomerServiceData>> {
        return RequestFlows.requestFlow { walkService.searchMnmCstSvU(joinTypeCode) }
    }

    override fun fetchPairCount(walkingDate: String, walkingSectionCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.registMnmCstSvU(walkingDate, walkingSectionCode) }
    }

    override fun fetchTripleCount(walkingDate: String, walkingSectionCode: String, cstvcEvalCriteriaCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.updateMnmCstSvU(walkingDate, walkingSectionCode, cstvcEvalCriteriaCode) }
    }

    override fun fetchTripleCountAlt(walkingDate: String, walkingSectionCode: String, cstvcEvalCriteriaCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.updateNotyRcvYn(walkingDate, walkingSectionCode, cstvcEvalCriteriaCode) }
    }

    override fun fetchNotificationInquiry(walkingDate: String): Flow<RequestResult<NotificationReceiveInquiryData>> {
        return RequestFlows.requestFlow { walkService.searchNotyRcvYn(walkingDate) }
    }

    override fun submitWalkRecords(walkingType: String, walkingDate: String, walkingSumCount: Int?, walkctList: List<BsdtWakctData>): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.saveJrPrdWakct(walkingType, walkingDate, walkingSumCount, walkctList) }
    }

    override fun fetchTermsOfService(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkService.fetchTermDataWalk() }
    }

    override fun fetchPrivacyTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkService.fetchTermDataWalkUnder14() }
    }

    override fun fetchMarketingTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkService.fetchTermDataWalkAbove14() }
    }

    override fun fetchBanners(): Flow<RequestResult<List<WakWcmsBannerData>>> {
        return RequestFlows.requestBannerFlow { walkWCMSService.fetchTotalMrktBanner() }
    }

    override fun fetchEventBanners(): Flow<RequestResult<List<WakWcmsBannerData>>> {
        return RequestFlows.requestBannerFlow { walkWCMSService.fetchJuniorMrktBanner() }
    }

    override fun fetchDailyMissionAchievement(businessType: String): Flow<RequestResult<DailyMissionAchievementIzData>> {
        return RequestFlows.requestFlow { walkService.searchDalyQstAchvIz(businessType) }
    }

    override fun fetchDailyMissionAchievementList(baseDate: String): Flow<RequestResult<DailyMissionAchievementYnListData>> {
        return RequestFlows.requestFlow { walkService.searchFmnDalyQstAchvIz(baseDate) }
    }

    override fun syncHealthHabit(data: AssetHealthHabitSyncData): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.saveProcessHealthHabit(data) }
    }
}
