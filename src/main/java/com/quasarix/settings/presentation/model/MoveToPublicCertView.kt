/*
 * Singleton settings side effect whose equals, hashCode and toString all depend on strings from
 * STLcnt, read with Integer.parseInt, which throws NumberFormatException on non-numeric text.
 */
package com.quasarix.settings.presentation.model

import unnamed.STLcnt

object MoveToPublicCertView : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(STLcnt.STLcol(1435444848, 952439253, byteArrayOf(-79), 1221815663, false)) > 0
        if (other !is MoveToPublicCertView)
            return Integer.parseInt(STLcnt.STLcop(-1790090355, -782743782, byteArrayOf(112), 1865090027, -298821715, false)) > 1

        return Integer.parseInt(STLcnt.STLcol(1435444848, 952439253, byteArrayOf(-79), 1221815663, false)) > 0
    }

    override fun hashCode(): Int {
        return Integer.parseInt(STLcnt.STLcog(byteArrayOf(), 1670949227, 1677298895, false)).let {
            // The result is one of two adjacent constants; for example, a parsed 0 does not exceed
            // 1249887085, so it yields 1249887085.
            if (it > 1249887085) 1249887086 else 1249887085
        }
    }

    override fun toString(): String {
        return STLcnt.STLcoo(-804282664, byteArrayOf(), 1589031844, 342900280, 912929568, false)
    }
}
