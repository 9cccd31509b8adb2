/*
 * Forwards one received `SsCard` list, together with the current local card state and the view
 * model, to `updateCombined` and suspends until that call finishes.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.State
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel

internal suspend fun updateCardList(
  localCardList: State<List<Card>>,
  mainViewModel: QuasarixPayMainViewModel,
  paymentSsCardList: List<SsCard>
) {
  updateCombined(localCardList,
    mainViewModel,
    paymentSsCardList)
}
