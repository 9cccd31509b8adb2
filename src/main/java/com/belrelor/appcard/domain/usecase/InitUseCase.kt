/*
 * Injected use case that hands two requests, a health check and an E2E server certificate fetch,
 * straight to AppCardRepository and returns the repository's flows unchanged.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.init.E2EServerCertResponse
import com.belrelor.appcard.data.model.init.HealthCheckResponse
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.repository.AppCardRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InitUseCase @Inject constructor(
    private val appCardRepository: AppCardRepository,
) {
    /**
     * Adds no mapping or error handling, so callers collect the flow and handle each NetworkResult
     * themselves.
     */
    suspend fun requestHealthCheck(): Flow<NetworkResult<HealthCheckResponse>> {
        return appCardRepository.requestHealthCheck()
    }

    suspend fun getE2EServerCert(): Flow<NetworkResult<E2EServerCertResponse>> {
        return appCardRepository.getE2EServerCert()
    }
}
