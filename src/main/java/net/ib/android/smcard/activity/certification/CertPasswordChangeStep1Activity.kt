/*
 * Collects a new certificate password through an NFilterKeypad and checks it before the second
 * step opens. Resuming shows the keypad, whose callback either mirrors each input into the masked
 * field or, on the submit focus value, runs onNextClick. onNextClick rejects input under eight
 * characters and maps PasswordLengthChecker codes to error dialogs, each of which reopens the
 * keypad when dismissed. An accepted value is encrypted into JobInfoBox, the session cleaner runs,
 * and step 2 starts; onDestroy clears the keypad.
 */
package net.ib.android.smcard.activity.certification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import shared.AlertDialogBuilder
import shared.CertCryptoFactory
import shared.CertPasswordChangeBinding
import shared.CertSessionCleaner
import shared.DialogOptions
import shared.PasswordLengthChecker
import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad

class CertPasswordChangeStep1Activity : AppCompatActivity() {

    lateinit var binding: CertPasswordChangeBinding
    lateinit var keypad: NFilterKeypad

    companion object {
        const val passwordMinLength: Int = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CertPasswordChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back from the keypad view finishes the whole screen rather than only hiding the keypad.
        binding.keypadView.setOnBackListener { finish() }
        binding.secureText.setMaxLength(6)
        keypad = NFilterKeypad(this@CertPasswordChangeStep1Activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        keypad.nFilterClear()
    }

    override fun onPause() {
        super.onPause()
        // The field's animation is stopped while paused and turned back on half a second after
        // onResume shows the keypad.
        binding.secureText.setAnimating(false)
    }

    override fun onResume() {
        super.onResume()
        showKeypad()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ binding.secureText.setAnimating(true) }, 500)
    }

    // Mirrors the keypad's current input into the masked text field.
    private fun resetSecureText() {
        val encString = keypad.encString
        binding.secureText.setValueAndHint(keypad.plainString, encString)
    }

    private fun showKeypad() {
        // Clearing value and hint first means every reopening, including the one after an error
        // dialog, starts from empty input.
        binding.secureText.setValueAndHint("", "")
        keypad.showQwertyNFilter(56) { to ->
            // This focus value submits the entry; any other only refreshes the field.
            if (to.focus != -5743565934200411539L) {
                resetSecureText()
            } else {
                onNextClick()
            }
        }
    }

    private fun onNextClick() {
        if (binding.secureText.errorText.length < 8) {
            AlertDialogBuilder(
                this,
                getString(R.string.cert_pw_change_error_01),
                DialogOptions(alertListener = { showKeypad() })
            ).show()
            return
        }
        // Codes -3, -2 and -1 each pick an error message; any other result, for example 0, falls
        // to the else branch and is accepted.
        when (PasswordLengthChecker.validate(binding.secureText.errorText)) {
            -3 -> {
                AlertDialogBuilder(
                    this,
                    getString(R.string.cert_pw_change_error_03),
                    DialogOptions(alertListener = { showKeypad() })
                ).show()
            }
            -2 -> {
                AlertDialogBuilder(
                    this,
                    getString(R.string.cert_pw_change_error_02),
                    DialogOptions(alertListener = { showKeypad() })
                ).show()
            }
            -1 -> {
                AlertDialogBuilder(
                    this,
                    getString(R.string.cert_pw_change_error_01),
                    DialogOptions(alertListener = { showKeypad() })
                ).show()
            }
            else -> {
                // Only the encrypted form is kept in the shared JobInfoBox, for the next step to
                // read.
                JobInfoBox.mCertStep1Password = CertCryptoFactory.encrypt(binding.secureText.errorText)
                val intent = Intent(
                    this,
                    CertPasswordChangeStep2Activity::class.java
                )
                // A failure in the cleaner is swallowed, so step 2 still starts.
                try {
                    CertSessionCleaner.clean()
                } catch (ignored: Exception) {
                }
                startActivity(intent)
            }
        }
    }

}
