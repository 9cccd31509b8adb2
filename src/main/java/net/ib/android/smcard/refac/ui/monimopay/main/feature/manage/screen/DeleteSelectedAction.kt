package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.MutableIntState
import com.belrelor.appcard.domain.usecase.PcItemData
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData

/**
 * ## Overview
 * 현재 선택된 PC를 삭제하는 액션을 분리한 컴포넌트입니다.
 *
 * ## Developer Notes
 * - 선택 인덱스가 목록 범위를 넘으면 실행을 종료합니다.
 */
class DeleteSelectedAction(
    private val connects: List<CheckedWrapperData<PcItemData>>,
    private val onDelete: (PcItemData) -> Unit,
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (selectedIndex.intValue > connects.lastIndex) {
            return
        }
        val target = connects[selectedIndex.intValue]
        onDelete(target.data)
        connects.forEach { it.isChecked = false }
        selectedIndex.intValue = -1
    }
}
