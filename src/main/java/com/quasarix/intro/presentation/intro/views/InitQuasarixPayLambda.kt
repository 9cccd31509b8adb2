/*
 * Checks the app card's certificate, registration and device state during the intro flow.
 * Depending on the outcome it resumes a suspended Boolean continuation, updates the view model's
 * event state, or sends a navigation side effect. The continuation and skip flag are stored on the
 * view model before any branch runs. When skip is true, the continuation is resumed with true at
 * once, and every later resume is guarded by !skip, so this code resumes it at most once. The
 * caller gets true on the plain paths and false only after a payment side effect is sent; paths
 * that only change event state return without resuming it.
 */
package com.quasarix.intro.presentation.intro.views

import com.quasarix.intro.domain.intro.model.ClearApp
import com.quasarix.intro.domain.intro.model.InitFail
import com.quasarix.intro.domain.intro.model.InitServerError
import com.quasarix.intro.domain.intro.model.MoveMPayAToA
import com.quasarix.intro.domain.intro.model.MoveMPayPayment
import com.quasarix.intro.domain.intro.model.MoveMPayPaymentAuth
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.Logger
import unnamed.STLcnt

private class InitQuasarixPayLambda(
    private val skip: Boolean,
    private val model: IntroViewModel,
    private val continuation: CancellableContinuation<Boolean>
) {

    /**
     * Being an operator invoke, an instance is called like a function; the scope is used only to
     * launch the asynchronous device check.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.log("initQuasarixPay skip $skip")
        model.initQuasarixPayContinuation = continuation
        model.initQuasarixPaySkip = skip
        if (skip) {
            // Work continues after this early resume, so the card checks and state updates still
            // run when skip is set; the isActive check avoids resuming an already cancelled
            // continuation.
            if (continuation.isActive) continuation.resume(true)
        }

        val isAlive = model.appCardManager.isCertValid()
        Logger.log("appCardManager.isAlive() $isAlive")
        Logger.log("appCardManager.getConfigValueIsOnGoingPayment ${model.appCardManager.isCertExpired()}")
        Logger.log("appCardManager.getConfigValuePrefSavedSchemeInfo ${model.appCardManager.getDeviceId()}")
        Logger.log("appCardManager.isAppCardRegistered ${model.appCardManager.isReady()}")
        Logger.log("appCardManager.getCstMngtNo ${model.appCardManager.getCstMngtNo()}")

        // Copying the current options keeps every other option field and replaces only isAlive
        // with the result of isCertValid.
        model.quasarixPayOptionManager.set(
            model.quasarixPayOptionManager.get().copy(
                isAlive = isAlive
            )
        )
        if (isAlive) {
            val e2eResponse = model.appCardManager.fetchE2ECert()
            e2eResponse.data?.let {
                Logger.log("appCardManager.getE2E() data : $it")
                // A refresh happens only when the fetched server certificate is non-empty and the
                // validity manager reports invalid; null data skips this block entirely.
                if (it.svrCert.isNotEmpty() && !model.e2EValidManager.isValid()) {
                    model.e2EValidManager.refresh()
                }
            }
            // A fetch failure becomes the unknown-message dialog title only when the card reports
            // an expired certificate or debug mode; otherwise it is ignored here.
            if (e2eResponse.apcFailure != null && (model.appCardManager.isCertExpired() || model.appCardManager.isDebugMode())) {
                model._eventState.value = model._eventState.value.copy(
                    title = model.application.getString(R.string.dialog_quasarix_pay_unknown_msg)
                )
            }
            // The user id is set from the device key before the readiness checks that follow.
            model.appCardManager.setUserId(model.fdsLauncher.getDeviceKey())
            if (!model.appCardManager.isReady()) {
                Logger.log("appCardManager.isAppCardRegistered() : ${model.appCardManager.isReady()}")
                // An unregistered card ends the flow here with true.
                if (!skip && continuation.isActive) continuation.resume(true)
                return
            } else {
                if (model.appCardManager.isCertExpired() || model.appCardManager.isDebugMode()) {
                    // A ready card with an empty management number returns without resuming or
                    // changing event state.
                    if (!model.appCardManager.isReady() || model.appCardManager.getCstMngtNo().isEmpty()) {
                        // nothing to do.
                        return
                    } else {
                        // Device check runs asynchronously; its outcome decides the next screen
                        scope.async { model.checkDevice() }.let {
                            // awaitAll on the single deferred yields a one-element list, so at
                            // most one of the three type checks below can match.
                            val result = awaitAll(it)
                            // Because let and apply are inline, each return here leaves invoke
                            // itself. For example, a ClearApp result enables biometrics, sets
                            // isClear and stops; any result of another type falls through to the
                            // logs below.
                            result.filterIsInstance<ClearApp>().firstOrNull()?.apply {
                                model.appCardManager.setBiometricEnabled(true)
                                model._eventState.value = model._eventState.value.copy(
                                    isClear = true
                                )
                                return
                            }
                            result.filterIsInstance<InitFail>().firstOrNull()?.apply {
                                model.appCardManager.setBiometricEnabled(true)
                                model._eventState.value = model._eventState.value.copy(
                                    isError = true
                                )
                                return
                            }
                            // A server error only puts its message into the dialog title;
                            // biometrics are not enabled on this path.
                            result.filterIsInstance<InitServerError>().firstOrNull()?.apply {
                                model._eventState.value = model._eventState.value.copy(
                                    title = this.message
                                )
                                return
                            }
                        }
                        Logger.log("prefSavedSchemeInfo : ${model.appCardManager.getDeviceId()}")
                        Logger.log("isOnGoingPayment : ${model.appCardManager.isCertExpired()}")

                        Logger.log("isAuthFromScheme : ${model.jobInfoManager.isAuthFromScheme()}")
                        Logger.log("isAToAFromScheme : ${model.jobInfoManager.isAToAFromScheme()}")

                        // A side effect is sent only when a device id exists and at least one of
                        // the expired, debug or locked flags holds.
                        if (model.appCardManager.getDeviceId().isNotEmpty() &&
                            (model.appCardManager.isCertExpired() || model.appCardManager.isDebugMode() || model.appCardManager.isLocked())
                        ) {
                            Logger.log(STLcnt.STLcom(292198766, 784468311, 1719259840, byteArrayOf(), false))
                            // The device id doubles as the transaction id for whichever navigation
                            // target is chosen below.
                            val txId = model.appCardManager.getDeviceId()
                            model.appCardManager.setPinCode(
                                STLcnt.STLcon(byteArrayOf(), -880977021, -102256607, -66102298, 811506574, false)
                            )
                            // The checks are ordered, so debug mode wins. If debug and locked are
                            // both true, the PaymentAuth target with the certificate serial is
                            // sent and the AToA branch is not reached.
                            if (model.appCardManager.isDebugMode()) {
                                model._sideEffectState.send(
                                    IntroSideEffectState(
                                        moveMPay = MoveMPayPaymentAuth(
                                            txId = txId,
                                            isComplete = true,
                                            publicCardSer = model.appCardManager.getCertSerial()
                                        )
                                    )
                                )
                            } else if (model.appCardManager.isLocked()) {
                                model._sideEffectState.send(
                                    IntroSideEffectState(
                                        moveMPay = MoveMPayAToA(txId = txId, isComplete = true)
                                    )
                                )
                            } else {
                                // The fallback target is a payment with the scheme marked as
                                // blocked.
                                model._sideEffectState.send(
                                    IntroSideEffectState(
                                        moveMPay = MoveMPayPayment(
                                            txId = txId, isSchemeBlocked = true
                                        )
                                    )
                                )
                            }
                            // This is the only path that resumes with false, and it comes after
                            // the side effect has been queued.
                            if (!skip && continuation.isActive) continuation.resume(false)
                        }
                    }
                } else {
                    // A registered card with neither flag set ends with true and no further
                    // checks.
                    if (!skip && continuation.isActive) continuation.resume(true)
                    return
                }
            }
        } else {
            // When the certificate is not valid, expired or debug mode shows the unknown-message
            // dialog without resuming; otherwise the caller gets true.
            if (model.appCardManager.isCertExpired() || model.appCardManager.isDebugMode()) {
                model._eventState.value = model._eventState.value.copy(
                    title = model.application.getString(R.string.dialog_quasarix_pay_unknown_msg)
                )
                return
            }
            if (!skip && continuation.isActive) continuation.resume(true)
            return
        }
    }
}
