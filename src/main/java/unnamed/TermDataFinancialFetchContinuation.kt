/*
 * Suspending AuthRepositoryImpl extension returning the WCMS service's financial terms wrapper
 * unchanged.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

suspend fun AuthRepositoryImpl.fetchTermDataFinancial(): WCMSTermsWrapper {
    return getWcmsService().fetchTermDataFinancial()
}
