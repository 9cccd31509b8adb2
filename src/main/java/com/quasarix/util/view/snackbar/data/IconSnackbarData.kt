/*
 * Snackbar content with an icon, a message, an anchor view and a lift in dp.
 */
package com.quasarix.util.view.snackbar.data

import android.view.View

import androidx.annotation.DrawableRes

class IconSnackbarData(
    val bottomView: View,
    @DrawableRes val imgResId: Int,
    val msg: String,
    val bottomMargin: Int = 10
) : SnackbarData() {
}
