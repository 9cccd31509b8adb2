/*
 * Runs a screen where the user types a short code, with lifecycle hooks, helpers and listeners all
 * routed through code-keyed dispatchers. On creation it inflates the binding, reports a state
 * pair, reads a string extra from the launching intent, and sets up the input field. That field is
 * limited to four characters and gets focus, click and text listeners. A submit case builds a map
 * from that extra, the typed text and a fixed pair, all under keys made at runtime, and launches
 * SubmitCoroutine. A completion case sets JobInfoBox.accAuth, returns RESULT_OK and finishes.
 * Listener objects reach private members through the static _callStatic dispatcher.
 */
package net.ib.android.smcard.activity.account

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import core.AccountConfirmBinding
import core.AssetKeyProvider
import core.BaseActivity2
import core.CharDecoder
import core.ClickListener
import core.CodePointReader
import core.DensityHolder
import core.FocusListener
import core.KeyTable
import core.MaskSeedProvider
import core.OffsetSeedProvider
import core.ResultObserver
import core.SeedProvider
import core.ShiftSeedProvider
import core.SubmitCoroutine
import core.TextWatcherAdapter
import kotlinx.coroutines.launch
import net.ib.android.smcard.common.dataclass.JobInfoBox

class AccountConfirmActivity : BaseActivity2() {
    /**
     * Assigned in the creation case. Reading it earlier, for example through case 53 or 57 of
     * _callStatic, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountConfirmBinding

    /**
     * Filled from the launch intent during creation and sent in the submit map under a key built
     * at runtime.
     */
    private var extraValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Bundle travels as args[0] and is cast back to Bundle? in the creation case.
        _dispatch(67076, savedInstanceState)
    }

    private fun resetState() {
        _dispatch(383014)
    }

    fun validateInput() {
        _dispatch(813836)
    }

    override fun dispatch(
        code: Int,
        vararg args: Any?
    ): Any? {
        return _dispatch(code, *args)
    }

    // The case index depends on a key read at runtime; unknown cases go to the base class.
    private fun _dispatch(
        code: Int,
        vararg args: Any?
    ): Any? {
        // Uses the same divisor as the application class; any remainder without a case here goes
        // to BaseActivity2.dispatch.
        val caseValue = code % (0x67230008 xor AssetKeyProvider.key())
        when (caseValue) {
            46 -> {
                // Each key is built at runtime, so if two keys come out identical the later put
                // overwrites the earlier value.
                val hashMap = HashMap<String, String>()
                val extraValueKey = run {
                    // toShort keeps only the low 16 bits and sign-extends them: a product of
                    // 0x1ABCD becomes 0xABCD, which is -21555.
                    val seed = (SeedProvider.key() xor 0xffffcbb0.toInt()).toShort().toInt()
                    val step = (SeedProvider.key() xor 0xffff881f.toInt()).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        decoded[index] = decoder.encode(decoder.decode(codePoint) - (index * step xor seed))
                        index++
                    }
                    String(decoded, 0, index)
                }
                hashMap[extraValueKey] = extraValue
                val inputText = binding.inputField.inputText
                val inputKey = run {
                    val seed = (OffsetSeedProvider.key() xor 0xffff9bcf.toInt()).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.decode(codePoint)
                        val table = KeyTable.values
                        // Kotlin's infix xor binds more loosely than +, so this computes table xor
                        // (seed + index). index % table.size cycles through the table, and the
                        // table must not be empty or the modulo throws.
                        decoded[index] = decoder.encode(value - (table[index % table.size].toInt() xor seed + index))
                        index++
                    }
                    String(decoded, 0, index)
                }
                hashMap[inputKey] = inputText
                val fixedKey = run {
                    val seed = (AssetKeyProvider.key() xor 0x5135).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        // Each code point is raised by seed + index, so the shift grows by one per
                        // character.
                        decoded[index] = decoder.encode(seed + index + decoder.decode(codePoint))
                        index++
                    }
                    String(decoded, 0, index)
                }
                val fixedValue = run {
                    val seed = (MaskSeedProvider.key() xor 0xb4b).toShort().toInt()
                    val step = (MaskSeedProvider.key() xor 0x525e).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.decode(codePoint)
                        val table = KeyTable.values
                        // Because of precedence, the table entry is XORed with (seed + seed +
                        // index * step), and only then is the decoded value added.
                        decoded[index] = decoder.encode((table[index % table.size].toInt() xor seed + seed + index * step) + value)
                        index++
                    }
                    String(decoded, 0, index)
                }
                hashMap[fixedKey] = fixedValue
                // lifecycleScope cancels the coroutine when the activity is destroyed. The null
                // third argument is passed to SubmitCoroutine unchanged.
                lifecycleScope.launch(
                    block = SubmitCoroutine(
                        this,
                        hashMap,
                        null
                    )
                )
            }

            54 -> {
                // The flag is set before finish, so any code that reads JobInfoBox after this
                // result already sees it.
                JobInfoBox.accAuth = true
                setResult(RESULT_OK)
                finish()
            }

            58 -> {
                // The base onCreate runs before the layout is inflated and set, as Activity
                // requires.
                super.onCreate(args[0] as Bundle?)
                binding = AccountConfirmBinding.inflate(layoutInflater)
                setContentView(binding.root)
                val stateKey = run {
                    val seed = (AssetKeyProvider.key() xor 0xa36).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        decoded[index] = decoder.encode(decoder.decode(codePoint) - (seed + index))
                        index++
                    }
                    String(decoded, 0, index)
                }
                val stateValue = run {
                    val seed = (OffsetSeedProvider.key() xor 0xffffab78.toInt()).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.decode(codePoint)
                        val table = KeyTable.values
                        // As in the submit keys, the table entry is XORed with the whole sum (seed
                        // + seed + index).
                        decoded[index] = decoder.encode((table[index % table.size].toInt() xor seed + seed + index) + value)
                        index++
                    }
                    String(decoded, 0, index)
                }
                callTrackState(stateKey, stateValue)
                val extraKey = run {
                    val seed = (ShiftSeedProvider.key() xor 0x2564).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        // Unlike the other blocks, the shift here is seed XOR index, with no table
                        // and no step.
                        decoded[index] = decoder.encode((seed xor index) + decoder.decode(codePoint))
                        index++
                    }
                    String(decoded, 0, index)
                }
                // If the extra is absent, getStringExtra returns null and toString() turns it into
                // the text "null", so extraValue is never null.
                extraValue = intent
                    .getStringExtra(extraKey)
                    .toString()
                // Each listener object receives this activity and reaches its members through the
                // companion's static functions.
                binding.toolbar.setOnBackClickListener(
                    ResultObserver(this)
                )
                binding.confirmButton.setOnClickListener(
                    ClickListener(this)
                )
                // Typing a fifth character is rejected, and pasting "123456" keeps only "1234".
                val filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(4)
                )
                binding.inputField.editText.filters = filters
                binding.inputField.setOnFocusChangeListener(
                    FocusListener(this)
                )
                binding.inputField.addTextWatcher(
                    TextWatcherAdapter(this)
                )
                // Focusing the field right after the listeners are attached lets the focus
                // listener react on first display.
                binding.inputField.focusInput()
                DensityHolder.converter.applyTo(
                    this,
                    binding.inputField.editText
                )
            }

            else -> {
                return super.dispatch(caseValue, *args)
            }
        }
        return null
    }

    /**
     * Static entry points let listener classes act on a given activity instance, including its
     * private members.
     */
    companion object {
        @JvmStatic
        fun onFocusChange(activity: AccountConfirmActivity, view: View, hasFocus: Boolean) {
            _callStatic(593637, activity, view, hasFocus)
        }

        @JvmStatic
        fun onCancelClick(activity: AccountConfirmActivity, view: View) {
            _callStatic(919152, activity, view)
        }

        @JvmStatic
        fun closeActivity(activity: AccountConfirmActivity) {
            _callStatic(363864, activity)
        }

        private fun handleConfirmClick(activity: AccountConfirmActivity, view: View) {
            _callStatic(191536, activity, view)
        }

        private fun handleFocusChange(activity: AccountConfirmActivity, view: View, hasFocus: Boolean) {
            _callStatic(727681, activity, view, hasFocus)
        }

        @JvmStatic
        fun onConfirmClick(activity: AccountConfirmActivity, view: View) {
            _callStatic(134083, activity, view)
        }

        @JvmStatic
        fun getBinding(activity: AccountConfirmActivity): AccountConfirmBinding {
            // Only case 53 sets a result, so this cast succeeds only when the code reaches that
            // case.
            return _callStatic(890435, activity) as AccountConfirmBinding
        }

        private fun handleCancelClick(activity: AccountConfirmActivity, view: View) {
            _callStatic(708531, activity, view)
        }

        // The case index depends on a key read at runtime.
        @JvmStatic
        fun _callStatic(
            code: Int,
            vararg args: Any?
        ): Any? {
            // Only case 53 assigns this; every other case returns null.
            var result: AccountConfirmBinding? = null
            // Unlike the instance dispatcher, an unmatched remainder here returns null and is not
            // passed to a base class.
            when (code % (0x67230008 xor AssetKeyProvider.key())) {
                47 -> {
                    handleConfirmClick(args[0] as AccountConfirmActivity, args[1] as View)
                }

                48 -> {
                    handleCancelClick(args[0] as AccountConfirmActivity, args[1] as View)
                }

                49 -> {
                    handleFocusChange(args[0] as AccountConfirmActivity, args[1] as View, args[2] as Boolean)
                }

                // Cases 52, 55 and 56 call resetState, finish and validateInput on the activity
                // passed as args[0].
                52 -> {
                    (args[0] as AccountConfirmActivity).resetState()
                }

                53 -> {
                    result = (args[0] as AccountConfirmActivity).binding
                }

                55 -> {
                    (args[0] as AccountConfirmActivity).finish()
                }

                56 -> {
                    (args[0] as AccountConfirmActivity).validateInput()
                }

                // args[1], the View, is not used here. The clear button is shown only when the
                // field gains focus with text present: "12" shows it, while empty text or lost
                // focus leaves the button as it was.
                57 -> {
                    val activity = args[0] as AccountConfirmActivity
                    val hasFocus = args[2] as Boolean
                    if (hasFocus) {
                        if (activity.binding.inputField.inputText.isNotEmpty()) {
                            activity.binding.inputField.showClearButton()
                        }
                    }
                }

                else -> {
                    return null
                }
            }
            return result
        }
    }
}
