/*
 * Wraps the view model as a plain function of a card list, so callers can pass a selection on for
 * registration.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import com.belrelor.appcard.data.model.Card
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel

class QuasarixPayCardAppendScreen3(
    private val manageViewModel: QuasarixPayManageViewModel
) : (List<Card>) -> Unit {
    override fun invoke(cards: List<Card>) {
        // The whole list goes out as one request.
        manageViewModel.requestRegistCards(cards)
    }
}
