package unnamed

import androidx.compose.runtime.MutableState
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.web.domain.module.bridge.DateInfo
import kotlinx.collections.immutable.PersistentList

// YearMonthDayScreen's picker states and option lists in the accessor forms of its sync bodies
// (YearMonthDayScreenSyncMonth, YearMonthDayScreenSyncDay): a state is its current picker data.

internal fun getYearState(state: MutableState<DatePickerData>): DatePickerData = state.value

internal fun getMonthState(state: MutableState<DatePickerData>): DatePickerData = state.value

internal fun getDayState(state: MutableState<DatePickerData>): DatePickerData = state.value

internal fun setMonthState(state: MutableState<DatePickerData>, value: DatePickerData) {
    state.value = value
}

internal fun setDayState(state: MutableState<DatePickerData>, value: DatePickerData) {
    state.value = value
}

internal fun getMonthOptions(year: Int, info: DateInfo): PersistentList<Int> = getMonthList(year, info)

internal fun getDayOptions(year: Int, month: Int, info: DateInfo): PersistentList<Int> = getDayList(year, month, info)
