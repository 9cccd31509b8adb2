/*
 * Turns commands from the traffic charge and refund screens into popups, navigation,
 * authentication and traffic manager calls on the owning activity. TrafficChargeCommandHandler
 * switches on the event type of a TrafficChargeCmd. It validates through the charge view model
 * before any charge and sends the charge request only inside the moveToAuth callback.
 * TrafficCommandHandler is a suspending invoke that validates the refund form and shows progress.
 * It then calls callChangePostTrafficCard or callTrafficUnload, depending on isIssueTrafficCard.
 * Both handlers read the activity's view model and manager state when a command arrives, and they
 * ignore commands of any other type.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.core.os.bundleOf
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeEventType
import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.StringDecoder
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.traffic.data.TrafficRefundCmd

// Handles the commands emitted by the traffic charge screen.
class TrafficChargeCommandHandler(private val activity: TrafficChargeActivity) {

    /**
     * Only TrafficChargeCmd is acted on; its event type picks one of four branches.
     */
    fun handle(command: TrafficCommand) {
        when(command) {
            is TrafficChargeCmd -> {
                when(command.eventType) {

                    TrafficChargeEventType.CHANGE_POST_CARD -> {
                        // The checks run in order: without a credit card the no-credit-card popup
                        // is shown; with one, pay availability decides between navigating and the
                        // unknown-error popup.
                        if( activity.isHaveCredit() ) {
                            if(activity.quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                // The bundle passes TrafficIssueType.ChangePost.value to the terms
                                // target under a single key.
                                activity.mover.navigate(
                                    MoveTarget(
                                        TargetType.TRAFFIC_TERMS,
                                        activity,
                                        bundleOf(StringDecoder.decode(
                                            -1019955100,
                                            -1919408040,
                                            byteArrayOf(),
                                            false) to TrafficIssueType.ChangePost.value)
                                    )
                                )
                                // Finishes this activity right after starting navigation, so the
                                // charge screen is not kept behind the terms target.
                                activity.finish()
                            } else {
                                activity.trafficChargeViewModel.showPopup(
                                    PopupData(
                                        true,
                                        bodyText = activity.getString(R.string.m_pay_error_unknown),
                                        positiveText = activity.getString(R.string.m_pay_confirm_text)
                                    )
                                )
                            }
                        } else {
                            // Reached when isHaveCredit is false; the popup has a positive button
                            // only and no invoker, so nothing is called.
                            activity.trafficChargeViewModel.showPopup(
                                PopupData(
                                    true,
                                    bodyText = activity.getString(R.string.str_title_alert_dont_have_creditcard_change),
                                    positiveText = activity.getString(R.string.alert_ok_trfc_cancel_autocharge)
                                )
                            )
                        }
                    }

                    TrafficChargeEventType.CANCEL_AUTO_CHARGE -> {
                        val title = activity.getString(R.string.alert_msg_trfc_cancel_autocharge)
                        val negativeButtonText = activity.getString(R.string.btn_cancel)

                        // The cancel request sits in positiveInvoker, so it runs only when the
                        // user confirms; the negative button has no invoker.
                        activity.trafficChargeViewModel.showPopup(
                            PopupData(
                                true,
                                bodyText = title,
                                positiveText = activity.getString(R.string.alert_ok_trfc_cancel_autocharge),
                                negativeText = negativeButtonText,
                                positiveInvoker = {
                                    activity.trafficManager.callCancelTrafficAutoCharge()
                                }
                            )
                        )
                    }

                    TrafficChargeEventType.CHECK_VALIDATION -> {
                        // checkValidation yields a pair: first is the validity flag, second the
                        // message shown when it fails.
                        val checkValidation = activity.trafficChargeViewModel.checkValidation()

                        // A valid form gives no feedback in this branch; only a failure shows a
                        // popup, and its confirm action is empty.
                        if (!checkValidation.first) {
                            activity.trafficChargeViewModel.showPopup(
                                PopupData(
                                    true,
                                    bodyText = checkValidation.second,
                                    positiveText = activity.getString(R.string.m_pay_confirm_text),
                                    positiveInvoker = {}
                                )
                            )
                        }
                    }

                    TrafficChargeEventType.CONFORM -> {
                        // Validation runs again here on its own, apart from CHECK_VALIDATION, so
                        // an invalid form never reaches authentication.
                        val checkValidation = activity.trafficChargeViewModel.checkValidation()

                        if ( !checkValidation.first ) {
                            activity.trafficChargeViewModel.showPopup(
                                PopupData(
                                    true,
                                    bodyText = checkValidation.second,
                                    positiveText = activity.getString(R.string.m_pay_confirm_text),
                                    positiveInvoker = {}
                                )
                            )
                        } else {
                            // These four values are read once before authentication and captured
                            // by the callback below, so the charge uses what was selected when the
                            // user confirmed.
                            val selCard = activity.trafficChargeViewModel.selCard
                            val chargeType = activity.trafficChargeViewModel.chargeType
                            val chargePoint = activity.trafficChargeViewModel.chargePoint.toInt()
                            val chargePrice = activity.trafficChargeViewModel.chargePrice.toInt()
                            Logger.log(TrafficChargeActivity.TAG, "Charge selCard : $selCard")
                            Logger.log(TrafficChargeActivity.TAG, "Charge Type : $chargeType")
                            Logger.log(TrafficChargeActivity.TAG, "Charge Point : $chargePoint")
                            Logger.log(TrafficChargeActivity.TAG, "Charge Price : $chargePrice")

                            // Authentication starts with the selected card's cdnoId, or with a
                            // fixed fallback when no card is selected. The charge runs only in the
                            // callback; a null result there means no progress dialog and no charge
                            // request.
                            activity.moveToAuth(selCard?.cdnoId ?: StringDecoder.decodeString(-900935113, byteArrayOf(), 1305900661, 951150631, -105023228, false)) {
                                if(it != null) {
                                    activity.trafficChargeViewModel.showProgressDialog()
                                    // chargeType 0 stores the selected card's cardPrtgNm as
                                    // lastToken, then sends point, price and true to
                                    // callTrafficAutoLoadInfo. Any other type calls
                                    // callTrafficLoad with the price only; for example, chargeType
                                    // 1 and price 10000 give callTrafficLoad(it.cdnoId, 10000).
                                    // Both calls use the cdnoId returned by authentication, not
                                    // the selected card's.
                                    if (chargeType == 0) {
                                        activity.mPayConfigValue.lastToken = (selCard?.cardPrtgNm ?: StringDecoder.decodeString(-900935113, byteArrayOf(), 1305900661, 951150631, -105023228, false))
                                        activity.trafficManager.callTrafficAutoLoadInfo(it.cdnoId, chargePoint, chargePrice, true)
                                    } else {
                                        activity.trafficManager.callTrafficLoad(it.cdnoId, chargePrice)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Refund-screen handler: invoke is suspending, so it must be called from a coroutine, and the
 * integer result of each traffic manager call decides what gets logged.
 */
class TrafficCommandHandler(private val activity: TrafficRefundActivity) {

    suspend operator fun invoke(command: TrafficCommand) {
        when (command) {
            is TrafficRefundCmd -> {
                val viewModel = activity.trafficRefundViewModel
                StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt()
                Logger.log(
                    Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info cdnoId",
                    StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt() > 1,
                    if (StringDecoder.decode(1549935624, byteArrayOf(-18), -503433765, 1284093695, -988332011, false).toInt() > 5) 5 else 4,
                    null,
                )
                // Of the four refund log lines, only this one includes a field value, the bank
                // code; the others log labels only.
                Logger.log(
                    Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info bankName : " + viewModel.bankCode.value,
                    StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt() > 1,
                    if (StringDecoder.decode(1549935624, byteArrayOf(-18), -503433765, 1284093695, -988332011, false).toInt() > 5) 5 else 4,
                    null,
                )
                Logger.log(
                    Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info accountNumber",
                    StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt() > 1,
                    if (StringDecoder.decode(1549935624, byteArrayOf(-18), -503433765, 1284093695, -988332011, false).toInt() <= 3) 3 else 4,
                    null,
                )
                Logger.log(Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info accountOwnerName", false, 4, null)

                // An invalid form returns before the progress dialog is shown, so no request is
                // sent.
                if (!activity.checkValidation()) {
                    return
                }

                activity.trafficRefundViewModel.showProgressDialog()

                // isIssueTrafficCard picks the request: callChangePostTrafficCard gets the
                // activity's cdnoId plus the bank details, while callTrafficUnload gets the bank
                // details alone.
                if (activity.isIssueTrafficCard) {
                    // The bank code is sent as an Int through toInt, while the account number and
                    // owner name are sent as their values.
                    val result = viewModel.trafficManager.callChangePostTrafficCard(
                        activity.cdnoId,
                        viewModel.bankCode.value.toInt(),
                        viewModel.accountNumber.value,
                        viewModel.accountOwnerName.value,
                    )
                    // Only results 2000 and 9010 have branches; any other code leaves this handler
                    // with no result log line.
                    when (result) {
                        2000 -> {
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1709231875, 301810781, byteArrayOf(), false), false, 4, null)
                        }

                        9010 -> {
                            // Only this path's 9010 also requests a traffic log entry of type
                            // ISSUE_CHANGE_TRAFFIC_CARD_PRE_TO_POST_FAIL before logging; the
                            // unload path's 9010 only logs.
                            activity.trafficRefundViewModel.reqTrafficLogData(TrafficLogType.ISSUE_CHANGE_TRAFFIC_CARD_PRE_TO_POST_FAIL)
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1391977739, byteArrayOf(), 955038773, -1779038532, false), false, 4, null)
                        }
                    }
                } else {
                    val result = viewModel.trafficManager.callTrafficUnload(viewModel.bankCode.value.toInt(), viewModel.accountNumber.value, viewModel.accountOwnerName.value)
                    // Same result handling as the change path, but with no extra traffic log
                    // request on 9010.
                    when (result) {
                        2000 -> {
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1709231875, 301810781, byteArrayOf(), false), false, 4, null)
                        }

                        9010 -> {
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1391977739, byteArrayOf(), 955038773, -1779038532, false), false, 4, null)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
