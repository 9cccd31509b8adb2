/*
 * Requests third-party card statuses for the given cards from the manage view model, and logs each
 * result the callback receives before passing it to the payment card manager's `setHvCards`.
 */
package com.quasarix.monimopay.presentation.main.screen

import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import unnamed.Logger

internal fun collectThirdPartyCardStatuses(
  cardList: List<CmnPrpList>,
  payManageViewModel: QuasarixPayManageViewModel,
  mainViewModel: QuasarixPayMainViewModel,
) {
  // Results arrive through the lambda rather than as a return value, so this function returns
  // without waiting for any status.
  payManageViewModel.getThirdPartyCardStatusList(cardList, {
    Logger.log(null, "getThirdPartyCardStatusList item : $it ")
    mainViewModel.paymentCardManager.setHvCards(it)
  })
}
