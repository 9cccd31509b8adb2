/*
 * Passes a call with no parameters through to fetchEmgcSvrcertEnc and returns its PayloadWrapper
 * of EmgcSvrCertEncRes unchanged.
 */
package unnamed

import com.quasarix.common.data.model.response.EmgcSvrCertEncRes
import com.quasarix.network.model.base.PayloadWrapper

internal suspend fun QuasarixRepositoryImpl.fetchEmergencySvrcerEnc(): PayloadWrapper<EmgcSvrCertEncRes> {
    return getApisService().fetchEmgcSvrcertEnc()
}
