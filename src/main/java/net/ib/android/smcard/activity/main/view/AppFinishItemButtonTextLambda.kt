/*
 * Renders a captured button label as white text in the bottom-button bold style, as a function
 * object for a RowScope content slot.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

import net.ib.android.smcard.refac.ui.theme.quasarixTypography

class AppFinishItemButtonTextLambda(private val buttonText: String) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The row scope, composer and flag arguments go unused.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text(
            text = buttonText,
            color = Color.White,
            style = quasarixTypography.bottomButtonBold
        )
    }
}
