/*
 * Shows an entered value as a row of single-character TextViews inside a RelativeLayout, with a
 * hint label that shrinks out of the way and an underline that can run a progress animation. Both
 * constructors inflate a fixed layout and bind four child views, and the attribute constructor
 * also reads hint text, text size and container height. setValueAndHint stores an encoded copy of
 * the contents, animates the hint depending on whether the contents are empty, and then either
 * rebuilds the character row or edits it one view at a time, depending on the current mode.
 * showProgress animates an int from 0 to 100, and the companion helper handles each frame.
 */
package net.ib.android.smcard.common.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import kh.CharDecoder
import kh.CodePointReader
import kh.DensityHolder
import kh.HintCollapseListener
import kh.HintExpandListener
import kh.KeyTable
import kh.SecureTextCodec
import kh.StringKeyProvider
import kh.StringSeedProvider
import kh.ViewStyleables

import net.ib.android.smcard.R

class SSecurityText : RelativeLayout {

        companion object {
                /**
                 * These values pick the branch in setDisplayValue. SINGLE, DOUBLE, TRIPLE, QUAD
                 * and QUINT have their own handling, and any other value, including NONE and SIX,
                 * goes to the generic incremental branch.
                 */
                const val MODE_NONE = 0
                const val MODE_SINGLE = 1
                const val MODE_DOUBLE = 2
                const val MODE_TRIPLE = 3
                const val MODE_QUAD = 4
                const val MODE_QUINT = 5
                const val MODE_SIX = 6

                /**
                 * Both hint animations and the progress animator use this duration. The shrink
                 * scale sets the raised hint's final size and its horizontal shift in
                 * hideHintText.
                 */
                private const val ANIMATION_DURATION = 150L
                private const val SHRINK_SCALE = 0.65f

                /**
                 * Handles one animator frame. It mirrors the frame value into the progress bar,
                 * then hides the bar and recolours the underline once the value reaches the end of
                 * the chosen direction.
                 */
                private fun updateProgress(self: SSecurityText, expand: Boolean, animator: ValueAnimator) {
                        val progress = animator.animatedValue as Int
                        self.progressBar.setProgress(progress)

                        if (expand) {
                                // The end of an expand animation leaves the underline in
                                // colorPrimary.
                                if (progress >= 100) {
                                        self.progressBar.visibility = View.GONE
                                        self.lineView.setBackgroundColor(ContextCompat.getColor(self.context, R.color.colorPrimary))
                                }
                        } else {
                                // showProgress always animates from 0 to 100, so with expand false
                                // this branch runs only on a frame that reports 0.
                                if (progress <= 0) {
                                        self.progressBar.visibility = View.GONE
                                        self.lineView.setBackgroundColor(ContextCompat.getColor(self.context, R.color.line_basic))
                                }
                        }
                }
        }

        /**
         * These are bound in init, which both constructors call first, so they are set before any
         * other member can touch them.
         */
        lateinit var hintView: TextView
        lateinit var layoutContainer: LinearLayout
        lateinit var lineView: View
        lateinit var progressBar: ProgressBar

        /**
         * Gates the hint animations: hideHintText runs only while this is false, and showHintText
         * only while it is true. In the shown code, only setAnimating changes it.
         */
        private var hintRaised = false
        private var mode = MODE_NONE
        var minHeight = 40f
        /**
         * Holds the SecureTextCodec-encoded contents, not the plain text. getDecodedValue is the
         * way back.
         */
        var value = ""
        private var hint = ""
        /**
         * Used as a pixel size for the hint and for every character view. Without XML attributes,
         * the 20f default is applied directly as pixels.
         */
        var textSize = 20f
        // ============= 생성자 및 초기화 =============

        constructor(context: Context) : super(context) {
                init(context)
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
                init(context)
                // This runs after init because readAttributes writes into the views that init
                // binds.
                attrs?.let { readAttributes(it) }
        }

        private fun init(context: Context) {
                // The layout is inflated without a root and then attached with MATCH_PARENT
                // params, so it fills this view.
                val view = RelativeLayout.inflate(context, R.layout.layout_ssecuritytext, null)
                addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                // The !! throws if the inflated layout lacks any of these ids.
                hintView = view.findViewById(R.id.tv_hint)!!
                layoutContainer = view.findViewById(R.id.layout_input_view)!!
                lineView = view.findViewById(R.id.v_line)!!
                progressBar = view.findViewById(R.id.pb_line)!!
        }

        private fun readAttributes(attrs: AttributeSet) {
                val a = context.obtainStyledAttributes(attrs, ViewStyleables.securityText)
                // Index 0 holds the hint text, 1 the container height and 2 the text size. A null
                // or blank hint hides the label completely.
                val hintText = a.getString(0)
                if (hintText.isNullOrBlank()) {
                        hintView.visibility = View.GONE
                } else {
                        hintView.setText(hintText)
                }
                textSize = a.getDimension(2, DensityHolder.instance.toPixels(context, 20f))
                hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                // The attribute height, or 40 converted by toPixels, becomes the fixed height of
                // the character container.
                minHeight = a.getDimension(1, DensityHolder.instance.toPixels(context, 40f))
                val params = layoutContainer.layoutParams
                params.height = minHeight.toInt()
                layoutContainer.layoutParams = params

                // The TypedArray must not be read after recycle, so every read happens above.
                a.recycle()
        }

        // ============= UI 인터페이스 =============

        fun getMode() = mode

        fun setMode(mode: Int) {
                this.mode = mode
        }

        /**
         * Reports hintRaised, the same flag that setAnimating writes.
         */
        fun isAnimating() = hintRaised

        fun setAnimating(animating: Boolean) {
                this.hintRaised = animating
        }

        /**
         * Builds the visible characters from the plain contents. An empty string clears the row.
         * SINGLE, DOUBLE and TRIPLE rebuild the whole row each time. Other modes add or remove one
         * view per call, so they depend on being called once per typed or deleted character.
         */
        private fun setDisplayValue(value: String) {
                if (value.isEmpty()) {
                        layoutContainer.removeAllViews()
                        return
                }

                // The mode value is used directly as the branch selector.
                val maxLength = mode
                // 문자열 디코딩
                val charSeed = (StringSeedProvider.value() xor 0x2ed3).toShort()
                val charCodes = IntArray("".length)
                val charReader = CodePointReader("")
                var charCount = 0
                while (charReader.hasNext()) {
                        val codePoint = charReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        charCodes[charCount] = decoder.fromOffset(charSeed + charCount + decoder.toOffset(codePoint))
                        charCount++
                }
                val securityChar = String(charCodes, 0, charCount)
                // Example with "1234": the views are "1" with default params, then three
                // placeholder glyphs, each with a 4 left margin.
                if (maxLength == MODE_SINGLE) {
                        layoutContainer.removeAllViews()
                        var index = 0
                        while (index < value.length) {
                                val valStr = value[index].toString()
                                if (index == 0) {
                                        val tvNew = createCharView(valStr)
                                        layoutContainer.addView(tvNew)
                                } else {
                                        val tvNew = createCharView(securityChar)
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                }
                                index++
                        }
                        return
                }

                // 문자열 디코딩
                val keyS1 = (StringKeyProvider.value() xor 0xffffa772.toInt()).toShort()
                val keyS2 = (StringKeyProvider.value() xor 0xffff9237.toInt()).toShort()
                val maskCodes = IntArray("".length)
                val maskReader = CodePointReader("")
                var maskCount = 0
                while (maskReader.hasNext()) {
                        val codePoint = maskReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val keys = KeyTable.keys
                        maskCodes[maskCount] = decoder.fromOffset(
                                (keys[maskCount % keys.size].toInt() xor (keyS1 + keyS1 + maskCount * keyS2)) + decoder.toOffset(codePoint)
                        )
                        maskCount++
                }
                val mask = String(maskCodes, 0, maskCount)

                // Example with "1234567890": six plain digits, then the mask and "7", then three
                // placeholder glyphs, giving 11 views in total.
                if (maxLength == MODE_DOUBLE) {
                        layoutContainer.removeAllViews()
                        var index = 0
                        while (index < value.length) {
                                val valStr = value[index].toString()
                                if (index < 6) {
                                        val tvNew = createCharView(valStr)
                                        layoutContainer.addView(tvNew)
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                } else if (index == 6) {
                                        val tvSecurity = createCharView(mask)
                                        val paramsSecurity = createCharParams(4.0f)
                                        tvSecurity.layoutParams = paramsSecurity
                                        layoutContainer.addView(tvSecurity)

                                        val tvNew = createCharView(valStr)
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                } else {
                                        val tvNew = createCharView(securityChar)
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                }
                                index++
                        }
                        return
                }

                // Example with "123456": 1 2 3, mask, 4 5, mask, 6. The mask is inserted before
                // the characters at index 3 and 5.
                if (maxLength == MODE_TRIPLE) {
                        layoutContainer.removeAllViews()
                        var index = 0
                        while (index < value.length) {
                                val valStr = value[index].toString()
                                if (index != 3 && index != 5) {
                                        val tvNew = createCharView(valStr)
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                } else {
                                        val tvSecurity = createCharView(mask)
                                        val paramsSecurity = createCharParams(4.0f)
                                        tvSecurity.layoutParams = paramsSecurity
                                        layoutContainer.addView(tvSecurity)

                                        val tvNew = createCharView(valStr)
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                }
                                index++
                        }
                        return
                }

                // The row grows by exactly one view when the contents are longer than the current
                // child count. Otherwise, including when the lengths are equal, only the last view
                // is removed.
                if (value.length > layoutContainer.childCount) {
                        // In QUAD, the first four positions show the placeholder glyph. From the
                        // fifth character on, the newest real character is shown, with a 4 margin
                        // only when it becomes the fifth view and 2 otherwise.
                        if (mode == MODE_QUAD) {
                                if (value.length > 4) {
                                        val substring = value.substring(value.length - 1, value.length)
                                        val tvNew = createCharView(substring)
                                        var params = createCharParams(4.0f)
                                        if (layoutContainer.childCount != 4) {
                                                params = createCharParams(2.0f)
                                        }
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                } else {
                                        val tvNew = createCharView(securityChar)
                                        val params = createCharParams(2.0f)
                                        tvNew.layoutParams = params
                                        layoutContainer.addView(tvNew)
                                }
                        } else if (mode == MODE_QUINT) {
                                // QUINT always shows the newest real character and uses the same
                                // margin rule as QUAD: 4 when exactly four views already exist, 2
                                // otherwise.
                                val lastStr = value.substring(value.length - 1, value.length)
                                val tvNew = createCharView(lastStr)
                                var params = createCharParams(4.0f)
                                if (layoutContainer.childCount != 4) {
                                        params = createCharParams(2.0f)
                                }
                                tvNew.layoutParams = params
                                layoutContainer.addView(tvNew)
                        } else {
                                // Generic modes show only placeholder glyphs. The first one keeps
                                // the default params, and later ones get a 4 left margin.
                                val tvNew = createCharView(securityChar)
                                if (value.length > 1) {
                                        val params = createCharParams(4.0f)
                                        tvNew.layoutParams = params
                                }
                                layoutContainer.addView(tvNew)
                        }
                } else {
                        layoutContainer.removeViewAt(layoutContainer.childCount - 1)
                }
        }

        /**
         * Resets the stored value and hint and empties the row, but leaves the hint label's
         * position and hintRaised untouched.
         */
        fun clearInput() {
                layoutContainer.removeAllViews()
                value = ""
                hint = ""
        }

        fun setValueAndHint(contents: String, hint: String) {
                // The encoded value is stored, while the plain contents are passed on for display.
                this.value = SecureTextCodec.encode(contents)
                this.hint = hint
                // Non-empty contents raise the hint and empty contents lower it. Each animation
                // still depends on the current hintRaised state.
                if (contents.isNotEmpty()) hideHintText() else showHintText()
                setDisplayValue(contents)
        }

        /**
         * Resets the underline to the basic colour and the bar to 0 before starting. Calling this
         * again during a run starts a second animator alongside the first.
         */
        fun showProgress(expand: Boolean) {
                lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_basic))
                progressBar.progress = 0
                progressBar.visibility = View.VISIBLE
                val animator = ValueAnimator.ofInt(0, 100).apply {
                        duration = ANIMATION_DURATION
                        addUpdateListener { updateProgress(this@SSecurityText, expand, it) }
                }
                animator.start()
        }

        // ============= Animation =============

        private fun showHintText() {
                // Returns the label to its resting position at full scale. The colour is set at
                // once rather than animated.
                if (hintRaised) {
                        hintView.animate()?.run {
                                hintView.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
                                translationX(0f)
                                translationY(0f)
                                scaleX(1f)
                                scaleY(1f)
                                setDuration(ANIMATION_DURATION)
                                setListener(HintExpandListener(this@SSecurityText))
                                start()
                        }
                }
        }

        private fun hideHintText() {
                // Skipped while the hint is already raised or the whole view is GONE.
                if (!hintRaised && this.visibility != View.GONE) {
                        hintView.animate()?.run {
                                hintView.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
                                // Example: with a label 200 px wide, pivotX is -70 and the label
                                // moves -35 px horizontally. Vertically, it moves up by twice the
                                // container's y offset.
                                val pivotX = -(hintView.width * (1 - SHRINK_SCALE))
                                val pivotY = -(layoutContainer.y * 2)
                                translationX(pivotX / 2)
                                translationY(pivotY)
                                scaleX(SHRINK_SCALE)
                                scaleY(SHRINK_SCALE)
                                setDuration(ANIMATION_DURATION)
                                setListener(HintCollapseListener(this@SSecurityText))
                                start()
                        }
                }
        }

        // ============= Factory =============

        fun createCharParams(marginLeft: Float): LinearLayout.LayoutParams {
                // Only the left margin is set, converted by DensityHolder.toPixels. The callers
                // pass either 4 or 2.
                return LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                        setMargins(DensityHolder.instance.toPixels(context, marginLeft).toInt(), 0, 0, 0)
                }
        }

        fun createCharView(char: String): TextView {
                // Each character view takes its size from the current textSize in pixels, so later
                // changes to textSize affect only views created afterwards.
                return TextView(context).apply {
                        text = char
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SSecurityText.textSize)
                        setTextColor(ContextCompat.getColor(context, R.color.text_basic))
                }
        }

        // ============= Getters/Setters =============

        fun getHint() = hint

        fun getHintText() = hint

        fun setHint(hint: String) {
                this.hint = hint
        }

        /**
         * Returns SecureTextCodec's decoding of the stored encoded value.
         */
        fun getDecodedValue(): String = SecureTextCodec.decode(value)

        /**
         * Writes the same field as setMode, so it changes which setDisplayValue branch the next
         * update uses.
         */
        fun setMaxLength(maxLength: Int) {
                this.mode = maxLength
        }

        fun getContainer() = layoutContainer

        fun setBottomLineColor(colorResId: Int) {
                lineView.setBackgroundColor(ContextCompat.getColor(context, colorResId))
        }

        fun setBottomLineColor(hexColor: String) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
                lineView.setBackgroundColor(Color.parseColor(hexColor))
        }

        fun setHintLabel(text: String) {
                hintView.setText(text)
        }
}
