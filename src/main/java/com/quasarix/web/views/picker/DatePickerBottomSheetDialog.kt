/*
 * Shows a bottom sheet with year, month and optional day wheels for a DateInfo request and posts
 * the picked date as a fragment result. onCreateView reads the result key and DateInfo from the
 * arguments and hosts DatePickerContent in a ComposeView. parse turns DateInfo's min, max and
 * default strings into Calendars with the DateInfo.type pattern, and wheel builds each wheel's
 * data. Confirming builds a Calendar from the wheels, clamps it into min and max, and sends it
 * under the result key, formatted with the same pattern. Cancelling or the header's close sends an
 * empty Bundle under that key, so the listener gets an answer either way.
 */
package com.quasarix.web.views.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.DatePicker
import com.quasarix.util.compose.component.DatePickerData
import com.quasarix.util.compose.component.DatePickerType
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.web.domain.module.bridge.DateInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.STLcnt

// Year-month(-day) wheel picker opened by the web bridge; the picked date goes back under the result key
@AndroidEntryPoint
class DatePickerBottomSheetDialog : Hilt_DatePickerBottomSheetDialog() {

    /**
     * Replaced by the DateInfo in the arguments when one is present; otherwise the default
     * DateInfo drives the picker.
     */
    var dateInfo: DateInfo = DateInfo()

    /**
     * Used both as the fragment result key and as the key of the date string inside the result
     * bundle.
     */
    lateinit var resultKey: String

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancelled sheet still answers, with an empty Bundle, so the listener hears of the
        // cancel too.
        parentFragmentManager.setFragmentResult(resultKey, Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resultKey = arguments?.getString(
            STLcnt.STLcop(1826693332, -999639243, byteArrayOf(), 1798959230, -1169454852, false)
        ) ?: ""
        // A missing value, or one that is not a DateInfo, leaves dateInfo as it was.
        arguments?.let { args ->
            BundleCompat.getSerializable(
                args,
                STLcnt.STLcoq(-1611142691, 967185844, 2021639741, byteArrayOf(), 1763534933, false),
                DateInfo::class.java
            )?.let { dateInfo = it }
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when that
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DatePickerContent() }
        }
    }

    /**
     * Returns null on any failure, such as a string that does not fit the pattern, a null parse
     * result or an invalid pattern, so callers fall back to their own defaults.
     */
    private fun parse(value: String): Calendar? = runCatching {
        Calendar.getInstance().apply { time = SimpleDateFormat(dateInfo.type, Locale.getDefault()).parse(value)!! }
    }.getOrNull()

    /**
     * Pads the values with a 0 at each end and points the wheel one past the value's index,
     * skipping the leading pad. For example, values 1..12 with 3 selected give the list [0, 1,
     * ..., 12, 0] and position 3. A value not in the list gets position 1, the first real value,
     * while selectedItem keeps the given value.
     */
    private fun wheel(values: List<Int>, selected: Int): DatePickerData =
        DatePickerData(selected, values.indexOf(selected).coerceAtLeast(0) + 1, listOf(0) + values + listOf(0))

    @Composable
    private fun DatePickerContent() {
        val now = Calendar.getInstance()
        val min = parse(dateInfo.minDate)
        val max = parse(dateInfo.maxDate)
        val default = parse(dateInfo.default) ?: now
        // With no parsable bounds the year wheel spans 100 years on either side of the current
        // year, 201 entries in all.
        val minYear = min?.get(Calendar.YEAR) ?: (now.get(Calendar.YEAR) - 100)
        val maxYear = max?.get(Calendar.YEAR) ?: (now.get(Calendar.YEAR) + 100)

        // remember keeps the first wheel state across recompositions, so later changes to the
        // default do not reset the wheels.
        val year = remember { mutableStateOf(wheel((minYear..maxYear).toList(), default.get(Calendar.YEAR))) }
        // Calendar months are 0-based, so 1 is added to fit the 1..12 wheel.
        val month = remember { mutableStateOf(wheel((1..12).toList(), default.get(Calendar.MONTH) + 1)) }
        // The day wheel always holds 1..31; the length of each month is applied only on confirm.
        val day = remember { mutableStateOf(wheel((1..31).toList(), default.get(Calendar.DAY_OF_MONTH))) }

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            BottomSheetHeader(title = dateInfo.title) {
                // Closing from the header answers like a cancel, with an empty Bundle.
                parentFragmentManager.setFragmentResult(resultKey, Bundle())
                dismiss()
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                DatePicker(type = DatePickerType.YEAR, data = year.value, update = { year.value = it })
                DatePicker(type = DatePickerType.MONTH, data = month.value, update = { month.value = it })
                if (dateInfo.isIncludeDay) {
                    DatePicker(type = DatePickerType.DAY, data = day.value, update = { day.value = it })
                }
            }
            HeightSpacer(height = 30)
            Basic56Button(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
                onClick = {
                    val picked = Calendar.getInstance().apply {
                        // clear() drops every field of the current time, so no time of day from
                        // now enters the comparison with min and max.
                        clear()
                        set(Calendar.YEAR, year.value.selectedItem)
                        set(Calendar.MONTH, month.value.selectedItem - 1)
                        set(Calendar.DAY_OF_MONTH, 1)
                        // Day 1 is set first so that getActualMaximum reads the chosen month. For
                        // example, day 31 in month 4 becomes 30, and day 29 in February of a
                        // non-leap year becomes 28. Without a day wheel the date stays on the 1st.
                        if (dateInfo.isIncludeDay) {
                            set(Calendar.DAY_OF_MONTH, minOf(day.value.selectedItem, getActualMaximum(Calendar.DAY_OF_MONTH)))
                        }
                    }
                    val clamped = when {
                        // An out-of-range pick is replaced by the bound itself, so picking a month
                        // before min returns min with min's own day.
                        min != null && picked.before(min) -> min
                        max != null && picked.after(max) -> max
                        else -> picked
                    }
                    val result = SimpleDateFormat(dateInfo.type, Locale.getDefault()).format(clamped.time)
                    parentFragmentManager.setFragmentResult(resultKey, bundleOf(resultKey to result))
                    dismiss()
                }
            )
            HeightSpacer(height = 20)
        }
    }
}
