/*
 * Shows a barcode scanning screen driven by a ZXing CaptureManager. The manager is built in
 * onCreate around the layout's barcode view, configured from the launching intent and started
 * decoding. Each later lifecycle callback forwards to it after the framework call. The cancel
 * button and the back gesture share one exit path that logs an event and closes the screen, and
 * the torch callbacks do nothing.
 */
package com.quasarix.core_libs.garterel

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.QrScanBinding
import unnamed.STLcnt

@AndroidEntryPoint
class QrScanActivity : Hilt_QrScanActivity(), DecoratedBarcodeView.TorchListener {
    /**
     * Assigned in onCreate. The lifecycle forwards below rely on onCreate having run before them.
     */
    private lateinit var captureManager: CaptureManager
    private lateinit var binding: QrScanBinding

    /**
     * Shared by the cancel button and the back callback, so both exits log the same event before
     * finishing.
     */
    private fun cancelQrReader() {
        Logger.logEvent(STLcnt.STLcon(byteArrayOf(), -1417087320, 732735957, -1512694389, 327529527, false))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        captureManager = CaptureManager(this, binding.barcodeView)
        // Reads scan options and any saved state before decode() starts, so scanning begins with
        // those settings.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()

        binding.cancelButton.setOnClickListener {
            cancelQrReader()
        }

        // Enabled from the start and bound to this activity's lifecycle, so back presses always
        // cancel through the same path as the button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelQrReader()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    /**
     * The torch callbacks have no effect on this screen's state.
     */
    override fun onTorchOn() {
    }

    override fun onTorchOff() {
        // No need to implement
    }
}
