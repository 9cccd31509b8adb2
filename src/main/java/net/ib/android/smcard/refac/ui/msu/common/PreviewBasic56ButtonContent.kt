/*
 * Content function that renders PreviewBasic56Button for the button type captured at construction.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer

class PreviewBasic56ButtonContent(
    private val type: ButtonType
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewBasic56Button(type)
    }
}
