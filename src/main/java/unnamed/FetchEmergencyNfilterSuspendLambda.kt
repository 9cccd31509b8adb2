/*
 * Forwards a call with no parameters to fetchEmgcNfilter and returns its PayloadWrapper unchanged.
 */
package unnamed

import com.quasarix.common.data.model.response.EmgcNfilterRes
import com.quasarix.network.model.base.PayloadWrapper

internal suspend fun QuasarixRepositoryImpl.fetchEmergencyNfilter(): PayloadWrapper<EmgcNfilterRes> {
    return getApisService().fetchEmgcNfilter()
}
