package kh

import android.animation.AnimatorListenerAdapter

/** SSelectField's label-reset animation listener: nothing happens at its ends (as EmailEditText.resetLabel's). */
class ExpandAnimatorListener : AnimatorListenerAdapter()
