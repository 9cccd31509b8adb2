/*
 * Suspending AuthRepositoryImpl extension that returns the common service's server-date payload
 * unchanged, with no added handling.
 */
package unnamed

import com.quasarix.auth.data.common.model.response.ServerDateRes
import com.quasarix.network.model.base.PayloadWrapper

suspend fun AuthRepositoryImpl.fetchServerDate(): PayloadWrapper<ServerDateRes> {
    return getCommonService().fetchServerDate()
}
