/*
 * Singleton side effect for the settings screen; equals, hashCode and toString take their results
 * from StringDecoder.decode rather than from fixed literals.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object ChangeAutoLoginSetting : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            // The identity and fallback branches repeat one decode call and one threshold, so they
            // yield the same Boolean; toInt throws on non-numeric text.
            this === other -> StringDecoder.decode(-1768807253, byteArrayOf(), -1155915886, false).toInt() > 0
            other !is ChangeAutoLoginSetting -> StringDecoder.decode(924064721, -171538888, byteArrayOf(-77), 1964106467, -519819125, false).toInt() > 1
            else -> StringDecoder.decode(-1768807253, byteArrayOf(), -1155915886, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decode(1294793385, byteArrayOf(), 1944224200, 660653910, -38985794, false).toInt() > -1598544011) -1598544010 else -1598544011
    }

    override fun toString(): String {
        return StringDecoder.decode(1566379544, byteArrayOf(), 1460322858, false)
    }
}
