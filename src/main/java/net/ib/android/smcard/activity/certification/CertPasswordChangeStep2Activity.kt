/*
 * Second step of a certificate password change: the user types a password on a secure qwerty
 * keypad, and it is checked against the step-one password held encrypted in JobInfoBox. On a
 * match, PublicXSignMgr changes the certificate's password, the user returns to CertListActivity
 * and JobInfoBox is cleared. onResume resets the field, reopens the keypad and shows it after 500
 * ms, while onPause hides it. Each keypad callback either refreshes the shown text or confirms the
 * entry. JobInfoBox must already hold the index and both encrypted passwords when confirmation
 * runs.
 */
package net.ib.android.smcard.activity.certification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.melvivio.nfilter.command.view.NFilterTO

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kh.ActivityCertPasswordChangeStep2Binding
import kh.BaseActivity
import kh.CertEvents
import kh.CryptoUtil
import kh.DialogOptions
import kh.MessageDialog
import kh.ToastUtil

import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad

@AndroidEntryPoint
class CertPasswordChangeStep2Activity: BaseActivity() {

    lateinit var binding: ActivityCertPasswordChangeStep2Binding

    @Inject lateinit var xSignMgr: PublicXSignMgr

    /**
     * Created in onCreate, before onResume first calls refreshPasswordView, which needs it.
     */
    lateinit var keypad: NFilterKeypad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCertPasswordChangeStep2Binding.inflate(layoutInflater).apply {
            setContentView(this.root)

            header.setOnBackClickListener { finish() }
            securityText.setMaxLength(6)
        }
        /**
         * Keypad 초기화
         */
        keypad = NFilterKeypad(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        keypad.nFilterClear()
    }

    override fun onPause() {
        super.onPause()
        // To clear a keypad content while change activity
        binding.securityText.setKeypadVisible(false)
    }

    override fun onResume() {
        super.onResume()

        // Resetting on every resume discards anything typed before a pause and reopens the keypad.
        refreshPasswordView()
        Handler(Looper.getMainLooper()).postDelayed({
            // To show keypad view and a custom content view
            binding.securityText.setKeypadVisible(true)
        }, 500)
    }

    private fun onConfirmClick() {
        val currentPassword = CryptoUtil.decrypt(JobInfoBox.mCertStep1Password)
        val certStepPassword = CryptoUtil.decrypt(JobInfoBox.mCertCurrPassword)
        val password = binding.securityText.getInputText()

        // The typed value must equal the decrypted step-one value. On a mismatch, confirming the
        // error dialog resets the field.
        if (password == currentPassword) {
            // Passes the value decrypted from mCertCurrPassword first and the step-one value
            // second.
            val r = xSignMgr.certChangePassword(JobInfoBox.mCertIndex, certStepPassword, currentPassword)
            if (r) {

                ToastUtil.show(this, getString(R.string.cert_complete_password_change))

                val intent = Intent(this, CertListActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing CertListActivity is reused and the
                // activities above it are finished, so no new copy is stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("", true)
                try {
                    CertEvents.onPasswordChanged()
                } catch (e:Exception) {

                }
                startActivity(intent)
                finish()

                // Runs only on success, so a failed change keeps the step data for another try.
                JobInfoBox.clearAll()
            } else {
                ToastUtil.show(this, "")

                refreshPasswordView()
            }
        } else {
            MessageDialog(this, getString(R.string.cert_pw_change_error_04),
                DialogOptions(onConfirm = {
                    callTrackAction("", "", "")
                    refreshPasswordView()
                })).show()
        }
    }

    private fun refreshPasswordView() {
        // Blanks the shown and encrypted values together before the keypad reopens.
        binding.securityText.setSecureText("", "")
        keypad.showQwertyNFilter(56) { to: NFilterTO ->
            // Any other focus value only updates the shown input; this one confirms it
            if (to.focus != -5743565934200411539L) {
                updatePasswordText()
            } else {
                onConfirmClick()
            }
        }
    }

    private fun updatePasswordText() {
        // Both values come from the same keypad state, so the field keeps a matching pair.
        val encString = keypad.encString
        binding.securityText.setSecureText(keypad.plainString, encString)
    }
}
