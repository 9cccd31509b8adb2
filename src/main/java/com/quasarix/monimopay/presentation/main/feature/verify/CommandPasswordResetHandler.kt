/*
 * Decides whether to act on a password-reset command and, if so, opens the card password page.
 * CallDispatcher2 is asked with the VERIFY_STATE key, and the command and GoAppCardPasswordReset
 * are passed in an argument array. A false answer ends the call without navigating. A true answer
 * builds an Intent from a decoded action and the card domain's base URL plus a fixed page path,
 * and the activity given to the constructor starts it.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.content.Intent
import android.net.Uri

import com.quasarix.monimopay.presentation.base.GoAppCardPasswordReset
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand

import unnamed.CallDispatcher2
import unnamed.WebDomain
import unnamed.StringDecoder

internal class CommandPasswordResetHandler(private val activity: QuasarixPayVerifyActivity) {
    suspend operator fun invoke(command: QuasarixPayCommand) {
        // Array size and slot positions are resolved at runtime from encoded values
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(856675030, byteArrayOf(69), -729734651, -1497838549, false).toInt() > 1) 2 else 1)
        // The command's slot is 1 when the decoded value exceeds 1, otherwise 0; the index must
        // stay below the array size chosen above.
        args[if (StringDecoder.decode(-423251938, 363977821, -1731094528, byteArrayOf(), -1126977382, false).toInt() > 1) 1 else 0] = command
        // If this index equals the command's index, this write replaces the command in that slot.
        args[if (StringDecoder.decode(byteArrayOf(-50), -1223093812, -441522222, false).toInt() > 0) 1 else 0] = GoAppCardPasswordReset
        // The result is cast to Boolean, so any other return type throws ClassCastException here.
        val openPasswordResetScreen = CallDispatcher2.dispatch(null, CallDispatcher2.VERIFY_STATE, args) as Boolean
        if (!openPasswordResetScreen) {
            return
        }
        // The fixed page path is appended directly to the base URL, so the base must not end with
        // a slash.
        val url = WebDomain.Card.getBaseUrl() + "/personal/card/password/UHPPMM0301M0.jsp"
        val action = StringDecoder.decode(576406470, 767166152, -1807114803, byteArrayOf(), 1677738078, false)
        StringDecoder.decode(-423251938, 363977821, -1731094528, byteArrayOf(), -1126977382, false).toInt()
        val intent = Intent(action, Uri.parse(url))
        StringDecoder.decode(-423251938, 363977821, -1731094528, byteArrayOf(), -1126977382, false).toInt()
        // Starts the activity from the activity passed to the constructor.
        activity.startActivity(intent)
    }
}
