/*
 * Content function that renders PreviewBasic40Button for the button type captured at construction.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer

class PreviewBasic40ButtonContent(
    private val type: ButtonType
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewBasic40Button(type)
    }
}
