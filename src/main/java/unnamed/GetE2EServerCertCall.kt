/*
 * Requests the E2E server certificate from the init API at the URL held by
 * ApcApi.API_E2E_SERVER_CERT, returning the unchecked Retrofit Response.
 */
package unnamed

import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.monimopay.data.api.ApcApi
import retrofit2.Response

internal class GetE2EServerCertCall(private val repository: InitRepository) {

    suspend operator fun invoke(): Response<ApcE2EServerCertResponse> =
        repository.apiProvider.initApi.getE2EServerCert(ApcApi.API_E2E_SERVER_CERT.url)
}
