/*
 * Suspending use case that returns the terms wrapper from the repository's WCMS service call
 * fetchTermDataWalkAbove14, with no further processing.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

class FetchTermDataWalkAbove14Lambda @JvmOverloads constructor(
    private val repository: WalkDataRepository
) {
    suspend operator fun invoke(): WCMSTermsWrapper {
        val healthProfileService = repository.getWalkWcmsService()
        return healthProfileService.fetchTermDataWalkAbove14()
    }
}
