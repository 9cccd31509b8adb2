/*
 * Routes scroll calls by id onto a Compose ScrollState and returns null for unknown ids.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ScrollCallDispatcher {
    const val ANIMATE_SCROLL_TO: Int = 100001
    const val MAX_VALUE: Int = 100002
    const val VALUE: Int = 100003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Animates the ScrollState in a[0] to a[1] and resumes continuation a[3] when done. If bit
        // 2 of mask a[4] is set (for example a[4]=2), a default SpringSpec replaces a[2]. The call
        // returns COROUTINE_SUSPENDED while the animation is still running.
        ANIMATE_SCROLL_TO -> suspend { (a[0] as androidx.compose.foundation.ScrollState).animateScrollTo(a[1] as Int, if (((a[4] as Int) and 2) != 0) androidx.compose.animation.core.SpringSpec() else a[2] as androidx.compose.animation.core.AnimationSpec<Float>) }.startCoroutineUninterceptedOrReturn(a[3] as kotlin.coroutines.Continuation<Unit>)
        // Reads the ScrollState from the receiver, not from the arguments.
        MAX_VALUE -> (r as androidx.compose.foundation.ScrollState).maxValue
        VALUE -> (r as androidx.compose.foundation.ScrollState).value
        else -> null
    }
}
