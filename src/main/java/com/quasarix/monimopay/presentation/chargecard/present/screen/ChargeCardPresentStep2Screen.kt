/*
 * Renders the second step of sending a charge-card present, where the user picks an image in a
 * slider, may type a message, and sees the recipient name, sender line and gift amount. Shared
 * data lives in ChargeCardPresentUiState and is changed only through ChargeCardPresentActions:
 * paging the slider sets presentImgIndex, and typing or pressing Next sets presentMessage. The
 * Next button makes sure a message is stored, then opens a guide bottom sheet whose next action
 * moves to the pay-card selection screen. Local state tracks only the keyboard and the popup, and
 * focus is cleared on outside taps, on keyboard close and on Next.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.monimopay.presentation.chargecard.component.ImageSliderWithIndicator
import com.quasarix.monimopay.presentation.chargecard.component.RegularGiftBadges
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType
import com.quasarix.monimopay.presentation.chargecard.present.screen.unit.BottomSheetPresentGuideUnit
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.MessageInput
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getColor_868A93
import com.quasarix.util.compose.theme.getQuasarixTypography

import unnamed.STLcnt

/**
 * Passes isUseBottomSheet to the scaffold as showProgress and bottomSheetData as its data, and
 * forwards only the header's BACK event to onBack.
 */
@Composable
fun ChargeCardPresentStep2Screen(
    bottomSheetData: PopupData,
    isUseBottomSheet: Boolean = false,
    fromName: String,
    uiState: ChargeCardPresentUiState,
    actions: ChargeCardPresentActions,
    onBack: () -> Unit
) {
    // Shows the guide bottom sheet; only the Next button sets it, and either sheet action or a
    // dismissal clears it.
    var isGuidePopup by remember {
        mutableStateOf(false)
    }
    val focusManager = LocalFocusManager.current

    // Keeps the keyboard state from the previous effect run, so the effect below can tell an
    // Opened-to-Closed change from a plain Closed state.
    var isKeyboardOpen by remember {
        mutableStateOf(false)
    }

    val currentKeyboardState by keyboardAsState()

    // Re-runs on each keyboard state change and reads isKeyboardOpen before updating it. Opened
    // followed by Closed clears focus, so the message input does not stay focused without a
    // keyboard. A first Closed with isKeyboardOpen still false does nothing.
    LaunchedEffect(currentKeyboardState) {
        if (isKeyboardOpen && currentKeyboardState == Keyboard.Closed) {
            focusManager.clearFocus()
        }
        isKeyboardOpen = currentKeyboardState == Keyboard.Opened
    }

    QuasarixScaffold(
        data = bottomSheetData,
        showProgress = isUseBottomSheet,
        screenInfo = QuasarixScreenInfo.CHARGECARD_PRESENT_INPUT_MESSAGE,
        onHeaderEvent = {
            if (it == HeaderEventType.BACK) {
                onBack()
            }
        }
    ) {
        // Full-screen tap target with no ripple. A tap on any area that does not consume clicks
        // clears focus, which hides the keyboard. The button is placed after the content so it
        // draws on top at the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    focusManager.clearFocus()
                }
        ) {
            ChargeCardPresentStep2ScreenContent(
                fromName = fromName,
                uiState = uiState,
                actions = actions,
            )
            BottomButton(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(id = R.string.m_pay_btn_next),
                textStyle = getQuasarixTypography().style1820Bold,
            ) {
                // Fills the message only when none is stored yet. It uses the selected image's
                // message, or the STLcnt.STLcok result when presentImgIndex is out of range and
                // getOrNull gives null. A message typed earlier is kept.
                if (uiState.presentMessage.isEmpty()) {
                    val presentMessage = uiState.presentImageList.getOrNull(uiState.presentImgIndex)?.message
                        ?: STLcnt.STLcok(-1574706824, ByteArray(0), -1131342954, -429275638, false)
                    actions.setPresentMessage(presentMessage)
                }
                // Focus is cleared before the sheet opens, so the keyboard is not left open under
                // the popup.
                focusManager.clearFocus()
                isGuidePopup = true
            }
        }
    }

    // The sheet is composed outside the scaffold, and only while isGuidePopup is true.
    if (isGuidePopup) {
        BottomSheetPopup(
            onDismissRequest = {
                isGuidePopup = false
            }
        ) {
            // Confirm only closes the sheet and stays on this step. Next closes it and asks
            // actions to move to the pay-card selection screen.
            BottomSheetPresentGuideUnit(
                onConfirmClick = {
                    isGuidePopup = false
                },
                onNextClick = {
                    isGuidePopup = false
                    actions.moveScreen(ChargeCardPresentScreenType.CHARGE_CARD_SELECT_PAY_CARD)
                }
            )
        }
    }
}

/**
 * Reads uiState for display and writes back only through actions, so the state always reflects the
 * slider position and the entered message.
 */
@Composable
private fun ChargeCardPresentStep2ScreenContent(
    fromName: String,
    uiState: ChargeCardPresentUiState,
    actions: ChargeCardPresentActions
) {
    val selectedContactInfo = uiState.selectedContactInfo
    // Falls back to the STLcnt.STLcoq result when no contact is selected.
    val name = selectedContactInfo?.name ?: STLcnt.STLcoq(-393716412, -1681291598, 1576696162, ByteArray(0), 1020993719, false)
    // The selected image's default message, recomputed on each recomposition, so it follows
    // presentImgIndex as the slider pages.
    var message = uiState.presentImageList.getOrNull(uiState.presentImgIndex)?.message
        ?: STLcnt.STLcoq(-393716412, -1681291598, 1576696162, ByteArray(0), 1020993719, false)
    // onChanged sets this value before reading it, so its initial value is never read below.
    var messageInput by remember {
        mutableStateOf(message)
    }

    Column(
        modifier = defaultModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleText(
                modifier = Modifier.padding(
                    start = 24.dp, end = 24.dp, top = 40.dp
                ),
                text = stringResource(
                    id = R.string.charge_card_present_step2_title,
                    *arrayOf(name)
                )
            )
            // The badge is composed only when regularPresentDate is non-null.
            uiState.regularPresentDate?.let {
                RegularGiftBadges(
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    paydayText = uiState.regularPresentDate
                )
            }
            // Each page change writes the new index into the state, which recomposes this function
            // with a new message and hint.
            ImageSliderWithIndicator(
                modifier = Modifier.padding(top = 40.dp),
                imageUrlList = uiState.presentImageList.map { it.url },
                defaultResId = R.drawable.image_chargecard_present_thankyou,
                onPageChanged = { index ->
                    actions.setPresentImgIndex(index)
                }
            )
            // The hint is the selected image's default message, so an empty field shows the text
            // that will be stored. For example, typing "Hi" stores "Hi", and clearing the field
            // stores that default instead of an empty string.
            MessageInput(
                modifier = Modifier.padding(horizontal = 20.dp),
                hint = message,
                onChanged = {
                    messageInput = it
                    // An empty input falls back to the selected image's default message
                    if (messageInput.isEmpty()) {
                        actions.setPresentMessage(message)
                    } else {
                        actions.setPresentMessage(messageInput)
                    }
                }
            )
            // The sender line is built from fromName and phoneNum through a format resource and
            // shown right-aligned under the input.
            val defaultSenderName = stringResource(
                id = R.string.charge_card_present_from_text,
                *arrayOf(fromName, uiState.phoneNum)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 20.dp,
                        bottom = 60.dp
                    ),
                text = defaultSenderName,
                color = getColor_868A93(),
                textAlign = TextAlign.End,
                style = getQuasarixTypography().style1416Regular
            )
            // The amount panel is the last item of the scrolling column, so it scrolls with the
            // content rather than staying pinned.
            BottomPresentAmountUnit(inputAmount = uiState.inputAmount)
        }
    }
}

/**
 * The outer Box draws an unclipped shadow, and the inner Box clips to the same rounded top corners
 * and fills white. This keeps the shadow visible outside the clipped background.
 */
@Composable
private fun BottomPresentAmountUnit(
    inputAmount: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 25.dp,
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                ),
                clip = false,
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 92 spacer leaves empty space below the amount row. The Next button is
                // aligned to the bottom of the enclosing Box and draws over the content.
                HeightSpacer(height = 15)
                // The value joins the amount string and the won unit resource as they are, with no
                // number formatting; for example "10000" followed by the unit text.
                DetailHistoryInfoItem(
                    label = stringResource(id = R.string.charge_card_amount_type_gift),
                    value = inputAmount + stringResource(id = R.string.charge_card_won)
                )
                HeightSpacer(height = 92)
            }
        }
    }
}

/**
 * Builds the screen with sample state and actions from ChargeCardPreviewUtils and a back callback
 * that does nothing.
 */
@Composable
fun PreviewChargeCardPresentStep2Screen() {
    ChargeCardPresentStep2Screen(
        bottomSheetData = PopupData(bodyText = "",
            titleText = STLcnt.STLcoq(-393716412, -1681291598, 1576696162, ByteArray(0), 1020993719, false)
        ),
        fromName = STLcnt.STLcoq(-393716412, -1681291598, 1576696162, ByteArray(0), 1020993719, false),
        uiState = ChargeCardPreviewUtils.provideChargeCardPresentUiStateData(),
        actions = ChargeCardPreviewUtils.provideChargeCardPresentActionsData()
    ) {}
}
