/*
 * Lets the user pick a year and a month from two side-by-side rolling pickers and reports the pair
 * to the caller. Each picker's change lambda stores its value in remembered state, then calls
 * onValueChange with both stored values, so each report pairs the newly picked value with the
 * other column's last stored one.
 */
package com.quasarix.monimopay.presentation.chargecard.component.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import java.util.Calendar

/**
 * The remembered ints survive recomposition, so each column keeps what it last reported while the
 * other one changes.
 */
@Composable
fun PeriodRollingPicker(
    yearList: List<Int>,
    monthList: List<Int>,
    initYear: Int,
    initMonth: Int,
    onValueChange: (year: Int, month: Int) -> Unit
) {
    var selectedYear by remember { mutableIntStateOf(4) }
    var selectedMonth by remember { mutableIntStateOf(Calendar.JANUARY + 1) }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Year column; the suffix text shown with its values comes from a string resource.
        RollingPicker(
            values = yearList,
            selected = initYear,
            sufix = stringResource(R.string.charge_card_period_year)
        ) {
            selectedYear = it
            // The assignment runs first so the callback receives the year just picked rather than
            // the previous one.
            onValueChange.invoke(selectedYear, selectedMonth)
        }
        // Fixed 20 dp gap between the year and month columns.
        Spacer(modifier = Modifier.width(20.dp))
        RollingPicker(
            values = monthList,
            selected = initMonth,
            sufix = stringResource(R.string.charge_card_period_month)
        ) {
            // Same order as for the year: store the month, then report both values.
            selectedMonth = it
            onValueChange.invoke(selectedYear, selectedMonth)
        }
    }
}

@Preview
@Composable
fun PreviewPeriodRollingPicker() {
    // Sample data of five years, 2020 to 2024, and twelve months, so the picker can render in the
    // preview.
    PeriodRollingPicker(
        yearList = (2020..2024).toList(),
        monthList = (1..12).toList(),
        initYear = 2020,
        initMonth = 3,
        onValueChange = { _, _ -> }
    )
}
