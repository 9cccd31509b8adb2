/*
 * Handles a click on a reload control with the shared guard. CallDispatcher is given canClick and
 * GET_AND_SET, and only a true result goes on. A ReloadClickResetRunnable holding the same flag is
 * then dispatched with POST_DELAYED and intervalMilliSecond on the clicked view, and the view
 * model is reloaded. Unlike the back and forward listeners, this one has no precondition before
 * acting.
 */
package com.quasarix.webview.presentation.views.partner

import android.view.View
import android.widget.FrameLayout

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CallDispatcher
import unnamed.StringDecoder

class ReloadClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMilliSecond: Long,
    private val activity: PartnerWebViewActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Single-click guard: take the flag, then schedule its reset after the interval.
        val flag = canClick
        // The same comparison sets the slot index for expected and runnable, so each value lands
        // where it is paired.
        val expected = Integer.parseInt(StringDecoder.decode(byteArrayOf(-29), -1232231551, 1957976278, -141223012, 1439325616, false)) > 1
        val getAndSetId = CallDispatcher.GET_AND_SET
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1146753123, -808387391, -1370649847, byteArrayOf(-81), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-29), -1232231551, 1957976278, -141223012, 1439325616, false)) > 1) 1 else 0] = expected
        // A false result ends the click; a non-Boolean result makes the cast throw.
        if (CallDispatcher.dispatch(flag, getAndSetId, args) as Boolean) {
            val interval = intervalMilliSecond
            val resetFlag = canClick
            val runnable: Runnable = ReloadClickResetRunnable(resetFlag)
            val postDelayedId = CallDispatcher.POST_DELAYED
            // Unlike the other listeners, 2 is chosen when the parsed value is 3 or less and 3
            // when it is higher.
            val postArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-147952726, 1986518664, 1467236579, -2078429087, byteArrayOf(-55), false)) <= 3) 2 else 3)
            postArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-29), -1232231551, 1957976278, -141223012, 1439325616, false)) > 1) 1 else 0] = runnable
            postArgs[if (Integer.parseInt(StringDecoder.decode(1146753123, -808387391, -1370649847, byteArrayOf(-81), false)) > 0) 1 else 0] = interval
            CallDispatcher.dispatch(view, postDelayedId, postArgs) as Boolean
            // A view that is not a FrameLayout throws here, with the reset already queued and
            // before reload is called.
            view as FrameLayout

            // Reload runs on every click that passes the guard.
            activity.viewModel.reload()
        }
    }
}
