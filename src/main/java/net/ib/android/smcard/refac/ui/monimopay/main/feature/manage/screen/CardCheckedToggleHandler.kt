package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrelor.appcard.data.model.Card
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData

/**
 * 카드 선택 시 CheckedWrapperData 상태를 갱신하고,
 * "선택된 카드가 존재하면 등록 버튼 활성화" 규칙을 적용하는 람다 로직입니다.
 */
class CardCheckedToggleHandler(
    private val item: CheckedWrapperData<Card>,
    private val checkedCards: SnapshotStateList<CheckedWrapperData<Card>>,
    private val enabledRegistration: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Setting the item first lets the scan below see the new value.
     */
    override fun invoke(isChecked: Boolean) {
        item.isChecked = isChecked
        // False when the list is empty or nothing is checked. Items outside checkedCards never
        // count.
        enabledRegistration.value = checkedCards.any { it.isChecked }
    }
}
