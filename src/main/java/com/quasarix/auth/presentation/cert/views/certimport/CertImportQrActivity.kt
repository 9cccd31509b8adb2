/*
 * QR scan screen for certificate import, built on ZXing's CaptureManager driving the scanner view
 * in the layout. onCreate sets up the binding and content, then lets CaptureManager read its
 * settings from the intent and saved state and start decoding. Each lifecycle callback is
 * forwarded to the capture manager after super. Both the back and close buttons finish the
 * activity.
 */
package com.quasarix.auth.presentation.cert.views.certimport

import android.os.Bundle
import android.view.KeyEvent
import com.journeyapps.barcodescanner.CaptureManager
import com.quasarix.auth.presentation.databinding.ActivityCertImportQrBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertImportQrActivity : Hilt_CertImportQrActivity() {

    private lateinit var viewBinding: ActivityCertImportQrBinding

    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so viewBinding is already set while the base class's
        // onCreate runs.
        viewBinding = ActivityCertImportQrBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        capture = CaptureManager(this, viewBinding.zxingQrScanner)
        // capture is lateinit and set here, so the lifecycle forwards below rely on onCreate
        // having run.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun listener() {
        viewBinding.layoutBtnBack.setOnClickListener { finish() }
        viewBinding.ivClose.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view sees each key first; the default handling runs only when the view does
        // not consume it.
        return viewBinding.zxingQrScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
