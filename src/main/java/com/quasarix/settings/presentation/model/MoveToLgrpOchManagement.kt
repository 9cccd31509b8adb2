/*
 * Singleton settings side effect; equals and hashCode parse decoded strings to Int and compare
 * them with thresholds, and toString returns a decoded string directly.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToLgrpOchManagement : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> StringDecoder.decode(-287871830, 1411501377, byteArrayOf(56), -908334041, -1669231430, false).toInt() > 0
            other !is MoveToLgrpOchManagement -> StringDecoder.decode(-188938753, 461976921, 97799961, byteArrayOf(-89), false).toInt() > 1
            else -> StringDecoder.decode(-287871830, 1411501377, byteArrayOf(56), -908334041, -1669231430, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // Picks 1980074882 if the decoded number is above 1980074881, else 1980074881; toInt
        // throws on non-numeric text.
        return if (StringDecoder.decode(byteArrayOf(), 34027903, -1391659096, 1517568996, -2126056737, false).toInt() > 1980074881) 1980074882 else 1980074881
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), -1168991887, 350754986, false)
    }
}
