package kh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import net.ib.android.smcard.common.customview.SSecurityText

/** End of SSecurityText's hint-down animation: the hint no longer stands raised. */
class HintExpandListener(private val view: SSecurityText) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setAnimating(false)
    }
}
