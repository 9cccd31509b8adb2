/*
 * Keeps the day wheel of a year-month-day picker in line with the current year and month
 * selections. On each run it asks getDayOptions for the days allowed in the selected year and
 * month. If the selected day is not among them, it moves the day to the largest or smallest
 * offered value. It then writes a copied day state holding the chosen day, its position in the
 * options and the new options list. All state is read from and written to the three MutableState
 * holders passed in, so a run sees whatever the year and month pickers last stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.web.domain.module.bridge.DateInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed where a suspend block
 * on a CoroutineScope is expected, such as launch; the scope argument is not used.
 */
class YearMonthDayScreenSyncDay(
    private val dateInfo: DateInfo,
    private val yearDatePickerData: MutableState<DatePickerData>,
    private val monthDatePickerData: MutableState<DatePickerData>,
    private val dayDatePickerData: MutableState<DatePickerData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the date format has no day part, the day picker is left untouched.
        if (!dateInfo.isIncludeDay) {
            return
        }

        // The options depend on both the selected year and the selected month, so they are
        // recomputed on every run.
        val dayOptions =
            getDayOptions(
                getYearState(yearDatePickerData).selectedItem, getMonthState(monthDatePickerData).selectedItem,
                dateInfo
            )
        var selectedItem = getDayState(dayDatePickerData).selectedItem
        val valueOfInt = CallDispatcher2.valueOfInt
        // The array length and the slot that receives selectedItem are each picked at run time by
        // comparing StringDecoder results with a threshold, so the value lands in slot 1 or slot 0
        // accordingly.
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysBeforeBytes(-914871758, 168622149, byteArrayOf(74), false).toInt() > 0) 1
            else 0
        ).apply {
            this[if (StringDecoder.decodeKeysAroundBytes(
                    -1408491783, -1564781682, byteArrayOf(61), -544121392, -1676011214, false
                ).toInt() > 1) 1 else 0] = selectedItem
        }
        // The day is passed through CallDispatcher2.valueOfInt and cast to Int?, so the membership
        // test below checks a boxed value against the options list.
        val boxedDay = CallDispatcher2.dispatch(null, valueOfInt, boxArgs) as Int?
        val contains = CallDispatcher3.contains
        val containsArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysBeforeBytes(-914871758, 168622149, byteArrayOf(74), false).toInt() > 0) 1
            else 0
        ).apply {
            this[if (StringDecoder.decodeKeysAroundBytes(
                    -1408491783, -1564781682, byteArrayOf(61), -544121392, -1676011214, false
                ).toInt() > 1) 1 else 0] = boxedDay
        }
        // The selected day is not among the options: replace it from the offered days
        if (!(CallDispatcher3.dispatch(
                dayOptions,
                contains,
                containsArgs
            ) as Boolean)
        ) {
            StringDecoder.decodeKeysAroundBytes(-1408491783, -1564781682, byteArrayOf(61), -544121392, -1676011214, false)
                .toInt()
            // Collects the offered values whose intValue is not 0. Only the first comparison below
            // uses this filtered list; both replacement values are taken from the full dayOptions.
            val nonZeroDays = ArrayList<Any?>()
            StringDecoder.decodeKeysAroundBytes(-1408491783, -1564781682, byteArrayOf(61), -544121392, -1676011214, false)
                .toInt()
            val iterator = CallDispatcher2.dispatch(
                dayOptions,
                CallDispatcher2.iterator,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeKeysAroundBytes(
                            -1408491783, -1564781682, byteArrayOf(61), -544121392, -1676011214, false
                        ).toInt() <= 1) 0 else 1
                )
            ) as Iterator<*>
            while (CallDispatcher2.dispatch(iterator, CallDispatcher2.hasNext, arrayOfNulls<Any>(0)) as Boolean) {
                val item = CallDispatcher2.dispatch(iterator, CallDispatcher2.next, arrayOfNulls<Any>(0))
                // Each option is cast to Number before intValue is read, so a non-numeric element
                // would throw ClassCastException here.
                if ((CallDispatcher2.dispatch(item as Number, CallDispatcher2.intValue, arrayOfNulls<Any>(0)) as Int)
                    != 0
                ) {
                    CallDispatcher2.dispatch(nonZeroDays, CallDispatcher2.add, arrayOf<Any?>(item))
                }
            }
            // Replacement rule: if the largest non-zero option is above the current day, the day
            // becomes the largest option. Otherwise, if the smallest option is below the day, it
            // becomes the smallest option. When neither holds, the day keeps its value.
            if ((CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.max, arrayOf<Any?>(
                        nonZeroDays
                    )
                ) as Int) > selectedItem
            ) {
                selectedItem =
                    CallDispatcher3.dispatch(
                        null,
                        CallDispatcher3.max, arrayOf<Any?>(
                            dayOptions
                        )
                    ) as Int
            } else if ((CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.min, arrayOf<Any?>(
                        dayOptions
                    )
                ) as Int) < selectedItem
            ) {
                selectedItem = CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.min,
                    arrayOf<Any?>(
                        dayOptions
                    )
                ) as Int
            }
        }
        val dayState = getDayState(dayDatePickerData)
        // The first three positional copy arguments receive the chosen day, its index from the
        // dispatched indexOf on dayOptions, and dayOptions itself. The index lookup uses the same
        // boxed-value form as the membership test.
        setDayState(
            dayDatePickerData, dayState.copy(
                selectedItem,
                CallDispatcher3.dispatch(
                    dayOptions,
                    CallDispatcher3.indexOf,
                    arrayOf<Any?>(CallDispatcher2.dispatch(null, CallDispatcher2.valueOfInt, arrayOf<Any?>(selectedItem)))
                ) as Int,
                dayOptions
            )
        )
    }
}
