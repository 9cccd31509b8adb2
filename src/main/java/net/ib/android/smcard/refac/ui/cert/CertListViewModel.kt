/*
 * Backs a certificate list screen. On creation it reads the caller type from saved state.
 * loadCertList then fetches certificates through publicXSignMgr, attaches an action callback and
 * publishes the list through one-shot EventLiveData streams. Item taps, deletes, password changes
 * and import taps become CertCommand values, dialogs or toasts for the view to act on, usually
 * after an analytics tag is sent through uiTagger. callFrom is fixed in the first init block and
 * decides which fetch mode and which password command are used.
 */
package net.ib.android.smcard.refac.ui.cert

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import java.util.ArrayList

import javax.inject.Inject

import support.CharDecoder
import support.CodePointReader
import support.EventLiveData
import support.KeySeed
import support.MessageSeed

import net.ib.android.smcard.R
import net.ib.android.smcard.component.dialog.data.ContentOnly
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogData
import net.ib.android.smcard.refac.common.base.BaseEventViewModel
import net.ib.android.smcard.refac.common.base.data.ActivityResultData
import net.ib.android.smcard.refac.common.base.data.BaseEvent
import net.ib.android.smcard.refac.ui.cert.data.CertCommand
import net.ib.android.smcard.refac.ui.cert.data.CertData
import net.ib.android.smcard.refac.ui.cert.data.CertItemData
import net.ib.android.smcard.refac.ui.cert.data.CertListViewData
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr

import timber.log.Timber

class CertListViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val uiTagger: AdobeUITagger,
    private val publicXSignMgr: PublicXSignMgr
) : BaseEventViewModel(application) {

    /**
     * Assigned once in the first init block; it falls back to NOTHING when saved state holds no
     * value under the built key.
     */
    val callFrom: CertData.CallFrom

    init {
        // decodes the saved state key of the caller
        val seed = (KeySeed.value() xor 0x47da).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each code point is offset by three times the seed plus its position before
            // re-encoding; decoded is filled in order and length counts the characters written.
            decoded[length] = decoder.encode(seed + seed + seed + length + decoder.decode(codePoint))
            length++
        }
        callFrom = savedStateHandle.get<CertData.CallFrom>(String(decoded, 0, length)) ?: CertData.CallFrom.NOTHING
    }

    /**
     * Each stream is written privately through EventLiveData and exposed as read-only LiveData, so
     * only this ViewModel can post.
     */
    private val _data = EventLiveData<CertListViewData>()
    val data: LiveData<CertListViewData> = _data

    private val _showDialog = EventLiveData<DialogData>()
    val showDialog: LiveData<DialogData> = _showDialog

    private val _showToast = EventLiveData<String>()
    val showToast: LiveData<String> = _showToast

    private val _callCommand = EventLiveData<CertCommand>()
    val callCommand: LiveData<CertCommand> = _callCommand

    /**
     * Kotlin runs init blocks and property initialisers in textual order, so this tag fires once
     * per ViewModel creation, after callFrom is set.
     */
    init {
        uiTag(AdobeUITagType.CERT_LIST_STATE_SETTING)
    }

    /**
     * Only ActivityResultData events are handled; every other event is ignored.
     */
    override fun handleEvent(event: BaseEvent) {
        if (event is ActivityResultData)
            finishActivity(event)
    }

    fun loadCertList() {
        val cert = getCertList()
        // copy keeps callFrom and the list and only sets actionCallback. Item actions therefore
        // route back into this ViewModel, and any action not matched below does nothing.
        _data.value = CertListViewData(callFrom, cert).copy(
            actionCallback = { item, action ->
                when (action) {
                    CertData.Action.ITEM_CLICK -> {
                        uiTag(AdobeUITagType.CERT_LIST_ACTION_SETTING_LOGINPCRTSEL_MAIN_LOGINPCRTPSWD)
                        moveCertPassword(item.index)
                    }
                    CertData.Action.DELETE -> {
                        showDeleteDialog(item.index)
                    }
                    CertData.Action.CHANGE -> {
                        uiTag(AdobeUITagType.CERT_LIST_ACTION_SETTING_SETTINGPCRT_MAIN_SETTINGPCRTMNGPSWDCH)
                        // Password change bypasses moveCertPassword, so it emits the same command
                        // for every callFrom.
                        _callCommand.value = CertCommand.MoveCertPasswordChange(item.index)
                    }
                    else -> {}
                }
            }
        )
    }

    fun onClickImport() {
        when (callFrom) {
            CertData.CallFrom.SETTING -> {
                // The check is true only when data is loaded and the list is hidden. Before
                // loadCertList runs, data.value is null, the comparison is false, and the else tag
                // is sent.
                if (data.value?.isVisibleCertList() == false) {
                    uiTag(AdobeUITagType.CERT_LIST_ACTION_SETTING_SETTINGPCRTNN_MAIN_SETTINGPCRTMNGLOAD)
                } else {
                    uiTag(AdobeUITagType.CERT_LIST_ACTION_SETTING_LOGINPCRTSEL_MAIN_SETTINGPCRTMNGLOAD)
                }
            }
            else -> {
                uiTag(AdobeUITagType.CERT_LIST_ACTION_SETTING_LOGINPCRTSEL_MAIN_SETTINGPCRTMNGLOAD)
            }
        }
        _callCommand.value = CertCommand.MoveCertImport
    }

    private fun getCertList(): ArrayList<CertItemData> {
        return ArrayList<CertItemData>().also {
            // VERIFY and PAY_VERIFY load with fromVerify true; every other caller loads with
            // false.
            val fromVerify = (callFrom == CertData.CallFrom.VERIFY || callFrom == CertData.CallFrom.PAY_VERIFY)
            publicXSignMgr.loadCertList(fromVerify).forEach { cert ->
                it.add(CertItemData.convert(callFrom, cert, publicXSignMgr))
            }
        }
    }

    private fun checkCertAndGo() {
        val cert = getCertList()
        if (cert.size == 1 && !cert[0].isExpired()) { // 인증서가 하나이고 만료되지 않았을 경우 비밀번호 화면으로 이동
            moveCertPassword(0)
        }
    }

    private fun moveCertPassword(index: Int) {
        // Only MYDATA, VERIFY and PAY_VERIFY emit a navigation command; other callers just log.
        when (callFrom) {
            CertData.CallFrom.MYDATA -> {
                _callCommand.value = CertCommand.MoveCertPasswordInput(index)
            }
            CertData.CallFrom.VERIFY -> {
                _callCommand.value = CertCommand.MoveCertVerify(index)
            }
            CertData.CallFrom.PAY_VERIFY -> {
                _callCommand.value = CertCommand.MoveCertVerifyForPay(index)
            }
            else -> {
                // decodes the log message
                val seed = (MessageSeed.value() xor 0xffff80e9.toInt()).toShort()
                // Both seed and step come from MessageSeed. The character at position i is offset
                // by (i * step) xor seed, so the offset changes along the string.
                val step = (MessageSeed.value() xor 0xffffc6c7.toInt()).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    decoded[length] = decoder.encode(((length * step) xor seed.toInt()) + decoder.decode(codePoint))
                    length++
                }
                Timber.d(String(decoded, 0, length))
            }
        }
    }

    private fun showDeleteDialog(index: Int) {
        val data = DialogData(
            body = ContentOnly(content = getString(R.string.cert_ask_delete)),
            button2 = DialogBtnData(getString(R.string.btn_cancel), closeOnClick = true),
            button3 = DialogBtnData(getString(R.string.btn_cert_delete), isPositive = true) {
                // The toast and reload happen only when deleteCert reports success, which rebuilds
                // item indices after removal; on failure the dialog shows nothing further.
                if (publicXSignMgr.deleteCert(index)) {
                    _showToast.value = getString(R.string.cert_complete_delete)
                    loadCertList()
                }
            }
        )
        _showDialog.value = data
    }

    /**
     * With the default NOTHING, a call without arguments sends no tag.
     */
    fun uiTag(tagType: AdobeUITagType = AdobeUITagType.NOTHING) {
        if (tagType != AdobeUITagType.NOTHING) {
            uiTagger.callTrack(tagType)
        }
    }
}
