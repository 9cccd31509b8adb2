/*
 * Suspending AuthRepositoryImpl extension forwarding to the WCMS service's AToA terms fetch,
 * returning its wrapper.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

suspend fun AuthRepositoryImpl.fetchTermDataQuasarixPayAToA(): WCMSTermsWrapper {
    return getWcmsService().fetchTermQuasarixPayAToA()
}
