/*
 * Inflates the permission layout into itself and exposes its binding; it wires no listeners, so
 * callers reach its views through binding.
 */
package net.ib.android.smcard.refac.ui.dialog.body

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.DialogBodyPermissionBinding
import net.ib.android.smcard.R

/**
 * Only a Context constructor exists, so this view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PermissionBodyView(context: Context) : ConstraintLayout(context) {

    lateinit var binding: DialogBodyPermissionBinding

    init {
        setContentView(context)
    }

    private fun setContentView(ctx: Context) {
        binding = DialogBodyPermissionBinding.bind(View.inflate(ctx, R.layout.dialog_body_permission, this))
    }
}
