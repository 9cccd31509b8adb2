/*
 * Content function that renders PreviewBasic56Button2, holding no state and ignoring both
 * arguments.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer

class PreviewBasic56Button2Content: Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewBasic56Button2()
    }
}
