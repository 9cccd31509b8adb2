/*
 * Holds the card data and barcode state for an expanded barcode screen. setData reads three string
 * extras from an Intent, falls back to empty strings for any that are missing, and hands the
 * resulting SimpleCardData to setSimpleCard, which publishes it through simpleCard. Extra keys and
 * log prefixes are built at run time by decodeString, using integer seeds. pauseBarcode forwards
 * pause state and the screen type to validManager, and signImage passes through barcodeManager's
 * flow.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode

import android.app.Application
import android.content.Intent

import androidx.lifecycle.viewModelScope

import cipher.BaseSeed
import cipher.CharCodec
import cipher.CodePointReader
import cipher.KeyTable
import cipher.MixSeed
import cipher.OffsetSeed
import cipher.StartSeed
import cipher.StepSeed

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeValidManager

class QuasarixPayBarcodeExpansionViewModel @Inject constructor(
    private val application: Application,
    val configValue: ConfigValue,
    val barcodeManager: BarcodeManager,
    val validManager: BarcodeValidManager
) : BaseViewModel(application) {

    // 바코드 이미지
    val signImage: StateFlow<String>
        get() = barcodeManager.signImage

    private var _simpleCard: MutableStateFlow<SimpleCardData?> = MutableStateFlow(null)
    val simpleCard: StateFlow<SimpleCardData?>
        get() = _simpleCard.asStateFlow()

    /**
     * run only uses the scope as a receiver and launches nothing, so the extras are read
     * synchronously on the caller's thread. The returned Job is the one launched by setSimpleCard.
     */
    fun setData(intent: Intent): Job = viewModelScope.run {
        // Each seed keeps only the low 16 bits, sign-extended: a xor result of 0x1FFFF becomes -1.
        val logSeed = (BaseSeed.current() xor 0x3ea3).toShort().toInt()
        MLog.d(TAG, decodeString("") { value, index -> logSeed + logSeed + logSeed + index + value } + intent)

        val nameSeed = (OffsetSeed.current() xor 0xffffb6e8.toInt()).toShort().toInt()
        val nameStep = (OffsetSeed.current() xor 0xffffdad4.toInt()).toShort().toInt()
        val cardName = intent.getStringExtra(
            decodeString("") { value, index -> (index * nameStep xor nameSeed) + value }
        ) ?: ""

        val numberSeed = (OffsetSeed.current() xor 0xffff8ab6.toInt()).toShort().toInt()
        val numberStep = (OffsetSeed.current() xor 0xffffdca1.toInt()).toShort().toInt()
        val cardNumber = intent.getStringExtra(
            decodeString("") { value, index ->
                value - (KeyTable.values[index % KeyTable.values.size].toInt() xor index * numberStep + numberSeed)
            }
        ) ?: ""

        val dateSeed = (StartSeed.current() xor 0xffffe577.toInt()).toShort().toInt()
        val exDate = intent.getStringExtra(
            decodeString("") { value, index -> value - (dateSeed + dateSeed + index) }
        ) ?: ""

        setSimpleCard(SimpleCardData(cardName, cardNumber, exDate))
    }

    /**
     * Emitting a card equal to the current value does not notify collectors again, because
     * StateFlow skips equal values.
     */
    fun setSimpleCard(card: SimpleCardData): Job = viewModelScope.launch {
        val logSeed = (MixSeed.current() xor 0x43a5).toShort().toInt()
        MLog.d(TAG, decodeString("") { value, index -> (logSeed xor index) + value } + card)
        _simpleCard.emit(card)
    }

    /**
     * 타이머 일시중지
     */
    fun pauseBarcode(isPause: Boolean, isMainScreen: Boolean = true) {
        // Like setData, this runs setPauseTimer immediately rather than in a coroutine.
        viewModelScope.run {
            val logSeed = (StepSeed.current() xor 0xffff9791.toInt()).toShort().toInt()
            MLog.d(TAG, decodeString("") { value, index -> logSeed + index + value } + isPause)
            // With the default isMainScreen of true, the pause applies to the Main screen type;
            // passing false targets Expansion.
            validManager.setPauseTimer(
                isPause,
                if (isMainScreen) BarcodeValidManager.ScreenType.Main else BarcodeValidManager.ScreenType.Expansion
            )
        }
    }


    companion object {
        val TAG = QuasarixPayBarcodeExpansionViewModel::class.simpleName
    }
}

/** Decodes an obfuscated string code point by code point with the given per-character transform. */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code point count, so surrogate
    // pairs never overflow it.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is decoded by its own codec, transformed with its position, and then
        // re-encoded by that same codec.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    // Only the first index entries are used, which drops the slack left by surrogate pairs.
    return String(codePoints, 0, index)
}
