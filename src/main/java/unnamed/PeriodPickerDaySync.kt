/*
 * Re-derives the day column of a year/month/day picker. getDayRange supplies the days allowed for
 * the selected year and month within periodInfo. A selected day outside that list is replaced by
 * one of the list's ends, and a new DatePickerData then replaces the day state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.web.domain.module.bridge.PeriodInfo

suspend fun PeriodPickerDaySync(
    periodInfo: PeriodInfo,
    yearDatePickerDataDelegate: MutableState<DatePickerData>,
    monthDatePickerDataDelegate: MutableState<DatePickerData>,
    dayDatePickerDataDelegate: MutableState<DatePickerData>
) {
    val dayRange = getDayRange(
        yearDatePickerDataDelegate.getYearData().getSelectedItem(),
        monthDatePickerDataDelegate.getMonthData().getSelectedItem(),
        periodInfo
    )
    var currentDay = dayDatePickerDataDelegate.getDayData().getSelectedItem()

    if (currentDay !in dayRange) {
        currentDay = if (dayRange.filter { it != 0 }.max() > currentDay) {
            dayRange.max()
        } else if (dayRange.min() < currentDay) {
            dayRange.min()
        } else {
            currentDay
        }
    }

    // The index and the list are written together, so the stored index points into the new
    // dayRange rather than into the previous list.
    dayDatePickerDataDelegate.setDayData(
        dayDatePickerDataDelegate.getDayData().copy(
            currentDay,
            dayRange.indexOf(currentDay),
            dayRange
        )
    )
}
