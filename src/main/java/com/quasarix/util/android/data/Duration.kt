/*
 * Wraps the two Toast length constants as typed, closed choices.
 */
package com.quasarix.util.android.data

import android.widget.Toast

sealed class Duration(val time: Int) {
    object Short : Duration(Toast.LENGTH_SHORT)
    object Long : Duration(Toast.LENGTH_LONG)
}
