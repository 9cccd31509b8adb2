/*
 * Drives a certificate password screen: it reads a certificate index and a JSON action payload
 * from saved state and loads that certificate's info during construction. If no info is found, it
 * shows a toast and finishes cancelled. The secure keypad, which must be handed in through
 * setNFilter, feeds the plain and encrypted password into the view data. Submitting parses the
 * payload into a MydataSignRequest and signs it with PublicXSignMgr. Success saves the result and
 * finishes with RESULT_OK, and sign errors raise dialogs. The UI observes every outcome through
 * the read-only LiveData streams.
 */
package net.ib.android.smcard.refac.ui.cert

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.soltato.magicxsign.MagicXSign_Exception
import com.google.gson.Gson
import javax.inject.Inject
import kh.CharDecoder
import kh.CodePointReader
import kh.EventLiveData
import kh.KeyProviderQh
import kh.KeyProviderVo
import kh.KeyTable
import net.ib.android.smcard.R
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.component.dialog.data.ContentOnly
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogData
import net.ib.android.smcard.refac.ui.cert.data.CertData
import net.ib.android.smcard.refac.ui.cert.data.CertPasswordViewData
import net.ib.android.smcard.refac.ui.cert.data.MydataSignRequest
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad
import timber.log.Timber

class CertPasswordViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val uiTagger: AdobeUITagger,
    private val publicXSignMgr: PublicXSignMgr
) : BaseViewModel(application) {

    // Saved-state keys are stored encoded and decoded at runtime.
    private val certIndex: Int = savedStateHandle.get<Int>(
        run {
            // toShort keeps only the low 16 bits. The sum seed + length is computed as an Int, so
            // each code point at position n is lowered by seed + n.
            val seed = (KeyProviderQh.value() xor 0x5d37).toShort()
            val reader = CodePointReader("")
            // The array is sized by the source length, which is never below its code point count,
            // so every write fits.
            val codes = IntArray("".length)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                codes[length] = decoder.encode(decoder.decode(codePoint) - (seed + length))
                length++
            }
            // Only the first length slots were filled, so the String is built from that prefix
            // alone.
            String(codes, 0, length)
        }
    ) ?: 0
    /**
     * This falls back to an empty string when the key is absent. onClickOk then relies on its
     * catch to produce a default request.
     */
    private val actionData: String = savedStateHandle.get<String>(
        run {
            val seed = (KeyProviderVo.value() xor 0xffff8ede.toInt()).toShort()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                val decoded = decoder.decode(codePoint)
                val table = KeyTable.table
                // The table is cycled by position with modulo. Each entry is XORed with twice the
                // seed plus the position, and the result is added to the decoded code point.
                codes[length] = decoder.encode((table[length % table.size].toInt() xor (seed + seed + length)) + decoded)
                length++
            }
            String(codes, 0, length)
        }
    ) ?: ""

    /**
     * Each private EventLiveData is written only here and exposed as plain LiveData, so observers
     * cannot post values.
     */
    private val _data = EventLiveData<CertPasswordViewData>()
    val data: LiveData<CertPasswordViewData>
        get() = _data

    private val _showDialog = EventLiveData<DialogData>()
    val showDialog: LiveData<DialogData>
        get() = _showDialog

    private val _showToast = EventLiveData<String>()
    val showToast: LiveData<String>
        get() = _showToast

    private val _callFinish = EventLiveData<Int>()
    val callFinish: LiveData<Int>
        get() = _callFinish

    private lateinit var nFilter: NFilterKeypad
    /**
     * This counts 2004 failures over the whole ViewModel lifetime and is never reset.
     */
    private var errorCount = 0

    init {
        // Property initializers run before init, so certIndex is already read when the lookup
        // happens.
        initCertInfo()
    }

    private fun initCertInfo() {
        publicXSignMgr.getCurrentCertInfo(certIndex)?.let { certInfo ->
            _data.value = CertPasswordViewData.of(certInfo, publicXSignMgr)
        } ?: run {
            _showToast.value = getString(R.string.cert_info_error)
            _callFinish.value = Activity.RESULT_CANCELED
        }
    }

    fun setNFilter(nFilterKeypad: NFilterKeypad) {
        nFilter = nFilterKeypad
    }

    fun clearNFilter() {
        // Reading an unset lateinit throws, so clearing is skipped until setNFilter has run.
        if (::nFilter.isInitialized) {
            nFilter.nFilterClear()
        }
    }

    private fun onChangePassword(plain: String, enc: String) {
        // This copies the current value, or a default one, so only the two password fields change
        // and the rest of the state is kept.
        _data.value = (data.value ?: CertPasswordViewData()).copy(password = plain, encPassword = enc)
    }

    private fun closeNFilterKeypad() {
        // Unlike clearNFilter, this has no isInitialized check, so setNFilter must run before it.
        if (nFilter.isVisible) {
            nFilter.closeNFilter()
            // isOkEnabled is taken from the data as it stands before this write, which holds the
            // latest password.
            _data.value = (data.value ?: CertPasswordViewData()).copy(
                isKeypadShown = false,
                isOkEnabled = data.value?.isValid() == true
            )
        }
    }

    fun onClickOk() {
        // Malformed JSON that makes Gson throw is replaced by a default MydataSignRequest, so
        // signing still proceeds.
        val request: MydataSignRequest = try {
            Gson().fromJson(actionData, MydataSignRequest::class.java)
        } catch (e: Exception) {
            MydataSignRequest()
        }
        getMydataSign(request)
    }

    fun onClickPassword() {
        // Stale input is cleared before the keypad opens, so a retry always starts from an empty
        // password.
        _data.value = (data.value ?: CertPasswordViewData()).copy(
            password = "",
            encPassword = "",
            isKeypadShown = true
        )
        showNFilterKeypad()
    }

    fun showNFilterKeypad() {
        if (::nFilter.isInitialized) {
            // This runs only once a keypad is set. The callback fires for each keypad event.
            nFilter.showQwertyNFilter(56) { focus ->
                if (focus.focus != -5743565934200411539L) {
                    onChangePassword(nFilter.plainString, nFilter.encString)
                } else {
                    onClickOk()
                }
            }
        }
    }

    fun uiTag(tagType: AdobeUITagType = AdobeUITagType.NOTHING) {
        // With the NOTHING default, calling uiTag() tracks nothing.
        if (tagType != AdobeUITagType.NOTHING) {
            uiTagger.callTrack(tagType)
        }
    }

    private fun getMydataSign(request: MydataSignRequest) {
        try {
            // The plain password is sent, or an empty string when there is no view data yet.
            val result = publicXSignMgr.signMydataInfo(certIndex, data.value?.password ?: "", request)
            CertData.saveMydataSignResult(result, data.value?.certIssuer ?: "")
            _callFinish.value = Activity.RESULT_OK
        } catch (e: MagicXSign_Exception) {
            // Only 1004 and 2004 get dialogs. Any other code is logged, and the screen neither
            // finishes nor resets.
            when (e.errorCode) {
                1004 -> {
                    _showDialog.value = DialogData(
                        contentsData = ContentOnly(
                            content = getString(R.string.cert_pw_input_error)
                        ),
                        negativeData = DialogBtnData(
                            text = getString(R.string.btn_ok)
                        ) {
                            // The button clears the password and reopens the keypad for another
                            // try.
                            onClickPassword()
                        }
                    )
                }
                2004 -> {
                    // For example, failures one to four show counts 1 to 4 with a retry button.
                    // The fifth failure shows the final dialog, whose button finishes with
                    // RESULT_CANCELED.
                    errorCount++
                    if (errorCount >= 5) {
                        _showDialog.value = DialogData(
                            contentsData = ContentOnly(
                                content = getString(R.string.cert_pw_verify_error_5time)
                            ),
                            negativeData = DialogBtnData(
                                text = getString(R.string.btn_ok)
                            ) {
                                _callFinish.value = Activity.RESULT_CANCELED
                            }
                        )
                    } else {
                        _showDialog.value = DialogData(
                            contentsData = ContentOnly(
                                content = getString(R.string.cert_pw_verify_error_01, errorCount),
                                content2 = getString(R.string.cert_pw_verify_error_02)
                            ),
                            negativeData = DialogBtnData(
                                text = getString(R.string.btn_ok)
                            ) {
                                onClickPassword()
                            }
                        )
                    }
                }
                else -> {
                    Timber.e(e)
                }
            }
        }
    }

}
