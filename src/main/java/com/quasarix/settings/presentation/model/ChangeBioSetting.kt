/*
 * Singleton settings side effect whose equality, hash and name each come from a string decoded at
 * run time; equality and hash also parse that string to Int.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object ChangeBioSetting : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> StringDecoder.decode(-17911693, -138970184, byteArrayOf(78), 611369869, -81849847, false).toInt() > 0
            other !is ChangeBioSetting -> StringDecoder.decode(-1782443800, -1363141863, -22974375, byteArrayOf(35), 2029695172, false).toInt() > 1
            else -> StringDecoder.decode(-17911693, -138970184, byteArrayOf(78), 611369869, -81849847, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // The hash is 541709736 when the decoded number is at most 541709737, otherwise 541709737.
        return if (StringDecoder.decode(1547521280, byteArrayOf(), -1711522368, false).toInt() <= 541709737) 541709736 else 541709737
    }

    override fun toString(): String {
        return StringDecoder.decode(-1573529974, byteArrayOf(), -84750978, false)
    }
}
