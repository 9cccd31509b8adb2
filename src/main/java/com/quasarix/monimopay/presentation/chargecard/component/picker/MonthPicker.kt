/*
 * Draws a year-and-month chooser in Compose. MonthPickerHeader switches between the current year
 * and the year before it, and MonthPicker lays out twelve month cells in a four-column grid.
 * Neither keeps its own selection state: the caller holds the shown year and the chosen month and
 * passes them back in, as PreviewMonthPicker does with remembered state. Months are matched by
 * their formatted label string, so enabled and selected values must be built from the same string
 * resource format.
 */
package com.quasarix.monimopay.presentation.chargecard.component.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.STLcnt

@Composable
fun MonthPickerHeader(
    isCurrentYear: Boolean,
    onClick: (Boolean) -> Unit
) {
    // The year is today's date, formatted with the pattern returned by STLcnt.STLcor and then
    // parsed as an Int, so toInt throws if that formatted text is not purely numeric.
    val currentYear = DateUtil.getTodayWithFormat(STLcnt.STLcor(-876021049,
        -232640434, -246825758, 934760197, byteArrayOf(), false)).toInt()
    // The header only offers these two years: if currentYear is N, the other choice is N - 1.
    val pastYear = currentYear - 1
    // Both arrow boxes share one interaction source, and indication is null, so neither arrow
    // shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterStart)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The left arrow always reports false, even when the past year is already
                    // shown, so the caller decides whether anything changes.
                    onClick(false)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The arrow toward the year not shown is tinted dark and the other grey, but this is
            // only a visual hint because both stay clickable.
            Icon(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterStart),
                painter = painterResource(R.drawable.icon_1_common_2_accordion_14_px_black_left),
                contentDescription = stringResource(R.string.charge_card_previous_button),
                tint = if (isCurrentYear) Color_0B0D0F else Color_B4B9C3
            )
        }

        Text(
            modifier = Modifier.fillMaxHeight(),
            text = when (isCurrentYear) {
                // isCurrentYear picks which of the two numbers goes into the year label resource.
                true -> stringResource(R.string.charge_card_year_text, currentYear)
                else -> stringResource(R.string.charge_card_year_text, pastYear)
            },
            textAlign = TextAlign.Center,
            style = QuasarixTypography.style2230Bold
        )

        Box(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterEnd)
                .clickable(interactionSource = interactionSource, indication = null) {
                    onClick(true)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterEnd),
                painter = painterResource(com.quasarix.common.R.drawable.common_accordion_14_px_black_right) ,
                contentDescription = stringResource(R.string.charge_card_next_button),
                tint = if (isCurrentYear) Color_B4B9C3 else Color_0B0D0F
            )
        }
    }
}

@Composable
fun MonthPicker(
    enabledMonths: List<String>,
    selectedMonth: String,
    onMonthSelected: (Int, String) -> Unit,
) {
    // With a fixed four columns, the twelve cells form three rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        items(12) {
            // it is the zero-based cell index, so cell 0 formats month 1 and cell 11 formats month
            // 12.
            val month = stringResource(id = R.string.charge_card_filter_option_month, it.plus(1))
            // Matching is exact string equality with this label, so a differently formatted entry
            // in enabledMonths never enables its cell.
            val selectable = enabledMonths.contains(month)
            val selected = month == selectedMonth
            // There are three looks: white on the blue circle for an enabled selection, dark for
            // other enabled months, and grey for months missing from enabledMonths, even when
            // selectedMonth names them.
            val textColor = when {
                selectable && selected -> Color_FFFFFF
                selectable -> Color_0B0D0F
                else -> Color_B4B9C3
            }
            // Because remember is called inside each item, every cell keeps its own interaction
            // source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }

            Box(
                modifier = Modifier
                    .height(50.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Taps on grey cells are swallowed. An enabled tap on cell index 2 reports
                        // (3, that cell's label).
                        if (selectable) {
                            onMonthSelected(it + 1, month)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The circle is emitted before the Text, so the label is drawn on top of it.
                if (selected && selectable) {
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .background(Color_0068FF, CircleShape),
                    )
                }

                Text(
                    text = month,
                    color = textColor,
                    style = QuasarixTypography.style1620Regular
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewMonthPicker() {
    var isCurrentYear by remember { mutableStateOf(true) }
    // The preview starts with the current year shown and the label returned by STLcnt.STLcoi as
    // the selection.
    var selectedMonth by remember { mutableStateOf(STLcnt.STLcoi(-1435021430, 1305866381, byteArrayOf(), false)) }
    // getLastMonths returns a pair that is destructured into two lists of month labels, one per
    // year.
    val (currentYearMonth, pastYearMonth) = DateUtil.getLastMonths()

    Column {
        // The header's Boolean is stored directly, so tapping an arrow sets the year rather than
        // toggling it.
        MonthPickerHeader(isCurrentYear = isCurrentYear, onClick = { isCurrentYear = it })
        Spacer(modifier = Modifier.height(20.dp))
        MonthPicker(
            enabledMonths = if (isCurrentYear) pastYearMonth else currentYearMonth,
            selectedMonth = selectedMonth,
            onMonthSelected = { _, month -> selectedMonth = month },
        )
    }
}
