package kh

import android.animation.ValueAnimator
import net.ib.android.smcard.common.customview.SSelectField

/** Each frame of SSelectField's underline progress goes to SSelectField.onProgressUpdate. */
class ProgressUpdateListener(private val view: SSelectField) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        SSelectField.onProgressUpdate(view, animation)
    }
}
