/*
 * Passes nextReq to initApi.reqSelfCertifyUseCheck on outer.apiHolder and returns that suspending
 * call's result.
 */
package unnamed

import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Req

suspend fun UseCheckRequestCall(outer: CertifyApi,nextReq: SAPCMM0701S01Req) =
    outer.apiHolder.initApi.reqSelfCertifyUseCheck(nextReq)
