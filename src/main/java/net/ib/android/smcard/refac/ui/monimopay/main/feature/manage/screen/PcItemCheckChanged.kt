package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.MutableIntState
import com.quasarix.util.log.MLog
import com.belrelor.appcard.domain.usecase.PcItemData
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData

/**
 * ## Overview
 * PC 항목 체크 상태를 처리하는 체크 변경 전용 콜백입니다.
 *
 * ## Developer Notes
 * - 선택된 인덱스 갱신 규칙을 한곳에서 관리합니다.
 *
 * ## Flow
 * - [QuasarixPayConnectPcScreenImpl]에서 이 콜백을 생성합니다.
 * - 체크 변경 결과가 상태를 갱신하여 UI에 반영됩니다.
 */
class PcItemCheckChanged(
    private val index: Int,
    private val connects: List<CheckedWrapperData<PcItemData>>,
    private val item: CheckedWrapperData<PcItemData>,
    private val selectedIndex: MutableIntState,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        MLog.d(msg = "" + index + "/" + connects.lastIndex + "" + checked + "" + selectedIndex.intValue)

        if (selectedIndex.intValue > connects.lastIndex) {
            // 선택 인덱스가 목록 범위를 벗어나면 아무것도 하지 않음
            return
        }

        if (checked) {
            if (selectedIndex.intValue > -1) {
                connects[selectedIndex.intValue].isChecked = false
            }
            item.isChecked = true
            selectedIndex.intValue = index
        } else {
            item.isChecked = false
            selectedIndex.intValue = -1
        }
    }
}
