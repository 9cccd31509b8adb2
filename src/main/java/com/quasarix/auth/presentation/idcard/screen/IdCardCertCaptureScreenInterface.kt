/*
 * Contract a capture screen implements: it supplies a guide View, starts capture and returns a
 * Boolean, and can be released.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.view.View

interface IdCardCertCaptureScreenInterface {
    fun getGuideView(): View

    fun release()

    fun startCapture(): Boolean
}
