/*
 * Closed set of toast requests: Empty, or a literal message or string resource paired with a
 * Duration.
 */
package net.ib.android.smcard.component.toast.data

import androidx.annotation.StringRes

sealed class ToastData{
    object Empty: ToastData()
    class Msg(val msg: String, val duration: Duration): ToastData()
    class ResId(@StringRes val resId: Int, val duration: Duration): ToastData()
}
