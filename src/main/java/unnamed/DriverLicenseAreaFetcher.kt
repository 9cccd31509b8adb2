/*
 * Fetches driver license area codes from the repository's WCMS service; unlike the other fetchers,
 * the response comes back bare, not in a PayloadWrapper.
 */
package unnamed

import com.quasarix.auth.data.common.model.response.DriverLicenseAreaCodeResp

internal class DriverLicenseAreaFetcher(
    private val repository: AuthRepositoryImpl,
) {
    suspend operator fun invoke(): DriverLicenseAreaCodeResp {
        return repository
            .getWcmsService()
            .fetchDriverLicenseAreaCode()
    }
}
