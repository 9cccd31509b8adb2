/*
 * Picks the screen the payment main view shows first and sends it to the view model. With device
 * checking off it goes straight to the payment screen. Otherwise it needs a ready card manager
 * with a stored code, registers the end-to-end server certificate if none is registered, then runs
 * three requests at once. The first failed response is handled by its message code. Any
 * device-lock result then chooses between remote lock, password verification and payment.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.ErrorReporter
import unnamed.Logger
import unnamed.StringDecoder

/**
 * deviceCheck false skips every readiness, certificate and server check below.
 */
internal class InitScreenTypeAction(
    private val deviceCheck: Boolean,
    private val viewModel: QuasarixPayMainViewModel,
) {
    /**
     * scope runs the three parallel requests and the retry launched from the certificate error
     * popup.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if(!deviceCheck) {
            // A null initAction falls back to OnSitePayment, the same default used after a clean
            // lock check.
            val action = viewModel.initAction ?: PaymentType.OnSitePayment
            viewModel.moveScreen(
                ScreenData(
                    moveScreen = QuasarixPayPaymentScreenType.PAYMENT,
                    initPaymentType = action,
                    isRefresh = true
                )
            )
            return
        }
        // Without a ready manager or with an empty stored code this returns without moving to any
        // screen.
        if(!viewModel.appCardManager.isReady() || viewModel.appCardManager.getStoredCode().length <= 0) {
            return
        }

        //create e2e cert
        if (!viewModel.appCardManager.isCertRegistered()) {
            // data and apcFailure are checked separately. The validity timer starts only for a
            // non-empty server certificate and only if it is not already running.
            val certAPC = viewModel.appCardManager.fetchServerCert()
            val data = certAPC.data
            if (data != null) {
                Logger.log(msg = "appCardManager.getE2E() data : $data")
                if (data.svrCert.isNotEmpty()) {
                    if (!viewModel.e2eValidManager.isRunning) {
                        viewModel.e2eValidManager.startTimer()
                    }
                }
            }
            val failure = certAPC.apcFailure
            if (failure != null) {
                // A blank msgCode shows the generic unknown-error text; otherwise the server's
                // message is shown.
                val message =
                    (if (failure.msgCode.isNullOrBlank()) viewModel.application.getString(R.string.m_pay_error_unknown)
                    else failure.message)!!
                viewModel.showPopup(
                    PopupData(
                        bodyText = message,
                        positiveText = viewModel.application.getString(R.string.btn_ok),
                        positiveInvoker = {
                            scope.launch {
                                // The retry is tagged INIT_SCREEN_TYPE_RETRY. Returning right
                                // after the popup keeps the requests below from running until
                                // then.
                                viewModel.retry(
                                    RetryState.INIT_SCREEN_TYPE_RETRY,
                                )
                            }
                        }
                    )
                )
                return
            }
        }

        // awaitAll waits for all three requests, keeps the order they were started in, and throws
        // if any of them throws.
        val result = awaitAll(
            scope.async { viewModel.getAppCardRegistration() },
            scope.async { viewModel.getVANInfo() },
            scope.async { viewModel.getCheckDeviceLock() }
        )
        //성공여부 체크
        val failure = result.firstOrNull { !it.success }
        // Only the first unsuccessful result is examined, and only when it is an ApcResponseType
        // carrying apcFailure.
        if (failure is ApcResponseType<*> && failure.apcFailure != null) {
            failure.apcFailure?.let {
                val exception = it.exception
                if (exception != null) {
                    // Logs the part of the request after the last occurrence of the decoded
                    // separator, along with the error code, before reporting the exception.
                    ErrorReporter.log(
                        "request[${
                            it.request.orEmpty().substringAfterLast(
                                StringDecoder.decode(-1073280601, -1870240404, byteArrayOf(72), -197892136, 168418704, false)
                            )
                        }], code[${it.error}]"
                    )
                    ErrorReporter.report(exception)
                }
                // For WSAPC0017, confirming clears the registration, disables the certificate and
                // opens registration. Returning skips the lock routing below.
                if (it.msgCode == MPayErrorCode.WSAPC0017.code) {
                    viewModel.showPopup(
                        PopupData(
                            bodyText = viewModel.application.getString(R.string.m_pay_error_clear),
                            positiveText = viewModel.application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                //초기화
                                viewModel.appCardManager.clearRegistration()
                                viewModel.appCardManager.setCertEnabled(false)
                                viewModel.goRegistration()
                            }
                        )
                    )
                    return
                } else if (it.msgCode == MPayErrorCode.WSAPC0032.code) {
                    viewModel.showPopup(
                        PopupData(
                            bodyText = viewModel.application.getString(R.string.m_pay_error_duplicate_device),
                            positiveText = viewModel.application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                viewModel.appCardManager.clearRegistration()
                                viewModel.goRegistration()
                            }
                        )
                    )
                    return
                } else if (it.msgCode == MPayErrorCode.ISAPC0030.code || it.msgCode == MPayErrorCode.ISAPC0021.code) {
                    // There is no return here, so a CheckDeviceLock result in the loop below can
                    // still emit a second screen afterwards.
                    viewModel.moveScreen(
                        ScreenData(
                            moveScreen = QuasarixPayPaymentScreenType.REMOTE_LOCK,
                            isRefresh = true,
                        )
                    )
                } else {
                    // Other codes become APC_FAILURE; a blank msgCode gives an empty code and the
                    // unknown-error text. Processing continues to the lock loop.
                    viewModel.sendError(
                        if (it.msgCode.isNullOrBlank()) ErrorData(ErrorType.APC_FAILURE, "", viewModel.application.getString(R.string.m_pay_error_unknown), it.request)
                        else ErrorData(ErrorType.APC_FAILURE, it.msgCode.orEmpty(), it.message.orEmpty(), it.request)
                    )
                }
            }
        }

        result.filterIsInstance<ApcResponseType<*>>().forEach {
            val data = it.data
            if (data != null && data is CheckDeviceLock) {
                Logger.log(QuasarixPayMainViewModel.TAG, "initScreenType lockData: $data")
                // Checks run in order. With spacdLockYn true the result is REMOTE_LOCK even if
                // stlmPswdLockYn is also true. With spacdLockYn false and stlmPswdLockYn true it
                // opens password verification instead.
                val screenData = when {
                    data.spacdLockYn -> {
                        ScreenData(
                            moveScreen = QuasarixPayPaymentScreenType.REMOTE_LOCK,
                            isRefresh = true,
                        )
                    }
                    data.stlmPswdLockYn -> {
                        viewModel.moveVerify(
                            type = QuasarixPayVerifyScreenType.VERIFICATION_ERROR,
                            verifyType = PaymentVerifyType.VERIFY_INIT_INVALID_PASSWORD,
                        )
                        // Skips moveScreen for this item only, since moveVerify has already
                        // handled the navigation.
                        return@forEach
                    }
                    else -> {
                        ScreenData(
                            moveScreen = QuasarixPayPaymentScreenType.PAYMENT,
                            initPaymentType = viewModel.initAction ?: PaymentType.OnSitePayment,
                            isRefresh = true
                        )
                    }
                }
                viewModel.moveScreen(screenData)
            }
        }
    }
}
