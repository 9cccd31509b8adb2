package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

/**
 * Loads the sign-up terms for the "above" group from the WCMS service.
 */
internal suspend fun WcmsRepositoryImpl.fetchTermDataSignupAbove(): WCMSTermsWrapper {
    val wcmsService = wcmsService
    return wcmsService.fetchTermDataSignupAbove()
}
