/*
 * Fetches profile notice data through the repository's WCMS service and returns the wrapped
 * response unchanged.
 */
package unnamed

import com.quasarix.network.model.base.WCMSWrapper
import com.quasarix.profile.data.model.response.ProfileNoticeRes

class ProfileNoticeFetchContinuation constructor(
    private val repository: ProfileRepositoryImpl
) {

    suspend operator fun invoke(): WCMSWrapper<ProfileNoticeRes> {
        return repository.profileWCMSService.fetchProfileNoticeData()
    }
}
