package kh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import net.ib.android.smcard.common.customview.SSecurityText

/** End of SSecurityText's hint-up (shrink) animation: the hint now stands raised above the value. */
class HintCollapseListener(private val view: SSecurityText) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setAnimating(true)
    }
}
