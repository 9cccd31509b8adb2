/*
 * Singleton settings side effect: each equals, hashCode and toString outcome comes from strings
 * returned by STLcnt and, except toString, converted through Integer.parseInt.
 */
package com.quasarix.settings.presentation.model

import unnamed.STLcnt

object MoveToServiceManagement : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(STLcnt.STLcom(-18048626, -540326127, -521192428, byteArrayOf(13), false)) > 0
        if (other !is MoveToServiceManagement)
            return Integer.parseInt(STLcnt.STLcoq(2128361531, -1696100534, 702716230, byteArrayOf(35), -86934138, false)) > 1

        // This repeats the identity check's call, with the same arguments and threshold.
        return Integer.parseInt(STLcnt.STLcom(-18048626, -540326127, -521192428, byteArrayOf(13), false)) > 0
    }

    override fun hashCode(): Int {
        return Integer.parseInt(STLcnt.STLcoj(byteArrayOf(), 1075945925, -765914020, 1181112221, false)).let {
            // A parsed 0 exceeds -1386599331, so the hash becomes -1386599331; any other input
            // gives that value or one less.
            if (it > -1386599331) -1386599331 else -1386599332
        }
    }

    override fun toString(): String {
        return STLcnt.STLcon(byteArrayOf(), 750144398, -1840257867, 1682907147, -1122149664, false)
    }
}
