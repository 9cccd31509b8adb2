/*
 * Suspending AuthRepositoryImpl extension forwarding to the WCMS service's Fast terms fetch,
 * returning its wrapper.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

suspend fun AuthRepositoryImpl.fetchTermDataQuasarixPayFast(): WCMSTermsWrapper {
    return getWcmsService().fetchTermQuasarixPayFast()
}
