/*
 * Requests banner data from the repository's wcmsService and converts each returned item with
 * toMapper into WakWcmsBannerData.
 */
package unnamed

import com.quasarix.health.domain.model.wcms.WakWcmsBannerData

class FetchTotalMrktBannerCoroutine(private val repository: WalkRemoteRepository) {
    suspend operator fun invoke(): List<WakWcmsBannerData> {
        return repository.wcmsService.fetchWakTotalMrktBnr().map { it.toMapper() }
    }
}
