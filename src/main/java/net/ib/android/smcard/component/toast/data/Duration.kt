/*
 * Maps each toast length to the Toast constant that makeText receives.
 */
package net.ib.android.smcard.component.toast.data

import android.widget.Toast

sealed class Duration(val time: Int){
    object Short: Duration(Toast.LENGTH_SHORT)
    object Long: Duration(Toast.LENGTH_LONG)
}
