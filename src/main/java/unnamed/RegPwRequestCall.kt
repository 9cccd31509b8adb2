/*
 * Hands regPwReq to initApi.reqSelfCertifyRegPw through outer's apiHolder and returns that
 * suspending call's result.
 */
package unnamed

import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Req

suspend fun RegPwRequestCall(outer: CertifyApi,regPwReq: SAPCMM0702I01Req) =
    outer.apiHolder.initApi.reqSelfCertifyRegPw(regPwReq)
