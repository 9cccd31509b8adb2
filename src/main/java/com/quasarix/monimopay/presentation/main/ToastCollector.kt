/*
 * Shows each emitted string as a toast on the given activity after logging it at info level.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.util.view.ToastUtils

import unnamed.Logger
import unnamed.StringDecoder

internal class ToastCollector(
    private val activity: QuasarixPayMainActivity,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        Logger.i(QuasarixPayMainActivity.TAG, "showToast: $value")
        // The duration argument is 1 when the decoded number exceeds one and 0 otherwise;
        // non-integer text makes parseInt throw.
        ToastUtils.showToast(
            activity,
            value,
            if (Integer.parseInt(StringDecoder.decodeBytesThird(-1547337284, 61797176, byteArrayOf(80), 805745733, false)) > 1) 1 else 0
        )
    }
}
