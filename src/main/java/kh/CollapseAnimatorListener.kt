package kh

import android.animation.AnimatorListenerAdapter

/** SSelectField's label-shrink animation listener: nothing happens at its ends. */
class CollapseAnimatorListener : AnimatorListenerAdapter()
