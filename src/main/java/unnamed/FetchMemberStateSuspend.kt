/*
 * Packages a member-state request as a suspend function object that runs only when a caller
 * invokes it.
 */
package unnamed

import com.quasarix.auth.data.common.model.response.MemberStateRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchMemberStateSuspend(
    @JvmField
    public final val repository: AuthRepositoryImpl
) : suspend () -> PayloadWrapper<MemberStateRes> {
    public override suspend fun invoke(): PayloadWrapper<MemberStateRes> {
        // The service is looked up on every invoke, and nothing is cached.
        return this.repository.getCommonService().fetchMemberState()
    }
}
