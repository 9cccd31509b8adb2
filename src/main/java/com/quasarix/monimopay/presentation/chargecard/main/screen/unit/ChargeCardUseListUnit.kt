/*
 * Lays out the use list of the main screen and its period filter sheet. The sheet holds no state
 * of its own. Every tap copies the current UsageHistoryFilterStatesData with one field changed and
 * hands the copy to actions.updateFilterStates. What the sheet shows therefore changes only when
 * new filterStates come back in a later composition. Confirming sends the chosen start and end
 * dates to actions.onFilterRequest and then closes the sheet.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen.unit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import com.quasarix.monimopay.presentation.chargecard.component.picker.CalendarPicker
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * 사용내역 List Unit of the charge-card main screen (ChargeCardScreen, its one caller): the
 * period title, the filter button (opens the filter sheet through the view model's flag) and
 * one row per use-list entry, which opens its detail. A blocked (terminated) card lists without actions.
 * The period filter sheet (filterStates.showBottomSheet) picks a start and an end date on the
 * tree's CalendarPicker and asks the view model for that period (actions.onFilterRequest).
 */
@Composable
fun ChargeCardUseListUnit(
    isPayBlock: Boolean,
    title: String,
    subtitle: String,
    historyItems: List<ChargeCardHistoryItem>,
    filterStates: UsageHistoryFilterStatesData,
    actions: ChargeCardMainActions,
) {
    // 30dp of vertical padding surrounds the header row and the list together; each row adds its
    // own horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, color = color_0B0D0F, style = quasarixTypography.style1824Bold)
                Text(text = subtitle, color = color_868A93, style = quasarixTypography.style1420Regular)
            }
            // A blocked card shows no filter button; the button appears selected while the sheet
            // is open.
            if (!isPayBlock) {
                OptionButton40(
                    text = stringResource(id = R.string.charge_card_period_month),
                    selected = filterStates.showBottomSheet,
                    onClick = { actions.updateFilterBottomSheetVisibility(true) }
                )
            }
        }

        // Rows are composed eagerly in the Column, one per item, in list order.
        historyItems.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(remember { MutableInteractionSource() }, indication = null, enabled = !isPayBlock) {
                        actions.moveUseListDetail(item)
                    }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.itgIzNm, color = color_0B0D0F, style = quasarixTypography.style1624Regular)
                    // Shows the entry's date and time, joined by a space.
                    Text(text = "${item.itgIzDt} ${item.itgIzT}", color = color_868A93, style = quasarixTypography.style1420Regular)
                }
                // The amount string is shown as given, with only the won text appended; it is not
                // reformatted here.
                Text(
                    text = item.itgIzFprntAm + stringResource(id = R.string.charge_card_won),
                    color = color_0B0D0F,
                    style = quasarixTypography.style1624Bold
                )
            }
        }
    }

    // The sheet is composed after and outside the Column, only while showBottomSheet is true.
    if (filterStates.showBottomSheet) {
        UsageHistoryFilterSheet(filterStates = filterStates, actions = actions)
    }
}

@Composable
private fun UsageHistoryFilterSheet(filterStates: UsageHistoryFilterStatesData, actions: ChargeCardMainActions) {
    // One close action is shared by the dismiss request, the header and the confirm button; each
    // sets the sheet flag back to false.
    val close = { actions.updateFilterBottomSheetVisibility(false) }
    BottomSheetPopup(onDismissRequest = close) {
        PopupHeader(text = stringResource(id = R.string.charge_card_period_month), onClick = close)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start button: marks the start date as the one being edited and opens the calendar;
            // its text is the start date held in state.
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = filterStates.selectedStartDate,
                selected = filterStates.isStartDate,
                onClick = { actions.updateFilterStates(filterStates.copy(isStartDate = true, isCalendarVisible = true)) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // End button: selected whenever isStartDate is false, and opens the calendar for the
            // end date.
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = filterStates.selectedEndDate,
                selected = !filterStates.isStartDate,
                onClick = { actions.updateFilterStates(filterStates.copy(isStartDate = false, isCalendarVisible = true)) }
            )
        }
        if (filterStates.isCalendarVisible) {
            // A picked date goes to whichever field isStartDate points at; the calendar stays open
            // because isCalendarVisible is left unchanged.
            val onDate: (String) -> Unit = { date ->
                actions.updateFilterStates(
                    if (filterStates.isStartDate) filterStates.copy(selectedStartDate = date)
                    else filterStates.copy(selectedEndDate = date)
                )
            }
            // onExpand only hides the calendar; both dates keep their values.
            val onExpand = { actions.updateFilterStates(filterStates.copy(isCalendarVisible = false)) }
            val selected = if (filterStates.isStartDate) filterStates.selectedStartDate else filterStates.selectedEndDate
            // A blank date calls CalendarPicker without selectedDate, so the picker's own default
            // applies; otherwise the held date is passed in.
            if (selected.isBlank()) CalendarPicker(onDateClicked = onDate, onExpand = onExpand)
            else CalendarPicker(selectedDate = selected, onDateClicked = onDate, onExpand = onExpand)
        }
        // Enabled only when both dates are non-blank; on click the period is requested first, then
        // the sheet is closed.
        BottomButton(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
            text = stringResource(id = R.string.btn_ok),
            enabled = filterStates.selectedStartDate.isNotBlank() && filterStates.selectedEndDate.isNotBlank(),
            onClick = {
                actions.onFilterRequest(filterStates.selectedStartDate, filterStates.selectedEndDate)
                close()
            }
        )
    }
}
