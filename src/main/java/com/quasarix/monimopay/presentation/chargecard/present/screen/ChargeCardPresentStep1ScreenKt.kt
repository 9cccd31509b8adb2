/*
 * Builds the first step of sending a charge-card amount as a present: an amount entry section and
 * a monthly regular-present section in one scrolling column, with a confirm button drawn over its
 * bottom. No amount or date state is held here; everything shown is read from
 * ChargeCardPresentUiState, and every user change is reported through the lambdas in
 * ChargeCardPresentActions, so the screen updates only after the caller feeds back a new uiState.
 * The only local state is whether the keyboard was open and whether the regular-date bottom sheet
 * is shown. The preset buttons push an index together with its amount, and the checkbox and date
 * picker push the derived day, so each pair stays consistent.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.charge.screen.CheckBoxSection
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.formatMobileNumber
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.FormattedInput
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.StatefulDropDown
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * Wraps the content in the scaffold for the CHARGECARD_PRESENT_INPUT_AMOUNT screen info. Only the
 * BACK header event is forwarded, to onBack; other header event types are ignored. isPopupVisible
 * is passed on as the scaffold's showProgress flag, and popupData is handed through unchanged.
 */
@Composable
fun ChargeCardPresentStep1Screen(
    popupData: PopupData,
    isPopupVisible: Boolean = false,
    uiState: ChargeCardPresentUiState,
    actions: ChargeCardPresentActions,
    onBack: () -> Unit
) {
    val screenInfo = QuasarixScreenInfo.CHARGECARD_PRESENT_INPUT_AMOUNT

    QuasarixScaffold(
        modifier = Modifier,
        screenInfo = screenInfo,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) {
                onBack()
            }
        },
        popupData = popupData,
        showProgress = isPopupVisible
    ) {
        // Content and button share one Box, so the button aligned to BottomCenter is drawn on top
        // of the scrolling column rather than below it.
        Box(modifier = defaultModifier, contentAlignment = Alignment.TopStart) {
            ChargeCardPresentStep1ScreenContent(
                uiState = uiState,
                actions = actions
            )

            // Enabled only while inputAmount contains a non-whitespace character; the click calls
            // actions.onNext with no arguments.
            BottomButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(id = R.string.btn_ok),
                style = quasarixTypography.style1820Bold,
                enabled = uiState.inputAmount.isNotBlank(),
                showGradient = true,
                onClick = { actions.onNext.invoke() }
            )
        }
    }
}

/**
 * Lays out the amount section, a 12 dp gray divider and the regular-present section in one
 * vertically scrolling column, and clears focus from the amount field when the keyboard closes or
 * blank space is tapped.
 */
@Composable
private fun ChargeCardPresentStep1ScreenContent(
    uiState: ChargeCardPresentUiState,
    actions: ChargeCardPresentActions
) {
    val focusManager = LocalFocusManager.current
    // Holds the keyboard state from the previous run of the effect, so a keyboard that just closed
    // can be told apart from one that was never open.
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val currentKeyboardState by keyboardAsState()

    // Drop the focus once an open keyboard gets closed
    LaunchedEffect(currentKeyboardState) {
        // Example: Opened followed by Closed clears focus; starting out Closed on first
        // composition does not, because isKeyboardOpen is still false at that point.
        if (isKeyboardOpen && currentKeyboardState == Keyboard.Closed) {
            focusManager.clearFocus()
        }
        // Updated after the check, so the test above always compares against the state from the
        // previous run.
        isKeyboardOpen = currentKeyboardState == Keyboard.Opened
    }

    // Remembered so the same source survives recomposition; with indication set to null, a tap on
    // the column that no child consumes clears focus without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = defaultModifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                focusManager.clearFocus()
            }
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        // Chooses the recipient text for the title: the contact's name when it has a
        // non-whitespace character, otherwise the contact's phone passed through
        // formatMobileNumber, otherwise the result of the STLcnt call. A blank or null name falls
        // through to the phone, and a null contact goes straight to the last fallback.
        val destinationName = uiState.selectedContactInfo?.name?.takeIf { it.isNotBlank() }
            ?: uiState.selectedContactInfo?.phone?.formatMobileNumber()
            ?: STLcnt.STLcoi(150597506, -752153379, ByteArray(0), false)

        PresentAmountInputUnit(
            destinationName = destinationName,
            inputAmount = uiState.inputAmount,
            bonusPoint = uiState.bonusPoint,
            selectedAmountBtnIndex = uiState.selectedAmountBtnIndex,
            isBonusChecked = uiState.isBonusChecked,
            actions = actions
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(color = Color_F7F8F9)
        )

        RegularPresentSelectUnit(
            selectedRegularDateIndex = uiState.selectedRegularDateIndex,
            isRegularChecked = uiState.isRegularChecked,
            actions = actions
        )

        // Extra space at the end of the column, so the last rows can scroll up from under the
        // overlaid button.
        HeightSpacer(height = 92)
    }
}

/**
 * Shows the title with the recipient, three preset amount buttons, the free amount field, guide
 * bullets and the bonus-point checkbox.
 */
@Composable
private fun PresentAmountInputUnit(
    destinationName: String,
    inputAmount: String,
    bonusPoint: String,
    selectedAmountBtnIndex: Int,
    isBonusChecked: Boolean,
    actions: ChargeCardPresentActions
) {
    // Resource strings used as the actual amount values; position i must match the button that
    // reports index i, so this order has to follow the buttons.
    val possibleAmountStrings = listOf(
        stringResource(id = R.string.charge_card_amount_10000),
        stringResource(id = R.string.charge_card_amount_30000),
        stringResource(id = R.string.charge_card_amount_50000)
    )

    TitleText(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 40.dp),
        text = stringResource(id = R.string.charge_card_present_step1_title, destinationName)
    )

    Text(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 10.dp),
        text = stringResource(id = R.string.charge_card_amount_type_gift),
        color = Color_0B0D0F,
        style = quasarixTypography.style2024Bold
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each preset reports its index first and then the string at the same position in
        // possibleAmountStrings. The numbers 1, 3 and 5 are only format arguments for the button
        // label, separate from the amount that gets sent.
        OptionButton40(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.charge_card_charge_amount_option_btn, 1),
            selected = selectedAmountBtnIndex == 0,
            onClick = {
                actions.setSelectedAmountBtnIndex.invoke(0)
                actions.setInputAmount.invoke(possibleAmountStrings[0])
            }
        )

        OptionButton40(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.charge_card_charge_amount_option_btn, 3),
            selected = selectedAmountBtnIndex == 1,
            onClick = {
                actions.setSelectedAmountBtnIndex.invoke(1)
                actions.setInputAmount.invoke(possibleAmountStrings[1])
            }
        )
        OptionButton40(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.charge_card_charge_amount_option_btn, 5),
            selected = selectedAmountBtnIndex == 2,
            onClick = {
                actions.setSelectedAmountBtnIndex.invoke(2)
                actions.setInputAmount.invoke(possibleAmountStrings[2])
            }
        )
    }

    // Typed text goes to setInputAmount as is and never changes selectedAmountBtnIndex; the field
    // uses toFormatDigits as its filter, a limit of 9, and a number keyboard with a Done action.
    FormattedInput(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        filter = { it.toFormatDigits() },
        value = inputAmount,
        placeHolderText = stringResource(id = R.string.text_field_amount_input_placeholder_text),
        descriptionText = stringResource(id = R.string.charge_card_present_max_amount_info_credit_card),
        suffixText = stringResource(id = R.string.charge_card_won),
        maxLength = 9,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        onClear = {
            actions.setInputAmount.invoke(STLcnt.STLcoi(150597506, -752153379, ByteArray(0), false))
        },
        onValueChange = {
            actions.setInputAmount.invoke(it)
        },
        onFocusGained = {
            actions.setSelectedAmountBtnIndex.invoke(
                if (STLcnt.STLcoo(147817055, ByteArray(0), 1728472008, 30577143, 573892611, false).toInt() > -2) -1 else -2
            )
        }
    )

    PresentAmountInputUnitBulletTexts()

    // The owned bonus points are formatted into the subtitle as the string given; toggling only
    // reports the new checked value.
    CheckBoxSection(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 30.dp
        ),
        text = stringResource(id = R.string.charge_card_charge_use_bonus_point),
        subText = stringResource(
            id = R.string.charge_card_owned_bonus_point,
            bonusPoint
        ),
        checked = isBonusChecked,
        onCheckedChange = {
            actions.setIsBonusChecked.invoke(it)
        }
    )
}

/**
 * Three fixed guide lines under the amount field; the first sits 30 dp below the field and the
 * others 10 dp apart.
 */
@Composable
private fun PresentAmountInputUnitBulletTexts() {
    Column(
        modifier = Modifier
            .padding(
                start = 24.dp,
                end = 24.dp
            ),
        horizontalAlignment = Alignment.Start
    ) {
        BulletText(
            modifier = Modifier.padding(
                top = 30.dp
            ),
            text = stringResource(
                id = R.string.charge_card_bullet_text_card_amount_input_guide
            )
        )
        BulletText(
            modifier = Modifier.padding(
                top = 10.dp
            ),
            text = stringResource(
                id = R.string.charge_card_bullet_text_card_charge_guide
            )
        )
        BulletText(
            modifier = Modifier.padding(
                top = 10.dp
            ),
            text = stringResource(id = R.string.charge_card_bullet_text_present_guide)
        )
    }
}

/**
 * Preview using sample state and actions from ChargeCardPreviewUtils; isPopupVisible keeps its
 * default of false, so no progress is shown.
 */
@Preview
@Composable
fun PreviewChargeCardPresentStep1Screen() {
    ChargeCardPresentStep1Screen(
        popupData = PopupData(bodyText = "",  titleText = STLcnt.STLcoi(150597506, -752153379, ByteArray(0), false)),
        uiState = ChargeCardPreviewUtils.provideChargeCardPresentUiStateData(),
        actions = ChargeCardPreviewUtils.provideChargeCardPresentActionsData(),
        onBack = {}
    )
}

@Preview
@Composable
fun PreviewRegularPresentSelectUnit() {
    // Index 2 selects the third day label, built with argument 10; since the box is unchecked, the
    // dropdown is disabled and the guide bullets are hidden.
    RegularPresentSelectUnit(
        selectedRegularDateIndex = 2,
        isRegularChecked = false,
        ChargeCardPreviewUtils.provideChargeCardPresentActionsData()
    )
}

/**
 * Renders the monthly regular checkbox, the day dropdown and the day picker sheet.
 * selectedRegularDateIndex must be in 0..5, because it indexes regularChargeDateString directly
 * and any other value throws IndexOutOfBoundsException.
 */
@Composable
private fun RegularPresentSelectUnit(
    selectedRegularDateIndex: Int,
    isRegularChecked: Boolean,
    actions: ChargeCardPresentActions
) {
    // Sheet visibility is kept only here, not in uiState, so it starts hidden again whenever this
    // unit re-enters composition.
    val isPopupShow = remember { mutableStateOf(false) }
    // Six day labels built from the same format resource; a label's position in this list is the
    // index stored in uiState.
    val regularChargeDateString = listOf(
        1,
        5,
        10,
        15,
        20,
        25
    ).map {
        stringResource(id = R.string.charge_card_charge_regular_option, it)
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 30.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CheckBoxSection(
            text = stringResource(
                id = R.string.charge_card_present_monthly_regular
            ),
            checked = isRegularChecked,
            onCheckedChange = {
                actions.setIsRegularChecked.invoke(it)
                if (it) {
                    // Turns the index into a day by multiplying by 5, with index 0 special-cased
                    // to 1 because 0 * 5 would give 0. Examples: 0 gives 1, 2 gives 10, 5 gives
                    // 25, matching the label list. The day is sent as a string.
                    val regularPresentDate = (selectedRegularDateIndex * 5).takeIf {
                        it != 0
                    } ?: 1
                    actions.setRegularPresentDate.invoke(regularPresentDate.toString())
                } else {
                    // Unchecking sends null, so no regular date remains set while the option is
                    // off.
                    actions.setRegularPresentDate.invoke(null)
                }
            }
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Shows the label for the current index; it is enabled only while the option is checked,
        // and tapping it opens the sheet.
        StatefulDropDown(
            selectedText = regularChargeDateString[selectedRegularDateIndex],
            enabled = isRegularChecked,
            onClick = {
                isPopupShow.value = true
            }
        )

        // The three guide bullets appear only while the regular option is checked.
        if (isRegularChecked) {
            BulletText(
                modifier = Modifier.padding(
                    top = 30.dp,
                    bottom = 10.dp
                ),
                text = stringResource(
                    id = R.string.charge_card_bullet_text_send_present_directly
                )
            )
            BulletText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = stringResource(
                    id = R.string.charge_card_bullet_text_regular_guide
                )
            )
            BulletText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = stringResource(
                    id = R.string.charge_card_bullet_text_regular_present_bizcard_unavailable
                )
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
    }

    // The sheet closes through onSelect, onDismiss or the popup's own dismiss request; all three
    // just clear the local flag.
    if (isPopupShow.value) {
        BottomSheetPopup(
            onDismissRequest = { isPopupShow.value = false }
        ) {
            // onSelect stores the new index, then sends the day from the same index rule as the
            // checkbox handler, then closes the sheet. Example: picking index 3 sends "15". The
            // rule is written out in both places, so a change to the day list needs both updated.
            com.quasarix.monimopay.presentation.chargecard.charge.screen.unit.BottomSheetRegularChargeDateSelectUnit(
                selectedRegularChargeDateIndex = selectedRegularDateIndex,
                onSelect = {
                    actions.setSelectedRegularDateIndex.invoke(it)
                    actions.setRegularPresentDate.invoke(
                        ((it * 5).takeIf {
                            it != 0
                        } ?: 1).toString()
                    )
                    isPopupShow.value = false
                },
                onDismiss = { isPopupShow.value = false }
            )
        }
    }
}
