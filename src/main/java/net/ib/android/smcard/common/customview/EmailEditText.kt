/*
 * Builds a composite email input: a RelativeLayout that inflates a label, an EditText, a clear
 * icon, an underline and a progress bar, and wires them together. The label acts as a floating
 * hint: shrinkLabel scales it down and lifts it above the field, then writes the text, focuses the
 * field and opens the keyboard. resetLabel moves the label back when the field loses focus while
 * empty. Text, focus and editor-action events from the inner EditText go to the single listener
 * held in each public listener field. Each constructor calls initView first, so the views exist
 * before styled attributes are applied to them.
 */
package net.ib.android.smcard.common.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kh.KeyboardUtils
import kh.ViewStyleables
import net.ib.android.smcard.R

class EmailEditText : RelativeLayout {

    lateinit var clearButton: ImageView
    lateinit var editText: EditText
    lateinit var textView: TextView
    lateinit var highlightView: View
    lateinit var progressTrack: ProgressBar

    /**
     * When set, this listener alone decides how editor actions are handled, including Done.
     */
    var onEditorActionListener: TextView.OnEditorActionListener? = null

    // When true, text is applied to the field directly instead of through the hint animation
    var isAnimationEnabled: Boolean = false

    var showClearIcon: Boolean = false

    /**
     * Holds one watcher only; addTextWatcher replaces any earlier one rather than adding to a
     * list.
     */
    var onTextChangedListeners: TextWatcher? = null

    var focusChangeListener: View.OnFocusChangeListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)

        if (attrs != null) {

            // Attributes are read by index: 1 label text, 5 text size, 0 gravity, 2 input type, 3
            // max length, 4 clear icon. recycle must stay after the last read.
            val typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.EAC)

            if (typedArray.getString(1).isNullOrBlank()) {
                textView.visibility = View.GONE
            } else {
                textView.text = typedArray.getString(1)
            }

            // The size is applied in raw pixels to both the label and the field, falling back to
            // 10 px when it is not set.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(5, 10f))
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(5, 10f))

            editText.gravity = typedArray.getInt(0, Gravity.CENTER_VERTICAL)

            editText.inputType = typedArray.getInt(2,
                    InputType.TYPE_CLASS_TEXT)

            val maxLength = typedArray.getInt(3, 0)
            // A max length of 0 or less leaves the default filters. A positive value replaces the
            // whole filters array with one length filter.
            if (maxLength > 0) {
                val lengthFilter = InputFilter.LengthFilter(maxLength)
                editText.filters = arrayOf(lengthFilter)
            }

            showClearIcon = typedArray.getBoolean(4, false)

            typedArray.recycle()
        }
    }

    private fun initView(context: Context)  {

        // The layout is inflated without a parent, so its root layout params are not applied;
        // addView supplies MATCH_PARENT params instead.
        val view = inflate(context, R.layout.layout_sedittext, null)
        addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        // The !! makes construction throw if the inflated layout lacks any of these ids.
        textView = view.findViewById(R.id.tv_hint)!!
        highlightView = view.findViewById(R.id.v_line)!!
        progressTrack = view.findViewById(R.id.pb_line)!!
        clearButton = view.findViewById(R.id.iv_delete)!!
        editText = view.findViewById(R.id.et_text)!!

        // Clears the text directly, without animation, so the label stays in its shrunk position.
        clearButton.setOnClickListener { editText.setText("") }

        // On blur, an empty field sends the label back and the clear icon is hidden; the caller's
        // listener runs after this internal handling in both focus directions.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (editText.text.toString().isEmpty()) resetLabel()
                clearButton.visibility = View.GONE
            }
            focusChangeListener?.onFocusChange(v, hasFocus)
        }
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                onTextChangedListeners?.beforeTextChanged(charSequence, start, count, after)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                onTextChangedListeners?.onTextChanged(charSequence, start, before, count)
            }

            override fun afterTextChanged(editable: Editable) {
                onTextChangedListeners?.afterTextChanged(editable)
            }
        })
        // With no external listener, Done hides the keyboard and consumes the event. Any other
        // action returns false so the default IME behaviour still runs.
        editText.setOnEditorActionListener { v, actionId, event ->
            val listener = onEditorActionListener
            if (listener != null) {
                listener.onEditorAction(v, actionId, event)
            } else {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        KeyboardUtils.hideKeyboard(context, editText)
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Unless isAnimationEnabled is true, the string goes through shrinkLabel, which sets it as the
     * field's entire text once the animation ends.
     */
    fun append(string: String) {
        if (isAnimationEnabled) {
            editText.append(string)
        } else {
            shrinkLabel(string)
        }
    }

    fun hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(context, editText)
    }

    fun showSoftKeyboard() {
        KeyboardUtils.showKeyboard(context, editText)
    }

    fun showClearButton() {
        clearButton.visibility = View.VISIBLE
    }

    /**
     * Both defaults let clear() and callers run the standard 150 ms shrink with an empty field.
     */
    fun shrinkLabel(text: String = "", animationDuration: Long = ANIMATION_DURATION) {
        // Move hint to the position of the input field and scale down
        val scaleFactor = HINT_SCALE
        val animator = textView.animate()
        animator?.let {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_gray))

            // Scaling pivots on the view's centre by default, so shrinking pulls the left edge
            // inward by width*(1-scale)/2. Example: width 200 px at 0.65 moves the edge 35 px
            // right, and translationX of -35 keeps it aligned.
            val translationX = (-1f * textView.width * (1f - scaleFactor)) / 2 // Adjust translation based on the shrink factor
            // Lifts the label by the field's top offset inside the layout, e.g. editText.y of 40
            // gives -40.
            val translationY = (-1f * editText.y)

            animator.translationX(translationX)
            animator.translationY(translationY)
            animator.scaleX(scaleFactor).scaleY(scaleFactor).duration = animationDuration
            // The listener stays attached to the view's animator for later animations too, which
            // is why resetLabel installs its own empty listener.
            animator.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Animation started
                }

                // Runs only after the shrink, so the text, cursor at the end, focus and keyboard
                // all appear once the label has moved.
                override fun onAnimationEnd(animation: Animator) {
                    // Only update the text after animation completes
                    editText.text = Editable.Factory.getInstance().newEditable(text)
                    editText.setSelection(editText.text!!.length)
                    editText.requestFocus()
                    showSoftKeyboard()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Animation was cancelled
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Animation is repeating (if applicable)
                }

            })
            animator.start()
        }
    }

    fun resetLabel() {
        val animator = textView.animate()
        animator?.let {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
            animator.translationX(0f) // Reset horizontal translation
            animator.translationY(0f) // Reset vertical translation
            animator.scaleX(1f).scaleY(1f).duration = ANIMATION_DURATION // Reset scale
            // Replacing the listener keeps shrinkLabel's end callback from rewriting the text,
            // refocusing and reopening the keyboard after a reset.
            animator.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Animation started
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Animation was cancelled
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Animation is repeating (if applicable)
                }

            })
            animator.start()
        }
    }

    fun setEditorActionListener(listener: TextView.OnEditorActionListener) {
        onEditorActionListener = listener
    }

    fun addTextWatcher(watcher: TextWatcher) {
        onTextChangedListeners = watcher
    }

    /**
     * Empties the field through the shrink path, so the label moves up and the field gains focus
     * with the keyboard shown, rather than resetting the label.
     */
    fun clear() {
        shrinkLabel("")
    }

    /**
     * Sweeps the progress bar 0→100 on focus, then hides it and colours the underline primary. On
     * blur it sweeps 100→0 and hides the bar at 0. The underline starts in the basic colour either
     * way.
     */
    private fun updateProgress(isFocused: Boolean) {
        highlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_basic))
        progressTrack.progress = 0
        progressTrack.visibility = View.VISIBLE

        val progressAnimator = if (isFocused) {
            ValueAnimator.ofInt(0, 100) // Expand the line to 100%
        } else {
            ValueAnimator.ofInt(100, 0) // Reduce the line to 0%
        }

        // Uses the same 150 ms duration as the label animations.
        progressAnimator.duration = ANIMATION_DURATION
        progressAnimator.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Int
            progressTrack.progress = progress
            if (isFocused && progress >= 100) {
                progressTrack.visibility = View.GONE
                highlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else if (!isFocused && progress <= 0) {
                progressTrack.visibility = View.GONE
            }
        }
        progressAnimator.start()
    }

    fun getText(): String {
        return editText.text.toString()
    }


    fun setText(text: String) {
        if (isAnimationEnabled) {
            editText.setText(text)
        } else {
            shrinkLabel(text)
        }
    }

    /**
     * Disabling also hides the underline.
     */
    fun setInputEnabled(isEnabled: Boolean) {
        editText.apply {
            isCursorVisible = isEnabled
            isFocusable = isEnabled
            isFocusableInTouchMode = isEnabled
            isLongClickable = isEnabled
            isClickable = isEnabled
            this.isEnabled = isEnabled
        }
        if (!isEnabled) highlightView.visibility = View.GONE
    }

    fun setLineColor(colorRes: Int) {
        highlightView.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setPrivateImeOptions(options: String) {
        editText.privateImeOptions = options
    }

    fun focus() {
        editText.requestFocus()
        showSoftKeyboard()
    }

    /**
     * Focus and keyboard calls are delegated to the inner EditText, since the container itself
     * does not take input.
     */
    override fun clearFocus() {
        editText.clearFocus()
        KeyboardUtils.hideKeyboard(context, editText)
    }

    override fun hasFocus(): Boolean {
        return editText.hasFocus()
    }

    /**
     * Stores the listener instead of registering it on the layout, so it fires from the EditText's
     * focus handler set up in initView.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        focusChangeListener = listener
    }

    companion object {
        /**
         * ANIMATION_DURATION is in milliseconds. HINT_SCALE shrinks the label to 65% of its size.
         */
        const val ANIMATION_DURATION = 150L
        const val HINT_SCALE = 0.65f
    }
}
