/*
 * Passes checkPwReq to outer.apiHolder.initApi.reqSelfCertifyPwCheck and returns its result,
 * suspending until it finishes.
 */
package unnamed

import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Req

suspend fun PwCheckRequestCall(outer: CertifyApi, checkPwReq: SAPCMM0702V01Req) =
    outer.apiHolder.initApi.reqSelfCertifyPwCheck(checkPwReq)
