/*
 * Keeps the month and day columns of a period picker consistent with the selected year and the
 * period bounds in periodInfo. PeriodPickerYearSync gets the allowed months from getMonthRange and
 * moves the selected month into that list when needed. When the stored selection equals that
 * month, it rebuilds the day column from getDayRange in the same way. Writing a MutableState's
 * value lets Compose readers of that state see the change.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.web.domain.module.bridge.PeriodInfo
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import java.util.Calendar

/**
 * These are thin accessors over MutableState.value. The setters replace the whole DatePickerData,
 * so callers build each update with copy.
 */
internal fun MutableState<DatePickerData>.getYearData() = value
internal fun MutableState<DatePickerData>.getMonthData() = value
internal fun MutableState<DatePickerData>.setMonthData(value: DatePickerData) {
    this.value = value
}
internal fun MutableState<DatePickerData>.getDayData() = value
internal fun MutableState<DatePickerData>.setDayData(value: DatePickerData) {
    this.value = value
}

/**
 * Months use Calendar's 0-based values. For a period from March 2020 to August 2022, this gives
 * 2..11 for 2020, 0..7 for 2022 and 0..11 for 2021.
 */
private fun getMonthRange(y: Int, periodInfo: PeriodInfo): PersistentList<Int> {
    val startDate = Calendar.getInstance().apply { timeInMillis = periodInfo.startTimeMs }
    val startYear = startDate.get(Calendar.YEAR)
    val startMonth = startDate.get(Calendar.MONTH)
    val endDate = Calendar.getInstance().apply { timeInMillis = periodInfo.endTimeMs }
    val endYear = endDate.get(Calendar.YEAR)
    val endMonth = endDate.get(Calendar.MONTH)


    val fullYear = (0..11).toPersistentList()
    // Years outside the period get all twelve months untrimmed.
    if (y !in (startYear..endYear)) return fullYear
    val res = when (y) {
        startYear -> fullYear.removeAll { it < startMonth }
        endYear -> fullYear.removeAll { it > endMonth }
        else -> fullYear
    }
    return res
}

internal fun getDayRange(y: Int, m: Int, periodInfo: PeriodInfo): PersistentList<Int> {
    val startDate = Calendar.getInstance().apply { timeInMillis = periodInfo.startTimeMs }
    val startYear = startDate.get(Calendar.YEAR)
    val startMonth = startDate.get(Calendar.MONTH)
    val startDay = startDate.get(Calendar.DAY_OF_MONTH)
    val endDate = Calendar.getInstance().apply { timeInMillis = periodInfo.endTimeMs }
    val endYear = endDate.get(Calendar.YEAR)
    val endMonth = endDate.get(Calendar.MONTH)
    val endDay = endDate.get(Calendar.DAY_OF_MONTH)

    // Day 1 is set so the lenient Calendar cannot roll a day such as the 31st into the next month
    // before getActualMaximum reads the length of month m.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, y)
        set(Calendar.MONTH, m)
        set(Calendar.DAY_OF_MONTH, 1)
    }
    val currentMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)


    val fullMonth = (1..currentMonthDays).toPersistentList()
    // The whole month is offered when y is outside the period's years or when m lies outside
    // startMonth..endMonth.
    if (!(y in startYear..endYear && m in startMonth..endMonth) || currentMonthDays == 0) {
        return fullMonth
    }

    // The period's first month drops the days before startDay, and its last month drops the days
    // after endDay. For a start of 15 March 2020, getDayRange(2020, 2, …) yields 15..31.
    return when (y) {
        startYear -> when (m) {
            startMonth -> fullMonth.removeAll { it < startDay }
            else -> fullMonth
        }
        endYear -> when (m) {
            endMonth -> fullMonth.removeAll { it > endDay }
            else -> fullMonth
        }
        else -> fullMonth
    }
}

suspend fun PeriodPickerYearSync(
    periodInfo: PeriodInfo,
    yearDatePickerDataDelegate: MutableState<DatePickerData>,
    monthDatePickerDataDelegate: MutableState<DatePickerData>,
    dayDatePickerDataDelegate: MutableState<DatePickerData>
) {
    val selectedYear = yearDatePickerDataDelegate.getYearData().getSelectedItem()
    val monthRange = getMonthRange(selectedYear, periodInfo)

    var currentMonth = monthDatePickerDataDelegate.getMonthData().getSelectedItem()

    // A month that is no longer allowed is replaced by one of the range's ends before it is
    // stored.
    if (currentMonth !in monthRange) {
        currentMonth = if (monthRange.filter { it != 0 }.max() > currentMonth) {
            monthRange.max()
        } else if (monthRange.min() < currentMonth) {
            monthRange.min()
        } else {
            currentMonth
        }
    }

    // Only selectedIndex and data are changed here; copy leaves the other DatePickerData fields as
    // they were.
    monthDatePickerDataDelegate.setMonthData(
        monthDatePickerDataDelegate.getMonthData().copy(
            selectedIndex = monthRange.indexOf(currentMonth),
            data = monthRange
        )
    )

    //refresh Days when the stored month matches the chosen one
    if (currentMonth == monthDatePickerDataDelegate.getMonthData().getSelectedItem()) {
        // The days are rebuilt for the same year and month, matching what PeriodPickerDaySync
        // does.
        val dayRange = getDayRange(
            selectedYear,
            currentMonth,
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

        // As with the months, the index and the list are replaced together so the selection stays
        // inside the new day list.
        dayDatePickerDataDelegate.setDayData(
            dayDatePickerDataDelegate.getDayData().copy(
                selectedIndex = dayRange.indexOf(currentDay),
                data = dayRange
            )
        )


    }
}
