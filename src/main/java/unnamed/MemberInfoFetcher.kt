/*
 * Fetches member info through the repository's common service, sending no request parameters and
 * returning the wrapped payload unchanged.
 */
package unnamed

import com.quasarix.auth.data.common.model.response.MemberInfoRes
import com.quasarix.network.model.base.PayloadWrapper

internal class MemberInfoFetcher(
    private val repository: AuthRepositoryImpl,
) {
    suspend operator fun invoke(): PayloadWrapper<MemberInfoRes> {
        return repository
            .getCommonService()
            .fetchMemberInfo()
    }
}
