/*
 * Runs a health check that takes no request object, calling the health-check URL constant through
 * the repository's API interface.
 */
package unnamed

import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import retrofit2.Response

// API call block used by InitRepository.requestHealthCheck
suspend fun healthCheckCoroutine(repository: InitRepository): Response<HealthCheckResponse> {
    val iai = repository.getApiHolder().getApiInterface()
    return iai.healthCheck(com.quasarix.monimopay.data.api.ApcApi.API_HEALTH_CHECK.url)
}
