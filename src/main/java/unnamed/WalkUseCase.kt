/*
 * Forwards walk-service requests to the injected WalkRemoteService. Each method returns that
 * service's result unchanged and holds no state of its own.
 */
package unnamed

import com.quasarix.health.domain.model.BsdtWakctData
import javax.inject.Inject

class WalkUseCase @Inject constructor(
    val remoteService: WalkRemoteService
) {
    fun fetchWalkServiceJoinYn() = remoteService.fetchJoinStatus()
    /**
     * marketing is checked first. With privacy=true and marketing=true, the marketing terms are
     * returned. Privacy terms are returned only when marketing is false, and terms of service only
     * when both are false.
     */
    fun fetchTerms(privacy: Boolean, marketing: Boolean) =
        if (marketing) remoteService.fetchMarketingTerms()
        else if (privacy) remoteService.fetchPrivacyTerms()
        else remoteService.fetchTermsOfService()
    fun fetchWcmsBanners() = remoteService.fetchBanners()
    fun fetchWcmsBannerList() = remoteService.fetchEventBanners()
    fun fetchWcmsNotice() = remoteService.fetchNotice()
    fun fetchSynchronizationPeriodTerm(level: String) = remoteService.fetchSyncPeriodTerm(
        level
    )
    /**
     * stepCnt and wakdstnCd default to null and are passed through as-is. wakctList follows them,
     * so leaving them out means naming wakctList.
     */
    fun fetchWakProcess(
        recdYmd: String, stepCnt: String? = null, wakdstnCd: Int? = null,
        wakctList: List<BsdtWakctData>) = remoteService.submitWalkProcess(
        recdYmd, stepCnt, wakdstnCd, wakctList)
    fun fetchProcessRewardDisbursement(recdYmd: String) =
        remoteService.fetchRewardDisbursement(recdYmd)
}
