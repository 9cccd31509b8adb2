/*
 * Backs the card number input screen and records an analytics track on creation and again when the
 * user goes back. It exposes a title, labels and visibility flags for binding, and keeps the Amex
 * and Dynus checkboxes mutually exclusive through checkCardType. Both selection handlers update
 * checkCardType and push values into private EventLiveData fields, which the screen reads through
 * read-only LiveData. Several getters, and onClickAmexContainer, build a string one code point at
 * a time and compare it with JobInfoBox.mCardName to choose labels, visibility and click behavior.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput

import android.app.Application
import androidx.lifecycle.LiveData
import javax.inject.Inject
import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.EventLiveData
import kh.KeyTable
import kh.MaskKeyProvider
import kh.OffsetKeyProvider
import kh.ShiftKeyProvider
import kh.SpanStyler
import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger

class CardNumInputFragmentViewModel @Inject constructor(
    application: Application,
    private val uiTagger: AdobeUITagger
) : BaseViewModel(application) {
    /**
     * These are the states of checkCardType: 0 means no special card, 1 means Amex is selected and
     * 2 means Dynus is selected.
     */
    companion object {
        const val CHECK_AMEX = 1
        const val CHECK_DYNUS = 2
        const val CHECK_NORMAL = 0
    }

    /**
     * This field is public and mutable. Writing it outside the click handlers skips the LiveData
     * updates that keep the checkboxes in step with it.
     */
    var checkCardType = CHECK_NORMAL

    /**
     * Triggered through call() after every Amex or Dynus toggle, and by onClickCardBack.
     */
    private val _clearKeypad = EventLiveData<Boolean>()
    val clearKeypad: LiveData<Boolean> = _clearKeypad

    /**
     * Set to true in init. After each toggle it is true unless the current state is CHECK_AMEX.
     */
    private val _isVisibleLastDotImg = EventLiveData<Boolean>()
    val isVisibleLastDotImg: LiveData<Boolean> = _isVisibleLastDotImg

    private val _moveBack = EventLiveData<Boolean>()
    val moveBack: LiveData<Boolean> = _moveBack

    /**
     * The toggle handlers flip this from its current value, treating null as false, so the first
     * tap sets it to true.
     */
    private val _isSelectedAmex = EventLiveData<Boolean>()
    val isSelectedAmex: LiveData<Boolean> = _isSelectedAmex

    private val _isSelectedDynus = EventLiveData<Boolean>()
    val isSelectedDynus: LiveData<Boolean> = _isSelectedDynus

    /**
     * Property & Method ---------------------------------------------------------------------------
     */

    init {
        // A member-join job reports the signup state, and every other job kind reports the
        // settings state.
        when (JobInfoBox.jobKind) {
            JobInfoBox.JobKind.ENUM_JOB_MEMBER_JOIN -> {
                uiTagger.callTrack(AdobeUITagType.CARD_NUM_INPUT_STATE_SIGNUP)
            }

            else -> {
                uiTagger.callTrack(AdobeUITagType.CARD_NUM_INPUT_STATE_SETTING)
            }
        }
        // No card type is selected yet, and only the Amex state hides this image.
        _isVisibleLastDotImg.value = true
    }

    /**
     * Recomputed on every access: it loads the title string, finds the built substring in it and
     * colors a span starting there.
     */
    val title: CharSequence
        get() {
            val text: CharSequence = getString(R.string.card_input_num_title)
            // 난독화된 문자열 복원
            val seed = (AssetKeyProvider.key() xor 0xccc).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                // Each code point is shifted by the seed xor its position and then re-encoded.
                decoded[index] = decoder.encode((seed.toInt() xor index) + decoder.decode(codePoint))
                index++
            }
            val start = text.indexOf(String(decoded, 0, index))
            // The span is always three characters long, whatever the length of the built string.
            val end = start + 3
            // Returns the uncolored text when getColor yields null.
            return getColor(R.color.color_0068FF)?.let { color ->
                SpanStyler.colorSpan(color, start, end, text)
            } ?: text
        }

    /**
     * Binding Value -------------------------------------------------------------------------------
     */

    /**
     * amexText(카드 종류 문구)
     * */
    val amexText: Int
        get() {
            // 난독화된 문자열 복원
            val seed = (ShiftKeyProvider.key() xor 0xffffe5c1.toInt()).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                val value = decoder.decode(codePoint)
                val table = KeyTable.keys
                // Each code point is offset by a KeyTable entry, taken cyclically by index modulo
                // the table size, xor twice the seed plus the index.
                decoded[index] = decoder.encode((table[index % table.size].toInt() xor (seed + seed + index)) + value)
                index++
            }
            // Returns a string resource id: the Dynus label when the card name equals the built
            // string, and the Amex label otherwise.
            return when (JobInfoBox.mCardName) {
                String(decoded, 0, index) -> R.string.card_input_num_type_dynus
                else -> R.string.card_input_num_type_amex
            }
        }

    /**
     * isVisibleCheckbox(체크박스 visible)
     * */
    val isVisibleCheckbox: Boolean
        get() {
            // 난독화된 문자열 복원
            val seed = (OffsetKeyProvider.key() xor 0xfffffbb3.toInt()).toShort()
            val offset = (OffsetKeyProvider.key() xor 0xffff958a.toInt()).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                // Each code point has the seed plus its index subtracted and the offset added.
                decoded[index] = decoder.encode(decoder.decode(codePoint) - (seed + index) + offset)
                index++
            }
            // The checkbox is hidden only when the card name equals the built string.
            return JobInfoBox.mCardName != String(decoded, 0, index)
        }

    /**
     * isVisibleAmexContainer(아멕스카드 visible)
     * */
    val isVisibleAmexContainer: Boolean
        get() {
            // 난독화된 문자열 복원
            val seed = (AssetKeyProvider.key() xor 0x63be).toShort()
            val step = (AssetKeyProvider.key() xor 0x4644).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                // Each code point has (index times step) xor seed subtracted.
                decoded[index] = decoder.encode(decoder.decode(codePoint) - ((index * step) xor seed.toInt()))
                index++
            }
            // The container is shown unless the card name equals the built string.
            return JobInfoBox.mCardName != String(decoded, 0, index)
        }

    /**
     * Click Listener ------------------------------------------------------------------------------
     */

    /**
     * onClickAmex(아멕스카드 클릭 리스너)
     * */
    fun onClickAmex() {

        // The checkbox is flipped before the state changes. Checkbox and state stay in step only
        // while both start unselected and at CHECK_NORMAL.
        _isSelectedAmex.value = !(isSelectedAmex.value ?: false)

        // For example, starting from CHECK_DYNUS, a tap checks Amex, clears the Dynus checkbox and
        // moves to CHECK_AMEX, which hides the last-dot image. A second tap returns to
        // CHECK_NORMAL.
        when (checkCardType) {
            CHECK_AMEX -> {
                checkCardType = CHECK_NORMAL
            }
            CHECK_DYNUS -> {
                _isSelectedDynus.value = false
                checkCardType = CHECK_AMEX
            }
            else -> {
                checkCardType = CHECK_AMEX
            }
        }
        // Only the Amex state hides the last-dot image.
        _isVisibleLastDotImg.value = checkCardType != CHECK_AMEX
        _clearKeypad.call()
    }

    /**
     * onClickDynus(다이너스 클릭 리스너)
     * */
    fun onClickDynus() {
        // This mirrors onClickAmex: a tap while in CHECK_AMEX clears the Amex checkbox, and a
        // repeat tap while in CHECK_DYNUS returns to CHECK_NORMAL.
        _isSelectedDynus.value = !(isSelectedDynus.value ?: false)

        when (checkCardType) {
            CHECK_AMEX -> {
                _isSelectedAmex.value = false
                checkCardType = CHECK_DYNUS
            }
            CHECK_DYNUS -> {
                checkCardType = CHECK_NORMAL
            }
            else -> {
                checkCardType = CHECK_DYNUS
            }
        }
        // A Dynus selection keeps the last-dot image visible.
        _isVisibleLastDotImg.value = checkCardType != CHECK_AMEX
        _clearKeypad.call()
    }

    /**
     * onClickAmexContainer(아멕스 컨테이너 클릭 리스너)
     * */
    fun onClickAmexContainer() {
        // 난독화된 문자열 복원
        val seed = (MaskKeyProvider.key() xor 0xe5a).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.decode(codePoint)
            val table = KeyTable.keys
            // Each code point has a KeyTable entry, chosen cyclically by index, xor (seed plus
            // index) subtracted.
            decoded[index] = decoder.encode(value - (table[index % table.size].toInt() xor (seed + index)))
            index++
        }
        // Forwards to onClickAmex only when the card name differs from the built string.
        if (JobInfoBox.mCardName != String(decoded, 0, index)) {
            onClickAmex()
        }
    }

    /**
     * onClickPrev(prev 클릭 리스너)
     * */
    fun onClickPrev() {
        // The back action is tracked per job kind, as in init, before moveBack fires.
        when (JobInfoBox.jobKind) {
            JobInfoBox.JobKind.ENUM_JOB_MEMBER_JOIN -> {
                uiTagger.callTrack(AdobeUITagType.CARD_NUM_INPUT_ACTION_SIGNUP_SIGNUPCARDCTFCDNO_MAIN_SIGNUPCARDCTFCDCO)
            }

            else -> {
                uiTagger.callTrack(AdobeUITagType.CARD_NUM_INPUT_ACTION_SETTING_SIGNUPCARDCTFCDNO_MAIN_SIGNUPCARDCTFCDCO)
            }
        }
        _moveBack.call()
    }

    /**
     * onClickCardBack(카드 클릭 리스너)
     * */
    fun onClickCardBack() {
        // A tap on the card only resets the keypad and leaves checkCardType and both checkboxes
        // unchanged.
        _clearKeypad.call()
    }
}
