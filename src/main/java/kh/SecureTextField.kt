package kh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Secure input field of the old certificate screens (binding fields `secureText`, `securityText`,
 * `certPasswordInput`, `idNumberInput`). The screen's nFilter keypad does the typing; the field keeps the
 * keypad's plain value and encrypted value, shows the value masked, and hands the plain value back.
 */
class SecureTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val valueView = TextView(context)
    private var plain: String = ""
    private var encrypted: String = ""
    private var maxLength: Int = Int.MAX_VALUE
    private var inputMode: Int = 0

    init {
        orientation = VERTICAL
        addView(valueView)
    }

    /** The value entered (the keypad's plain value), as the old screens read it. */
    val errorText: String
        get() = plain

    fun getEncText(): String = encrypted

    fun getInputText(): String = plain

    fun getValue(): String = plain

    fun plainText(): String = plain

    fun setMaxLength(length: Int) {
        maxLength = length
    }

    /** 2 = number input (masked after the first [maxLength] digits shown as they are typed). */
    fun setInputMode(mode: Int) {
        inputMode = mode
    }

    fun setValueAndHint(value: String, hint: String) {
        plain = value
        encrypted = hint
        valueView.text = "\u25CF".repeat(value.length)
    }

    fun setSecureText(value: String, enc: String) = setValueAndHint(value, enc)

    /** Text shown while the field is empty. */
    fun setHintText(hint: String) {
        valueView.hint = hint
    }

    fun reset() = setValueAndHint("", "")

    fun setInput(value: String, enc: String) = setValueAndHint(value, enc)

    /** Marks the field as the one the keypad types into. */
    fun setActive(active: Boolean) {
        isSelected = active
    }

    fun setAnimating(animating: Boolean) = setActive(animating)

    fun setFocused(focused: Boolean) = setActive(focused)

    fun setKeypadVisible(visible: Boolean) = setActive(visible)

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) isSelected = false
    }
}
