/*
 * Fetches the unregistered cards through the view model and copies them into Compose state, then
 * marks loading as done.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.model.Card
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel

private fun runCoroutine(
    manageViewModel: QuasarixPayManageViewModel,
    cards: SnapshotStateList<Card>,
    initialize: MutableState<Boolean>,
) {
    manageViewModel.getAllUnRegCardList {
        MLog.d(msg = "" + it)
        // Clearing before adding makes each callback replace the list, so a repeated load never
        // duplicates cards.
        cards.clear()
        cards.addAll(it)
        // This is set after the list is filled, so anything watching the flag sees complete data.
        initialize.value = true
    }
}
