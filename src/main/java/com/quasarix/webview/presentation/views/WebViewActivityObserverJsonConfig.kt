/*
 * Configures a kotlinx.serialization Json builder, setting encodeDefaults from whether a decoded
 * number is greater than zero.
 */
package com.quasarix.webview.presentation.views

import kotlinx.serialization.json.JsonBuilder

import unnamed.StringCipher

val WebViewActivityObserverJsonConfig: (JsonBuilder) -> Unit = { it : JsonBuilder ->
    it.encodeDefaults = Integer.parseInt(StringCipher.decrypt(104114815, byteArrayOf(-4), 2090625485, -1573343547, false)) > 0
}
