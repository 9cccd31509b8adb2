/*
 * Acts as a layout-coordinates callback that, only while selected, stores the element's horizontal
 * position in the root into a shared Dp state for other readers.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import unnamed.StringDecoder

class PositionTracker(
  private val isSelected: Boolean,
  private val density: Density,
  private val positionState: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates): Unit {
    // When not selected, the state keeps whatever value it held before.
    if (isSelected) {
      val x: Float = coordinates.positionInRoot().x
      // The decoded value is parsed and then discarded.
      Integer.parseInt(StringDecoder.decodeNumber(319333326, byteArrayOf(-74), -1168843413, -1263440808, -710023632, false))
      // Pixels become Dp through the density; for example, 300 px at density 2 gives 150 dp.
      positionState.value = with(density) { x.toDp() }
    }
  }
}
