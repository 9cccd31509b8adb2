/*
 * Builds the self-certify usage-history filter panel in Compose, with all filter state hoisted to
 * the caller. Every change is sent up through onFilterStateChange as a copy of
 * UsageHistoryFilterStatesData, and the caller passes it back in as data. The one piece of local
 * state is the chosen period option. A LaunchedEffect turns that option into a state update
 * carrying the option's index and, except for month selection, its default dates.
 * SelfCertifyUseListFilterContent uses flags in data to show either the filter form or a calendar
 * or rolling month picker, and SelfCertifyUseListFilterUnit draws the form itself.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.CalendarPickerScreen
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.DateInputForUseListFilter
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.MonthPickerScreen
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.PeriodDropdownSelector
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.PeriodRollingPickerScreen
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.UseListFilterContentHeader
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPeriodOption
import com.quasarix.monimopay.presentation.selfcertify.utils.SelfCertifyPreviewUtils
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

@Preview
@Composable
internal fun PreviewSelfCertifyUseListFilterContent() {
    val filterStates = SelfCertifyPreviewUtils.provideFilterStatesData()

    // The remembered mutableStateOf plays the caller's role, so each emitted copy comes back as
    // the next data and the preview reacts to input.
    val state = remember { mutableStateOf(filterStates) }

    SelfCertifyUseListFilterContent(
        data = state.value,
        onFilterStateChange = {
            state.value = it
        },
        onInquiry = {}
    )
}

@Composable
internal fun SelfCertifyUseListFilterContent(
    data: UsageHistoryFilterStatesData,
    onFilterStateChange: (UsageHistoryFilterStatesData) -> Unit,
    onInquiry: () -> Unit
) {
    // The period option starts at ALL and is not read from data.selectedPeriodIndex. It survives
    // recomposition but starts again at ALL whenever this composable re-enters composition.
    val selectedPeriod = remember {
        mutableStateOf(SelfCertifyPeriodOption.ALL)
    }
    val selectedPeriodValue = selectedPeriod.value

    // The effect is keyed on the option value, so it runs on first composition and again only when
    // a different option is chosen. Picking the option that is already selected does nothing.
    LaunchedEffect(selectedPeriodValue) {
        val (startDate, endDate) = selectedPeriod.value.defaultDate
        // For month selection the index changes but the dates are left alone, because
        // MonthPickerScreen sets them. Every other option overwrites initDate and finalDate with
        // its defaults.
        if (selectedPeriod.value != SelfCertifyPeriodOption.SELECTED_BY_MONTH) {
            onFilterStateChange(data.copy(
                selectedPeriodIndex = selectedPeriod.value.index,
                initDate = startDate,
                finalDate = endDate)
            )
        } else {
            onFilterStateChange(data.copy(
                selectedPeriodIndex = selectedPeriod.value.index)
            )
        }
    }

    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isCalendarVisible replaces the whole form with a picker. isPeriodRollingPickerShow then
        // chooses the rolling month picker over the day calendar.
        if (!data.isCalendarVisible) {
            SelfCertifyUseListFilterUnit(
                data = data,
                onPeriodChange = {
                   selectedPeriod.value = it
                },
                onFilterStateChange = onFilterStateChange,
                onInquiry = {
                    onInquiry()
                }
            )
        } else {
            if (!data.isPeriodRollingPickerShow) {
                CalendarPickerScreen(
                    data = data,
                    onFilterStateChange = onFilterStateChange
                )
            } else {
                // The rolling picker gets an upper bound of 12 and the message it shows when a
                // chosen month is rejected.
                PeriodRollingPickerScreen(
                    maxMonth = 12,
                    invalidMonthResponse = stringResource(R.string.selfcertify_popup_rolling_picker_invalid_month),
                    data = data,
                    onFilterStateChange = onFilterStateChange
                )
            }
        }
    }
}

@Composable
internal fun SelfCertifyUseListFilterUnit(
    data: UsageHistoryFilterStatesData,
    onPeriodChange: (SelfCertifyPeriodOption) -> Unit,
    onFilterStateChange: (UsageHistoryFilterStatesData) -> Unit,
    onInquiry: () -> Unit
) {
    // The background click uses no indication, so tapping empty space shows no ripple and only
    // acts as a tap-outside that closes the dropdown.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // A state copy is emitted only while the dropdown is open, so taps with the
                // dropdown closed cause no update.
                if (data.isDropdownExpanded) {
                    onFilterStateChange(
                        data.copy(
                            isDropdownExpanded = false
                        )
                    )
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reset builds a new UsageHistoryFilterStatesData instead of copying data. Every field
            // except the ALL default dates and isFilterResetOn therefore returns to its
            // constructor default.
            UseListFilterContentHeader(
                data = data,
                onFilterStateChange = onFilterStateChange,
                onFilterReset = {
                    val (startDate, endDate) = SelfCertifyPeriodOption.ALL.defaultDate
                    onFilterStateChange(
                        UsageHistoryFilterStatesData(
                            initDate = startDate,
                            finalDate = endDate,
                            isFilterResetOn = true
                        )
                    )
                }
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.selfcertify_filter_inqr_period),
                    color = color_0B0D0F,
                    style = quasarixTypography.style1824Bold
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The dropdown reports a position, and it is mapped back through fromIndex. A
                // position that maps to no option falls back to ALL.
                PeriodDropdownSelector(
                    options = SelfCertifyPeriodOption.labelResIdList(),
                    selectedIndex = data.selectedPeriodIndex,
                    onPeriodSelected = {
                        onPeriodChange(SelfCertifyPeriodOption.fromIndex(it) ?: SelfCertifyPeriodOption.ALL)
                    },
                    isExpanded = data.isDropdownExpanded,
                    onIsExpandChange = {
                        onFilterStateChange(
                            data.copy(
                                isDropdownExpanded = it
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(20.dp))
                when {
                    // The month picker appears only when the stored index maps to
                    // SELECTED_BY_MONTH. Any other index, including one with no matching option,
                    // shows the date inputs.
                    SelfCertifyPeriodOption.fromIndex(data.selectedPeriodIndex) ==  SelfCertifyPeriodOption.SELECTED_BY_MONTH -> {
                        MonthPickerScreen(
                            data = data,
                            onFilterStateChange = onFilterStateChange
                        )
                    }
                    else -> {
                        // Opening a picker from the date inputs first switches the local option to
                        // CUSTOM_INPUT and then emits a copy with the calendar shown. The callback
                        // argument chooses the rolling picker (true) or the day calendar (false).
                        // If the option actually changes, the effect then also writes
                        // CUSTOM_INPUT's index and default dates.
                        DateInputForUseListFilter(
                            data = data,
                            onCalendarVisibilityChange = {
                                onPeriodChange(SelfCertifyPeriodOption.CUSTOM_INPUT)
                                onFilterStateChange(
                                    data.copy(
                                        isCalendarVisible = true,
                                        isPeriodRollingPickerShow = it
                                    )
                                )
                            }
                        )
                    }
                }
            }
            // The inquiry button passes no data. The caller already holds the current filter state
            // from the earlier onFilterStateChange calls.
            Basic56Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 36.dp, end = 20.dp, bottom = 20.dp),
                text = stringResource(R.string.btn_inqr),
                textStyle = quasarixTypography.style1820Bold,
                onClick = {
                    onInquiry()
                }
            )
        }
    }
}
