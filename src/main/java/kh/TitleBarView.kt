package kh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * Title bar of the old screens (binding fields `header`, `titleBar`, `keypadView`, `rootLayout`): a back button whose
 * click runs the listener the screen sets.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val backButton: ImageButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        backButton.setOnClickListener { listener() }
    }

    fun setOnBackListener(listener: () -> Unit) = setOnBackClickListener(listener)

    fun setToggleListener(listener: () -> Unit) = setOnBackClickListener(listener)

    fun setOnCloseClickListener(listener: () -> Unit) = setOnBackClickListener(listener)
}
