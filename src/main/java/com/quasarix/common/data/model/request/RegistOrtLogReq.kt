/*
 * Serializable request that carries a log task code and a log message, built from domain log data
 * through toMapper.
 */
package com.quasarix.common.data.model.request

import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class RegistOrtLogReq(
    val logTskDvC: String = STLcnt.STLcon(byteArrayOf(), 1604385514, 64127579, -31603720, -1703285066, false),
    val logMsg: String = STLcnt.STLcon(byteArrayOf(), 1604385514, 64127579, -31603720, -1703285066, false),
) : ApiRequest<RegistOrtLogReqData, RegistOrtLogReq>() {
    /**
     * Builds a new request from the domain data instead of changing this one.
     */
    override fun toMapper(data: RegistOrtLogReqData): RegistOrtLogReq {
        // Arguments are positional, so swapping the two fields here would put the message in the
        // task code field.
        return RegistOrtLogReq(data.logTskDvC, data.logMsg)
    }
}
