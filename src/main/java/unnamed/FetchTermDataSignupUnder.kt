package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

/**
 * Loads the sign-up terms for the "under" group from the WCMS service.
 */
internal suspend fun WcmsRepositoryImpl.fetchTermDataSignupUnder(): WCMSTermsWrapper {
    val wcmsService = wcmsService
    return wcmsService.fetchTermDataSignupUnder()
}
