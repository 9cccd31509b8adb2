/*
 * Gives each ToastData case its action: Msg and ResId show an Android Toast for their duration's
 * time, while Empty writes a debug line through Timber instead.
 */
@file:JvmName("ToastDataKt")

package net.ib.android.smcard.component.toast.data

import android.content.Context
import android.widget.Toast
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProviderXh
import timber.log.Timber

fun ToastData.Empty.noneExecute(){
    // Decodes the log message before writing it
    val key = (KeyProviderXh.key() xor 0xd0a).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // Each output char comes from the decoder's code for the point plus three times the key
        // plus its position.
        codes[index] = decoder.charOf(key + key + key + index + decoder.codeOf(codePoint))
        index++
    }
    Timber.d(String(codes, 0, index))
}

fun ToastData.Msg.showToast(ctx: Context){
    Toast.makeText(ctx, this.msg, this.duration.time).show()
}

fun ToastData.ResId.showToast(ctx: Context){
    Toast.makeText(ctx, this.resId, this.duration.time).show()
}
