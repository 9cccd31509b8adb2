/*
 * Cleans up a barcode camera view when its Compose effect is disposed. On dispose it detaches the
 * layout-change listener, clears the QR code manager, and writes a decoded comparison into the
 * shared started state.
 */
package com.quasarix.monimopay.presentation.main.screen

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager
import java.lang.Integer
import unnamed.StringDecoder

class CameraDisposeEffect(
    private val decorated: DecoratedBarcodeView,
    private val listener: View.OnLayoutChangeListener,
    private val qrCodeManager: QrCodeManager,
    private val started: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        Integer.parseInt(StringDecoder.decode(59000361, byteArrayOf(-20), 871754679, false))
        decorated.removeOnLayoutChangeListener(listener)
        qrCodeManager.clear()
        // started becomes whether the decoded integer exceeds 1. Integer.parseInt throws
        // NumberFormatException if the decoded text is not a plain integer.
        started.value = Integer.parseInt(StringDecoder.decode(59000361, byteArrayOf(-20), 871754679, false)) > 1
    }
}
