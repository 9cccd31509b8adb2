/*
 * Reads the bottom-sheet dim amount from the module's float dimension resources.
 */
package com.quasarix.util.view

import android.content.Context
import androidx.core.content.res.ResourcesCompat

fun Context.bottomSheetDimAmount(): Float {
    return ResourcesCompat.getFloat(resources, R.dimen.bottom_sheet_dim_amount)
}
