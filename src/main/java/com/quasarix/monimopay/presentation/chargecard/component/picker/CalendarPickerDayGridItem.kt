/*
 * Renders one day cell of a month grid inside a lazy grid. The constructor captures the shown
 * month, today's date, the clicked date and the click callback. The invoke extension is called
 * once per grid index: it looks up the day, works out the cell's state and draws it. Cells before
 * the month's first day are greyed and cannot be clicked, and a tap on any other cell passes the
 * formatted date string to onDateClicked.
 */
package com.quasarix.monimopay.presentation.chargecard.component.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography

class CalendarPickerDayGridItem(
    private val days: List<Int>,
    private val showYear: Int,
    private val showMonth: Int,
    private val firstDayOfCurrentMonth: Int,
    private val todayYear: Int,
    private val todayMonth: Int,
    private val todayDate: Int,
    private val clickedDay: Int,
    private val clickedYear: Int,
    private val clickedMonth: Int,
    private val interactionSource: MutableInteractionSource,
    private val onDateClicked: (String) -> Unit
) {
    /**
     * Expects index to lie within days; an index past its end throws.
     */
    @Composable
    fun LazyGridItemScope.invoke(index: Int) {
        val day = days[index]
        val date = stringResource(
            R.string.charge_card_filter_option_calendar_date_format,
            showYear, showMonth, day
        )
        // Cells whose index is below firstDayOfCurrentMonth - 1 are leading fillers: with
        // firstDayOfCurrentMonth = 3, indices 0 and 1 are fillers and index 2 is the first real
        // day.
        val isBeforeFirstDayOfCurrentMonth = index < firstDayOfCurrentMonth - 1
        val isTodayMonth = showYear == todayYear && showMonth == todayMonth
        val isToday = day == todayDate && isTodayMonth
        // The filler check stops a leading cell that shares the clicked day number from also
        // showing as selected.
        val isClicked = day == clickedDay && showYear == clickedYear &&
                showMonth == clickedMonth && !isBeforeFirstDayOfCurrentMonth
        // Branch order sets priority: filler grey beats selection white, which beats today blue,
        // so a selected today shows white text on the blue circle.
        val textColor = when {
            isBeforeFirstDayOfCurrentMonth -> {
                color_B4B9C3
            }
            isClicked -> {
                color_FFFFFF
            }
            isToday -> {
                color_0068FF
            }
            else -> {
                color_0B0D0F
            }
        }
        // With indication null, taps show no ripple, and filler cells are disabled so they never
        // call onDateClicked.
        val boxModifier = Modifier
            .height(36.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !isBeforeFirstDayOfCurrentMonth,
                onClick = { onDateClicked.invoke(date) }
            )
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center
        ) {
            // The circle is drawn first so the Text, a later child of the Box, sits on top of it.
            if (isClicked) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(color = color_0068FF, shape = CircleShape)
                )
            }
            Text(text = day.toString(), color = textColor, style = quasarixTypography.style1820Regular)
        }
    }
}
