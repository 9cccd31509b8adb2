/*
 * Handles a click on a forward control with the same guard as the back listener. CallDispatcher is
 * given canClick and GET_AND_SET, and only a true result goes on. A GoForwardClickResetRunnable
 * sharing that flag is then dispatched with POST_DELAYED and intervalMilliSecond against the
 * clicked view. After that, the activity's view model moves forward, but only when it reports
 * forward history.
 */
package com.quasarix.webview.presentation.views.partner

import android.view.View
import android.widget.FrameLayout

import com.quasarix.web.views.BaseWebViewModel

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CallDispatcher
import unnamed.StringDecoder

class GoForwardClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMilliSecond: Long,
    private val activity: PartnerWebViewActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Single-click guard: take the flag, then schedule its reset after the interval.
        val flag = canClick
        // This comparison also sets the slot index below and in postArgs, so expected and its
        // position always agree.
        val expected = Integer.parseInt(StringDecoder.decode(1380809028, 330557790, byteArrayOf(85), 390870977, -1345065170, false)) > 1
        val getAndSetId = CallDispatcher.GET_AND_SET
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1934666298, byteArrayOf(-23), 314760942, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(1380809028, 330557790, byteArrayOf(85), 390870977, -1345065170, false)) > 1) 1 else 0] = expected
        // Nothing below runs unless this returns true; a result that is not a Boolean fails the
        // cast.
        if (CallDispatcher.dispatch(flag, getAndSetId, args) as Boolean) {
            val interval = intervalMilliSecond
            val resetFlag = canClick
            val runnable: Runnable = GoForwardClickResetRunnable(resetFlag)
            val postDelayedId = CallDispatcher.POST_DELAYED
            // The size is 2 when this parsed value is above 1, and 1 otherwise.
            val postArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-4), -1306933584, -557710841, 886659846, false)) > 1) 2 else 1)
            postArgs[if (Integer.parseInt(StringDecoder.decode(1380809028, 330557790, byteArrayOf(85), 390870977, -1345065170, false)) > 1) 1 else 0] = runnable
            postArgs[if (Integer.parseInt(StringDecoder.decode(-1934666298, byteArrayOf(-23), 314760942, false)) > 0) 1 else 0] = interval
            CallDispatcher.dispatch(view, postDelayedId, postArgs) as Boolean
            // The cast throws for a view that is not a FrameLayout, and the queued reset stays in
            // place.
            view as FrameLayout

            // The view model must be a BaseWebViewModel or this cast throws. A click with no
            // forward history still uses up the flag until the interval ends.
            if ((activity.viewModel as BaseWebViewModel).canGoForward()) {
                activity.viewModel.goForward()
            }
        }
    }
}
