/*
 * Shows a bottom-sheet period picker. A recurring period gets a type wheel plus either a
 * day-of-month wheel or a weekday wheel; a one-time period gets year, month and day wheels bounded
 * by the given dates. Wheel data lives in remembered states seeded from PeriodInfo. The type
 * wheel's selection is reported to onPeriodTypeChanged, and the wheels shown follow the
 * currentPeriodType passed in. Confirming turns the current wheels into one string and passes it,
 * with the type, in a PeriodResult.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.DatePicker
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.util.compose.component.DatePickerType
import com.quasarix.util.compose.component.PeriodPicker
import com.quasarix.util.compose.component.rememberCategoryState
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.web.domain.module.bridge.PeriodInfo
import com.quasarix.web.domain.module.bridge.PeriodResult
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Type codes shared with PeriodInfo.type and PeriodResult.type: monthly, weekly and one-time.
 */
private const val TYPE_MONTH = "M"
private const val TYPE_WEEK = "W"
private const val TYPE_ONCE = "O"
/**
 * Format of minDate, maxDate and onceDefault, and of the one-time result value.
 */
private const val DATE_FORMAT = "yyyyMMdd"

// Period picker of the web bridge: the type wheel (every month / every week) and the wheel of that type's day;
// a one-time period ("O") picks a date between minDate and maxDate. The pick goes back as PeriodResult(type, value).
@Composable
fun PeriodPickerScreen(
    currentPeriodType: String,
    title: String,
    periodInfo: PeriodInfo,
    onPeriodTypeChanged: (String) -> Unit,
    onDismissRequested: () -> Unit,
    onPeriodSelected: (PeriodResult) -> Unit,
) {
    val categoryState = rememberCategoryState()
    // The blank first entry pads the type wheel; the startIndex below subtracts one for it.
    val categories = remember { listOf("", TYPE_MONTH, TYPE_WEEK) }
    val weekdays = remember {
        // shortWeekdays has an empty slot at index 0 and Sunday at 1, so dropping the slot leaves
        // seven default-locale names, Sunday first.
        DateFormatSymbols(Locale.getDefault()).shortWeekdays.drop(1)
    }

    val monthDay = remember {
        // A non-numeric monthDefault selects day 1; "15" selects 15.
        mutableStateOf(wheel((1..31).toList(), periodInfo.monthDefault.toIntOrNull() ?: 1))
    }
    val weekState = rememberCategoryState()
    // The weekday number is clamped to 1..7, then made zero-based: the Monday default (2) gives 1,
    // and "9" gives 6.
    val weekStart = (periodInfo.weekDefault.toIntOrNull() ?: Calendar.MONDAY).coerceIn(1, 7) - 1

    val min = parseDate(periodInfo.minDate)
    val max = parseDate(periodInfo.maxDate)
    // The one-time default falls back to minDate, then to now. With no bounds, the year wheel
    // spans that year and the next.
    val once = parseDate(periodInfo.onceDefault) ?: min ?: Calendar.getInstance()
    val minYear = min?.get(Calendar.YEAR) ?: once.get(Calendar.YEAR)
    val maxYear = max?.get(Calendar.YEAR) ?: (once.get(Calendar.YEAR) + 1)
    // Remembered once, so later PeriodInfo values do not reseed these wheels.
    val year = remember { mutableStateOf(wheel((minYear..maxYear).toList(), once.get(Calendar.YEAR))) }
    val month = remember { mutableStateOf(wheel((1..12).toList(), once.get(Calendar.MONTH) + 1)) }
    val day = remember { mutableStateOf(wheel((1..31).toList(), once.get(Calendar.DAY_OF_MONTH))) }

    // These effects run only in recurring mode. The first reports periodInfo.type once on entering
    // composition; the second reruns whenever the type wheel's selection changes.
    if (currentPeriodType != TYPE_ONCE) {
        LaunchedEffect(Unit, block = PeriodPickerTypeLambda(onPeriodTypeChanged, periodInfo.type))
        LaunchedEffect(categoryState.selectedItem) {
            PeriodPickerCategorySync(onPeriodTypeChanged, categoryState)
        }
    }

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        BottomSheetHeader(title = title, onClose = onDismissRequested)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            if (currentPeriodType == TYPE_ONCE) {
                DatePicker(type = DatePickerType.YEAR, data = year.value, update = { year.value = it })
                DatePicker(type = DatePickerType.MONTH, data = month.value, update = { month.value = it })
                DatePicker(type = DatePickerType.DAY, data = day.value, update = { day.value = it })
            } else {
                // startIndex is the type's index minus one for the blank entry, floored at 0: "M"
                // gives 0, "W" gives 1, and an unknown type gives 0.
                PeriodPicker(
                    periodItem = categories,
                    state = categoryState,
                    startIndex = (categories.indexOf(periodInfo.type) - 1).coerceAtLeast(0),
                )
                if (currentPeriodType == TYPE_WEEK) {
                    PeriodPicker(periodItem = listOf("") + weekdays, state = weekState, startIndex = weekStart)
                } else {
                    DatePicker(type = DatePickerType.DAY, data = monthDay.value, update = { monthDay.value = it })
                }
            }
        }
        HeightSpacer(height = 30)
        Basic56Button(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
            onClick = {
                val value = when (currentPeriodType) {
                    TYPE_ONCE -> pickedDate(year.value, month.value, day.value, min, max)
                    // The weekday's position plus one gives Calendar numbering (Sunday 1, Monday
                    // 2). An unmatched selection gives -1, floored to 0, so the value is "1".
                    TYPE_WEEK -> (weekdays.indexOf(weekState.selectedItem).coerceAtLeast(0) + 1).toString()
                    else -> monthDay.value.selectedItem.toString()
                }
                onPeriodSelected(PeriodResult(type = currentPeriodType, value = value))
            },
        )
        HeightSpacer(height = 20)
    }
}

// A wheel's data: the values between two blank rows, the selected one in the middle row.
private fun wheel(values: List<Int>, selected: Int): DatePickerData =
    DatePickerData(selected, values.indexOf(selected).coerceAtLeast(0) + 1, listOf(0) + values + listOf(0))

/**
 * Any parse failure gives null instead of throwing. The format is lenient by default, so an
 * out-of-range day rolls into the next month rather than failing.
 */
private fun parseDate(value: String): Calendar? = runCatching {
    Calendar.getInstance().apply { time = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(value)!! }
}.getOrNull()

private fun pickedDate(year: DatePickerData, month: DatePickerData, day: DatePickerData, min: Calendar?, max: Calendar?): String {
    val picked = Calendar.getInstance().apply {
        // clear drops the time of day. Setting day 1 before reading getActualMaximum makes the
        // maximum that of the chosen month, so day 31 in a 30-day month becomes 30.
        clear()
        set(Calendar.YEAR, year.selectedItem)
        set(Calendar.MONTH, month.selectedItem - 1)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.DAY_OF_MONTH, minOf(day.selectedItem, getActualMaximum(Calendar.DAY_OF_MONTH)))
    }
    // A pick outside the range returns the bound itself; min is checked before max.
    val clamped = when {
        min != null && picked.before(min) -> min
        max != null && picked.after(max) -> max
        else -> picked
    }
    return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(clamped.time)
}
