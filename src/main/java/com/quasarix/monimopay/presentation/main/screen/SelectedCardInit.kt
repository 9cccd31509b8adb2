/*
 * Records the first selected card: it marks the pay card as initialised and stores the card taken
 * from the given pair, or null when there is no pair.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.common.model.apc.Card
import kotlin.Pair
import unnamed.Logger

internal suspend fun initSelectedCard(cardStatus: Pair<Card, Boolean>?,
                                     isPayCardInitializedState: MutableState<Boolean>,
                                     selectedCardState: MutableState<Card?>) {
  // This log shows the flag value from before this call, because the flag is set to true only on
  // the next line.
  Logger.log(null, "SelectedCard init: " + isPayCardInitializedState.value + " / Card: " + cardStatus?.component1())
  isPayCardInitializedState.value = true
  selectedCardState.value = cardStatus?.let(block = { it.component1() })
}
