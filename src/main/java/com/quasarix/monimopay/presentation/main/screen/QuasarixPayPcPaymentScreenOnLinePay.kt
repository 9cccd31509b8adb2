/*
 * Loads the online-pay card list in two filtering stages. The card company list is filtered with a
 * decoded flag and its size is logged. Owned third-party cards are then filtered from that result,
 * and the final list goes to the main view model for selection checking and storage. The shared
 * state records a decoded outcome that depends on the final list's size.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import java.lang.Integer
import unnamed.StringDecoder
import unnamed.Logger

internal suspend fun showOnLinePayCards(
    filteredList: List<CmnPrpList>,
    payManageViewModel: QuasarixPayManageViewModel,
    viewModel: QuasarixPayMainViewModel,
    state: MutableState<Boolean>,
) {
    // The second filter runs inside this callback, so it starts only after the first stage
    // delivers cardList.
    payManageViewModel.getFilteredCardCompanyList(
        filteredList,
        Integer.parseInt(StringDecoder.decode(-1586345909, byteArrayOf(-21), 1681227104, -228479342, 1076555703, false)) > 0
    ) { cardList ->
        Logger.i(
            Logger.instance,
            null,
            "onLinePayCardCompany filteredList size  : ${cardList.size}",
            Integer.parseInt(StringDecoder.decode(byteArrayOf(91), 1167255118, 78040304, -48775979, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-28), -2006379046, 502421350, 1583829933, 678888190, false)) <= 6) 5 else 6,
            null
        )

        payManageViewModel.getFilterOwnedThirdPartyCards(
            cardList
        ) {
            // The current selection is checked against the new list before the list is stored.
            viewModel.checkCurrentSelectedCard(it)
            viewModel.setOnLinePayCardList(it)
            // The size threshold comes from the same decoded flag: it is 1 when that value exceeds
            // 0, otherwise 0. A list longer than the threshold sets state from the first decoded
            // comparison; otherwise state comes from the second.
            state.value = if (it.size > (if (Integer.parseInt(StringDecoder.decode(-1586345909, byteArrayOf(-21), 1681227104, -228479342, 1076555703, false)) > 0) 1 else 0))
                Integer.parseInt(StringDecoder.decode(-1586345909, byteArrayOf(-21), 1681227104, -228479342, 1076555703, false)) > 0
            else
                Integer.parseInt(StringDecoder.decode(byteArrayOf(91), 1167255118, 78040304, -48775979, false)) > 1
        }
    }
}
