/*
 * Invoking the instance suspends and returns the wcmsService terms result from the repository,
 * unchanged.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

class FetchTermMedicalScrapingCall(
    private val repository: AuthRepositoryImpl
) {
    suspend operator fun invoke(): WCMSTermsWrapper {
        return repository.wcmsService.fetchTermMedicalScraping()
    }
}
