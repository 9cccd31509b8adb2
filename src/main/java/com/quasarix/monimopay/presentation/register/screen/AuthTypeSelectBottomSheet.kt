/*
 * Shows a bottom-sheet body where the user picks one authentication type from the given list and
 * confirms it. The choice is kept locally as an index. Tapping a row stores its index, and the
 * confirm button becomes enabled once an index is set. Confirming passes the chosen item to
 * onConfirmClick, while the header's close action calls onCloseClick without reporting a choice.
 * Private extension properties map each type to its icon and label resources.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.OptionRadioBox
import com.quasarix.util.compose.component.OptionRadioBoxType
import com.quasarix.util.compose.theme.HeightSpacer

/**
 * The remembered index has no key on list, so it survives a change of list and can then point past
 * the end of a shorter one; the confirm handler's range check covers that case.
 */
@Composable
fun AuthTypeSelectBottomContent(
    modifier: Modifier = Modifier,
    list: List<AuthSelectedType>,
    onConfirmClick: (AuthSelectedType) -> Unit,
    onCloseClick: () -> Unit
) {

    // -1 means no auth type is selected yet
    var selectedIndex by remember { mutableIntStateOf(-1) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            title = stringResource(R.string.m_pay_registration_select_auth_title),
            onClose = {
                onCloseClick()
            }
        )

        // Spacers go only before rows after the first: with three items, index 1 and index 2 each
        // get a 16 spacer, giving two gaps.
        list.forEachIndexed { index, item ->
            if(index>0) HeightSpacer(modifier = Modifier.fillMaxWidth(), 16)
            // isOn compares against the single stored index, so at most one row appears on; while
            // the index is -1, none does.
            OptionRadioBox(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                type = OptionRadioBoxType.IMAGE,
                isOn = index == selectedIndex,
                icon = painterResource(item.image),
                text = stringResource(item.text),
                selectedBorderWidth = 2.dp,
                onClickEvent = {
                    selectedIndex = index
                }
            )
        }

        HeightSpacer(height = 20)
        // enabled checks only the lower bound, so the upper bound is checked again inside onClick.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp),
            text = stringResource(R.string.m_pay_confirm_text),
            onClick = {
                if(selectedIndex<list.size && selectedIndex>=0) {
                    // Reached only when the index lies in 0 until list.size: with three items,
                    // index 2 confirms list[2], while a stale index 3 does nothing.
                    onConfirmClick(
                        list[selectedIndex]
                    )
                }
            },
            enabled = selectedIndex >= 0,
            type = ButtonType.PRIMARY,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAuthTypeSelectBottomContent() {
    // Preview passes all three types with empty callbacks, so tapping confirm has no effect there.
    AuthTypeSelectBottomContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        list = listOf(
            AuthSelectedType.APPCARD,
            AuthSelectedType.PHONE,
            AuthSelectedType.CARD
        ),
        onConfirmClick = {

        },
        onCloseClick = {

        }
    )
}

// Icon and label of each auth type row in the sheet (the list holds APPCARD, PHONE and CARD).
private val AuthSelectedType.image: Int
    get() = when (this) {
        // Every type other than APPCARD and CARD, PHONE included, gets the mobile icon.
        AuthSelectedType.APPCARD -> R.drawable.icon_samsungappcard
        AuthSelectedType.CARD -> R.drawable.icon_card
        else -> R.drawable.icon_mobile
    }

/**
 * Labels use the same fallback: anything besides APPCARD and CARD gets the phone label.
 */
private val AuthSelectedType.text: Int
    get() = when (this) {
        AuthSelectedType.APPCARD -> R.string.m_pay_registration_select_auth_type_appcard
        AuthSelectedType.CARD -> R.string.m_pay_registration_select_auth_type_card
        else -> R.string.m_pay_registration_select_auth_type_phone
    }
