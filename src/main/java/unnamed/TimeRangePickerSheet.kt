/*
 * Shows a rounded-top panel with three scrolling columns (marker, hour, minute), seeded from a
 * TimeInfo, and reports the chosen time as a string. TimeRangePicker remembers one TimePickerState
 * per column. It gets each column's starting index by splitting info.default with createTimeRegex,
 * and builds the item lists with the create*Items helpers. When the confirm button is tapped,
 * onConfirmClick reads the three selectedItem values and passes an "hour:minute marker" string to
 * onConfirm.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.TimePicker
import com.quasarix.util.compose.component.TimePickerState
import com.quasarix.util.compose.component.rememberTimePickerState
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.web.domain.module.bridge.TimeInfo
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import java.util.Locale

@Composable
fun TimeRangePicker(
    title: String = STLcnt.STLcoo(-1627664353, byteArrayOf(), -661035438, -1142204592, 596883561, false),
    info: TimeInfo,
    onClose: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Each column keeps its own state, so onConfirmClick can read the three selections separately
    // at click time.
    val amPmState = rememberTimePickerState()
    val hourState = rememberTimePickerState()
    val minuteState = rememberTimePickerState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            title = title,
            onClose = onClose
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            TimePicker(
                isAmPm = true,
                items = createAmPmItems(),
                state = amPmState,
                initialItemIndex = parseAmPmIndex(info)
            )
            WidthSpacer(width = 20)
            TimePicker(
                items = createHourItems(),
                state = hourState,
                initialItemIndex = parseHourIndex(info)
            )
            WidthSpacer(width = 20)
            TimePicker(
                items = createMinuteItems(info),
                state = minuteState,
                initialItemIndex = parseMinuteIndex(info)
            )
        }
        Basic56Button(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            onClick = {
                onConfirmClick(
                    hourState = hourState,
                    amPmState = amPmState,
                    minuteState = minuteState,
                    onConfirm = onConfirm
                )
            }
        )
    }
}

/**
 * The first split part is the hour. A positive hour is shifted down by one and 0 stays 0, so "3"
 * gives index 2. A non-numeric part throws NumberFormatException.
 */
private fun parseHourIndex(info: TimeInfo): Int {
    val hour = createTimeRegex().split(info.default)[0].toInt()
    return if (hour > 0) hour - 1 else hour
}

/**
 * Divides the second split part by minutesInterval, so "30" with an interval of 15 gives index 2.
 * minutesInterval must be nonzero, because both this division and the modulo in createMinuteItems
 * throw ArithmeticException on zero.
 */
private fun parseMinuteIndex(info: TimeInfo): Int =
    createTimeRegex().split(info.default)[1].toInt() / info.minutesInterval

/**
 * Upper-cases the third split part with Locale.ROOT, so the match ignores case whatever the device
 * locale. The first marker maps to 0, the second to 1, and anything else falls back to 0.
 * info.default must split into at least three parts, or indexing throws.
 */
private fun parseAmPmIndex(info: TimeInfo): Int {
    val amPm = createTimeRegex().split(info.default)[2].uppercase(Locale.ROOT)
    return when (amPm) {
        STLcnt.STLcom(-266335820, 1128318428, 656617628, byteArrayOf(), false) -> 1
        STLcnt.STLcok(1369917401, byteArrayOf(), 149398099, 792014540, false) -> 2
        else -> 1
    } - 1
}

/**
 * Every item list starts with a 0 entry before its real values. Here the hours 1 through 12
 * follow, giving 13 items.
 */
private fun createHourItems(): PersistentList<Int> =
    mutableListOf<Int>().apply {
        add(0)
        addAll((1..12).toList())
    }.toPersistentList()

/**
 * With an interval of 15 this yields [0, 0, 15, 30, 45]. The leading 0 is added on top of the
 * minute 0 that the filter keeps.
 */
private fun createMinuteItems(info: TimeInfo): PersistentList<Int> =
    mutableListOf<Int>().apply {
        add(0)
        addAll((0..59).filter { it % info.minutesInterval == 0 })
    }.toPersistentList()

/**
 * Values 1 and 2 follow the leading 0 and are checked in onConfirmClick.
 */
private fun createAmPmItems(): PersistentList<Int> =
    mutableListOf<Int>().apply {
        add(0)
        addAll(listOf(1, 2))
    }.toPersistentList()

/**
 * Compiles a new Regex on every call. Its split results are read as hour, minute and marker, in
 * that order.
 */
private fun createTimeRegex(): Regex = Regex(
    STLcnt.STLcol(-2042910374, 1910165387, byteArrayOf(), 97979204, false)
)

private fun onConfirmClick(
    hourState: TimePickerState,
    amPmState: TimePickerState,
    minuteState: TimePickerState,
    onConfirm: (String) -> Unit,
) {
    // Hour and minute are formatted separately, each with its own format string, from the values
    // selected when the button is tapped.
    val hour = String.format(
        STLcnt.STLcoj(byteArrayOf(-93, -26), 1198972827, 75723669, 866131007, false),
        hourState.selectedItem
    )
    val minute = String.format(
        STLcnt.STLcog(byteArrayOf(), -628610175, -876447125, false),
        minuteState.selectedItem
    )
    // Only a selected value of 1 gives the first marker. Both 2 and the leading 0 entry give the
    // second.
    onConfirm(
        hour + ":" + minute + " " + if (amPmState.selectedItem == 1) {
            STLcnt.STLcom(-266335820, 1128318428, 656617628, byteArrayOf(), false)
        } else {
            STLcnt.STLcok(1369917401, byteArrayOf(), 149398099, 792014540, false)
        }
    )
}

@Preview
@Composable
private fun TimeRangePickerPreview() {
    // Renders the panel for tooling, with callbacks that do nothing.
    TimeRangePicker(
        title = STLcnt.STLcok(2114088415, byteArrayOf(), 823842066, -1520235972, false),
        info = TimeInfo(
            STLcnt.STLcok(2114088415, byteArrayOf(), 823842066, -1520235972, false),
            STLcnt.STLcoi(-1717127138, 1137668788, byteArrayOf(), false)
        ),
        onClose = {},
        onConfirm = {}
    )
}
