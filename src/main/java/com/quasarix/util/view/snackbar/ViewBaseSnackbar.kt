/*
 * Shows Material snackbars whose stock content is replaced by the module's own layouts. The
 * dispatcher picks a path by data type: NoneSnackbarData shows nothing, while message and icon
 * data each inflate a binding, build a long snackbar on bottomView with empty text, swap the stock
 * children for the inflated root, then fill in the content before calling show.
 */
package com.quasarix.util.view.snackbar

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.view.databinding.LayoutSnackbarBinding
import com.quasarix.util.view.databinding.LayoutSnackbarIconBinding
import com.quasarix.util.view.snackbar.data.IconSnackbarData
import com.quasarix.util.view.snackbar.data.MsgSnackbarData
import com.quasarix.util.view.snackbar.data.NoneSnackbarData
import com.quasarix.util.view.snackbar.data.SnackbarData

object ViewBaseSnackbar {

    /**
     * Because SnackbarData is sealed, this when must cover every subclass, so a new subclass needs
     * a branch here.
     */
    fun show(context: Context, snackbarData: SnackbarData) = when (snackbarData) {
        is NoneSnackbarData -> {}
        is MsgSnackbarData -> show(snackbarData, context)
        is IconSnackbarData -> show(snackbarData, context)
    }

    fun show(iconData: IconSnackbarData, context: Context) {
        val layout = LayoutSnackbarIconBinding.inflate(LayoutInflater.from(context))
        val snackbar = Snackbar.make(iconData.bottomView, "", Snackbar.LENGTH_LONG)

        with(snackbar) {
            // Anchoring to bottomView places the snackbar above that view instead of at the
            // parent's bottom edge.
            anchorView = iconData.bottomView
            animationMode = Snackbar.ANIMATION_MODE_SLIDE
            (view as Snackbar.SnackbarLayout).run {
                // Clearing the stock text and action views and making the background transparent
                // leaves only the inflated layout visible.
                this.removeAllViews()
                this.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
                // A negative translation lifts the bar upward by bottomMargin dp converted to
                // pixels, so the default of 10 gives 10 dp above the anchor.
                this.translationY = -(DeviceUtil.dpToPixel(context, iconData.bottomMargin.toFloat()))
                this.addView(layout.root, 0)
            }
        }
        layout.icon.setImageResource(iconData.imgResId)
        layout.tvMsg.text = iconData.msg
        snackbar.show()

    }
    fun show(msgData: MsgSnackbarData, context: Context) {
        val layout = LayoutSnackbarBinding.inflate(LayoutInflater.from(context))
        val snackbar = Snackbar.make(msgData.bottomView, "", Snackbar.LENGTH_LONG)
        with(snackbar) {
            anchorView = msgData.bottomView
            animationMode = Snackbar.ANIMATION_MODE_SLIDE
            (view as Snackbar.SnackbarLayout).run {
                this.removeAllViews()
                this.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
                this.translationY = -(DeviceUtil.dpToPixel(context, msgData.bottomMargin.toFloat()))
                this.addView(layout.root, 0)
            }
        }
        layout.tvMsg.text = msgData.msg
        snackbar.show()
    }
}
