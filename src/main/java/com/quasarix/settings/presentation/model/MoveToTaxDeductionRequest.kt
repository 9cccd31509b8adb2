/*
 * Singleton settings side effect; its equals, hashCode and toString results are derived from
 * strings produced by STLcnt, parsed with Integer.parseInt where numbers are needed.
 */
package com.quasarix.settings.presentation.model

import unnamed.STLcnt

object MoveToTaxDeductionRequest : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(STLcnt.STLcoh(778149838, byteArrayOf(-122), 2051044926, false)) > 0
        if (other !is MoveToTaxDeductionRequest)
            // Mismatched types use STLcor against a threshold of 1, while both other returns share
            // one STLcoh call against 0.
            return Integer.parseInt(STLcnt.STLcor(2141560791, -1791285667, -1100918381, -1749847416, byteArrayOf(55), false)) > 1

        return Integer.parseInt(STLcnt.STLcoh(778149838, byteArrayOf(-122), 2051044926, false)) > 0
    }

    override fun hashCode(): Int {
        return Integer.parseInt(STLcnt.STLcon(byteArrayOf(), -910264074, -113085795, -2035486139, 189283596, false)).let {
            // The hash is -1666889031 when the parsed value exceeds -1666889032 (for example 0),
            // otherwise -1666889032.
            if (it > -1666889032) -1666889031 else -1666889032
        }
    }

    override fun toString(): String {
        return STLcnt.STLcoj(byteArrayOf(), 1115955131, -1369733840, -1085920597, false)
    }
}
