/*
 * Suspending AuthRepositoryImpl extension forwarding to the WCMS service's pay terms fetch,
 * returning its wrapper.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

suspend fun AuthRepositoryImpl.fetchTermDataQuasarixPay(): WCMSTermsWrapper {
    return getWcmsService().fetchTermQuasarixPay()
}
