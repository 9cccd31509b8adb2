/*
 * Turns clicks back on by setting the throttle flag to true when the posted runnable runs.
 */
package com.quasarix.webview.presentation.views.partner

import java.util.concurrent.atomic.AtomicBoolean

internal class ResetClickRunnable(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        canClick.getAndSet(true)
    }
}
