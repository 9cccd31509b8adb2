/*
 * Shows a bottom-sheet picker for a year and a month, plus a day when info.isIncludeDay is set.
 * The values are limited to the range between info.minDate and info.maxDate, and the picker starts
 * at info.default. All three strings are read by fixed character positions: 0–4 as the year, 4–6
 * as the month and 6–8 as the day. The screen keeps one DatePickerData state per column, and the
 * private helpers build each column's value list. Two effects rebuild the lower columns' lists
 * whenever a higher column changes and clamp their selections, and the confirm button joins the
 * selections into one string for onConfirm.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.DatePicker
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.util.compose.component.DatePickerType
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.web.domain.module.bridge.DateInfo

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Each piece of state is built only once by remember without keys, so a later change to info does
 * not reset the pickers. info.default, info.minDate and info.maxDate must have at least 6 digit
 * characters, or 8 when days are shown; otherwise substring or toInt throws.
 */
@Composable
fun YearMonthDayScreen(
    info: DateInfo,
    onDismiss: () -> Unit,
    onConfirm: (result: String) -> Unit
) {

    // The index is found in a list whose entry 0 is a placeholder. If the default year is outside
    // the min and max years, indexOf gives -1.
    var yearData by remember {
        mutableStateOf(
            DatePickerData(
                info.default.substring(0, 4).toInt(),
                getYearIndex(info),
                getYearList(info)
            )
        )
    }

    var monthData by remember {
        mutableStateOf(
            DatePickerData(
                info.default.substring(4, 6).toInt(),
                getMonthIndex(info),
                getMonthList(info.default.substring(0, 4).toInt(), info)
            )
        )
    }

    // When days are not shown, this placeholder with value 0, index 0 and an empty list is never
    // read, because every use of dayData below is guarded by info.isIncludeDay.
    var dayData by remember {
        mutableStateOf(
            if (info.isIncludeDay) DatePickerData(
                info.default.substring(6, 8).toInt(),
                getDayIndex(info),
                getDayList(
                    info.default.substring(0, 4).toInt(),
                    info.default.substring(4, 6).toInt(), info
                )
            ) else DatePickerData(
                0,
                0,
                emptyList()
            )
        )
    }

    // Keep the month (and day) inside the range allowed for the newly selected year
    LaunchedEffect(yearData.selectedItem) {
        // This effect also runs on first composition, so the month list is rebuilt from the
        // starting year right away.
        val monthList = getMonthList(yearData.selectedItem, info)
        // Index 1 holds the smallest real month because index 0 is the placeholder. For example,
        // with a range of 20230315 to 20250620, moving from 2024 month 9 to 2025 gives the list
        // [0,1..6], and 9 is clamped to 6 at index 6. If the list held only the placeholder, both
        // bounds would be 0.
        val month = monthData.selectedItem.coerceIn(monthList.getOrElse(1) { 0 }, monthList.last())
        monthData = DatePickerData(month, monthList.indexOf(month), monthList)
        if (info.isIncludeDay) {
            // monthData was just assigned, so this reads the clamped month. The day must be
            // rebuilt here even if the month value did not change, because day bounds also depend
            // on the year, for example at the min or max year or in February.
            val dayList = getDayList(yearData.selectedItem, monthData.selectedItem, info)
            val day = dayData.selectedItem.coerceIn(dayList.getOrElse(1) { 0 }, dayList.last())
            dayData = DatePickerData(day, dayList.indexOf(day), dayList)
        }
    }

    // Keep the day inside the range allowed for the newly selected month
    LaunchedEffect(monthData.selectedItem) {
        // This runs after any change of month value, including one made by the year effect. In
        // that case the day list is rebuilt a second time with the same inputs.
        if (info.isIncludeDay) {
            val dayList = getDayList(yearData.selectedItem, monthData.selectedItem, info)
            val day = dayData.selectedItem.coerceIn(dayList.getOrElse(1) { 0 }, dayList.last())
            dayData = DatePickerData(day, dayList.indexOf(day), dayList)
        }
    }

    // Only the top corners are rounded before the white background is drawn, which gives the sheet
    // shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty info.title falls back to the string resource.
        BottomSheetHeader(
            title = info.title.ifEmpty { stringResource(id = R.string.idcard_confirm_issue_date_title) },
            onClose = onDismiss
        )

        val pickerDescription = stringResource(id = R.string.idcard_confirm_issue_date_des)
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // clearAndSetSemantics replaces the picker's inner semantics with one description: the
            // selected year followed by pickerDescription.
            DatePicker(
                Modifier.clearAndSetSemantics {
                    contentDescription =
                        "${yearData.selectedItem}$pickerDescription"
                },
                DatePickerType.YEAR,
                yearData,
                { yearData = it }
            )

            // WidthSpacer is given 20 between the columns.
            WidthSpacer(width = 20)

            // The month description uses the format pattern from STLcnt.STLcok applied to the
            // month number, followed by pickerDescription.
            DatePicker(
                Modifier.clearAndSetSemantics {
                    contentDescription =
                        String.format(
                            STLcnt.STLcok(607082573, byteArrayOf(), -1103155133, 792616778, false),
                            monthData.selectedItem
                        ) + pickerDescription
                },
                DatePickerType.MONTH,
                monthData,
                { monthData = it }
            )

            if (info.isIncludeDay) {
                WidthSpacer(width = 20)

                // The day column, with its leading spacer, is composed only when days are
                // included.
                DatePicker(
                    Modifier.clearAndSetSemantics {
                        contentDescription =
                            String.format(
                                STLcnt.STLcon(byteArrayOf(), -1228085282, 1805122921, 346201209, 1835984320, false),
                                dayData.selectedItem
                            ) + pickerDescription
                    },
                    DatePickerType.DAY,
                    dayData,
                    { dayData = it }
                )
            }
        }

        // The Button role is set in semantics so accessibility services announce this as a button.
        Basic56Button(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .fillMaxWidth()
                .semantics { role = Role.Button },
            text = stringResource(id = R.string.common_confirm)
        ) {

            // The result is the year's decimal text followed by the month, and then the day, each
            // formatted with the same STLcnt.STLcoh pattern that getMaxDay uses.
            onConfirm(
                if (info.isIncludeDay) {
                    yearData.selectedItem.toString() +
                            String.format(
                                STLcnt.STLcoh(985907181, byteArrayOf(), -1496065793, false),
                                monthData.selectedItem
                            ) +
                            String.format(
                                STLcnt.STLcoh(985907181, byteArrayOf(), -1496065793, false),
                                dayData.selectedItem
                            )
                } else {
                    yearData.selectedItem.toString() +
                            String.format(
                                STLcnt.STLcoh(985907181, byteArrayOf(), -1496065793, false),
                                monthData.selectedItem
                            )
                }
            )
        }
    }
}

/**
 * This builds the full year column from the min year to the max year of info. If the max year is
 * lower than the min year, the range is empty and only the placeholder remains.
 */
private fun getYearList(info: DateInfo): PersistentList<Int> {
    val yearList = mutableListOf<Int>()
    // The list starts with a 0 entry ahead of the selectable years
    yearList.add(0)

    val minYear = getMinYear(info)
    val maxYear = getMaxYear(info)

    (minYear..maxYear).toList().run {
        yearList.addAll(this)
    }

    return yearList.toPersistentList()
}

/**
 * getYearList is called again here, so the list is built twice while the state is set up.
 */
private fun getYearIndex(info: DateInfo): Int {
    return getYearList(info).indexOf(
        info.default.substring(0, 4).toInt()
    )
}

/**
 * Months run from 1 to 12, except that the min year starts at the month of minDate and the max
 * year ends at the month of maxDate.
 */
internal fun getMonthList(year: Int, info: DateInfo): PersistentList<Int> {
    val monthList = mutableListOf<Int>()
    // The list starts with a 0 entry ahead of the selectable months
    monthList.add(0)

    val minMonth = getMinMonth(year, info)
    val maxMonth = getMaxMonth(year, info)

    (minMonth..maxMonth).toList().run {
        monthList.addAll(this)
    }

    return monthList.toPersistentList()
}

private fun getMonthIndex(info: DateInfo): Int {
    return getMonthList(info.default.substring(0, 4).toInt(), info).indexOf(
        info.default.substring(4, 6).toInt()
    )
}

/**
 * The day column ends at the length of the month, unless the year and month match minDate or
 * maxDate, in which case that date's day is the bound.
 */
internal fun getDayList(year: Int, month: Int, info: DateInfo): PersistentList<Int> {
    val dayList = mutableListOf<Int>()
    // The list starts with a 0 entry ahead of the selectable days
    dayList.add(0)

    val minDay = getMinDay(year, month, info)
    val maxDay = getMaxDay(year, month, info)

    (minDay..maxDay).toList().run {
        dayList.addAll(this)
    }

    return dayList.toPersistentList()
}

/**
 * The result is -1 if the default day is outside the day list for the default year and month.
 */
private fun getDayIndex(info: DateInfo): Int {
    return getDayList(
        info.default.substring(0, 4).toInt(),
        info.default.substring(4, 6).toInt(),
        info
    ).indexOf(
        info.default.substring(6, 8).toInt()
    )
}

private fun getMinYear(info: DateInfo) = info.minDate.substring(0, 4).toInt()
private fun getMaxYear(info: DateInfo) = info.maxDate.substring(0, 4).toInt()

/**
 * When minDate and maxDate share a year, both this and getMaxMonth apply to it, so the months
 * narrow from both ends.
 */
private fun getMinMonth(year: Int, info: DateInfo) =
    if (year == getMinYear(info)) info.minDate.substring(4, 6).toInt() else 1

private fun getMaxMonth(year: Int, info: DateInfo) =
    if (year == getMaxYear(info)) info.maxDate.substring(4, 6).toInt() else 12

/**
 * getMinMonth already returns the minDate month only for the min year, so the month check matters
 * only together with the year check.
 */
private fun getMinDay(year: Int, month: Int, info: DateInfo) =
    if (year == getMinYear(info) && month == getMinMonth(year, info)) info.minDate.substring(
        6,
        8
    )
        .toInt() else 1

/**
 * Outside the max year and month, DateUtil.getMaxDayOfMonth receives the year text followed by the
 * month formatted with the STLcoh pattern.
 */
private fun getMaxDay(year: Int, month: Int, info: DateInfo) =
    if (year == getMaxYear(info) && month == getMaxMonth(year, info)) info.maxDate.substring(
        6,
        8
    ).toInt() else DateUtil.getMaxDayOfMonth(
        year.toString() + String.format(
            STLcnt.STLcoh(985907181, byteArrayOf(), -1496065793, false),
            month
        )
    )

/**
 * The preview builds a DateInfo from five STLcnt values and passes callbacks that do nothing.
 */
@Preview
@Composable
private fun YearMonthDayPreview() {
    YearMonthDayScreen(
        info = DateInfo(
            STLcnt.STLcoi(-142248688, 1705257071, byteArrayOf(), false),
            STLcnt.STLcol(1809721705, 891713800, byteArrayOf(), 911132791, false),
            STLcnt.STLcog(byteArrayOf(), -1050860341, 588768692, false),
            STLcnt.STLcok(-188394978, byteArrayOf(), -1893809490, 1176726685, false),
            STLcnt.STLcop(-2099096265, -1694984190, byteArrayOf(), 687366233, 979129563, false)
        ),
        onDismiss = {},
        onConfirm = { }
    )
}
