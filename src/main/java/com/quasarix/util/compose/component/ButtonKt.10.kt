/*
 * Preview composables that render the shared button components with fixed sample text, selection
 * states and empty click handlers, so each component's look can be checked without real data or
 * actions. Dialog and inline buttons take their ButtonType from ButtonTypeProvider through
 * @PreviewParameter. The other previews build their own Row or Column layouts to show several
 * states side by side.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun PreviewCommonCheckBoxButton() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Checked and unchecked boxes with the same label and size sit next to each other, so only
        // the check state differs.
        CheckBoxButton(text = "지문인증 사용", checked = true, size = 16, onClick = {})
        Spacer(modifier = Modifier.height(5.dp))
        CheckBoxButton(text = "지문인증 사용", checked = false, size = 16, onClick = {})
    }
}

@Composable
fun PreviewDialogButton(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    // The label comes from a string resource, so the dialog button shows its localized text.
    DialogButton(modifier = Modifier.fillMaxWidth(), enabled = true, text = stringResource(R.string.common_confirm), type = type, onClick = {})
}

@Composable
fun PreviewInlineButton(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    // A fixed 140 dp width shows how the inline button lays out when it does not fill its parent.
    InlineButton(modifier = Modifier.width(140.dp), text = "인증 완료", type = type, onClick = {})
}

@Composable
fun PreviewOptionButton40() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One value sets both gaps, so the two spacers stay equal.
        val space: Float = 8f
        // Each button has weight 1f, so all three share the width left after the 16 dp of spacers.
        // In a 300 dp row, each gets (300 - 16) / 3 ≈ 94.7 dp.
        OptionButton40(modifier = Modifier.weight(1f), text = "5천원 미만", selected = true, onClick = {})
        Spacer(modifier = Modifier.width(space.dp))
        OptionButton40(modifier = Modifier.weight(1f), text = "1만원 미만", selected = false, onClick = {})
        Spacer(modifier = Modifier.width(space.dp))
        OptionButton40(modifier = Modifier.weight(1f), text = "2만원 미만", selected = false, onClick = {})
    }
}

@Composable
fun PreviewOptionRadioBox() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The IMAGE variant is given a leading painter and a content description to go with it.
        OptionRadioBox(
            modifier = Modifier.fillMaxWidth(),
            type = OptionRadioBoxType.IMAGE,
            selected = true,
            enable = true,
            lImage = painterResource(id = com.quasarix.common.R.drawable.common_logo_samsungappcard_circle),
            lTitle = stringResource(id = R.string.button_registration_select_auth_type_appcard),
            contentDescription = stringResource(id = R.string.button_registration_select_auth_type_appcard),
            onClick = {}
        )
        HeightSpacer(height = 4)
        // The NONE variant passes no image but sets a text style and a 2 dp radio spacing.
        OptionRadioBox(
            modifier = Modifier.fillMaxWidth(),
            type = OptionRadioBoxType.NONE,
            selected = true,
            enable = true,
            lTitle = "현재 결제비밀번호 사용",
            lAdditionalStyle = quasarixTypography.style1824Regular,
            radioSpacing = 2.dp,
            onClick = {}
        )
    }
}
