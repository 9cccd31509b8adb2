/*
 * Navigates from the partner web view to the main home screen on click, using the same tap
 * throttling as the finish button. An atomic flag is cleared on the first tap and restored by a
 * delayed ResetClickRunnable. The navigation request carries a bundle holding one MoveTabData
 * entry under a decoded key.
 */
package com.quasarix.webview.presentation.views.partner

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.mover.TargetType
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.MoveTarget
import unnamed.StringDecoder

internal class InitializeViewClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMilliSecond: Long,
    private val activity: PartnerWebViewActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 도배방지 로직 추가
        if (!canClick.getAndSet(false)) return
        // The throttle window starts before navigating, so a second tap within intervalMilliSecond
        // returns early at the check above.
        view.postDelayed(ResetClickRunnable(canClick), intervalMilliSecond)
        val floatingButton: FrameLayout = view as FrameLayout

        // If these flags reach the launch intent, CLEAR_TOP with SINGLE_TOP reuses an existing
        // home activity in the task and removes the activities above it.
        activity.mover.navigate(
            MoveTarget(
                TargetType.MAIN_HOME,
                activity,
                bundleOf(
                    StringDecoder.decode(byteArrayOf(), 735119635, -167858171, false) to MoveTabData(
                        StringDecoder.decode(2120060347, -1974503789, byteArrayOf(), 891338510, -217169667, false),
                    ),
                ),
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            ),
        )
    }
}
