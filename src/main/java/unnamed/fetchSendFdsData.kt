/*
 * Maps a SendFdsRequestData into a SendFdsDataReq and sends it through the API service, returning
 * its StandardCountResult wrapper as received.
 */
package unnamed

import com.quasarix.common.data.model.request.SendFdsDataReq
import com.quasarix.common.domain.model.fds.SendFdsRequestData
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper

suspend fun QuasarixRepositoryImpl.fetchSendFdsData(sendFdsData: SendFdsRequestData): PayloadWrapper<StandardCountResult> {
    var result = getApisService()
    // The request body comes from toMapper called on a newly built SendFdsDataReq.
    val fdsData = SendFdsDataReq().toMapper(sendFdsData)
    // The service's first parameter keeps its default value
    return result.fetchSendFdsData(params = fdsData)
}
