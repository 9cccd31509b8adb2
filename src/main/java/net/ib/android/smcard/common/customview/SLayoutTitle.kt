/*
 * Inflates a title-bar layout into this RelativeLayout and keeps references to its back area, back
 * icon and title text. Both constructors inflate first, so the lateinit fields are set before XML
 * attributes are applied or any public method runs. The title stays hidden when its attribute is
 * blank, and is shown again by setTitleText.
 */
package net.ib.android.smcard.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import kh.ViewStyleables
import net.ib.android.smcard.R

/**
 * Title bar with a back button and an optional title text.
 */
class SLayoutTitle : RelativeLayout {

    lateinit var backLayout: LinearLayout
    lateinit var backImage: ImageView
    lateinit var titleView: TextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        if (attrs != null) applyAttributes(attrs)
    }

    private fun initView(context: Context) {
        val v = View.inflate(context, R.layout.layout_stitle, null)
        // Inflated with a null root, so match-parent layout params are supplied here.
        addView(v, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        // The !! makes construction fail if the layout lacks any of these ids.
        backLayout = findViewById(R.id.layout_btn_back)!!
        backImage = findViewById(R.id.iv_back)!!
        titleView = findViewById(R.id.tv_title)!!
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, ViewStyleables.BAC)
        // Hide the title when no text is configured
        val title = a.getString(0)
        when {
            title.isNullOrBlank() -> titleView.visibility = View.GONE
            else -> {
                titleView.visibility = View.VISIBLE
                titleView.text = title
            }
        }
        // recycle must come after the last read from the TypedArray.
        a.recycle()
    }

    fun getTitleText(): String = titleView.text.toString()

    fun setTitleText(title: String) {
        titleView.text = title
        // Undoes the GONE that applyAttributes sets when the XML gave no title.
        titleView.visibility = View.VISIBLE
    }

    fun setBackClickListener(listener: View.OnClickListener) {
        // Any earlier listener on the back area is replaced.
        backLayout.setOnClickListener { v -> listener.onClick(v) }
    }

    companion object {
        const val VISIBILITY_GONE = View.GONE
    }
}
