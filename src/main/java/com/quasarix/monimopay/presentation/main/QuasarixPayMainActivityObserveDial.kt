/*
 * Starts an activity for a number string, using an intent action decoded by StringDecoder and the
 * string parsed as a Uri.
 */
package com.quasarix.monimopay.presentation.main

import android.content.Intent
import android.net.Uri

import unnamed.Logger
import unnamed.StringDecoder

internal suspend inline fun QuasarixPayMainActivity.onDialNumber(s: String) {
    Logger.log(QuasarixPayMainActivity.TAG, "Call Action DIAL : $s")
    startActivity(
        Intent(
            StringDecoder.decode(1142928260, -1438419759, -1934624262, byteArrayOf(), false),
            Uri.parse("$s")
        )
    )
}
