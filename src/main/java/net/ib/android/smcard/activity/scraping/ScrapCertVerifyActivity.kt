/*
 * Lets the user unlock a stored signing certificate with a password typed on a secure keypad and a
 * 13-digit identification number, then either checks the certificate with the server or starts
 * scraping jobs. onCreate reads the certificate index, wires both input fields to setKeypadMode
 * and, on confirm, runs verifyCertPassword, then checkVID and refreshCertList for a 13-character
 * number, or scrapHometax otherwise. Request bodies are JSONObjects whose keys come from decode,
 * built by buildCertRequestJson or startScraping and posted through XHttpService with handler
 * objects that receive this activity. firstInput and secondInput are captured only on confirm and
 * are read later by the builders and scraping methods.
 */
package net.ib.android.smcard.activity.scraping

import android.os.Bundle
import android.view.View
import com.soltato.magicxsign.MagicXSign_Exception
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.define.HppAppServiceUrl
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.magicxsign.XSignCertPolicy
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad
import net.ib.android.smcard.solution.scraping.ScrapingMgr
import net.ib.android.smcard.solution.scraping.ScrapingUtils
import org.json.JSONObject
import shared.AlertDialogBuilder
import shared.AppPreferences
import shared.BaseActivity
import shared.CertAuthResponseHandler
import shared.CertAuthResultHandler
import shared.CertCheckScrapingListener
import shared.CertKeyCallback
import shared.CharMapper
import shared.CipherSeed
import shared.CodePointReader
import shared.DensityHolder
import shared.DialogOptions
import shared.DrawableHolder
import shared.HometaxScrapingListener
import shared.InsuranceScrapingListener
import shared.KeySeed
import shared.KeyTable
import shared.LogSinkHolder
import shared.MaskSeed
import shared.NationResponseHandler
import shared.OffsetSeed
import shared.SaltSeed
import shared.ScrapCertVerifyBinding
import shared.SecureTextFormatter
import shared.ShiftSeed
import shared.showProgressDialog
import shared.StringSeed
import shared.ToastHelper
import shared.XHttpService
import shared.XorSeed

@AndroidEntryPoint
class ScrapCertVerifyActivity : BaseActivity() {
    /**
     * Source of the certificate data used here: VID lookup and checks, signing, and the
     * certificate details shown on screen.
     */
    @Inject
    lateinit var publicXSignMgr: PublicXSignMgr

    /**
     * Inflated first in onCreate; every other method reads the input fields and the confirm button
     * through it.
     */
    internal lateinit var viewBinding: ScrapCertVerifyBinding

    /**
     * Both are created in onCreate and cleaned up in onDestroy.
     */
    private lateinit var nFilterKeypad: NFilterKeypad
    private lateinit var scrapingMgr: ScrapingMgr

    /**
     * Position of the certificate in publicXSignMgr's store, taken from an intent extra (default
     * 0) and passed to every signing and VID call.
     */
    private var certIndex = 0
    /**
     * Counts failed password checks in verifyCertPassword and is never reset, so the fifth failure
     * ends the activity.
     */
    private var pwErrorCount = 0

    /**
     * Not assigned in this class; the ScrapingUtils job builders receive whatever value these hold
     * when a scrape starts.
     */
    internal var subjectName = ""
    internal var subjectId = ""

    /**
     * Password and ID-number plaintexts, copied from the fields only after verifyCertPassword
     * succeeds on confirm.
     */
    private var firstInput = ""
    private var secondInput = ""

    /**
     * Builds the request body, picks one of four endpoints and posts it. A TYPE_WORKER request
     * reads inputs[0] to inputs[4], and any other certType reads inputs[0] and inputs[1], so the
     * list must be at least that long. An empty input is left out of the body rather than sent
     * blank.
     */
    internal fun startScraping(certType: Int, inputs: ArrayList<String>, flag: Boolean = true) {
        val reqData = JSONObject()
        // Computed once before the branch because both branches test the action name against it.
        val actionMarker = run {
            val shift = (KeySeed.value() xor 0x52eb).toShort()
            decode("") { i, c -> shift + shift + i + c }
        }
        var endPoint: String
        if (certType == TYPE_WORKER) {
            if (inputs[0].isNotEmpty()) {
                val shift = (ShiftSeed.value() xor 0xffffd85c.toInt()).toShort()
                reqData.put(decode("") { i, c -> (shift.toInt() xor i) + c }, inputs[0])
            }
            if (inputs[1].isNotEmpty()) {
                val shift = (KeySeed.value() xor 0x7655).toShort()
                val step = (KeySeed.value() xor 0x2cab).toShort()
                reqData.put(decode("") { i, c -> c - ((i * step) xor shift.toInt()) }, inputs[1])
            }
            if (inputs[2].isNotEmpty()) {
                val shift = (XorSeed.value() xor 0x71ac).toShort()
                reqData.put(decode("") { i, c -> c - (tableAt(i) xor (shift + i)) }, inputs[2])
            }
            if (inputs[3].isNotEmpty()) {
                val shift = (KeySeed.value() xor 0x30ff).toShort()
                val step = (KeySeed.value() xor 0x5ff6).toShort()
                reqData.put(decode("") { i, c -> (tableAt(i) xor (shift + shift + i * step)) + c }, inputs[3])
            }
            if (inputs[4].isNotEmpty()) {
                val shift = (CipherSeed.value() xor 0xffffd254.toInt()).toShort()
                val step = (CipherSeed.value() xor 0xffffe1be.toInt()).toShort()
                reqData.put(decode("") { i, c -> ((i * step) xor shift.toInt()) + c }, inputs[4])
            }
            // Example: a worker request whose action name contains actionMarker is sent to
            // REQ_FRIME_LOAN_WORKER instead. A missing mActionInfo is checked as an empty name.
            endPoint = HppAppServiceUrl.REQ_NATION_WORKER
            val actionName = JobInfoBox.mActionInfo?.actionName ?: ""
            if (actionName.contains(actionMarker)) {
                endPoint = HppAppServiceUrl.REQ_FRIME_LOAN_WORKER
            }
        } else {
            if (inputs[0].isNotEmpty()) {
                val shift = (KeySeed.value() xor 0x546c).toShort()
                reqData.put(decode("") { i, c -> c - (shift + shift + shift + i) }, inputs[0])
            }
            if (inputs[1].isNotEmpty()) {
                val shift = (KeySeed.value() xor 0x59d1).toShort()
                val step = (KeySeed.value() xor 0x3026).toShort()
                reqData.put(decode("") { i, c -> c - (tableAt(i) xor (i * step + shift)) }, inputs[1])
            }
            endPoint = HppAppServiceUrl.REQ_NATION_BUSINESS
            val actionName = JobInfoBox.mActionInfo?.actionName ?: ""
            if (actionName.contains(actionMarker)) {
                endPoint = HppAppServiceUrl.REQ_FRIME_LOAN_BUSINESS
            }
        }

        val actionDataKey = run {
            val shift = (CipherSeed.value() xor 0xffffe1b2.toInt()).toShort()
            val step = (CipherSeed.value() xor 0xffffb11a.toInt()).toShort()
            decode("") { i, c -> shift + i + c + step }
        }
        // optString yields an empty string for an absent key, so the field is copied only when the
        // action data really carries a value.
        val actionDataValue = JobInfoBox.mActionInfo?.actionData?.optString(actionDataKey) ?: ""
        if (actionDataValue.isNotEmpty()) {
            reqData.put(actionDataKey, actionDataValue)
        }

        val selectedKey = run {
            val shift = (MaskSeed.value() xor 0xffff8cbb.toInt()).toShort()
            decode("") { i, c -> c - (shift + shift + i) }
        }
        val selectedValue = JobInfoBox.mActionInfo?.actionData?.optString(selectedKey) ?: ""
        if (selectedValue.isNotEmpty()) {
            reqData.put(selectedKey, selectedValue)
        }

        // A value saved in AppPreferences under a decoded key; it goes into the common block
        // together with IDs derived from the final endpoint.
        val storedValue = run {
            val shift = (ShiftSeed.value() xor 0xffffb863.toInt()).toShort()
            AppPreferences.read(this, decode("") { i, c -> c - (shift.toInt() xor i) })
        }

        // endPoint must be settled before this point, because both the screen ID and the input
        // code are looked up from it.
        val common = HppAppServiceUrl.getCommonJson(
            HppAppServiceUrl.getScrId(endPoint),
            HppAppServiceUrl.getInputCd(endPoint),
            storedValue
        )
        val commonKey = run {
            val shift = (XorSeed.value() xor 0x6bc4).toShort()
            val step = (XorSeed.value() xor 0x630f).toShort()
            decode("") { i, c -> shift + i + c - step }
        }
        reqData.put(commonKey, common)

        // The handler receives selectedValue, so it sees the same value that was sent in the body.
        showProgressDialog()
        XHttpService.request(
            this,
            AppOption.getInstance().cardUrl + endPoint,
            reqData.toString(),
            true,
            callback = NationResponseHandler(this, selectedValue)
        )
    }

    /**
     * Posts the body from buildCertRequestJson to the cert-auth endpoint; onResult goes to
     * CertAuthResponseHandler. On confirm this receives a CertAuthResultHandler.
     */
    private fun refreshCertList(onResult: (Boolean) -> Unit) {
        val method = HppAppServiceUrl.REQ_CERT_AUTH
        val object2 = buildCertRequestJson(method)
        showProgressDialog()
        XHttpService.request(
            this,
            AppOption.getInstance().cardUrl + method,
            object2.toString(),
            true,
            callback = CertAuthResponseHandler(this, onResult)
        )
    }

    /**
     * clearKeypadInput runs first so that a keypad left open for the other field is closed and
     * both fields are inactive before the chosen field is emptied and reopened. The QWERTY keypad
     * is limited to 56 characters and the number keypad to 13.
     */
    internal fun setKeypadMode(mode: Int) {
        clearKeypadInput()

        if (mode == KEYPAD_QWERTY) {
            viewBinding.certPasswordInput.setInput("", "")
            viewBinding.certPasswordInput.setActive(true)
            // Each keypad event mirrors the typed text into the field unless its focus equals the
            // fixed value checked here, in which case the keypad is closed instead.
            nFilterKeypad.showQwertyNFilter(56) { nFilterTO ->
                if (nFilterTO.focus.toLong() != -5743565934200411539L) {
                    updateKeypadFocus(mode)
                } else {
                    clearKeypadInput()
                }
            }
        } else {
            viewBinding.idNumberInput.setInput("", "")
            viewBinding.idNumberInput.setActive(true)
            // Example: typing the 13th digit gives plainLength 13, so the field is updated and
            // then the keypad closes. Confirm is then enabled if the password is also filled.
            nFilterKeypad.showNumberNFilter(13) { nFilterTO ->
                if (nFilterTO.plainLength <= 13) {
                    updateKeypadFocus(mode)
                }
                if (nFilterTO.focus.toLong() == -5743565934200411539L || nFilterTO.plainLength == 13) {
                    clearKeypadInput()
                }
            }
        }
    }

    /**
     * Always deactivates both fields. Closing the keypad and updating the confirm button happen
     * only when isNFilterViewVisibility returns 0, the value of View.VISIBLE.
     */
    private fun clearKeypadInput() {
        viewBinding.certPasswordInput.setActive(false)
        viewBinding.idNumberInput.setActive(false)
        if (nFilterKeypad.isNFilterViewVisibility() != 0) {
            return
        }

        // 키패드 닫기
        nFilterKeypad.closeNFilter()

        // 입력값 존재하면 확인버튼 활성화, 아니면 비활성화 처리
        val firstState = viewBinding.certPasswordInput.plainText()
        val secondState = viewBinding.idNumberInput.plainText()
        // Example: a typed password with an empty visible ID field leaves confirm disabled. When
        // onCreate has prefilled the hidden ID field, the password alone is enough.
        viewBinding.confirmButton.isEnabled = (firstState.isNotEmpty() && secondState.isNotEmpty())
    }

    /**
     * Builds the cert-auth body. Four fields are copied from the action data by decoded keys, with
     * optString giving empty strings for missing ones, followed by a fixed pair, the signature,
     * the VID and secondInput. secondInput must already have been captured by confirm.
     */
    private fun buildCertRequestJson(method: String): JSONObject {
        val certPassword = viewBinding.certPasswordInput.plainText()
        // Both getVid and the signature use the certificate password as their secret.
        val vid = publicXSignMgr.getVid(certIndex, certPassword)
        val objCert = JobInfoBox.mActionInfo?.actionData ?: JSONObject()
        val signedData = buildScrapRequestParam(certPassword, objCert)
        val obj = JSONObject()

        val firstKey = run {
            val shift = (KeySeed.value() xor 0x122d).toShort()
            val step = (KeySeed.value() xor 0x54de).toShort()
            decode("") { i, c -> ((i * step) xor shift.toInt()) + c }
        }
        obj.put(firstKey, objCert.optString(firstKey))

        val secondKey = run {
            val shift = (MaskSeed.value() xor 0xffffc8da.toInt()).toShort()
            decode("") { i, c -> c - (shift + shift + shift + i) }
        }
        obj.put(secondKey, objCert.optString(secondKey))

        val thirdKey = run {
            val shift = (KeySeed.value() xor 0x168e).toShort()
            val step = (KeySeed.value() xor 0x2018).toShort()
            decode("") { i, c -> c - (tableAt(i) xor (i * step + shift)) }
        }
        obj.put(thirdKey, objCert.optString(thirdKey))

        val fourthKey = run {
            val shift = (XorSeed.value() xor 0x70af).toShort()
            val step = (XorSeed.value() xor 0x73dc).toShort()
            decode("") { i, c -> shift + i + c + step }
        }
        obj.put(fourthKey, objCert.optString(fourthKey))

        val fixedKey = run {
            val shift = (SaltSeed.value() xor 0x2198).toShort()
            decode("") { i, c -> c - (shift + shift + i) }
        }
        val fixedValue = run {
            val shift = (ShiftSeed.value() xor 0xfffffe74.toInt()).toShort()
            decode("") { i, c -> c - (shift.toInt() xor i) }
        }
        obj.put(fixedKey, fixedValue)

        val signedKey = run {
            val shift = (KeySeed.value() xor 0x7c8).toShort()
            val step = (KeySeed.value() xor 0x359d).toShort()
            decode("") { i, c -> shift + i + c - step }
        }
        // signedData is an empty string when signing threw. If certSignData returned null,
        // org.json's put removes the key, so the field is absent.
        obj.put(signedKey, signedData)

        val vidKey = run {
            val shift = (StringSeed.value() xor 0x336f).toShort()
            val step = (StringSeed.value() xor 0x33bf).toShort()
            decode("") { i, c -> c - (shift + i) - step }
        }
        obj.put(vidKey, vid)

        val idKey = run {
            val shift = (ShiftSeed.value() xor 0xffff8662.toInt()).toShort()
            decode("") { i, c -> shift + shift + i + c }
        }
        obj.put(idKey, secondInput)
        return obj
    }

    /**
     * Chooses what to sign. If the action data has a value under a decoded key, that value is
     * signed. Otherwise an option field is compared with an expected string: on a mismatch the raw
     * secondInput is signed, and on a match its URL-encoded form is signed. The third argument to
     * certSignData is whatever the caller passes, which buildCertRequestJson gives as the
     * password.
     */
    private fun buildScrapRequestParam(identNumber: String, objCert: JSONObject?): String? {
        // Starts as an empty string, so a null objCert or a MagicXSign_Exception thrown before
        // assignment returns an empty string rather than null.
        var signedData: String? = ""
        if (objCert != null) {
            val signSource = run {
                val shift = (SaltSeed.value() xor 0x3a14).toShort()
                val step = (SaltSeed.value() xor 0x7781).toShort()
                objCert.optString(decode("") { i, c -> c - ((i * step) xor shift.toInt()) }) ?: ""
            }
            try {
                if (signSource.isNotEmpty()) {
                    signedData = publicXSignMgr.certSignData(certIndex, signSource, identNumber)
                } else {
                    val option = run {
                        val shift = (OffsetSeed.value() xor 0xffffb133.toInt()).toShort()
                        val step = (OffsetSeed.value() xor 0xffffe87d.toInt()).toShort()
                        objCert.optString(decode("") { i, c -> c - (shift + i) + step }) ?: ""
                    }
                    val expected = run {
                        val shift = (KeySeed.value() xor 0x39e5).toShort()
                        decode("") { i, c -> c - (tableAt(i) xor (shift + i)) }
                    }
                    if (expected != option) {
                        signedData = publicXSignMgr.certSignData(certIndex, secondInput, identNumber)
                    } else {
                        val charset = run {
                            val shift = (XorSeed.value() xor 0x848).toShort()
                            decode("") { i, c -> shift + i + c }
                        }
                        // The charset name comes from decode and is passed to URLEncoder.encode,
                        // which escapes secondInput before it is signed.
                        val encoded = URLEncoder.encode(secondInput, charset)
                        signedData = publicXSignMgr.certSignData(certIndex, encoded, identNumber)
                    }
                }
            } catch (e: MagicXSign_Exception) {
                // Signing errors are only logged here, and the caller still gets a value.
                LogSinkHolder.logException(e)
            }
        }
        return signedData
    }

    /**
     * Returns true when retryAttempts contains neither 2100 nor 3000. Otherwise it shows one alert
     * and returns false. Example: [2100, 3000] shows the 2100 message, because the checks run in
     * that order.
     */
    internal fun checkNationErrorCodes(
        inputs: ArrayList<String>,
        retryAttempts: ArrayList<Int>
    ): Boolean {
        val shouldRetry = retryAttempts.contains(2100)
        val shouldNotRetry = retryAttempts.contains(3000)
        if (!shouldRetry && !shouldNotRetry) return true
        val message = when {
            retryAttempts.contains(2100) -> getString(R.string.msg_nation_err_2100)
            retryAttempts.contains(3000) -> getString(R.string.msg_nation_err_3000)
            else -> {
                val shift = (CipherSeed.value() xor 0xffffb511.toInt()).toShort()
                decode("") { i, c -> (shift.toInt() xor i) + c }
            }
        }
        AlertDialogBuilder(this, message, DialogOptions { }).show()
        return false
    }

    /**
     * Copies the keypad's plain and encrypted strings into whichever field mode selects; a mode
     * other than KEYPAD_QWERTY goes to the ID field.
     */
    private fun updateKeypadFocus(mode: Int) {
        val encString = nFilterKeypad.encString
        if (mode == KEYPAD_QWERTY) {
            viewBinding.certPasswordInput.setInput(nFilterKeypad.plainString, encString)
        } else {
            viewBinding.idNumberInput.setInput(nFilterKeypad.plainString, encString)
        }
    }

    /**
     * Proves the password by signing a decoded fixed string with it. A non-null signature means
     * success. A null result without an exception returns false with no dialog.
     */
    private fun verifyCertPassword(): Boolean {
        var verified = false
        try {
            val signSource = run {
                val shift = (MaskSeed.value() xor 0xffff8fa0.toInt()).toShort()
                decode("") { i, c -> shift + shift + shift + i + c }
            }
            if (publicXSignMgr.certSignData(certIndex, signSource, viewBinding.certPasswordInput.plainText()) != null) {
                verified = true
            }
        } catch (e: MagicXSign_Exception) {
            // The prefix increment means the dialog shows the updated count, so the first failure
            // reads 1. On the fifth failure the dialog's action finishes the activity.
            if (++pwErrorCount >= 5) {
                AlertDialogBuilder(
                    this,
                    getString(R.string.cert_pw_verify_error_5time),
                    DialogOptions { finish() }
                ).show()
            } else {
                AlertDialogBuilder(
                    this,
                    null,
                    getString(R.string.cert_pw_verify_error_01, pwErrorCount),
                    getString(R.string.cert_pw_verify_error_02),
                    DialogOptions {
                        viewBinding.certPasswordInput.setInput("", "")
                        setKeypadMode(KEYPAD_QWERTY)
                    }
                ).show()
            }
        }
        return verified
    }

    /**
     * Adds the check job without clearing the queue first, unlike the two scrap methods below.
     */
    internal fun requestCheckCertInfo() {
        val jobs = ScrapingUtils.setCheckCertInfo(subjectName, subjectId, firstInput, secondInput)
        scrapingMgr.addJobList(jobs)
        scrapingMgr.setOnScrapingListener(CertCheckScrapingListener(this))
        showProgressDialog()
        scrapingMgr.excuteScraping()
    }

    /**
     * Reads an extra value from the action data only when the key exists, because getString throws
     * for a missing key. The detail jobs are added before the main list.
     */
    fun scrapHometax() {
        val actionData = JobInfoBox.mActionInfo?.actionData
        var extra = ""
        if (actionData != null) {
            val key = run {
                val shift = (MaskSeed.value() xor 0xffff933f.toInt()).toShort()
                decode("") { i, c -> (shift.toInt() xor i) + c }
            }
            if (actionData.has(key)) {
                extra = actionData.getString(key)
            }
        }
        val detailJobs = ScrapingUtils.setHomtax010030(subjectName, subjectId, firstInput, extra)
        val jobs = ScrapingUtils.setHomtax010000(subjectName, subjectId, firstInput)
        scrapingMgr.clearAllJob()
        scrapingMgr.addJobList(detailJobs)
        scrapingMgr.addJobList(jobs)
        scrapingMgr.setOnScrapingListener(HometaxScrapingListener(this))
        showProgressDialog()
        scrapingMgr.excuteScraping()
    }

    /**
     * Queues three health job lists and then two pension job lists, in this order, after clearing
     * any earlier jobs.
     */
    fun scrapInsurance() {
        val health010010 = ScrapingUtils.setHealth010010(subjectName, subjectId, firstInput, secondInput)
        val health010020 = ScrapingUtils.setHealth010020(subjectName, subjectId, firstInput, secondInput)
        val health010060 = ScrapingUtils.setHealth010060(subjectName, subjectId, firstInput, secondInput)
        val pension010060 = ScrapingUtils.setPension010060(subjectName, subjectId, firstInput, secondInput)
        val pension010070 = ScrapingUtils.setPension010070(subjectName, subjectId, firstInput, secondInput)
        scrapingMgr.clearAllJob()
        scrapingMgr.addJobList(health010010)
        scrapingMgr.addJobList(health010020)
        scrapingMgr.addJobList(health010060)
        scrapingMgr.addJobList(pension010060)
        scrapingMgr.addJobList(pension010070)
        scrapingMgr.setOnScrapingListener(InsuranceScrapingListener(this))
        showProgressDialog()
        scrapingMgr.excuteScraping()
    }

    /**
     * Without certificate info it shows a toast and finishes; the return skips the rest of the
     * method, which dereferences certInfo.
     */
    private fun initCertInfoView() {
        val certInfo = publicXSignMgr.getCurrentCertInfo(certIndex)
        if (certInfo == null) {
            val message = run {
                val shift = (ShiftSeed.value() xor 0xffff9ff7.toInt()).toShort()
                decode("") { i, c -> c - (shift + i) }
            }
            ToastHelper.show(this, message)
            finish()
            return
        }
        // Background with a 12dp radius on all four corners and a 1dp stroke; the two decoded
        // strings are the drawable's other arguments.
        val radius = DensityHolder.dpToPx(this, 12.0f)
        val strokeWidth = DensityHolder.dpToPx(this, 1.0f)
        val startShift = (OffsetSeed.value() xor 0xffff9e45.toInt()).toShort()
        val endShift = (OffsetSeed.value() xor 0xffffb652.toInt()).toShort()
        val endStep = (OffsetSeed.value() xor 0xffff8379.toInt()).toShort()
        viewBinding.certInfoLayout.background = DrawableHolder.createRoundedDrawable(
            decode("") { i, c -> (startShift.toInt() xor i) + c },
            floatArrayOf(radius, radius, radius, radius),
            strokeWidth.toInt(),
            decode("") { i, c -> c - ((i * endStep) xor endShift.toInt()) }
        )

        val userName = XSignCertPolicy.parserUserName(certInfo.subjectDN)
        val pattern = run {
            val shift = (ShiftSeed.value() xor 0xffffb386.toInt()).toShort()
            val step = (ShiftSeed.value() xor 0xffffc9ee.toInt()).toShort()
            decode("") { i, c -> c - (shift + i) + step }
        }
        // Every match of the decoded pattern is removed from the parsed user name before it is
        // displayed.
        viewBinding.userNameText.text = Regex(pattern).replace(userName, "")
        viewBinding.certTypeText.text = XSignCertPolicy.parseOID(certInfo.oId)
        viewBinding.issuerText.text = XSignCertPolicy.parseISSUER(certInfo.ca)

        // Keeps the first 11 characters of expirationTo. A shorter string throws
        // StringIndexOutOfBoundsException.
        val expireDate = certInfo.expirationTo.substring(0, 11)
        val oldValue = run {
            val shift = (CipherSeed.value() xor 0xffffa47f.toInt()).toShort()
            decode("") { i, c -> shift + i + c }
        }
        val newValue = run {
            val shift = (ShiftSeed.value() xor 0xffffc1bb.toInt()).toShort()
            val step = (ShiftSeed.value() xor 0xffff8f1a.toInt()).toShort()
            decode("") { i, c -> (tableAt(i) xor (shift + shift + i * step)) + c }
        }
        // Replaces each occurrence of one decoded string with another within the shortened date.
        viewBinding.expireDateText.text = expireDate.replace(oldValue, newValue)
    }

    /**
     * The binding is inflated before any listener is set. certIndex is read from the intent before
     * any publicXSignMgr call. The keypad and ScrapingMgr are created before the method returns,
     * so they exist before any click can reach them.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ScrapCertVerifyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val extraKey = run {
            val shift = (OffsetSeed.value() xor 0xffff9242.toInt()).toShort()
            val step = (OffsetSeed.value() xor 0xffffdb4a.toInt()).toShort()
            decode("") { i, c -> ((i * step) xor shift.toInt()) + c }
        }
        certIndex = intent.getIntExtra(extraKey, 0)
        viewBinding.titleBar.setOnBackClickListener { finish() }
        viewBinding.certPasswordInput.setOnClickListener { setKeypadMode(KEYPAD_QWERTY) }

        viewBinding.idNumberInput.setInputMode(2)
        viewBinding.idNumberInput.setOnClickListener { setKeypadMode(KEYPAD_NUMBER) }
        viewBinding.confirmButton.setOnClickListener {
            if (verifyCertPassword()) {
                firstInput = viewBinding.certPasswordInput.plainText()
                secondInput = viewBinding.idNumberInput.plainText()
                // A 13-character ID leads to the VID check and the cert-auth request. Any other
                // length goes straight to the Hometax scrape.
                if (secondInput.length == 13) {
                    if (!publicXSignMgr.checkVID(certIndex, secondInput, firstInput)) {
                        AlertDialogBuilder(
                            this,
                            getString(R.string.alert_not_matched_cert_identification),
                            DialogOptions {
                                // A visible ID field is cleared and the number keypad reopened. A
                                // hidden, prefilled field cannot be retyped, so the activity
                                // finishes instead.
                                if (viewBinding.idNumberInput.visibility == View.VISIBLE) {
                                    viewBinding.idNumberInput.setInput("", "")
                                    setKeypadMode(KEYPAD_NUMBER)
                                } else {
                                    finish()
                                }
                            }
                        ).show()
                    } else {
                        refreshCertList(CertAuthResultHandler(this))
                    }
                } else {
                    scrapHometax()
                }
            }
        }

        scrapingMgr = ScrapingMgr(this)
        // A known person ID hides the field and prefills it with the masked text plus the raw
        // number, so the user only enters the password.
        if (JobInfoBox.mPersonIdNumber.isNotEmpty()) {
            viewBinding.idNumberInput.visibility = View.GONE
            viewBinding.idNumberInput.setInput(
                SecureTextFormatter.mask(JobInfoBox.mPersonIdNumber),
                JobInfoBox.mPersonIdNumber
            )
        }

        nFilterKeypad = NFilterKeypad(this)
        // 등록된 공인인증서 정보 수신 요청
        publicXSignMgr.getCurrentCertAndKey(certIndex, CertKeyCallback(this))
        initCertInfoView()
    }

    /**
     * Clears keypad data and releases the scraping manager created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        nFilterKeypad.nFilterClear()
        scrapingMgr.destroy()
    }

    /**
     * Deactivates the password field whenever the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.certPasswordInput.setActive(false)
    }

    /**
     * Sets RESULT_CANCELED before finishing. The title-bar back button finishes without setting a
     * result.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * setKeypadMode and updateKeypadFocus choose by the keypad modes. startScraping compares only
     * against TYPE_WORKER, so any other value takes the business branch.
     */
    companion object {
        const val KEYPAD_QWERTY = 0
        const val KEYPAD_NUMBER = 1

        const val TYPE_WORKER = 0x00
        const val TYPE_BUSINESS = 0x01
    }
}

// Rebuilds an obfuscated string literal code point by code point.
private inline fun decode(encoded: String, transform: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code-point count. Only the first
    // index entries are used to build the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.of(codePoint)
        // Each code point is mapped to a number, transformed together with its zero-based
        // position, and mapped back by the same CharMapper.
        codePoints[index] = mapper.fromValue(transform(index, mapper.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * Wraps the index by the table size, so any non-negative index hits an entry. With a 16-entry
 * table, index 17 reads entry 1. An empty table throws ArithmeticException.
 */
private fun tableAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()
