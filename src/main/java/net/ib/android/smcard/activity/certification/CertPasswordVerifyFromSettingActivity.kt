/*
 * Verifies a certificate password typed on a secure keypad before opening the password-change
 * step. onResume shows the keypad, and onKeypadInput either mirrors input into the password field
 * or, for one focus value, runs verifyPassword. A non-null signature from certSignData stores the
 * encrypted password in JobInfoBox and opens CertPasswordChangeStep1Activity. A
 * MagicXSign_Exception counts as a wrong password, and the fifth one shows a dialog that closes
 * the screen.
 */
package net.ib.android.smcard.activity.certification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.soltato.magicxsign.MagicXSign_Exception
import com.melvivio.nfilter.command.view.NFilterTO

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kh.AlertDialogBuilder
import kh.BaseSecureActivity
import kh.CertCryptoFactory
import kh.CertPasswordBinding
import kh.CertSessionCleaner
import kh.DialogOptions

import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad

@AndroidEntryPoint
class CertPasswordVerifyFromSettingActivity : BaseSecureActivity() {

    @Inject
    lateinit var xSignMgr: PublicXSignMgr
    /**
     * Counts thrown signing failures; it is shown in the retry message and ends the screen at 5.
     */
    private var failCount = 0

    /**
     * Set in onCreate; nullable so showSecureKeypad and onDestroy do nothing before then.
     */
    private var keypad: NFilterKeypad? = null
    private lateinit var binding: CertPasswordBinding

    // 키패드 띄우기
    private fun showSecureKeypad() {
        keypad?.showQwertyNFilter(56) { to ->
            onKeypadInput(to)
        }
    }

    private fun onKeypadInput(to: NFilterTO) {
        // Any other focus value only updates the field; only this value starts verification.
        if (to.getFocus().toLong() != -5743565934200411539L) {
            onKeypadResult()
            return
        }

        callTrackAction("", "", "")
        verifyPassword()
    }

    // 키패드 입력값을 비밀번호 필드에 반영
    private fun onKeypadResult() {
        // The field gets both the plain and encrypted strings; verifyPassword later reads its
        // value.
        val encString = keypad!!.encString
        binding.name.setValueAndHint(keypad!!.plainString, encString)
    }

    // 입력한 비밀번호로 서명하여 검증, 서명 중 예외가 나면 비밀번호 오류로 처리
    private fun verifyPassword() {
        try {
            // A null result returns silently: no failure is counted and no dialog is shown.
            if (xSignMgr.certSignData(JobInfoBox.mCertIndex, "", binding.name.getValue()) == null) {
                return
            }

            callTrackAction("", "", "")
            // Kept encrypted in JobInfoBox so the next step can read the current password.
            JobInfoBox.mCertCurrPassword = CertCryptoFactory.encrypt(binding.name.getValue())
            val intent = Intent(this@CertPasswordVerifyFromSettingActivity, CertPasswordChangeStep1Activity::class.java)
            try {
                CertSessionCleaner.clear()
            } catch (e: Exception) {
            }
            startActivity(intent)
            finish()
            return
        } catch (e: MagicXSign_Exception) {
        }

        // Example: a third wrong entry gives failCount 3 for the retry message, whose button
        // clears the field and reopens the keypad; the fifth reaches the closing dialog.
        failCount++

        // 인증서 패스워드 5회 이상 틀린 경우
        if (failCount >= 5) {
            AlertDialogBuilder(
                this,
                getString(R.string.cert_pw_verify_error_5time),
                DialogOptions(onPositive = {
                    callTrackAction("", "", "")
                    finish()
                })
            ).show()
            return
        }

        // 인증서 패스워드 틀린 경우
        AlertDialogBuilder(
            this,
            null,
            getString(R.string.cert_pw_verify_error_01, failCount),
            getString(R.string.cert_pw_verify_error_02),
            DialogOptions(onPositive = {
                binding.name.setValueAndHint("", "")
                showSecureKeypad()
            })
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CertPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootLayout.setToggleListener {
            finish()
        }

        // Caps the password field at 6 characters.
        binding.name.setMaxLength(6)

        // 키패드 인스턴스 생성
        keypad = NFilterKeypad(this@CertPasswordVerifyFromSettingActivity)
    }

    override fun onResume() {
        super.onResume()
        showSecureKeypad()
        // Starts the field animation 500 ms after the keypad is requested.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.name.setAnimating(true)
        }, 500L)
    }

    override fun onPause() {
        super.onPause()
        // Stops the animation started in onResume.
        binding.name.setAnimating(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keypad's input state with the activity.
        keypad?.nFilterClear()
    }
}
