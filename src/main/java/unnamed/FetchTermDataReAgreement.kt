package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

/**
 * Loads the re-agreement terms from the WCMS service.
 */
internal suspend fun WcmsRepositoryImpl.fetchTermDataReAgreement(): WCMSTermsWrapper {
    val wcmsService = wcmsService
    return wcmsService.fetchTermDataReAgreement()
}
