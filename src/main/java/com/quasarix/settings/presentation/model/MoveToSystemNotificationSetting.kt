/*
 * Singleton settings side effect whose equality, hash and text each come from STLcnt strings, the
 * first two parsed as integers before thresholding.
 */
package com.quasarix.settings.presentation.model

import unnamed.STLcnt

object MoveToSystemNotificationSetting : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(STLcnt.STLcok(610172247, byteArrayOf(13), 239859717, -1578551879, false)) > 0
        if (other !is MoveToSystemNotificationSetting)
            // Unlike the matching-type branches, this one uses a different STLcnt call and
            // compares against 1 rather than 0.
            return Integer.parseInt(STLcnt.STLcom(244264431, 34702942, -738434666, byteArrayOf(-40), false)) > 1

        return Integer.parseInt(STLcnt.STLcok(610172247, byteArrayOf(13), 239859717, -1578551879, false)) > 0
    }

    override fun hashCode(): Int {
        return Integer.parseInt(STLcnt.STLcoo(579198237, byteArrayOf(), -1798489447, -1671079115, 1718259611, false)).let {
            // A parsed 0 exceeds -1833817157 and returns -1833817157; anything not above it
            // returns -1833817158.
            if (it > -1833817157) -1833817157 else -1833817158
        }
    }

    override fun toString(): String {
        return STLcnt.STLcoq(1291072011, -480525373, 729406977, byteArrayOf(), 1571766664, false)
    }
}
