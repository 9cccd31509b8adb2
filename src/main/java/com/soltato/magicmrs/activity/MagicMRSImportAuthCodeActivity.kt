/*
 * Collects an eight-character authorization code split across two four-character fields, hands it
 * to MagicMRSImporter, and reports the outcome through the static resultCallback before closing.
 * Focus moves to the second field when the first fills and back to the first when backspace hits
 * the empty second field; the keyboard hides once the second fills. On OK both fields are appended
 * to authCode, which resetAuthCodeFields clears whenever an error dialog opens. Importer codes
 * 1003 and 1012 show a dialog, and the other failures and success finish at once. The on-screen
 * back button and system back both cancel with code 999.
 */
package com.soltato.magicmrs.activity

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.MagicMRSImporter
import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.R
import com.soltato.magicmrs.databinding.ActivityImportAuthcodeBinding
import com.soltato.magicmrs.support.ErrorDescriptions
import com.soltato.magicmrs.support.Settings2

class MagicMRSImportAuthCodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImportAuthcodeBinding
    /**
     * One importer per screen; cancelImport tells this same instance to cancel.
     */
    private val certificateImporter = MagicMRSImporter()

    /**
     * Built with += on each OK tap, so it must be emptied between attempts. Every path that keeps
     * the screen open goes through resetAuthCodeFields; otherwise a second tap would append to the
     * old eight characters, reach sixteen and fail the length check.
     */
    private var authCode: String = ""
    /**
     * True only until the first importer callback arrives, so only the first request is sent with
     * isInDetail = true.
     */
    private var firstAttempt: Boolean = true

    companion object {
        /**
         * Static slot the launching code fills in before starting this screen; it receives the
         * certificate, null on any failure, plus the result. If it is null, the outcome is dropped
         * without error.
         */
        var resultCallback: ((MRSCertificate?, MagicMRSResult) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImportAuthcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Title and content are rendered as HTML; a missing screenFlag counts as false.
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        val screenFlag = intent.getBooleanExtra("screenFlag", false)

        applyKeepScreenOn(screenFlag)

        title?.let { binding.importAuthcodeTitle.text = toSpanned(it) }
        content?.let { binding.importAuthMessage.text = toSpanned(it) }

        binding.authcodeFirst.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's own text rather than s; focus jumps only when the length is
                // exactly 4.
                if (binding.authcodeFirst.text.length == 4) {
                    binding.authcodeSecond.requestFocus()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.authcodeSecond.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.authcodeSecond.text.length == 4) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // Uses the window token of whichever view has focus to close the soft keyboard
                    // once all eight characters are in.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Backspace on an empty second field moves focus back to the first field
        binding.authcodeSecond.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.authcodeSecond.text.isEmpty()) {
                    binding.authcodeFirst.requestFocus()
                    // Consuming the event stops the default delete handling, which has nothing to
                    // remove in an empty field.
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding.importAuthcodeOkBtn.setOnClickListener {
            authCode += binding.authcodeFirst.text
            authCode += binding.authcodeSecond.text

            // The blank check rejects eight spaces, which pass the length test; "1234" plus an
            // empty second field gives length 4 and shows the 1013 dialog.
            if (authCode.isBlank() || authCode.length != 8) {
                val message = getString(R.string.magicmrs_import_authcode_not_inserted_authcode_dialog)
                showError(1013, message)
                return@setOnClickListener
            }

            requestCertificate(authCode)
        }

        binding.importAuthcodeBackbtn.setOnClickListener {
            cancelImport()
        }

        // Registered as enabled, so system back always reports a cancel rather than just closing
        // the screen.
        onBackPressedDispatcher.addCallback(this, createBackCallback())
    }

    private fun createBackCallback(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            cancelImport()
        }
    }

    private fun requestCertificate(authCode: String) {
        certificateImporter.startImport(authCode, isInLoading = false, isInDetail = firstAttempt) { result, certificate ->
            firstAttempt = false
            // Importer codes are remapped to dialog codes: 1003 becomes the retry-over dialog
            // 1007, and 1012 becomes the mismatch dialog 1010. Success replaces the description
            // with an empty one.
            when (result.errorCode) {
                ErrorDescriptions.CODE_SUCCESS -> {
                    val successResult = MagicMRSResult(ErrorDescriptions.CODE_SUCCESS, "")
                    finishWithResult(successResult, certificate)
                }
                ErrorDescriptions.CODE_QR_SCAN_FAIL -> {
                    // The dialog's OK button finishes the screen with code 1007, so this attempt
                    // ends the flow.
                    showError(1007, result.errorDescription)
                }
                ErrorDescriptions.CODE_NOT_INSERTED_QR_DATA -> {
                    // The user stays on the screen with cleared fields and can enter the code
                    // again.
                    showError(1010, result.errorDescription)
                }
                else -> {
                    val errorResult = MagicMRSResult(result.errorCode, result.errorDescription)
                    finishWithResult(errorResult, null)
                }
            }
        }
    }


    private fun finishWithResult(result: MagicMRSResult, certificate: MRSCertificate?) {
        // The callback runs before finish(), so the caller sees the result while this activity is
        // still alive.
        resultCallback?.invoke(certificate, result)
        finish()
    }

    private fun cancelImport() {
        Settings2.screenOn = true
        val canceledResult = MagicMRSResult(999, "")
        finishWithResult(canceledResult, null)
        // The importer is cancelled only after the 999 result has been reported.
        certificateImporter.cancelImport(true)
    }

    private fun showError(code: Int, message: String) {
        // runOnUiThread runs the block immediately on the UI thread or posts it there from any
        // other thread.
        runOnUiThread {
            showErrorDialog(code, message)
        }
    }

    private fun showErrorDialog(code: Int, message: String) {
        // Fields are cleared for every code before the dialog appears.
        resetAuthCodeFields()
        val builder = AlertDialog.Builder(this)

        when (code) {
            1013 -> {
                builder.setPositiveButton(getString(R.string.magicmrs_ok)) { dialog, _ -> dialog.dismiss() }
                // Uses the fixed resource text, not the message that was passed in.
                builder.setMessage(getString(R.string.magicmrs_import_authcode_not_inserted_authcode_dialog))
            }
            1010 -> {
                builder.setPositiveButton(getString(R.string.magicmrs_ok)) { dialog, _ -> dialog.dismiss() }
                builder.setMessage(buildNotMatchMessage(message))
            }
            1007 -> {
                builder.setPositiveButton(getString(R.string.magicmrs_ok)) { dialog, _ ->
                    dialog.dismiss()
                    finishWithResult(MagicMRSResult(code, ""), null)
                }
                builder.setMessage(getString(R.string.magicmrs_import_authcode_retryover_dialog))
            }
            else -> {}
        }

        // The dialog cannot be dismissed by back or an outside tap, only by its button.
        builder.setCancelable(false)
        builder.show()
    }

    private fun buildNotMatchMessage(errorDescription: String): String {
        return getString(R.string.magicmrs_import_authcode_not_match_1_dialog) +
                errorDescription +
                getString(R.string.magicmrs_import_authcode_not_match_2_dialog)
    }

    private fun resetAuthCodeFields() {
        authCode = ""
        binding.authcodeFirst.setText("")
        binding.authcodeSecond.setText("")
    }

    private fun applyKeepScreenOn(enable: Boolean?) {
        // Only an explicit true adds the flag; nothing here removes it.
        if (enable == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun toSpanned(text: String): Spanned {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
