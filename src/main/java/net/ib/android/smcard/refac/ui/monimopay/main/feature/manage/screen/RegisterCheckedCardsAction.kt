/*
 * Collects the checked entries of a shared snapshot list and passes their unwrapped cards to a
 * registration callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrelor.appcard.data.model.Card
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData

/**
 * 현재 선택된 카드 목록을 추출하여 등록 콜백을 호출하는 액션입니다.
 */
class RegisterCheckedCardsAction(
    private val checkedCards: SnapshotStateList<CheckedWrapperData<Card>>,
    private val onRegistration: (List<Card>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // List order is kept, and if nothing is checked the callback still runs with an empty
        // list.
        val cards = checkedCards
            .filter { it.isChecked }
            .map { it.data }

        onRegistration(cards)
    }
}
