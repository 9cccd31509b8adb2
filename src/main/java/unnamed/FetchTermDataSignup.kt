package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

/**
 * Loads the sign-up terms from the WCMS service.
 */
internal suspend fun WcmsRepositoryImpl.fetchTermDataSignup(): WCMSTermsWrapper {
    val wcmsService = wcmsService
    return wcmsService.fetchTermDataSignup()
}
