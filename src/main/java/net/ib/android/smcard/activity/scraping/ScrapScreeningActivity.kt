/*
 * Collects a number for screening through a secure keypad and then hands off to the certificate
 * list. Two selectable cards switch between two number types, and each switch resets the field,
 * the hint, the input mode and the digit limit. The keypad writes its plain and encrypted buffers
 * into the input field, and the confirm button is enabled only while the encrypted text is not
 * empty. Confirming stores the converted value in the shared JobInfoBox, shows a dialog, and, if
 * the security check passes, opens the certificate list. A successful result from that list
 * finishes this screen with RESULT_OK.
 */
package net.ib.android.smcard.activity.scraping

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import net.ib.android.smcard.R
import net.ib.android.smcard.activity.certification.CertListActivity
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad
import support.ActionConfirmDialog
import support.BaseActivity
import support.DimensionUtil
import support.DrawableHelper
import support.ScrapScreeningBinding
import support.ScreeningConfirmDialog
import support.SecureValueConverter
import support.SecurityGuard

class ScrapScreeningActivity : BaseActivity() {
    /**
     * These pixel widths are assigned in onCreate, and the selected card gets the thicker stroke.
     */
    private var strokeWidthNormal = 0f
    private var strokeWidthSelected = 0f

    // 0: 내부식별번호, 1: 사업자번호
    private var numberType = 0
    /**
     * This is assigned in onCreate before the first setBorder call, which comes from the
     * performClick at the end of onCreate.
     */
    private var cornerRadius = 0f
    /**
     * This is both the digit cap passed to the keypad and the length that auto-closes it, and the
     * card handlers set it to 13 or 10.
     */
    private var maxInputLength = 13
    private lateinit var binding: ScrapScreeningBinding

    //nfilter
    private lateinit var nFilterKeypad: NFilterKeypad

    /**
     * 입력값이 있을 때만 확인 버튼을 활성화합니다.
     */
    private fun checkConfirmButton() {
        // The check reads the encrypted text, so the button state follows what the keypad actually
        // delivered.
        if (binding.numberInput.getEncText().isEmpty()) {
            binding.confirmButton.isEnabled = false
        } else {
            binding.confirmButton.isEnabled = true
        }
    }

    /**
     * nfilter 숨기기
     */
    private fun closeNfilter() {
        // The keypad is closed only when this call reports 0, which onBackPressed treats as open;
        // otherwise the confirm-button refresh is skipped as well.
        if (nFilterKeypad.isNFilterViewVisibility() != 0) {
            return
        }
        nFilterKeypad.closeNFilter()
        checkConfirmButton()
    }

    /**
     * nfilter를 보여줍니다.
     */
    private fun nfilterPopup() {
        // Closing and clearing first means every popup starts from an empty field.
        closeNfilter()
        binding.numberInput.setSecureText("", "")
        nFilterKeypad.showNumberNFilter(maxInputLength) { to ->
            if (to.focus != -5743565934200411539L) {
                binding.numberInput.setSecureText(
                    nFilterKeypad.plainString,
                    nFilterKeypad.encString
                )
            }
            // 최대 길이까지 입력되면 키패드를 닫습니다.
            if (nFilterKeypad.plainString.length >= maxInputLength) {
                closeNfilter()
            }
        }
    }

    /**
     * 선택 상태에 맞는 테두리를 설정합니다.
     */
    private fun setBorder(view: android.view.View, strokeWidth: Float, strokeColor: String) {
        val radius = cornerRadius
        val radii = floatArrayOf(radius, radius, radius, radius)
        // All four corners get the same radius.
        view.background = DrawableHelper.createRoundedDrawable("", radii, strokeWidth.toInt(), strokeColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrapScreeningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setOnCloseClickListener {
            finish()
        }
        binding.confirmButton.setOnClickListener {
            val actionName = JobInfoBox.mActionInfo?.actionName ?: ""
            if (actionName.contains("")) {
                ActionConfirmDialog(this, numberType) {
                    val intent = Intent(this, CertListActivity::class.java)
                    // The value is stored before the guard check, so it is kept even when
                    // navigation does not happen.
                    JobInfoBox.mPersonIdNumber =
                        SecureValueConverter.toPersonIdNumber(binding.numberInput.getEncText())
                    // An exception from the check becomes false, and the screen simply stays
                    // without navigating.
                    val checked = try {
                        SecurityGuard.check()
                        true
                    } catch (e: Exception) {
                        false
                    }
                    if (checked) {
                        // MAX_ITEMS serves as the request code that onActivityResult matches.
                        startActivityForResult(intent, MAX_ITEMS)
                    }
                }.show(supportFragmentManager, "")
            } else {
                ScreeningConfirmDialog(this, numberType) {
                    val intent = Intent(this, CertListActivity::class.java)
                    JobInfoBox.mPersonIdNumber =
                        SecureValueConverter.toPersonIdNumber(binding.numberInput.getEncText())
                    val checked = try {
                        SecurityGuard.check()
                        true
                    } catch (e: Exception) {
                        false
                    }
                    if (checked) {
                        startActivityForResult(intent, MAX_ITEMS)
                    }
                }.show(supportFragmentManager, "")
            }
        }
        cornerRadius = DimensionUtil.dpToPx(this, 12.0f)
        strokeWidthNormal = DimensionUtil.dpToPx(this, 1.0f)
        strokeWidthSelected = DimensionUtil.dpToPx(this, 2.0f)

        // 내부식별번호 선택
        binding.juminLayout.setOnClickListener {
            setBorder(binding.juminLayout, strokeWidthSelected, "")
            setBorder(binding.corporateLayout, strokeWidthNormal, "")
            numberType = 0
            maxInputLength = 13
            binding.numberInput.setHintText(getString(R.string.scraping_screening_jumin_num))
            binding.numberInput.setInputMode(2)
            binding.descText.text = getString(R.string.scraping_screening_jumin_num_desc)
            // If the keypad is open, it reopens with the new length; otherwise the field is only
            // cleared and the button is disabled.
            if (nFilterKeypad.isNFilterViewVisibility() == 0) {
                nfilterPopup()
            } else {
                binding.numberInput.setSecureText("", "")
                checkConfirmButton()
            }
        }

        // 사업자번호 선택
        binding.corporateLayout.setOnClickListener {
            setBorder(binding.corporateLayout, strokeWidthSelected, "")
            setBorder(binding.juminLayout, strokeWidthNormal, "")
            numberType = 1
            maxInputLength = 10
            binding.numberInput.setHintText(getString(R.string.scraping_screening_corporate_num))
            binding.numberInput.setInputMode(3)
            binding.descText.text = getString(R.string.scraping_screening_corporate_num_desc)
            if (nFilterKeypad.isNFilterViewVisibility() == 0) {
                nfilterPopup()
            } else {
                binding.numberInput.setSecureText("", "")
                checkConfirmButton()
            }
        }
        binding.numberInput.setInputMode(2)
        binding.numberInput.setOnClickListener {
            binding.numberInput.reset()
            binding.numberInput.setFocused(true)
            // The popup is posted to the main looper 100 ms after the reset and focus change.
            Handler(Looper.getMainLooper()).postDelayed({ nfilterPopup() }, 100L)
        }
        // This must come before performClick, because the click handler reads the lateinit keypad
        // and would throw if it were not yet set.
        nFilterKeypad = NFilterKeypad(this)
        // The simulated click selects number type 0, draws the initial borders and sets the
        // 13-digit limit.
        binding.juminLayout.performClick()
    }

    /**
     * 뒤로가기: 키패드가 열려 있으면 닫고, 아니면 화면을 종료합니다.
     */
    override fun onBackPressed() {
        // Pressing back while the keypad is open discards the input and keeps the screen open.
        if (nFilterKeypad.isNFilterViewVisibility() == 0) {
            binding.numberInput.setSecureText("", "")
            closeNfilter()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the certificate list is passed on; any other result leaves this
        // screen open for another try.
        if (requestCode == MAX_ITEMS && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * 초기화 및 nfilter 제거
     */
    override fun onDestroy() {
        super.onDestroy()
        // The keypad is cleared when the activity is destroyed.
        nFilterKeypad.nFilterClear()
    }

    companion object {
        const val MAX_ITEMS = 1000
    }
}
