/*
 * Fetches sync term data through the repository's WCMS service and returns the terms wrapper
 * without processing.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

class SyncTermFetchContinuation constructor(
    private val repository: ProfileRepositoryImpl
) {

    suspend operator fun invoke(): WCMSTermsWrapper {
        return repository.profileWCMSService.fetchSyncTermData()
    }
}
