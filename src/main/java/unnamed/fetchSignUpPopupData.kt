/*
 * Fetches sign-up popup data for a service path from the WCMS service, returning SignUpWcmsData
 * directly rather than a PayloadWrapper.
 */
package unnamed

import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.domain.model.signup.SignUpWcmsData

suspend fun QuasarixRepositoryImpl.fetchSignUpPopupData(servicePath: String): SignUpWcmsData {
    val wcmsService: CommonWCMSService = wcmsService
    return wcmsService.fetchSignUpPopupData(servicePath)
}
