/*
 * Handles a click on a back control: CallDispatcher is called with the shared canClick flag and
 * GET_AND_SET, and its Boolean result decides whether the click goes on. When it does, a
 * BackClickResetRunnable built on the same AtomicBoolean is dispatched with POST_DELAYED against
 * the clicked view, using intervalMilliSecond. The activity's back dispatcher is then called only
 * if imgBottomBack in its binding reports IS_ENABLED.
 */
package com.quasarix.webview.presentation.views.partner

import android.view.View
import android.widget.FrameLayout

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class BackClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMilliSecond: Long,
    private val activity: PartnerWebViewActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Single-click guard: take the flag, then schedule its reset after the interval.
        val flag = canClick
        // The same decoded comparison also picks the array slot below, so the value and its index
        // change together: when it holds, expected is true and goes into slot 1.
        val expected = Integer.parseInt(StringDecoder.decode(byteArrayOf(-87), -194133362, 449662654, 68145914, false)) > 1
        val getAndSetId = CallDispatcher.GET_AND_SET
        // If a decoded text is not an integer, parseInt throws NumberFormatException and the click
        // ends before the flag is passed to dispatch.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2005362773, byteArrayOf(105), 1836967661, 867367851, -2128964355, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-87), -194133362, 449662654, 68145914, false)) > 1) 1 else 0] = expected
        // All later steps run only when this dispatch returns true; any other result type makes
        // the cast throw.
        if (CallDispatcher.dispatch(flag, getAndSetId, args) as Boolean) {
            val interval = intervalMilliSecond
            val resetFlag = canClick
            val runnable: Runnable = BackClickResetRunnable(resetFlag)
            val postDelayedId = CallDispatcher.POST_DELAYED
            // The size is 2 only when the parsed value is above 1; the two stores below must each
            // land inside that size or they throw.
            val postArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1309801190, 1687784713, byteArrayOf(), -1947520302, false)) > 1) 2 else 1)
            postArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-87), -194133362, 449662654, 68145914, false)) > 1) 1 else 0] = runnable
            postArgs[if (Integer.parseInt(StringDecoder.decode(2005362773, byteArrayOf(105), 1836967661, 867367851, -2128964355, false)) > 0) 1 else 0] = interval
            CallDispatcher.dispatch(view, postDelayedId, postArgs) as Boolean
            // A view that is not a FrameLayout makes this cast throw after the reset has already
            // been queued.
            view as FrameLayout

            // The flag was taken and its reset queued before this check, so a disabled back image
            // still holds off clicks until the interval passes.
            if (CallDispatcher3.dispatch(activity.viewBinding.imgBottomBack, CallDispatcher3.IS_ENABLED, arrayOfNulls<Any>(0)) as Boolean) {
                CallDispatcher2.dispatch(activity.onBackPressedDispatcher, CallDispatcher2.ON_BACK_PRESSED, arrayOfNulls<Any>(0))
            }
        }
    }
}
