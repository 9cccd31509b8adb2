/*
 * Passes the category picker's current selection to onChangeType, or a value from STLcnt.STLcok
 * when nothing is selected.
 */
package unnamed

import com.quasarix.util.compose.component.PeriodPickerState

suspend fun PeriodPickerCategorySync(
    onChangeType: (String) -> Unit,
    categoryState: PeriodPickerState
) {
    val selectedData = categoryState.selectedItem
    onChangeType(
        if (selectedData.isEmpty()) STLcnt.STLcok(1574152049, byteArrayOf(18), 700746986, -10762115, false)
        else selectedData
    )
}
