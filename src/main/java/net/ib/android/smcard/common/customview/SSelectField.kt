/*
 * Builds a floating-label selection field: the constructors inflate a child layout and keep
 * references to a label text view, a value text view, an underline and a progress bar. Setting a
 * value animates the label smaller and upward, and clearHint animates it back.
 * startProgressAnimator runs the bar from 0 to 100 over 150 ms, and onProgressUpdate hides it and
 * recolors the underline once it reaches 100. The four view references are lateinit, so initViews
 * must run before any other method touches them.
 */
package net.ib.android.smcard.common.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import kh.CollapseAnimatorListener
import kh.ExpandAnimatorListener
import kh.ProgressUpdateListener
import kh.ViewStyleables

import net.ib.android.smcard.R

import timber.log.Timber

class SSelectField : RelativeLayout {
    /**
     * Holds the label text, from XML or setTitle, that the collapse and expand animations move and
     * scale.
     */
    private lateinit var hintView: TextView
    /**
     * Holds the selected value text; its y position sets how far the label is lifted.
     */
    private lateinit var titleView: TextView
    private lateinit var lineView: View
    private lateinit var progressBar: ProgressBar
    /**
     * Only stored and returned; no view displays this string.
     */
    private var hint: String = ""

    private fun initViews(context: Context){
        val layout = inflate(context, R.layout.layout_sselectfield, null)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        addView(layout, layoutParams)

        // Each lookup is forced non-null, so a layout missing any of these ids throws during
        // construction.
        bindHintView(layout.findViewById(R.id.tv_hint)!!)
        bindLineView(layout.findViewById(R.id.v_line)!!)
        bindProgressBar(layout.findViewById(R.id.pb_line)!!)
        bindTextView(layout.findViewById(R.id.tv_text)!!)
    }

    /**
     * Replaces the stored reference, so later calls act on the new view rather than the inflated
     * one.
     */
    fun bindTextView(view: TextView) {
        this.titleView = view
    }

    fun bindHintView(view: TextView) {
        this.hintView = view
    }

    fun bindLineView(view: View) {
        this.lineView = view
    }

    fun bindProgressBar(bar: ProgressBar) {
        this.progressBar = bar
    }

    fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            ViewStyleables.SSelectField
        )

        // index 0: label text, index 1: text size
        val title = typedArray.getString(0)
        // A missing or whitespace-only label hides the label view instead of leaving empty space.
        if (title == null || title.isBlank()) {
            hintView.visibility = GONE
        } else {
            hintView.text = title
        }

        // Falls back to 10 px when unset; the dimension is already in pixels, hence
        // COMPLEX_UNIT_PX, and label and value share one size.
        val textSize = typedArray.getDimension(1, 10f)
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        typedArray.recycle()
    }

    fun getHint(): String = hint

    fun setHint(hint: String) {
        this.hint = hint
    }

    fun getTitleView(): TextView {
        return titleView
    }

    fun getHintView(): TextView {
        return hintView
    }

    fun getLineView(): View {
        return lineView
    }

    /**
     * Returns the same underline view as getLineView.
     */
    fun getDividerView(): View {
        return lineView
    }

    fun getProgressBar(): ProgressBar {
        return progressBar
    }

    constructor(context: Context): super(context){
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initViews(context)
        // Applied after initViews because it writes into the bound views.
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    fun setLineColorRes(res: Int) {
        lineView.setBackgroundColor(ContextCompat.getColor(context, res))
    }

    fun setLineColorString(res: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        lineView.setBackgroundColor(Color.parseColor(res))
    }

    fun setTitle(title: String?) {
        if (title != null) {
            hintView.text = title
        }
    }

    fun setTextValue(textValue: String?) {
        if (textValue != null) {
            // Collapses the label for every non-null value, even when already collapsed; null
            // changes nothing.
            resetTitle()
            titleView.text = textValue
        }
    }

    fun clearHint() {
        hintView.animate()?.apply {
            // The color changes at once, while the transforms below animate back to identity.
            hintView.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
            translationX(0f)
            translationY(0f)
            scaleX(1f)
            scaleY(1f)
            duration = ANIMATION_DURATION
            setListener(ExpandAnimatorListener())
        }?.start()
    }

    // Shrinks the label and moves it above the text view.
    fun resetTitle(){
        hintView.animate()?.apply {

            // Views scale around their center by default, so for a 200 px label xMove is 70 and
            // moveX is -35, keeping the left edge in place.
            val xMove = hintView.width * (1 - COLLAPSED_SCALE)
            val yMove = titleView.y

            val moveX = -1f * xMove / 2
            val moveY = -1f * yMove

            hintView.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
            translationX(moveX)
            translationY(moveY)
            scaleX(COLLAPSED_SCALE)
            scaleY(COLLAPSED_SCALE)
            duration = ANIMATION_DURATION
            setListener(CollapseAnimatorListener())
        }?.start()
    }

    fun startProgressAnimator(){
        // The underline keeps its basic color while the bar runs; colorPrimary is set only on
        // completion.
        lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_basic))
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE

        // ofInt ends exactly on 100, so the final frame reaches the completion branch in
        // onProgressUpdate.
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.duration = ANIMATION_DURATION
        valueAnimator.addUpdateListener(ProgressUpdateListener(this))
        valueAnimator.start()
    }

    companion object{
        private const val ANIMATION_DURATION = 150L
        private const val COLLAPSED_SCALE = 0.65f

        fun onProgressUpdate(view: SSelectField, it: ValueAnimator){
            // The cast holds because the animator was built with ofInt.
            val value = it.animatedValue as Int
            Timber.e("$value")
            view.progressBar.progress = value
            if(value >= 100){
                view.progressBar.visibility = View.GONE
                view.lineView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
            }
        }
    }
}
