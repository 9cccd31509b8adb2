/*
 * Shows a toast for each ToastData case with its stored duration, and logs a line instead for the
 * empty case.
 */
@file:JvmName("ToastDataKt")

package com.quasarix.util.android.data

import android.content.Context
import android.widget.Toast
import unnamed.Logger

fun ToastData.Msg.showToast(ctx: Context) {
    Toast.makeText(ctx, msg, duration.time).show()
}

fun ToastData.ResId.showToast(ctx: Context) {
    Toast.makeText(ctx, resId, duration.time).show()
}

fun ToastData.Empty.noneExecute() {
    Logger.log(msg = "none Execute")
}
