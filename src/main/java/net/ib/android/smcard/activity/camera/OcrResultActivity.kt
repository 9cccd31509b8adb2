/*
 * Shows the fields read from a scanned card, lets the user correct them, and sends them to a
 * server. onCreate wires the views and passes the launching Intent to handleOcrResult. That method
 * parses the string list into resultInfo, fills the form, hides the rows that do not apply to the
 * card type, and starts a background crop followed by a main-thread display of the captured image.
 * The first edit of any field asks for confirmation and sets isEdited. The two numeric fields use
 * a secure keypad, and currKeypadIndex decides which field the keypad callbacks, closeKeypad and
 * back press act on. Retry relaunches the camera, and its result re-enters handleOcrResult.
 */
package net.ib.android.smcard.activity.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.melvivio.nfilter.command.view.NFilterTO

import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.define.HppAppServiceUrl
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad
import net.ib.android.smcard.solution.selvyocr.SelvyOCRConfig
import net.ib.android.smcard.solution.selvyocr.SelvyOcrParsor
import net.ib.android.smcard.solution.selvyocr.SelvyResultInfo

import org.json.JSONException
import org.json.JSONObject

import shared.showProgressDialog

import support.ActivityEvent
import support.ActivityEventHandler
import support.ActivityObserver
import support.ActivityOcrResultBinding
import support.AlertDialogBuilder
import support.ApiClient
import support.BaseActivity2
import support.CertSessionCleaner
import support.DensityHolder
import support.DialogOptions
import support.DrawableHolder
import support.LogSinkHolder
import support.Logger
import support.OcrImageCropTask
import support.OcrImageShowTask
import support.OcrMode
import support.SubmitResultCallback

/**
 * Registered as the touch listener of the three plain text fields, so onTouch receives their
 * events.
 */
class OcrResultActivity : BaseActivity2(), View.OnTouchListener {

    var bitmap: Bitmap? = null

    // 바인딩
    lateinit var binding: ActivityOcrResultBinding

    /**
     * Null until handleOcrResult parses a non-empty list, and cleared on retry; its typeString
     * decides which rows are shown, which fields updateCompleteButton requires, and what submit
     * sends.
     */
    private var resultInfo: SelvyResultInfo? = null

    // keypad index of the RRN field
    private var prevKeypadIndex = 0

    /**
     * Set once the user accepts the modification dialog; from then on, touches and clicks edit
     * directly without asking. The retry listener does not reset it, so it survives a rescan.
     */
    private var isEdited: Boolean = false

    /**
     * Created in onCreate before any listener that reaches closeKeypad can fire.
     */
    private lateinit var keypad: NFilterKeypad

    private val REQUEST_CODE = 1000

    // keypad index of the license number field
    private val keypadIndex = 1

    /**
     * Field currently targeted by the secure keypad: 0 (prevKeypadIndex) means the RRN field and 1
     * means the license field. It is written only in showKeypad.
     */
    private var currKeypadIndex: Int = prevKeypadIndex

    // 초기화
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 레이아웃
        binding = ActivityOcrResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 인스턴스 생성
        keypad = NFilterKeypad(this)

        // top 설정
        binding.flTitle.setOnBackClickListener { finish() }

        // density 지정
        val radius = DensityHolder.dpToPx(this, 0f)
        // The corner radius is 0 dp, so all four corners stay square; the 2 dp stroke is converted
        // to pixels and truncated to Int.
        val strokeWidth = DensityHolder.dpToPx(this, 2f)
        binding.llBottom.background = DrawableHolder.createDrawable("", floatArrayOf(radius, radius, radius, radius), strokeWidth.toInt(), "")

        setInputListeners()

        binding.btnRetry.setOnClickListener(btnRetryOnClickListener)
        binding.btnComplete.setOnClickListener(btnCompleteOnClickListener)

        val disposable = CompositeDisposable()
        val onActivityEvent: (ActivityEvent) -> Unit = ActivityEventHandler(this)
        // Forwards each event emitted by ActivityObserver to an ActivityEventHandler bound to this
        // activity.
        disposable.add(ActivityObserver(this).observe().subscribe { onActivityEvent(it) })

        // Intent에서 인식 결과 정보를 받는다.
        handleOcrResult(intent)
    }

    /**
     * Drops the current result and image before rescanning, so a canceled camera leaves no parsed
     * result behind.
     */
    private val btnRetryOnClickListener: View.OnClickListener = View.OnClickListener {
        resultInfo = null
        bitmap = null

        // SelvyOcr 카메라 실행
        val intent = Intent(this, SelvyOCRActivity::class.java)
        // The camera screen gets the AES key and IV from SelvyOCRConfig, the DEFAULT mode and two
        // flags.
        intent.putExtra("", SelvyOCRConfig.AES256_KEY)
        intent.putExtra("", SelvyOCRConfig.AES256_IV)
        intent.putExtra("", OcrMode.DEFAULT as Serializable)
        intent.putExtra("", false)
        intent.putExtra("", true)
        // Any exception from the session clear is swallowed, so the camera still launches.
        try {
            CertSessionCleaner.clear()
        } catch (e: Exception) {
            // errors are ignored
        }
        // The result comes back through onActivityResult, which re-runs handleOcrResult on
        // RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE)
    }

    private val btnCompleteOnClickListener: View.OnClickListener = View.OnClickListener {
        submit(false)
    }

    /** Enables the complete button only when the required fields are filled. */
    fun updateCompleteButton() {
        // Name and RRN must be non-empty. When typeString equals the compared literal, both
        // license fields must also be filled; for example, a filled name and RRN with an empty
        // region code leave the button disabled.
        if (binding.etName.text.isNotEmpty() && binding.etRrn.text.isNotEmpty()) {
            if ("" == resultInfo?.typeString
                && (binding.etPrsnSecureNumRgnLocCd.text.isEmpty()
                        || binding.etPrsnSecureNumUncnfPartCtnt.text.isEmpty())
            ) {
                binding.btnComplete.isEnabled = false
                return
            }
            binding.btnComplete.isEnabled = true
            return
        }
        binding.btnComplete.isEnabled = false
    }

    /** Closes the secure keypad if it is showing and resets the field background. */
    fun closeKeypad() {
        // Does nothing while the keypad is hidden, so showKeypad can call it unconditionally.
        if (keypad.isNFilterViewVisibility() != View.VISIBLE) return

        keypad.closeNFilter()
        updateCompleteButton()

        // Removes the highlight that showKeypad set on whichever field currKeypadIndex names.
        if (currKeypadIndex == prevKeypadIndex) {
            binding.etRrn.setBackgroundColor(ContextCompat.getColor(this, R.color.transparency))
        } else {
            binding.etPrsnSecureNumUncnfPartCtnt.setBackgroundColor(ContextCompat.getColor(this, R.color.transparency))
        }
    }

    private fun hideKeyboard() {
        DensityHolder.hideKeyboard(this, binding.root)
    }

    /**
     * Name, region code and issue date use the system keyboard through onTouch; RRN and license
     * number use click listeners that open the secure keypad.
     */
    private fun setInputListeners() {
        binding.etName.setOnTouchListener(this)
        binding.etPrsnSecureNumRgnLocCd.setOnTouchListener(this)
        binding.etIssueDt.setOnTouchListener(this)

        // The first tap shows a confirmation. Accepting sets isEdited and, after 100 ms, hides the
        // system keyboard and opens the keypad for the RRN; declining moves focus to llFocus.
        binding.etRrn.setOnClickListener {
            if (!isEdited) {
                AlertDialogBuilder(
                    this,
                    getString(R.string.ocr_dialog_modified),
                    DialogOptions(onClick = {
                        isEdited = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideKeyboard()
                            showKeypad(prevKeypadIndex)
                        }, 100L)
                    }),
                    DialogOptions(onClick = { binding.llFocus.requestFocus() })
                ).show()
            } else {
                // Once isEdited is true, the dialog is skipped and the keypad opens after the same
                // 100 ms delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideKeyboard()
                    showKeypad(prevKeypadIndex)
                }, 100L)
            }
        }

        // Same flow as the RRN field, but it targets keypadIndex (the license field).
        binding.etPrsnSecureNumUncnfPartCtnt.setOnClickListener {
            if (!isEdited) {
                AlertDialogBuilder(
                    this,
                    getString(R.string.ocr_dialog_modified),
                    DialogOptions(onClick = {
                        isEdited = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideKeyboard()
                            showKeypad(keypadIndex)
                        }, 100L)
                    }),
                    DialogOptions(onClick = { binding.llFocus.requestFocus() })
                ).show()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    hideKeyboard()
                    showKeypad(keypadIndex)
                }, 100L)
            }
        }
    }

    private fun showKeypad(index: Int) {
        // Closing any open keypad first resets the previous field's highlight before a new target
        // is chosen.
        closeKeypad()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.svContainer.smoothScrollTo(0, binding.llInputArea.top)
        }, 100L)
        // Must be set before the keypad opens, so that closeKeypad and onBackPressed act on the
        // right field.
        currKeypadIndex = index

        if (index == prevKeypadIndex) {
            binding.etRrn.setBackgroundColor(ContextCompat.getColor(this, R.color.text_hint))
            binding.etRrn.setText("")
            // Clears the field, then requests a 13-digit numeric keypad whose events go to
            // onRrnKeypadResult.
            keypad.showNumberNFilter(13, listener = { to: NFilterTO -> onRrnKeypadResult(to) })
            return
        }

        binding.etPrsnSecureNumUncnfPartCtnt.setBackgroundColor(ContextCompat.getColor(this, R.color.text_hint))
        binding.etPrsnSecureNumUncnfPartCtnt.setText("")
        // Any index other than prevKeypadIndex targets the license field with a 10-digit keypad.
        keypad.showNumberNFilter(10, listener = { to: NFilterTO -> onLicenseKeypadResult(to) })
    }

    private fun onRrnKeypadResult(to: NFilterTO) {
        // Each keypad event copies the plain text into the field, unless the event's focus matches
        // the constant compared here.
        if (to.focus != -5743565934200411539L) {
            binding.etRrn.setText(keypad.plainString)
        }

        // Once 13 digits are entered, a dash is inserted after the sixth and the keypad closes;
        // for example, 1234567890123 becomes 123456-7890123.
        if (keypad.plainString.length == 13) {
            val rrn = binding.etRrn.text.toString().replace("", "")
            binding.etRrn.setText(rrn.substring(0, 6) + '-' + rrn.substring(6, rrn.length))
            closeKeypad()
        }
    }

    private fun onLicenseKeypadResult(to: NFilterTO) {
        if (to.focus != -5743565934200411539L) {
            binding.etPrsnSecureNumUncnfPartCtnt.setText(keypad.plainString)
        }

        // At 10 digits the number is split 2-6-2 with dashes, for example 1234567890 becomes
        // 12-345678-90, and the keypad closes.
        if (keypad.plainString.length == 10) {
            val number = binding.etPrsnSecureNumUncnfPartCtnt.text.toString().replace("", "")
            binding.etPrsnSecureNumUncnfPartCtnt.setText(
                number.substring(0, 2) + '-' + number.substring(2, 8) + '-' + number.substring(8, number.length)
            )
            closeKeypad()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleOcrResult(intent: Intent?) {
        // The progress dialog is shown before the null check.
        showProgressDialog()
        if (intent == null) return

        val resultStringArray: ArrayList<String>? = intent.getStringArrayListExtra("")

        // An absent or empty list skips parsing and goes straight to the validity flag check.
        if (!resultStringArray.isNullOrEmpty()) {
            resultInfo = SelvyOcrParsor.getResultInfo(resultStringArray)
            if (resultInfo != null) {
                binding.etName.setText(resultInfo?.name)

                val rrn = resultInfo?.rrn
                // A 13-character RRN is split after six characters and joined with the literal;
                // any other value, including null, is written as it is.
                if (!rrn.isNullOrEmpty() && rrn.length == 13) {
                    binding.etRrn.setText(rrn.substring(0, 6) + "" + rrn.substring(6, 13))
                } else {
                    binding.etRrn.setText(rrn)
                }

                val driverType = ""
                // 운전면허증
                if (driverType == resultInfo?.typeString) {
                    val driverlicenseNum = resultInfo?.driverlicenseNum
                    // The first two characters go to the region code field.
                    if (!driverlicenseNum.isNullOrEmpty() && driverlicenseNum.length >= 2) {
                        binding.etPrsnSecureNumRgnLocCd.setText(driverlicenseNum.substring(0, 2))
                    }
                    if (!driverlicenseNum.isNullOrEmpty() && driverlicenseNum.length >= 4) {
                        // Copies from index 3 to the end, skipping index 2; for example,
                        // 11-123456-78 gives 123456-78.
                        binding.etPrsnSecureNumUncnfPartCtnt.setText(driverlicenseNum.substring(3, driverlicenseNum.length))
                    }

                    binding.llIssueDt.visibility = View.GONE
                    binding.llPrsnSecureNum.visibility = View.GONE
                }
                // 신분증
                else {
                    binding.llDriverlicenseNum.visibility = View.GONE
                    binding.llPrsnSecureNumRgnLocCd.visibility = View.GONE

                    binding.etIssueDt.setText(resultInfo?.issueDate)
                }

                // unsupported card type
                if (resultInfo?.typeString != driverType && resultInfo?.typeString != "") {
                    AlertDialogBuilder(
                        this,
                        getString(R.string.ocr_dialog_desc),
                        DialogOptions("", onClick = { binding.btnRetry.performClick() }),
                        DialogOptions("", onClick = { submit(true) })
                    ).show()
                    return
                }
            }
        }

        // A missing flag defaults to false, so the invalid-result dialog is shown and image
        // processing is skipped.
        if (!intent.getBooleanExtra("", false)) {
            AlertDialogBuilder(
                this,
                getString(R.string.ocr_dialog_desc_valid),
                DialogOptions("", onClick = { binding.btnRetry.performClick() }),
                DialogOptions("", onClick = { submit(true) })
            ).show()
            return
        }

        // image data
        val data = intent.getByteArrayExtra("")
        // Rectangles handed to the crop task together with the image bytes.
        val rect1 = intent.getParcelableExtra<Rect>("")
        val rect2 = intent.getParcelableExtra<Rect>("")
        val rect3 = intent.getParcelableExtra<Rect>("")
        intent.getBooleanExtra("", false)
        intent.getBooleanExtra("", false)
        intent.getBooleanExtra("", false)

        // Ignores the Boolean and shows the processed bitmap on the main thread.
        val onImageProcessed: (Boolean, Bitmap?) -> Unit = { _, processed ->
            CoroutineScope(Dispatchers.Main).launch(
                block = OcrImageShowTask(this, processed, null) as suspend CoroutineScope.() -> Unit
            )
        }

        // 이미지 처리함수 실행
        CoroutineScope(Dispatchers.Default).launch(
            block = OcrImageCropTask(data, rect1, rect2, rect3, onImageProcessed, null) as suspend CoroutineScope.() -> Unit
        )

        // Reached only when no dialog returned early above.
        updateCompleteButton()
    }

    /** Sends the recognized card data; [isCancel] sends only the result flag. */
    private fun submit(isCancel: Boolean) {
        val actionKey = ""
        val actionData = JobInfoBox.mActionInfo?.actionData!!
        val json = JSONObject()
        try {
            // The action value is copied only when the job's action data contains the key.
            if (actionData.has(actionKey)) {
                json.put(actionKey, actionData.getString(actionKey))
            }

            val resultKey = ""
            if (isCancel) {
                json.put(resultKey, "")
            } else {
                json.put(resultKey, if (isEdited) "" else "")

                val isIdCard = resultInfo?.typeString == ""
                val cardTypeKey = ""
                if (isIdCard) {
                    json.put(cardTypeKey, "")
                    val issueDate = binding.etIssueDt.text.toString()
                    val issueDatePattern = ""
                    val issueDateKey = ""
                    // The issue date is written only when non-empty, after removing every match of
                    // the pattern.
                    if (issueDate.isNotEmpty()) {
                        json.put(issueDateKey, Regex(issueDatePattern).replace(issueDate, ""))
                    }
                    if (!TextUtils.isEmpty(issueDate)) {
                        json.put(issueDateKey, Regex(issueDatePattern).replace(issueDate, ""))
                    }
                } else {
                    json.put(cardTypeKey, "")
                    json.put("", binding.etPrsnSecureNumRgnLocCd.text.toString())
                    val licenseNumber = binding.etPrsnSecureNumUncnfPartCtnt.text.toString()
                    // The license number is added only when it has at least four characters.
                    if (licenseNumber.isNotEmpty() && licenseNumber.length >= 4) {
                        json.put("", licenseNumber.replace("", ""))
                    }
                }

                json.put("", Regex("").replace(binding.etRrn.text, ""))
                json.put("", binding.etName.text)
            }

            val url = HppAppServiceUrl.REQ_OCR_CARD_SUBMIT_URL
            val commonValue = LogSinkHolder.read(this, "")
            // The screen ID and input code are derived from the submit URL and combined with a
            // value read through LogSinkHolder.
            val commonJson = HppAppServiceUrl.getCommonJson(
                HppAppServiceUrl.getScrId(url),
                HppAppServiceUrl.getInputCd(url),
                commonValue
            )
            json.put("", commonJson)

            Logger.d("")

            val submitUrl = AppOption.getInstance().cardUrl + url
            // SubmitResultCallback receives isCancel, so it can tell a cancel submission from a
            // normal one.
            ApiClient.request(this, submitUrl, json.toString(), true, callback = SubmitResultCallback(isCancel, this))
        } catch (e: JSONException) {
            Logger.e(e)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Acts only on ACTION_UP. The cast to EditText holds because only EditText views are
        // registered in setInputListeners.
        if (MotionEvent.ACTION_UP == event!!.action) {
            if (!isEdited) {
                AlertDialogBuilder(
                    this,
                    getString(R.string.ocr_dialog_modified),
                    DialogOptions(onClick = {
                        isEdited = true
                        val editText = v as EditText
                        editText.isCursorVisible = true
                        editText.requestFocus()
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The 300 ms delay lets focus settle before the soft keyboard is
                            // shown.
                            DensityHolder.showKeyboard(this, editText)
                        }, 300L)
                    }),
                    DialogOptions(onClick = { binding.llFocus.requestFocus() })
                ).show()
            } else {
                (v as EditText).isCursorVisible = true
            }
        }
        // Returning false lets the EditText handle the touch itself, so the cursor placement still
        // works.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any RESULT_OK re-runs handleOcrResult with the returned data; other results leave the
        // form unchanged.
        if (resultCode == RESULT_OK) {
            handleOcrResult(data)
        }
    }

    override fun onBackPressed() {
        // While the keypad is open, back closes it and clears the field being edited, discarding
        // partial input instead of leaving the screen.
        if (keypad.isNFilterViewVisibility() == View.VISIBLE) {
            closeKeypad()

            if (currKeypadIndex == prevKeypadIndex) {
                binding.etRrn.setText("")
            } else {
                binding.etPrsnSecureNumUncnfPartCtnt.setText("")
            }
            return
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the secure keypad's state once the activity is destroyed.
        keypad.nFilterClear()
    }
}
