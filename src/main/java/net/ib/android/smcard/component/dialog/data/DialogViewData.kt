/*
 * Holds an optional dialog body view and optional left and right button data.
 */
package net.ib.android.smcard.component.dialog.data

import android.view.View

data class DialogViewData(
    val dialogBodyView: View? = null,
    val leftButtonData: DialogBtnData? = null,
    val rightButtonData: DialogBtnData? = null
)
