package unnamed

import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.monimopay.data.model.init.HealthCheckResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use case for the server health check and the E2E server certificate.
 */
class HealthCheckUseCase @Inject constructor(private val apiService: ApiService) {

    suspend fun checkHealth(): Flow<Outcome<HealthCheckResponse?>> {
        return apiService.fetchHealthCheck()
    }

    suspend fun fetchServerCert(): Flow<Outcome<ApcE2EServerCertResponse?>> {
        return apiService.fetchE2EServerCert()
    }
}
