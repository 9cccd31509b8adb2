/*
 * Forwards req unchanged to initApi.reqSendFdsInfo through outer.apiHolder and returns whatever
 * that call yields.
 */
package unnamed

import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req

suspend fun SendFdsInfoRequestCall(outer: CertifyApi,req: SAPCMM0502I01Req) =
    outer.apiHolder.initApi.reqSendFdsInfo(req)
