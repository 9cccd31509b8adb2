package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

/**
 * Loads the channel terms from the WCMS service.
 */
internal suspend fun WcmsRepositoryImpl.fetchTermDataChannel(): WCMSTermsWrapper {
    val wcmsService = wcmsService
    return wcmsService.fetchTermDataChannel()
}
