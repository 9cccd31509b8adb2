/*
 * Singleton settings side effect whose equality, hash and string form are all computed from STLcnt
 * results, integers via Integer.parseInt.
 */
package com.quasarix.settings.presentation.model

import unnamed.STLcnt

object MoveToTermAndSecurity : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        // The identity branch and the final same-type return share this STLcog call and its
        // threshold of 0.
        if (this === other) return Integer.parseInt(STLcnt.STLcog(byteArrayOf(), -1000685681, 2086344502, false)) > 0
        if (other !is MoveToTermAndSecurity)
            return Integer.parseInt(STLcnt.STLcom(1110403152, 2135071604, 1898899358, byteArrayOf(37), false)) > 1

        return Integer.parseInt(STLcnt.STLcog(byteArrayOf(), -1000685681, 2086344502, false)) > 0
    }

    override fun hashCode(): Int {
        return Integer.parseInt(STLcnt.STLcon(byteArrayOf(), -1764504459, 342168490, 1751760415, -512354824, false)).let {
            // A parsed 0 does not exceed 2119857838, so the hash is 2119857838; only larger values
            // give 2119857839.
            if (it > 2119857838) 2119857839 else 2119857838
        }
    }

    override fun toString(): String {
        return STLcnt.STLcog(byteArrayOf(), -140665529, 1563845920, false)
    }
}
