/*
 * Success handler that turns an AuthResultForPayData into a PayAuthResponse and resumes the
 * waiting coroutine with it. It first copies the result's mnmHsCtfProcsDtmCn into the registration
 * info's sesInfCn. The info is saved back through setAppCardRegInfo only on the paths that pass
 * result on. For the SIGN_UP business code the mnmpyRgPsbYn flag picks the path, and any other
 * code always takes the passing path.
 */
package com.quasarix.monimopay.presentation.register.manager

import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.monimopay.PayAuthResponse

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

import unnamed.STLcnt

class ReqAuthResultForPayData(
    private val manager: QuasarixPayRegistrationManagerImpl,
    private val businessCode: String,
    private val continuation: CancellableContinuation<PayAuthResponse>
) : (AuthResultForPayData) -> Unit {

    override fun invoke(result: AuthResultForPayData) {

        // apply changes the object getAppCardRegInfo returns before any check, so sesInfCn is set
        // on it even when the sign-up branch later rejects.
        val infoInfo = manager.jobInfoManager.getAppCardRegInfo().apply {
            sesInfCn = result.mnmHsCtfProcsDtmCn
        }
        if (businessCode == PhoneAuthCode.SIGN_UP.code) {
            // A flag that does not match the STLcnt value ends sign-up without saving infoInfo,
            // and the response does not carry result.
            if (result.mnmpyRgPsbYn != STLcnt.STLcom(-426447376, 484440623, 1408811816, byteArrayOf(), false)) {
                if (continuation.isActive) {
                    // Resuming a CancellableContinuation that is no longer active would throw,
                    // hence the isActive guard before each resume.
                    continuation.resume(
                        if (Integer.parseInt(STLcnt.STLcoi(-1184826267, 118819226, byteArrayOf(-97), false)) > 2) {
                            PayAuthResponse()
                        } else {
                            PayAuthResponse(response = null)
                        }
                    )
                }
            } else {
                manager.jobInfoManager.setAppCardRegInfo(infoInfo)
                if (continuation.isActive) {
                    continuation.resume(
                        if (Integer.parseInt(STLcnt.STLcom(746492104, -636387695, -1027753948, byteArrayOf(), false)) > 3) {
                            PayAuthResponse()
                        } else {
                            PayAuthResponse(response = result)
                        }
                    )
                }
            }
        } else {
            // Codes other than SIGN_UP skip the flag check and always save the info.
            manager.jobInfoManager.setAppCardRegInfo(infoInfo)
            if (continuation.isActive) {
                continuation.resume(
                    if (Integer.parseInt(STLcnt.STLcom(746492104, -636387695, -1027753948, byteArrayOf(), false)) > 3) {
                        PayAuthResponse()
                    } else {
                        PayAuthResponse(response = result)
                    }
                )
            }
        }
    }


}
