/*
 * Immutable state; defaults are disabled button, basic line color, error text hidden.
 */
package net.ib.android.smcard.activity.join.data

import net.ib.android.smcard.R

data class EmailState(
   val isActiveConfirmButton: Boolean = false,
   val lineColor: Int = R.color.line_basic,
   val canShowErrorText: Boolean = false,
)
