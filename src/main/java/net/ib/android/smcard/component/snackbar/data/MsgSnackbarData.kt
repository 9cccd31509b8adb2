/*
 * Text-only snackbar payload: anchor view, message, and a bottom margin defaulting to 10.
 */
package net.ib.android.smcard.component.snackbar.data

import android.view.View

class MsgSnackbarData(
    val bottomView: View,
    val msg: String,
    val bottomMargin: Int = 10
) : SnackbarData()
