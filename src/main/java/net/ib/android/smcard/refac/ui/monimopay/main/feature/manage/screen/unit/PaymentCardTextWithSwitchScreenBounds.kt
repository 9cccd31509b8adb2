/*
 * Stores each delivered layout position, as bounds in root coordinates, into a shared mutable
 * state.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

data class PaymentCardTextWithSwitchScreenBounds(
    private val rectHelpState: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Overwrites any earlier rectangle, so readers see only the latest bounds.
        rectHelpState.value = coordinates.boundsInRoot()
    }
}
