/*
 * Holds state for the one-stop registration flow and turns user outcomes into commands through the
 * base view model's setCommand. navigate forwards routes to the injected NavHostController. cancel
 * and complete update registration state or log, then emit Cancel or Done. sendLog wraps its
 * arguments in SendLog. isArsOnly returns false until setRegTempData has stored a response.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel

import android.app.Application

import androidx.navigation.NavHostController

import com.quasarix.util.log.MLog
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.domain.model.AppCardRegInfoResponse

import javax.inject.Inject

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProvider

import net.ib.android.smcard.refac.ui.monimopay.base.BaseQuasarixPayAndroidViewModel
import net.ib.android.smcard.refac.ui.monimopay.base.Cancel
import net.ib.android.smcard.refac.ui.monimopay.base.Done
import net.ib.android.smcard.refac.ui.monimopay.base.SendLog
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger
import net.ib.android.smcard.solution.nfilterkeypad.NFilterKeypad

class QuasarixPayOneStopViewModel @Inject constructor(
    application: Application,
    val navController: NavHostController,
    val configValue: ConfigValue,
    val appCardManager: AppCardManager,
    private val uiTagger: AdobeUITagger
) : BaseQuasarixPayAndroidViewModel(application) {

    companion object {
        @JvmField
        val TAG: String = run {
            // 난독화된 문자열 복원
            val key = (KeyProvider.key() xor 0x2c02).toShort()
            // TAG is computed once, when the companion initializes. Each code point of the source
            // string goes through its CharDecoder, offset by three times the key plus its
            // position, and the results are collected.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint))
                index++
            }
            // Only the first index entries are used, because index counts the code points actually
            // written.
            String(codePoints, 0, index)
        }
    }

    // 등록 보안 NFilter
    private var nFilter: NFilterKeypad? = null

    // 임시 데이터
    private var appCardRegInfoResponse: AppCardRegInfoResponse? = null

    /**
     * The comparison string is rebuilt on every call from ConstantProvider's key, offset by twice
     * the key plus the position.
     */
    val isArsOnly: Boolean
        get() {
            val response = appCardRegInfoResponse ?: return false
            // 난독화된 문자열 복원
            val key = (ConstantProvider.key() xor 0x4755).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
                index++
            }
            // This is a plain String equality check, so a null arsSvUYn yields false.
            return response.arsSvUYn == String(codePoints, 0, index)
        }

    /**
     * 등록 보안 NFilter 셋팅
     */
    fun initialize(keypad: NFilterKeypad) {
        // Any keypad set earlier is replaced, and nFilter stays null until this is called.
        nFilter = keypad
    }

    fun navigate(destination: String) {
        // The navigation library throws IllegalArgumentException when the route matches no
        // destination in the graph.
        navController.navigate(destination)
    }

    /**
     * 취소 처리
     */
    fun cancel(setCanceled: Boolean = false) {
        // The canceled flag is written on every call, so the default false clears an earlier
        // cancel. The card is marked unregistered only when the flag is true, and Cancel is
        // emitted in both cases.
        configValue.setRegistrationCanceled(setCanceled)
        if (setCanceled) appCardManager.setAppCardRegistered(false)
        setCommand(Cancel)
    }

    /**
     * 완료 처리
     */
    fun complete() {
        // 난독화된 문자열 복원
        val key = (KeyProvider.key() xor 0x4ba).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Here each code point is shifted down by key xor index, instead of having the key
            // added as in TAG.
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor index))
            index++
        }
        // The message goes to the debug log under TAG before the Done command is emitted.
        MLog.d(TAG, String(codePoints, 0, index))
        setCommand(Done)
    }

    fun sendLog(code: String, result: String) {
        setCommand(SendLog(code, result))
    }

    fun setRegTempData(data: AppCardRegInfoResponse) {
        // A later call overwrites the stored response, and isArsOnly always reads the latest one.
        appCardRegInfoResponse = data
    }

    fun uiTag(type: AdobeUITagType) {
        // The tag type is forwarded unchanged to uiTagger.callTrack.
        uiTagger.callTrack(type)
    }
}
