/*
 * Singleton settings side effect whose equality and hash come from decoded strings parsed to Int
 * and compared with fixed thresholds, and whose name is a decoded string.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToPrivateCertView : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> StringDecoder.decode(byteArrayOf(82), 427455236, -2094393034, -284003672, -66806691, false).toInt() > 0
            other !is MoveToPrivateCertView -> StringDecoder.decode(1350647200, -965684445, byteArrayOf(-12), false).toInt() > 1
            else -> StringDecoder.decode(byteArrayOf(82), 427455236, -2094393034, -284003672, -66806691, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // The hash is -137224688 if the decoded number exceeds -137224689, otherwise -137224689;
        // toInt throws if the text is not numeric.
        return if (StringDecoder.decode(-677158556, 1110239478, byteArrayOf(), -584134876, -858199203, false).toInt() > -137224689) -137224688 else -137224689
    }

    override fun toString(): String {
        return StringDecoder.decode(-1076755757, 1000438068, byteArrayOf(), -1560460155, -1456241474, false)
    }
}
