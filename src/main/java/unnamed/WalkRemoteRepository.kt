/*
 * Calls remote walking endpoints through top-level suspend functions that each take a
 * WalkRemoteRepository and pick one of its two injected services with getWalkService or
 * getWcmsService. Banner and notice calls go to the WCMS service. Reward-disbursement and
 * step-count calls go to the walk service, using request objects built from the arguments. Only
 * banner items are mapped to domain data; every other response is returned as the service gives
 * it.
 */
package unnamed

import com.quasarix.health.data.service.HealthWalkService
import com.quasarix.health.data.service.HealthWalkWCMSService
import javax.inject.Inject

import com.quasarix.health.data.model.request.BsdtWakctItemReq
import com.quasarix.health.data.model.request.WakProcessRwdDsbReq
import com.quasarix.health.data.model.request.WakProcessWakctReq
import com.quasarix.health.data.model.response.WakProcessRwdDsbRes
import com.quasarix.health.data.model.response.WakProcessWakctRes
import com.quasarix.health.data.model.response.wcms.WakWcmsNoticeRes
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import com.quasarix.network.model.base.PayloadWrapper

/**
 * Each banner item is converted with toMapper, and list order is kept; an empty response gives an
 * empty list.
 */
suspend fun fetchJuniorMrktBanner(repository: WalkRemoteRepository): List<WakWcmsBannerData> = getWcmsService(repository).fetchWakJuniorMrktBnr().map { listItem -> listItem.toMapper() }

/**
 * The notice response is returned unchanged, with no domain mapping.
 */
suspend fun fetchNotice(repository: WalkRemoteRepository): WakWcmsNoticeRes = getWcmsService(repository).fetchWakNotice()

// The service's first parameter keeps its default value; the request goes to the second one.
suspend fun fetchProcessRwdDsb(repository: WalkRemoteRepository, wakDailyMisnJellyAplcDtm: String): PayloadWrapper<WakProcessRwdDsbRes> =
    getWalkService(repository).fetchProcessRwdDsb(params = WakProcessRwdDsbReq(wakDailyMisnJellyAplcDtm = wakDailyMisnJellyAplcDtm))

/**
 * A null sync time becomes an empty string through orEmpty, while wakInYn and criDTotWakct are
 * passed on even when null. Each BsdtWakctData is copied field by field into a BsdtWakctItemReq,
 * including the 24 hourly counts h00 to h23, the measurement date and calorie, so the list keeps
 * its length and order.
 */
suspend fun fetchProcessWakct(
    repository: WalkRemoteRepository,
    wakctgSyncrnDtm: String?,
    wakInYn: String?, criDTotWakct: Int?,
    bsdtWakctList: List<BsdtWakctData>
): PayloadWrapper<WakProcessWakctRes> = getWalkService(repository).fetchProcessWakct(
    params = WakProcessWakctReq(
        wakctSyncrnDtm = wakctgSyncrnDtm.orEmpty(),
        wakInYn = wakInYn,
        criDTotWakct = criDTotWakct,
        bsdtWakctList = bsdtWakctList.map { it ->
            BsdtWakctItemReq(
                criDTotWakDstn = it.criDTotWakDstn,
                criDTotWakct = it.criDTotWakct,
                h00Wakct = it.h00Wakct,
                h01Wakct = it.h01Wakct,
                h02Wakct = it.h02Wakct,
                h03Wakct = it.h03Wakct,
                h04Wakct = it.h04Wakct,
                h05Wakct = it.h05Wakct,
                h06Wakct = it.h06Wakct,
                h07Wakct = it.h07Wakct,
                h08Wakct = it.h08Wakct,
                h09Wakct = it.h09Wakct,
                h10Wakct = it.h10Wakct,
                h11Wakct = it.h11Wakct,
                h12Wakct = it.h12Wakct,
                h13Wakct = it.h13Wakct,
                h14Wakct = it.h14Wakct,
                h15Wakct = it.h15Wakct,
                h16Wakct = it.h16Wakct,
                h17Wakct = it.h17Wakct,
                h18Wakct = it.h18Wakct,
                h19Wakct = it.h19Wakct,
                h20Wakct = it.h20Wakct,
                h21Wakct = it.h21Wakct,
                h22Wakct = it.h22Wakct,
                h23Wakct = it.h23Wakct,
                wakctMesureBsdt = it.wakctMesureBsdt,
                calorie = it.calorie
            )
        }
    )
)

/**
 * The services are public vals so that the top-level accessors below can read them.
 */
class WalkRemoteRepository @Inject constructor(
    val walkService: HealthWalkService,
    val wcmsService: HealthWalkWCMSService
)

/**
 * Used by the reward-disbursement and step-count calls.
 */
fun getWalkService(repository: WalkRemoteRepository): HealthWalkService = repository.walkService

/**
 * Used by the banner and notice calls.
 */
fun getWcmsService(repository: WalkRemoteRepository): HealthWalkWCMSService = repository.wcmsService
