/*
 * Brings the month picker, and then possibly the day picker, back in line with the selected year.
 * It fetches the months getMonthOptions allows for that year and replaces a month that is not
 * offered with the largest or smallest offered month. It then stores the new options and the
 * chosen month's index in the month state. Only when the chosen month equals the month state's
 * stored selection, and the format includes a day, does it repeat the same check for days of that
 * year and month. Both steps read and write the shared MutableState holders.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.web.domain.module.bridge.DateInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Like the day synchronizer, it is a suspend function of CoroutineScope that ignores its scope and
 * works only through the injected states.
 */
class YearMonthDayScreenSyncMonth(
    private val dateInfo: DateInfo,
    private val yearDatePickerData: MutableState<DatePickerData>,
    private val monthDatePickerData: MutableState<DatePickerData>,
    private val dayDatePickerData: MutableState<DatePickerData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The year is read once and reused for both the month options and the day options.
        val selectedYear = getYearState(yearDatePickerData).selectedItem
        val monthOptions = getMonthOptions(selectedYear, dateInfo)
        var month = getMonthState(monthDatePickerData).selectedItem
        val valueOfInt = CallDispatcher2.valueOfInt
        // The array length and the slot holding month are chosen at run time by comparing
        // StringDecoder results with fixed thresholds.
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeTwoKeys(byteArrayOf(-40), -701450275, -600045109, false).toInt() > 0) 1 else 0
        ).apply {
            this[if (StringDecoder.decodeFourKeys(
                    byteArrayOf(-122), -2048001193, 112915370, 695813761, 1337456269, false
                ).toInt() > 1) 1 else 0] = month
        }
        val boxedMonth = CallDispatcher2.dispatch(null, valueOfInt, boxArgs) as Int?
        val contains = CallDispatcher3.contains
        val containsArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decodeTwoKeys(byteArrayOf(-40), -701450275, -600045109, false).toInt() > 0) 1 else 0
        ).apply {
            this[if (StringDecoder.decodeFourKeys(
                    byteArrayOf(-122), -2048001193, 112915370, 695813761, 1337456269, false
                ).toInt() > 1) 1 else 0] = boxedMonth
        }
        // The selected month is not among the options: replace it from the offered months
        if (!(CallDispatcher3.dispatch(monthOptions, contains, containsArgs) as Boolean)) {
            StringDecoder.decodeFourKeys(byteArrayOf(-122), -2048001193, 112915370, 695813761, 1337456269, false)
                .toInt()
            // Holds the offered months whose intValue is not 0. Each option is cast to Number
            // first, so a non-numeric entry throws ClassCastException.
            val nonZeroMonths = ArrayList<Any?>()
            StringDecoder.decodeFourKeys(byteArrayOf(-122), -2048001193, 112915370, 695813761, 1337456269, false)
                .toInt()
            val iterator = CallDispatcher2.dispatch(
                monthOptions,
                CallDispatcher2.iterator,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeFourKeys(
                            byteArrayOf(-122), -2048001193, 112915370, 695813761, 1337456269, false
                        ).toInt() <= 1) 0 else 1
                )
            ) as Iterator<*>
            while (CallDispatcher2.dispatch(iterator, CallDispatcher2.hasNext, arrayOfNulls<Any>(0)) as Boolean) {
                val item = CallDispatcher2.dispatch(iterator, CallDispatcher2.next, arrayOfNulls<Any>(0))
                if ((CallDispatcher2.dispatch(item as Number, CallDispatcher2.intValue, arrayOfNulls<Any>(0)) as Int)
                    != 0
                ) {
                    CallDispatcher2.dispatch(nonZeroMonths, CallDispatcher2.add, arrayOf<Any?>(item))
                }
            }
            val max = CallDispatcher3.max
            val maxArgs =
                arrayOf<Any?>(nonZeroMonths)
            // If the largest non-zero month exceeds the current month, month becomes the largest
            // offered month. Otherwise it becomes the smallest offered month only if that is below
            // it; if neither holds, it stays.
            if ((CallDispatcher3.dispatch(null, max, maxArgs) as Int) > month) {
                month = CallDispatcher3.dispatch(null, CallDispatcher3.max, arrayOf<Any?>(monthOptions)) as Int
            } else {
                val min = CallDispatcher3.min
                val minArgs =
                    arrayOf<Any?>(monthOptions)
                if ((CallDispatcher3.dispatch(null, min, minArgs) as Int) < month) {
                    month = CallDispatcher3.dispatch(null, CallDispatcher3.min, arrayOf<Any?>(monthOptions)) as Int
                }
            }
        }
        val monthState = getMonthState(monthDatePickerData)
        val indexArgs = arrayOf<Any?>(
            CallDispatcher2.dispatch(null, CallDispatcher2.valueOfInt, arrayOf<Any?>(month))
        )
        // The copy keeps the state's existing selectedItem and updates only the index and the
        // options list. The index belongs to the possibly replaced month and is found through the
        // dispatched indexOf.
        setMonthState(
            monthDatePickerData, monthState.copy(
                monthState.selectedItem,
                CallDispatcher3.dispatch(
                    monthOptions,
                    CallDispatcher3.indexOf,
                    indexArgs
                ) as Int,
                monthOptions
            )
        )
        // Goes on to the day step only when month still equals the stored selection and days are
        // part of the format. Because selectedItem was kept above, this holds whenever no
        // replacement happened.
        if (month != getMonthState(monthDatePickerData).selectedItem || !dateInfo.isIncludeDay) {
            return
        }

        // Day options use the year read at the start and the month that passed the check above.
        val dayOptions =
            getDayOptions(selectedYear, month, dateInfo)
        var day = getDayState(dayDatePickerData).selectedItem
        val boxedDay = CallDispatcher2.dispatch(null, CallDispatcher2.valueOfInt, arrayOf<Any?>(day)) as Int?
        if (!(CallDispatcher3.dispatch(
                dayOptions,
                CallDispatcher3.contains,
                arrayOf<Any?>(boxedDay)
            ) as Boolean)
        ) {
            // Unlike the month step, the iterator call here gets a fixed zero-length argument
            // array, with no decoded values involved. The same non-zero filter is applied as
            // before.
            val nonZeroDays = ArrayList<Any?>()
            val dayIterator = CallDispatcher2.dispatch(
                dayOptions,
                CallDispatcher2.iterator,
                arrayOfNulls<Any>(0)
            ) as Iterator<*>
            while (CallDispatcher2.dispatch(dayIterator, CallDispatcher2.hasNext, arrayOfNulls<Any>(0)) as Boolean) {
                val item = CallDispatcher2.dispatch(dayIterator, CallDispatcher2.next, arrayOfNulls<Any>(0))
                if ((CallDispatcher2.dispatch(item as Number, CallDispatcher2.intValue, arrayOfNulls<Any>(0)) as Int)
                    != 0
                ) {
                    CallDispatcher2.dispatch(nonZeroDays, CallDispatcher2.add, arrayOf<Any?>(item))
                }
            }
            // Same replacement rule as for months: the largest day if the largest non-zero day
            // exceeds the current one, else the smallest day if it is below, else unchanged.
            if ((CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.max, arrayOf<Any?>(
                        nonZeroDays
                    )
                ) as Int) > day
            ) {
                day =
                    CallDispatcher3.dispatch(
                        null,
                        CallDispatcher3.max, arrayOf<Any?>(
                            dayOptions
                        )
                    ) as Int
            } else if ((CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.min,
                    arrayOf<Any?>(
                        dayOptions
                    )
                ) as Int) < day
            ) {
                day = CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.min,
                    arrayOf<Any?>(
                        dayOptions
                    )
                ) as Int
            }
        }
        val dayState = getDayState(dayDatePickerData)
        // As with the month, the stored selectedItem is kept while the index of the possibly
        // replaced day and the new dayOptions are written.
        setDayState(
            dayDatePickerData, dayState.copy(
                dayState.selectedItem,
                CallDispatcher3.dispatch(
                    dayOptions,
                    CallDispatcher3.indexOf,
                    arrayOf<Any?>(CallDispatcher2.dispatch(null, CallDispatcher2.valueOfInt, arrayOf<Any?>(day)))
                ) as Int,
                dayOptions
            ))
    }
}
