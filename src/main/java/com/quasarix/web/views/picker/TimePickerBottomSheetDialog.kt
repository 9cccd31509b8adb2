/*
 * Shows a bottom sheet with AM/PM, hour and minute wheels for a TimeInfo request and posts the
 * picked time as a fragment result. onCreateView reads the result key and TimeInfo from the
 * arguments and hosts TimePickerContent in a ComposeView. The content splits the 24-hour default
 * into hour and minute and sets the wheels' start positions from them. On confirm it turns the
 * selected items back into a 24-hour HH:mm string sent under the result key. Cancelling, or
 * closing from the header, sends an empty Bundle under the same key.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.TimePicker
import com.quasarix.util.compose.component.rememberTimePickerState
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.web.domain.module.bridge.TimeInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toPersistentList
import unnamed.STLcnt

// AM/PM, hour and minute wheel picker opened by the web bridge; the picked time (HH:mm) goes back under the result key
@AndroidEntryPoint
class TimePickerBottomSheetDialog : Hilt_TimePickerBottomSheetDialog() {

    /**
     * Replaced by the TimeInfo in the arguments when one is present; otherwise the default
     * TimeInfo drives the picker.
     */
    var timeInfo: TimeInfo = TimeInfo()

    /**
     * Used both as the fragment result key and as the key of the time string inside the result
     * bundle.
     */
    lateinit var resultKey: String

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel also answers, with an empty Bundle, so the listener hears of it.
        parentFragmentManager.setFragmentResult(resultKey, Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resultKey = arguments?.getString(
            STLcnt.STLcop(1826693332, -999639243, byteArrayOf(), 1798959230, -1169454852, false)
        ) ?: ""
        arguments?.let { args ->
            BundleCompat.getSerializable(
                args,
                STLcnt.STLcoq(-1611142691, 967185844, 2021639741, byteArrayOf(), 1763534933, false),
                TimeInfo::class.java
            )?.let { timeInfo = it }
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when that
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TimePickerContent() }
        }
    }

    @Composable
    private fun TimePickerContent() {
        // The default time is "hour<sep>minute" in 24 hours
        val parts = timeInfo.default.split(Regex(TimeInfo.REGEX_SPLIT_TIME)).mapNotNull { it.trim().toIntOrNull() }
        // Missing parts become 0 and out-of-range ones are clamped, so "25:75" gives 23 and 59. A
        // non-numeric part is dropped rather than zeroed, so the next number moves up: "x:30"
        // gives hour 23 and minute 0.
        val defaultHour = parts.getOrNull(0)?.coerceIn(0, 23) ?: 0
        val defaultMinute = parts.getOrNull(1)?.coerceIn(0, 59) ?: 0
        // Clamping into 1..60 keeps a 0 or negative interval from making the step range throw; an
        // interval of 60 leaves only minute 0.
        val interval = timeInfo.minutesInterval.coerceIn(1, 60)

        // Index 0 of each wheel list is the blank top row
        val amPmItems = listOf(0, 1, 2).toPersistentList()
        val hourItems = (listOf(0) + (1..12).toList()).toPersistentList()
        // For example, interval 15 gives 0, 15, 30 and 45.
        val minuteValues = (0 until 60 step interval).toList()
        val minuteItems = (listOf(0) + minuteValues).toPersistentList()

        val amPmState = rememberTimePickerState()
        val hourState = rememberTimePickerState()
        val minuteState = rememberTimePickerState()

        // Converts 0..23 to 1..12: 0 and 12 become 12, and 13 becomes 1.
        val hour12 = if (defaultHour % 12 == 0) 12 else defaultHour % 12
        // Picks the last minute step at or below the default, rounding down; for example, 40 with
        // interval 15 selects 30, at index 2.
        val minuteIndex = minuteValues.indexOfLast { it <= defaultMinute }.coerceAtLeast(0)

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            BottomSheetHeader(title = timeInfo.title) {
                // The header close answers like a cancel, with an empty Bundle.
                parentFragmentManager.setFragmentResult(resultKey, Bundle())
                dismiss()
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // The AM/PM wheel starts on its first row for hours before 12 and on its second
                // row from 12 on.
                TimePicker(isAmPm = true, items = amPmItems, state = amPmState, initialItemIndex = if (defaultHour < 12) 0 else 1)
                TimePicker(items = hourItems, state = hourState, initialItemIndex = hour12 - 1)
                TimePicker(items = minuteItems, state = minuteState, initialItemIndex = minuteIndex)
            }
            HeightSpacer(height = 30)
            // On confirm, the hour item is clamped to 1..12 and mapped back to 24 hours: 12
            // becomes 0 and isPm adds 12, so 12 PM gives 12:00 and 3 PM gives 15:00. The minute is
            // the selected item itself, and both are formatted with two digits.
            Basic56Button(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
                onClick = {
                    val isPm = amPmState.selectedItem != 1
                    val hour = hourState.selectedItem.coerceIn(1, 12) % 12 + if (isPm) 12 else 0
                    val minute = minuteState.selectedItem.coerceAtLeast(0)
                    val result = String.format("%02d:%02d", hour, minute)
                    parentFragmentManager.setFragmentResult(resultKey, bundleOf(resultKey to result))
                    dismiss()
                }
            )
            HeightSpacer(height = 20)
        }
    }
}
