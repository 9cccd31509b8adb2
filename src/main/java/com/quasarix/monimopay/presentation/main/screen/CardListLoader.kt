/*
 * Keeps the local card list in step with the view model's payment cards by collecting
 * `getPaymentCards_2()` and passing each emitted `SsCard` list to `updateCardList`, one emission
 * at a time.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.State
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadCardList(
  coroutineScope: CoroutineScope,
  mainViewModel: QuasarixPayMainViewModel,
  localCardList: State<List<Card>>,
) {
  // `collect` suspends the caller for as long as the flow keeps emitting, so this function returns
  // only when that flow completes or the calling coroutine is cancelled.
  mainViewModel.getPaymentCards_2().collect { paymentSsCardList: List<SsCard> ->
    updateCardList(localCardList = localCardList, mainViewModel = mainViewModel, paymentSsCardList = paymentSsCardList)
  }
}
