/*
 * Custom app bar that inflates its layout into itself, shows a title and routes its back and close
 * buttons to the hosting activity's back handling. Call initialize after construction to set the
 * title and attach click listeners; showBackButton can be called separately to set the back
 * button's visibility from the page type.
 */
package com.quasarix.webview.presentation.views.partner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasarix.web.domain.module.partner.PartnerWebType
import com.quasarix.webview.presentation.databinding.LayoutAppbarPartnerBinding
import java.util.concurrent.atomic.AtomicBoolean

public class PartnerAppbar : ConstraintLayout {
    private val binding: LayoutAppbarPartnerBinding

    public constructor(context: Context) : this(context, null)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Passing this as the inflate parent attaches the inflated layout as children of this view.
     */
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binding = LayoutAppbarPartnerBinding.inflate(LayoutInflater.from(context), this)
        this.binding = binding
    }

    public fun initialize(title: String) {
        this.binding.txtTitle.text = title
        // Throws ClassCastException if the view's context is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        // Each button ignores further clicks until 1000 ms after an accepted click
        val backCanClick = AtomicBoolean(true)
        this.binding.ivBack.setOnClickListener { view ->
            if (backCanClick.getAndSet(false)) {
                view.postDelayed({ backCanClick.set(true) }, 1000L)
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
        val closeCanClick = AtomicBoolean(true)
        this.binding.ivClose.setOnClickListener { view ->
            if (closeCanClick.getAndSet(false)) {
                view.postDelayed({ closeCanClick.set(true) }, 1000L)
                activity.onBackPressed()
            }
        }
    }

    public fun showBackButton(type: PartnerWebType, main: Boolean) {
        if (type == PartnerWebType.TOP) {
            val ivBack = this.binding.ivBack
            // 0 is VISIBLE and 4 is INVISIBLE, so a hidden button still keeps its layout space.
            ivBack.visibility = if (main) 0 else 4
            return
        }
        this.binding.ivBack.visibility = 4
    }
}
