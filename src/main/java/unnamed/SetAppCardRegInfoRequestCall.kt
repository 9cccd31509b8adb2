/*
 * Sends req to initApi.reqSetAppCardRegInfo, passing the url of ApcApi.API_APC_REG_INFO as the
 * target, and returns its result.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Req

suspend fun SetAppCardRegInfoRequestCall(outer: CertifyApi,req: SAPCMM0402V01Req) =
    outer.apiHolder.initApi.reqSetAppCardRegInfo(req, com.quasarix.monimopay.data.api.ApcApi.API_APC_REG_INFO.url)
