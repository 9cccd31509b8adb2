/*
 * Debounces clicks: each call gets its own flag, closed by the first tap and reopened by a delayed
 * post on the view.
 */
@file:JvmName("ViewExtKt")

package com.quasarix.util.android

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

// Ignores further clicks until intervalMilliSecond has passed since the last handled one.
inline fun <reified T : View> T.setOnSingleClickListener(intervalMilliSecond: Long = 1000L, crossinline block: (T) -> Unit) {
    val canClick = AtomicBoolean(true)

    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // Atomic test-and-close admits one tap per window.
            if (canClick.getAndSet(false)) {
                view.postDelayed({ canClick.set(true) }, intervalMilliSecond)
                block(view as T)
            }
        }
    })
}
