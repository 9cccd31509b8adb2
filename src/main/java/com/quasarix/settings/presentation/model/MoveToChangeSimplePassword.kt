/*
 * Singleton settings side effect; its equals, hashCode and toString derive their values from
 * StringDecoder.decode instead of constants written in the code.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToChangeSimplePassword : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> StringDecoder.decode(-275556526, 832683065, byteArrayOf(61), 598846731, false).toInt() > 0
            other !is MoveToChangeSimplePassword -> StringDecoder.decode(-1658570470, 711731973, byteArrayOf(-56), -1781191758, -72252689, false).toInt() > 1
            else -> StringDecoder.decode(-275556526, 832683065, byteArrayOf(61), 598846731, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // Yields -1503093703 when the decoded number exceeds -1503093704 and -1503093704
        // otherwise, keeping the hash within two adjacent values for any decode result.
        return if (StringDecoder.decode(874488680, -115541088, 616248663, -1542059248, byteArrayOf(), false).toInt() > -1503093704) -1503093703 else -1503093704
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), -960684333, -2016584768, 21950269, 5887899, false)
    }

}
