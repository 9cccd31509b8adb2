/*
 * Singleton settings side effect whose equality, hash and text come from decoded strings, which
 * are parsed to Int for the first two.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToCuration : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            // The same reference and the else branch share one decode call compared with 0, while
            // another type is compared with 1.
            this === other -> StringDecoder.decode(byteArrayOf(83), -1815385274, 1023538313, false).toInt() > 0
            other !is MoveToCuration -> StringDecoder.decode(55352013, 1577128979, byteArrayOf(), 949472671, 391559597, false).toInt() > 1
            else -> StringDecoder.decode(byteArrayOf(83), -1815385274, 1023538313, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decode(-1414379504, -475473149, byteArrayOf(), 1996219966, -562140013, false).toInt() > 1983884464) 1983884465 else 1983884464
    }

    override fun toString(): String {
        return StringDecoder.decode(829970189, 769773523, 1556239628, byteArrayOf(), false)
    }
}
