/*
 * Closes the partner web view activity on click, ignoring repeat taps until a delayed reset turns
 * clicks back on.
 */
package com.quasarix.webview.presentation.views.partner

import android.view.View
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicBoolean

internal class FinishOnClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMilliSecond: Long,
    private val activity: PartnerWebViewActivity,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // 도배방지 로직 추가
        if (!canClick.getAndSet(false)) return
        // The flag is set back to true after intervalMilliSecond, through the view's message
        // queue.
        view.postDelayed(ResetClickRunnable(canClick), intervalMilliSecond)
        val floatingButton: FrameLayout = view as FrameLayout

        activity.finish()
    }
}
