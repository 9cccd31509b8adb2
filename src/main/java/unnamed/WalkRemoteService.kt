/*
 * Declares the remote calls used by the walking feature. Each call returns a Flow of RequestResult
 * wrapping a typed payload, so callers collect a stream instead of receiving a value directly.
 * Several date and code parameters default to a StringDecoder result, which is computed on every
 * call that omits them. The interface itself keeps no state and imposes no call order.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.TermsData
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
import kotlinx.coroutines.flow.Flow

/**
 * 워크 리모트 서비스
 */
interface WalkRemoteService {
    fun fetchJoinStatus(): Flow<RequestResult<WalkServiceJoinYnResponseData>>

    fun fetchNotice(): Flow<RequestResult<WakWcmsNoticeData>>
    fun fetchSyncPeriodTerm(termCode: String): Flow<RequestResult<SynchronizationPeriodTermData>>

    /**
     * Unlike submitWalkRecords, bsdtProcsDttm may be null here, and the result carries
     * WakProcessWakctData instead of a count. The detail list defaults to empty.
     */
    fun submitWalkProcess(
        cnclDttm: String,
        bsdtProcsDttm: String?,
        trpcBdinCn: Int?,
        bsdtWakctDtals: List<BsdtWakctData> = emptyList(),
    ): Flow<RequestResult<WakProcessWakctData>>

    fun fetchRewardDisbursement(suplCf: String): Flow<RequestResult<ProcessRewardDisbursementData>>

    fun searchCustomerService(q: String): Flow<RequestResult<SearchQuasarixCustomerServiceData>>

    /**
     * Only bsdtDe must be given; mmntSclCd falls back to the decoded default.
     */
    fun fetchPairCount(
        bsdtDe: String,
        mmntSclCd: String = StringDecoder.decodeString(ByteArray(0), 654636679, -1826457090, false),
    ): Flow<RequestResult<StandardCountResult>>

    /**
     * opsSclCd is required, and both later parameters use the same decoded default as
     * fetchPairCount.
     */
    fun fetchTripleCount(
        opsSclCd: String,
        bsdtDe: String = StringDecoder.decodeString(ByteArray(0), 654636679, -1826457090, false),
        mmntMdCd: String = StringDecoder.decodeString(ByteArray(0), 654636679, -1826457090, false),
    ): Flow<RequestResult<StandardCountResult>>

    /**
     * 알림 수신 여부 조회
     */
    fun fetchNotificationInquiry(
        userId: String
    ): Flow<RequestResult<NotificationReceiveInquiryData>>

    /**
     * All three codes must be passed explicitly; unlike fetchTripleCount, none has a default.
     */
    fun fetchTripleCountAlt(
        mmntSclCd: String,
        mmntMdCd: String,
        mmntScCd: String,
    ): Flow<RequestResult<StandardCountResult>>

    // #region 약관 조회 API

    fun fetchTermsOfService(): Flow<RequestResult<TermsData>>

    fun fetchPrivacyTerms(): Flow<RequestResult<TermsData>>

    fun fetchMarketingTerms(): Flow<RequestResult<TermsData>>

    // #endregion

    /**
     * 배너 정보 조회
     */
    fun fetchBanners(): Flow<RequestResult<List<WakWcmsBannerData>>>

    /**
     * Yields the same list type as fetchBanners.
     */
    fun fetchEventBanners(): Flow<RequestResult<List<WakWcmsBannerData>>>

    /**
     * Shares its bsdtDe default with fetchDailyMissionAchievementList but returns a single
     * achievement payload.
     */
    fun fetchDailyMissionAchievement(
        bsdtDe: String = StringDecoder.decodeString(ByteArray(0), 654636679, -1826457090, false),
    ): Flow<RequestResult<DailyMissionAchievementIzData>>

    fun fetchDailyMissionAchievementList(
        bsdtDe: String = StringDecoder.decodeString(ByteArray(0), 654636679, -1826457090, false),
    ): Flow<RequestResult<DailyMissionAchievementYnListData>>

    /**
     * The sync payload travels in the parameter named url, and the result is a
     * StandardCountResult.
     */
    fun syncHealthHabit(
        url: AssetHealthHabitSyncData,
    ): Flow<RequestResult<StandardCountResult>>

    /**
     * Here bsdtProcsDttm is non-null and the result is a count, unlike submitWalkProcess.
     */
    fun submitWalkRecords(
        cnclDttm: String,
        bsdtProcsDttm: String,
        trpcBdinCn: Int?,
        bsdtWakctDtals: List<BsdtWakctData> = emptyList(),
    ): Flow<RequestResult<StandardCountResult>>
}
