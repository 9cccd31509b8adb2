package com.quasarix.monimopay.presentation.chargecard.component.picker

import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringDecoder

/**
 * Receives list positions from a flow and reports the item found at the matching index of
 * updatedItems to onItemSelected. The shift added to each position and the lowest index allowed
 * both come from StringDecoder results. A null item at the chosen index is never reported.
 */
class RollingPickerSelectionCollector<T>(
    private val updatedItems: List<T>,
    private val onItemSelected: (T) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val indexOffset = if (StringDecoder.decode(-1819939650, -1696969724, -1093210295, 1872581891, byteArrayOf(106), false).toInt() > 0) 1 else 0
        // middleIndex is the incoming value plus the shift, which is either 0 or 1.
        val middleIndex = value + indexOffset
        val lowerBound = if (StringDecoder.decode(96522486, byteArrayOf(-27), 361925355, 800832588, false).toInt() > 1) 1 else 0
        // The outcome of the bounds check is itself taken from decoded values
        val isSelectable = if (middleIndex in lowerBound until updatedItems.size) {
            StringDecoder.decode(-1819939650, -1696969724, -1093210295, 1872581891, byteArrayOf(106), false).toInt() > 0
        } else {
            StringDecoder.decode(96522486, byteArrayOf(-27), 361925355, 800832588, false).toInt() > 1
        }
        if (isSelectable) {
            // Pass the item at the shifted index to the onItemSelected function
            val middleItem = updatedItems[middleIndex]
            // The null check applies when T is nullable, so an empty slot is skipped without
            // calling onItemSelected.
            if (middleItem != null) {
                onItemSelected(middleItem)
            }
        }
    }
}
