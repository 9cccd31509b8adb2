/*
 * Draws the card number entry: a title, an optional card-type picker chosen by screenType, a row
 * of digit dots, and guidance texts. It holds no state of its own. The caller passes cardNumber,
 * cardType and isAmexChecked in and gets user actions back through the callbacks, so each change
 * only shows once the caller passes updated values. Tapping the dots calls onNumberPadClick with
 * the digit count, 8 for GENERAL or 7 for AMEX.
 */
package com.quasarix.auth.presentation.card.views

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography

// Digits asked on the number pad: the card number's first part, one digit less for AMEX.
internal fun CardNumberInputCardType.inputLength(): Int = if (this == CardNumberInputCardType.AMEX) 7 else 8

@Composable
fun CardNumberInputScreen(
    screenType: CardNumberInputScreenType,
    cardType: CardNumberInputCardType,
    cardNumber: String,
    isAmexChecked: Boolean,
    onBackPressed: () -> Unit,
    onToggleAmexChecked: () -> Unit,
    onCardTypeChanged: (CardNumberInputCardType) -> Unit,
    onNumberPadClick: (Int) -> Unit,
) {
    // Remembered so the same interaction source survives recompositions rather than a new one
    // being made on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomputed on each recomposition, so switching GENERAL to AMEX changes the dot count from 8
    // to 7 and what onNumberPadClick receives.
    val length = cardType.inputLength()

    QuasarixScaffold(
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) {
                onBackPressed()
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ContentTitle(
                title = stringResource(R.string.card_input_title),
                subTitle = stringResource(R.string.card_input_sub_text_top),
            )

            // The checkbox and the card-type buttons are independent: the dot count follows
            // cardType only, never isAmexChecked.
            when (screenType) {
                CardNumberInputScreenType.CHECKBOX_AMEX -> Row(verticalAlignment = Alignment.CenterVertically) {
                    // The new checked value is dropped; the caller must flip isAmexChecked itself
                    // when onToggleAmexChecked fires.
                    Checkbox(checked = isAmexChecked, onCheckedChange = { onToggleAmexChecked() })
                    Text(
                        text = stringResource(R.string.card_input_num_type_amex),
                        style = quasarixTypography.style1420Regular,
                        color = color_0B0D0F,
                    )
                }

                // Each button is highlighted from cardType, so the highlight moves only after the
                // caller applies onCardTypeChanged.
                CardNumberInputScreenType.BUTTON_AMEX_DINERS -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    CardTypeButton(
                        text = stringResource(R.string.card_input_num_type_dynus),
                        selected = cardType == CardNumberInputCardType.GENERAL,
                        onClick = { onCardTypeChanged(CardNumberInputCardType.GENERAL) },
                    )
                    CardTypeButton(
                        text = stringResource(R.string.card_input_num_type_amex),
                        selected = cardType == CardNumberInputCardType.AMEX,
                        onClick = { onCardTypeChanged(CardNumberInputCardType.AMEX) },
                    )
                }

                // GENERAL shows no picker.
                CardNumberInputScreenType.GENERAL -> Unit
            }

            HeightSpacer(size = 20)
            Text(
                text = stringResource(R.string.card_input_num_title),
                style = quasarixTypography.style1620Bold,
                color = color_0B0D0F,
            )
            HeightSpacer(size = 12)
            // One dot a digit, filled for each digit entered; a tap opens the number pad.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(interactionSource = interactionSource) { onNumberPadClick(length) },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A dot is filled when its index is below the entered length. For example,
                // cardNumber "123" with length 8 fills dots 0 to 2 and leaves 3 to 7 grey; a
                // longer cardNumber fills all dots and adds none.
                repeat(length) { index ->
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(
                                color = if (index < cardNumber.length) color_0068FF else color_F1F1F3,
                                shape = CircleShape,
                            )
                    )
                }
            }
            HeightSpacer(size = 20)
            Text(
                text = stringResource(R.string.card_input_sub_text_bottom),
                style = quasarixTypography.style1420Regular,
                color = color_0B0D0F,
            )
            HeightSpacer(size = 8)
            Text(
                text = stringResource(R.string.card_input_infotext),
                style = quasarixTypography.style1420Regular,
                color = color_0B0D0F,
            )
        }
    }
}

@Composable
private fun CardTypeButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // Each button keeps its own remembered interaction source.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .background(color = if (selected) color_0068FF else color_F1F1F3, shape = CircleShape)
            .noRippleClickable(interactionSource = interactionSource, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Text colours invert with selection: light text on the blue fill, dark text on the grey
        // fill.
        Text(text = text, style = quasarixTypography.style1420Bold, color = if (selected) color_F1F1F3 else color_0B0D0F)
    }
}
