package unnamed

import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import retrofit2.Response

internal class GetE2EServerCertCall(private val repository: InitRepository) {

    suspend operator fun invoke(): Response<ApcE2EServerCertResponse> =
        repository.apiProvider.initApi.getE2EServerCertOrDefault()
}
