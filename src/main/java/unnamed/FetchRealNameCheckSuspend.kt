/*
 * Holds three strings until invoked. It then packs them into a RealNameReq and sends that through
 * the repository's common service for a real-name check.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.RealNameReq
import com.quasarix.auth.data.common.model.response.RealNameRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchRealNameCheckSuspend(
    @JvmField
    public final val frnm: String,
    @JvmField
    public final val bird: String,
    @JvmField
    public final val bkpsnRrnoe: String,
    @JvmField
    public final val repository: AuthRepositoryImpl
) : suspend () -> PayloadWrapper<RealNameRes> {
    public override suspend fun invoke(): PayloadWrapper<RealNameRes> {
        // The strings are passed by position, so the order frnm, bird, bkpsnRrnoe must match
        // RealNameReq's parameter order.
        val request = RealNameReq(frnm, bird, bkpsnRrnoe)
        return this.repository.getCommonService().fetchRealNameCheck(params = request)
    }
}
