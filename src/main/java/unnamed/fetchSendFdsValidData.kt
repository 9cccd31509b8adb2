/*
 * Converts a SendFdsVaildRequestData into a SendFdsVaildDataReq and posts it through the API
 * service, returning the FDSValidateFidoResult wrapper directly.
 */
package unnamed

import com.quasarix.common.data.model.request.SendFdsVaildDataReq
import com.quasarix.common.domain.model.fds.SendFdsVaildRequestData
import com.quasarix.common.model.network.FDSValidateFidoResult
import com.quasarix.network.model.base.PayloadWrapper

suspend fun QuasarixRepositoryImpl.fetchSendFdsValidData(sendFdsData: SendFdsVaildRequestData): PayloadWrapper<FDSValidateFidoResult> {
    var result = getApisService()
    // The request body comes from toMapper called on a newly built SendFdsVaildDataReq.
    val fdsData = SendFdsVaildDataReq().toMapper(sendFdsData)
    // The service's first parameter keeps its default value
    return result.fetchSendFdsValidData(params = fdsData)
}
