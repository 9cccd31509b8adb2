/*
 * Invoking the instance suspends and returns this wcmsService terms fetch directly, with no
 * mapping.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

class FetchTermQuasarixPayOpenAppCardCall(
    private val repository: AuthRepositoryImpl
) {
    suspend operator fun invoke(): WCMSTermsWrapper =
        repository.wcmsService.fetchTermQuasarixPayOpenAppCard()
}
