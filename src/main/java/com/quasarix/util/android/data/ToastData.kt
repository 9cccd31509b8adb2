/*
 * Describes a toast as a resource id, a literal text, or nothing.
 */
package com.quasarix.util.android.data

sealed class ToastData {
    class ResId(val resId: Int, val duration: Duration) : ToastData()
    class Msg(val msg: String, val duration: Duration) : ToastData()
    object Empty : ToastData()
}
