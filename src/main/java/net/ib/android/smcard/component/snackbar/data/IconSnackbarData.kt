/*
 * Holds what an icon snackbar shows: anchor view, drawable, message and bottom margin.
 */
package net.ib.android.smcard.component.snackbar.data

import android.view.View
import androidx.annotation.DrawableRes

class IconSnackbarData(
    val bottomView: View,
    @DrawableRes val imgResId: Int,
    val msg: String,
    val bottomMargin: Int = 10
) : SnackbarData()
