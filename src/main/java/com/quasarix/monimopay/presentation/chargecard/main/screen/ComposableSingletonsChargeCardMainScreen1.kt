/*
 * Supplies a composable body that emits nothing; it only skips to its group end when Compose
 * allows it.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composer
import unnamed.StringDecoder

object ComposableSingletonsChargeCardMainScreen1 : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The 0xb-masked flags must equal 2 or 3, whichever a decoded comparison picks, and the
        // Composer must report skipping.
        if ((p2 and 0xb) == (if (StringDecoder.decode(-669140390, 1856807756, 168997024, byteArrayOf(59), false).toInt() <= 3) 2 else 3) &&
            p1.skipping
        ) {
            p1.skipToGroupEnd()
        }
    }
}
