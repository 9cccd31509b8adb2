/*
 * Reacts to a terms-agree command on the traffic terms screen. It first checks NFC support, then
 * checks that a credit card is held for post-paid issue or change. If both pass, it starts
 * authentication, and once that yields card data it sends the terms data and starts the step for
 * the current issue type. Other command types are ignored. Exceptions thrown while this runs are
 * logged, not passed on.
 */
package com.quasarix.monimopay.presentation.traffic

import android.nfc.NfcAdapter

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import com.quasarix.monimopay.presentation.traffic.data.TrafficTermsAgreeCmd
import com.quasarix.util.compose.component.PopupData

import unnamed.Logger

@Suppress("SENSELESS_COMPARISON", "UnusedEquals", "UNREACHABLE_CODE", "RedundantConstructorKeyword", "USELESS_CAST", "KotlinConstantConditions", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "NAME_SHADOWING", "UnnecessaryVariable", "RedundantSetter", "ConstantConditionIf", "LoopToCallChain", "MoveLambdaOutsideParentheses", "EmptyRange", "UnusedPrivateMember")
internal fun TrafficTermsActivity.handleTrafficCommand(
    command: TrafficCommand
) {
    if (command is TrafficTermsAgreeCmd) {
        try {
            val hasCard = isHaveCredit
            // getDefaultAdapter returns null on a device without NFC, so this check comes before
            // the credit-card condition.
            if (NfcAdapter.getDefaultAdapter(this) == null) {
                PopupData(
                    bodyText = getString(R.string.alert_trfc_main_tcard_do_not_support_device),
                    positiveText = getString(R.string.btn_ok),
                    positiveInvoker = {
                        finish()
                    }
                )
            } else if ((trafficIssueType == TrafficIssueType.IssuePost || trafficIssueType == TrafficIssueType.ChangePost) && !hasCard) {
                PopupData(
                    bodyText = getString(R.string.str_title_alert_dont_have_creditcard),
                    positiveText = getString(R.string.btn_ok),
                    positiveInvoker = {
                        finish()
                    }
                )
            } else {
                // If the callback gets null card data it returns at once, so terms are sent only
                // after authentication yields a card.
                moveToAuth { cardDataChanged ->
                    cardDataChanged ?: return@moveToAuth
                    trafficTermsViewModel.sendTermsData()
                    // The new card id is stored on the activity and then passed to the step chosen
                    // below.
                    changedCdnoId = cardDataChanged.cdnoId
                    // Each of the four issue types maps to exactly one step; ChangePost goes
                    // through a validity check rather than a direct change call.
                    when (trafficIssueType) {
                        TrafficIssueType.IssuePre -> doIssuePreCard(changedCdnoId)
                        TrafficIssueType.IssuePost -> doIssuePostCard(changedCdnoId)
                        TrafficIssueType.ChangePre -> doChangePreCard(changedCdnoId)
                        TrafficIssueType.ChangePost -> checkTrafficVCSValid(changedCdnoId)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(throwable = e)
        }
    }
}
