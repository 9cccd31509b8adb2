/*
 * Imports a certificate into the app either from two entered authentication numbers or from a
 * scanned QR code, and closes with RESULT_OK when the import succeeds. The Compose screen reads
 * its numbers, tooltip, popup and progress state from CertImportViewModel, and sends confirm, scan
 * and edit events back here. A scan needs camera permission, then goes through
 * launcherQrCertImport, which must be registered in launcher() before any scan starts. Both import
 * paths call the same verifier and share onCertImportCallback, which hides progress and turns each
 * error code into a popup.
 */
package com.quasarix.auth.presentation.cert.views.certimport

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.soltato.magicmrs.MagicMRSResult
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.quasarix.auth.presentation.R
import com.quasarix.util.android.goAppPermissionSetting
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.MrsCertificateVerifier
import unnamed.STLcnt
import unnamed.XSignCertManager

@AndroidEntryPoint
class CertImportActivity: Hilt_CertImportActivity() {
    /**
     * REQUEST_PERMISSION_CAMERA ties requestPermissions to the branch in
     * onRequestPermissionsResult. AUTH_CODE_MAX_CNT caps error 1010 failures; with 5, the fifth
     * failure closes the screen.
     */
    companion object {
        const val REQUEST_PERMISSION_CAMERA = 1000
        const val AUTH_CODE_MAX_CNT = 5
    }

    private val certImportViewModel: CertImportViewModel by viewModels()
    /**
     * Built lazily on first import with this activity as context, and reinitialized before every
     * request.
     */
    private val magicMrsManager by lazy { MrsCertificateVerifier(this) }

    /**
     * Assigned only in launcher(); calling moveCertImportActivity before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcherQrCertImport: ActivityResultLauncher<Intent>

    /**
     * Injected by Hilt and handed to the verifier's reinitialize before each request.
     */
    @Inject
    lateinit var publicXSignManager: XSignCertManager

    override fun initUI() {
        setContent {
            val uiState by certImportViewModel.uiState.collectAsStateWithLifecycle()
            // The initial PopupData, with its message from STLcnt.STLcon, is shown until the view
            // model's flow first emits.
            val showPopup by certImportViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    msg = STLcnt.STLcon(ByteArray(0), 1577289945, -1940989389, 1325568079, 1102243547, false)
                )
            )
            // Progress starts hidden and is shown by either import path and hidden again in
            // onCertImportCallback.
            val showProgress by certImportViewModel.progressDialog.collectAsState(false)

            CertImportScreen(
                showProgress = showProgress,
                data = showPopup,
                authNumber1 = uiState.authNumber1,
                authNumber2 = uiState.authNumber2,
                showTooltipScan = uiState.showTooltipScan,
                onBack = { finish() },
                onConfirm = {
                    startImportAuthCode { isSuccess, result ->
                        onCertImportCallback(
                            isSuccess = isSuccess,
                            result = result
                        )
                    }
                },
                onQrCode = {
                    val permission = STLcnt.STLcoi(2015156816, -1873204928, byteArrayOf(), false)
                    if (ContextCompat.checkSelfPermission(this@CertImportActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                        // Permission is already granted, so the scanner opens at once.
                        moveCertImportActivity()
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@CertImportActivity, permission)) {
                        // The user denied before, so a popup offers the app settings page instead
                        // of asking again.
                        certImportViewModel.showPopup(
                            PopupData(
                                showPopup = true,
                                msg = getString(R.string.permission_must_need_msg_camera),
                                btnTextPositive = getString(R.string.btn_go_setting),
                                btnTextNegative = getString(R.string.btn_next),
                                onSelectNegative = { },
                                onSelectPositive = { goAppPermissionSetting(packageName) }
                            )
                        )
                    } else {
                        // The answer arrives in onRequestPermissionsResult under
                        // REQUEST_PERMISSION_CAMERA.
                        ActivityCompat.requestPermissions(this@CertImportActivity, arrayOf(permission), REQUEST_PERMISSION_CAMERA)
                    }
                },
                setAuthNumber1 = { certImportViewModel.setAuthNumber1(it) },
                setAuthNumber2 = { certImportViewModel.setAuthNumber2(it) },
            )
        }
    }

    /**
     * A scan import starts only when the result is RESULT_OK and the scanned text is not empty; a
     * cancelled scan changes nothing.
     */
    override fun launcher() {
        launcherQrCertImport = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            Logger.print(message = STLcnt.STLcoh(-2099789329, byteArrayOf(), -322572020, false))
            if (result.resultCode == RESULT_OK) {
                // ScanIntentResult reads the scanned contents from the returned intent; contents
                // may be null.
                val scanIntentResult = ScanIntentResult.parseActivityResult(result.resultCode, result.data)
                val scanText = scanIntentResult.contents
                Logger.print(message = "onActivityResult - scanText : $scanText")
                if (scanText!!.isNotEmpty()) {
                    startImportQRCode(scanText) { isSuccess, importResult ->
                        onCertImportCallback(
                            isSuccess = isSuccess,
                            result = importResult
                        )
                    }
                }
            }
        }
    }

    /**
     * A denial, or an empty grantResults array from an interrupted request, shows the same
     * settings popup as the rationale case.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    moveCertImportActivity()
                } else {
                    certImportViewModel.showPopup(
                        PopupData(
                            showPopup = true,
                            msg = getString(R.string.permission_must_need_msg_camera),
                            btnTextPositive = getString(R.string.btn_go_setting),
                            btnTextNegative = getString(R.string.btn_next),
                            onSelectNegative = { },
                            onSelectPositive = { goAppPermissionSetting(packageName) }
                        )
                    )
                }
            }
        }
        // Passed to super so other request codes are still delivered.
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Any touch or key event hides the scan tooltip.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        certImportViewModel.hideTooltipScan()
    }

    /**
     * Scans in CertImportQrActivity with orientation unlocked; the result comes back to the
     * launcher registered in launcher().
     */
    private fun moveCertImportActivity() {
        val scanOptions = ScanOptions()
        scanOptions.apply {
            setOrientationLocked(false)
            setCaptureActivity(CertImportQrActivity::class.java)
        }

        val scanIntent = ScanContract().createIntent(this, scanOptions)
        launcherQrCertImport.launch(scanIntent)
    }

    /**
     * Shared by both import paths. Progress is hidden first so a popup never sits under the
     * dialog.
     */
    private fun onCertImportCallback(isSuccess: Boolean, result: MagicMRSResult?) {
        // A null result falls back to an STLcnt value, used only for this log line.
        val errorCode = result?.errorCode ?: STLcnt.STLcoh(-682151696, ByteArray(0), -29088976, false)
        val errorMessage = result?.errorDescription ?: STLcnt.STLcoh(-682151696, ByteArray(0), -29088976, false)
        Logger.log(message = "Result : $isSuccess, $errorCode, $errorMessage")
        certImportViewModel.hideProgressDialog()
        if (isSuccess) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Uses result?.errorCode, so a null result matches no code and falls to else.
            val popupData = when (result?.errorCode) {
                // Code 0 shows a message that closes with OK and nothing else.
                0 -> PopupData(
                    showPopup = true,
                    msg = getString(R.string.cert_text_error_1),
                    btnTextPositive = getString(R.string.btn_ok),
                    onSelectPositive = {
                    }
                )

                // Each 1010 adds one to the view model's error count. With a limit of 5, counts 1
                // to 4 show cert_text_error_2 with the count and the limit (for example 3 and 5),
                // and count 5 passes 5 > 4, so its OK closes the screen.
                1010 -> {
                    certImportViewModel.setAuthErrorCnt(certImportViewModel.authErrorCnt + 1)
                    // The popup is built and shown inside a coroutine, so the branch returns and
                    // skips the shared showPopup below.
                    lifecycleScope.launch {
                        // Too many failed attempts: close the screen instead of letting the user retry
                        val errPopupData = if (certImportViewModel.authErrorCnt > AUTH_CODE_MAX_CNT - 1) {
                            PopupData(
                                showPopup = true,
                                msg = getString(R.string.cert_text_error_3),
                                btnTextPositive = getString(R.string.btn_ok),
                                onSelectPositive = {
                                    finish()
                                }
                            )
                        } else {
                            // OK here resets both number fields to an STLcnt value for the next
                            // try.
                            PopupData(
                                showPopup = true,
                                msg = getString(R.string.cert_text_error_2, certImportViewModel.authErrorCnt, AUTH_CODE_MAX_CNT),
                                btnTextPositive = getString(R.string.btn_ok),
                                onSelectPositive = {
                                    certImportViewModel.setAuthNumber1(STLcnt.STLcon(ByteArray(0), 2067233429, -1375898815, -1002810039, 403131915, false))
                                    certImportViewModel.setAuthNumber2(STLcnt.STLcon(ByteArray(0), 2067233429, -1375898815, -1002810039, 403131915, false))
                                }
                            )
                        }
                        certImportViewModel.showPopup(errPopupData)
                    }
                    return
                }

                // 1007 closes the screen on OK, as the 1010 limit does, without touching the
                // count.
                1007 -> {
                    PopupData(
                        showPopup = true,
                        msg = getString(R.string.cert_text_error_3),
                        btnTextPositive = getString(R.string.btn_ok),
                        onSelectPositive = {
                            finish()
                        }
                    )
                }

                // 1015 shows a message that only dismisses.
                1015 -> PopupData(
                    showPopup = true,
                    msg = getString(R.string.cert_text_error_4),
                    btnTextPositive = getString(R.string.btn_ok),
                    onSelectPositive = {
                    }
                )

                // 2001 shows a message that only dismisses.
                2001 -> {
                    PopupData(
                        showPopup = true,
                        msg = getString(R.string.cert_text_error_6),
                        btnTextPositive = getString(R.string.btn_ok),
                        onSelectPositive = {
                        }
                    )
                }

                else -> {
                    // Any other code, or a null result, also resets both number fields on OK.
                    PopupData(
                        showPopup = true,
                        msg = getString(R.string.cert_text_error_5),
                        btnTextPositive = getString(R.string.btn_ok),
                        onSelectPositive = {
                            certImportViewModel.setAuthNumber1(STLcnt.STLcoh(-682151696, ByteArray(0), -29088976, false))
                            certImportViewModel.setAuthNumber2(STLcnt.STLcoh(-682151696, ByteArray(0), -29088976, false))
                        }
                    )
                }
            }
            // Shows the popup chosen for codes other than 1010.
            certImportViewModel.showPopup(popupData)
        }
    }

    /**
     * Auth-number path: show progress, reinitialize the verifier with the XSign manager, then
     * request with the view model's authNumber.
     */
    private fun startImportAuthCode(callback: (Boolean, MagicMRSResult?) -> Unit) {
        certImportViewModel.showProgressDialog()
        magicMrsManager.reinitialize(publicXSignManager)
        magicMrsManager.requestCertificate(certImportViewModel.authNumber, callback)
    }

    /**
     * QR path: same steps, but the scanned text goes to requestCertificateAlt.
     */
    private fun startImportQRCode(inputData: String, callback: (Boolean, MagicMRSResult?) -> Unit) {
        certImportViewModel.showProgressDialog()
        magicMrsManager.reinitialize(publicXSignManager)
        magicMrsManager.requestCertificateAlt(inputData, callback)
    }
}
