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

    override fun fetchSvcJoinYn(): Flow<RequestResult<WalkServiceJoinYnResponseData>> {
        return RequestFlows.requestFlow { walkService.searchSvcJoinYn() }
    }

    override fun fetchNotice(): Flow<RequestResult<WakWcmsNoticeData>> {
        return RequestFlows.requestNoticeFlow { walkWCMSService.searchWakNNotc() }
    }

    override fun fetchSearchWakNSyncrnPtrm(baseDate: String): Flow<RequestResult<SynchronizationPeriodTermData>> {
        return RequestFlows.requestFlow { walkService.searchWakNSyncProdTrm(baseDate) }
    }

    override fun fetchProcessWakct(walkingType: String, walkingDate: String?, walkingSumCount: Int?, walkctList: List<BsdtWakctData>): Flow<RequestResult<WakProcessWakctData>> {
        return RequestFlows.requestFlow { walkService.processWakct(walkingType, walkingDate, walkingSumCount, walkctList) }
    }

    override fun fetchProcessRwdDsb(walkingDate: String): Flow<RequestResult<ProcessRewardDisbursementData>> {
        return RequestFlows.requestFlow { walkService.processRwdDsb(walkingDate) }
    }

    override fun fetchSearchMnmCstSvU(joinTypeCode: String): Flow<RequestResult<SearchQuasarixCustomerServiceData>> {
        return RequestFlows.requestFlow { walkService.searchMnmCstSvU(joinTypeCode) }
    }

    override fun fetchRegistMnmCstSvU(walkingDate: String, walkingSectionCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.registMnmCstSvU(walkingDate, walkingSectionCode) }
    }

    override fun fetchUpdateMnmCstSvU(walkingDate: String, walkingSectionCode: String, cstvcEvalCriteriaCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.updateMnmCstSvU(walkingDate, walkingSectionCode, cstvcEvalCriteriaCode) }
    }

    override fun fetchUpdateNotyRcvYn(walkingDate: String, walkingSectionCode: String, cstvcEvalCriteriaCode: String): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.updateNotyRcvYn(walkingDate, walkingSectionCode, cstvcEvalCriteriaCode) }
    }

    override fun fetchSearchNotyRcvYn(walkingDate: String): Flow<RequestResult<NotificationReceiveInquiryData>> {
        return RequestFlows.requestFlow { walkService.searchNotyRcvYn(walkingDate) }
    }

    override fun saveJuniorProcessWakct(walkingType: String, walkingDate: String?, walkingSumCount: Int?, walkctList: List<BsdtWakctData>): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.saveJrPrdWakct(walkingType, walkingDate, walkingSumCount, walkctList) }
    }

    override fun fetchTermDataWalk(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkService.fetchTermDataWalk() }
    }

    override fun fetchTermDataWalkUnder14(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkService.fetchTermDataWalkUnder14() }
    }

    override fun fetchTermDataWalkAbove14(): Flow<RequestResult<TermsData>> {
        return RequestFlows.requestTermsFlow { walkService.fetchTermDataWalkAbove14() }
    }

    override fun fetchTotalMrktBanner(): Flow<RequestResult<List<WakWcmsBannerData>>> {
        return RequestFlows.requestBannerFlow { walkWCMSService.fetchTotalMrktBanner() }
    }

    override fun fetchJuniorMrktBanner(): Flow<RequestResult<List<WakWcmsBannerData>>> {
        return RequestFlows.requestBannerFlow { walkWCMSService.fetchJuniorMrktBanner() }
    }

    override fun fetchSearchDalyQstAchvIz(businessType: String): Flow<RequestResult<DailyMissionAchievementIzData>> {
        return RequestFlows.requestFlow { walkService.searchDalyQstAchvIz(businessType) }
    }

    override fun fetchSearchFmnDalyQstAchvIz(baseDate: String): Flow<RequestResult<DailyMissionAchievementYnListData>> {
        return RequestFlows.requestFlow { walkService.searchFmnDalyQstAchvIz(baseDate) }
    }

    override fun saveProcessHealthHabit(data: AssetHealthHabitSyncData): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.requestCountFlow { walkService.saveProcessHealthHabit(data) }
    }
}
