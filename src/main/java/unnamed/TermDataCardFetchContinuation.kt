/*
 * Suspending AuthRepositoryImpl extension returning the WCMS service's card terms wrapper
 * unchanged.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

suspend fun AuthRepositoryImpl.fetchTermDataCard(): WCMSTermsWrapper {
    return getWcmsService().fetchTermDataCard()
}
