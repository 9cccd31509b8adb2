/*
 * Renders a settings screen that shows the guardian's name, birth value and phone number from the
 * UI state. The phone row has an edit action, and a full-width button at the bottom switches to
 * another parent. The public composable wraps its content in QuasarixScaffold, which receives the
 * popup, loading flag and snackbar data, and it maps only the header's BACK event to the back
 * callback. Each info row is drawn by the private row composable, and two previews render the row
 * and the whole screen. The screen keeps no state of its own; every user action leaves through one
 * of the three callbacks.
 */
package com.quasarix.settings.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.SettingsChangeParentInfoUiState
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * The function is expression-bodied and returns the scaffold call directly. The caller owns the
 * popup, loading and snackbar values and re-invokes this with new ones to change what the scaffold
 * shows.
 */
@Composable
fun SettingsChangeGuardianInfoScreen(
    uiState: SettingsChangeParentInfoUiState,
    popup: PopupData?,
    snackBarState: QuasarixSnackbarData,
    progressData: Boolean,
    onBackButton: () -> Unit,
    onClickEditButton: () -> Unit,
    onClickParentChangeButton: () -> Unit,
) =
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popup,
        isLoading = progressData,
        snackbarData = snackBarState,
        screenInfo = QuasarixScreenInfo.JUNIORMORE_SETTING_CHANGEGUARDIANINFO,
        onHeaderEvent = remember(onBackButton) {
            { type ->
                when (type) {
                    // Only BACK is acted on; any other header event type falls into the empty else
                    // branch. The handler is remembered keyed on onBackButton, so a new lambda is
                    // built only when the back callback itself changes.
                    HeaderEventType.BACK -> onBackButton()
                    else -> {}
                }
            }
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HeightSpacer(value = 40)

            Text(
                text = stringResource(id = R.string.settings_change_parent_info_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp),
                color = Color_0B0D0F,
                style = quasarixTypography.style2634Bold,
            )

            HeightSpacer(value = 30)


            // The name and birth rows keep the default showButton of false, so they show only a
            // label and a value.
            ParentInfoView(
                text1 = stringResource(id = R.string.settings_change_parent_name),
                text2 = uiState.parentName,
            )
            ParentInfoView(
                text1 = stringResource(id = R.string.settings_change_parent_birth),
                text2 = uiState.parentBirth,
            )

            // Only this row passes showButton as true, so the phone number is the only field with
            // an edit button. Its wrapper lambda is remembered keyed on onClickEditButton.
            ParentInfoView(
                text1 = stringResource(id = R.string.settings_change_parent_number),
                text2 = uiState.parentPhoneNumber,
                showButton = true,
                onClickEditButton = remember(onClickEditButton) {
                    {
                        onClickEditButton()
                    }
                },
            )

            // The weighted spacer takes all height left in the column and pushes the change-parent
            // button to the bottom. This works because the column fills the whole screen.
            Spacer(modifier = Modifier.weight(1f))

            // Because enabled is fixed to true, the button is clickable whenever the screen is
            // shown.
            Basic56Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                text = stringResource(id = R.string.settings_change_parent_info_change_other_parent),
                type = ButtonType.OUTLINED,
                enabled = true,
                onClick = remember(onClickParentChangeButton) {
                    {
                        onClickParentChangeButton()
                    }
                },
            )
        }
    }

/**
 * Draws one row 50.dp high with 24.dp horizontal padding. It holds a grey label, a small gap, the
 * value in dark text and, only when showButton is set, an outlined edit button.
 */
@Composable
private fun ParentInfoView(
    text1: String,
    text2: String,
    showButton: Boolean = false,
    onClickEditButton: (() -> Unit)? = null,
) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 93.dp label width keeps every value starting at the same horizontal position,
        // whatever the label length.
        Text(
            modifier = Modifier.width(93.dp),
            text = text1,
            color = Color_868A93,
            style = quasarixTypography.style1620Regular,
        )

        WidthSpacer(value = 8)

        // weight(1f) gives the value all width left after the label, gap and button, which keeps
        // the button at the row's right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = text2,
            color = Color_0B0D0F,
            style = quasarixTypography.style1620Regular,
        )

        // If showButton is true but no callback is passed, the button is still drawn but a click
        // does nothing, because the callback is called through a safe call.
        if (showButton) {
            UtilityButton32(
                modifier = Modifier.width(IntrinsicSize.Max),
                text = stringResource(id = R.string.settings_change_parent_edit),
                type = ButtonType.OUTLINED,
                onClick = { onClickEditButton?.invoke() },
            )
        }
    }

/**
 * Previews one row with the edit button shown and no click callback. Its label and value come from
 * StringDecoder calls.
 */
@Preview
@Composable
private fun PreviewParentInfoView() {
    ParentInfoView(
        text1 = StringDecoder.STLcog(byteArrayOf(), 1470858916, 1328889681, false),
        text2 = StringDecoder.STLcok(1774638518, byteArrayOf(), 1068037362, 1324568041, false),
        showButton = true,
    )
}

/**
 * Previews the full screen with a default-constructed UI state, a popup with a title, an empty
 * snackbar state, loading off and no-op callbacks.
 */
@Preview
@Composable
private fun PreviewSettingsChangeGuardianInfoScreen() {
    SettingsChangeGuardianInfoScreen(
        uiState = SettingsChangeParentInfoUiState(),
        popup = PopupData(
            titleText = StringDecoder.STLcom(-1832730937, 239413092, -1994592250, ByteArray(0), false),
        ),
        snackBarState = QuasarixSnackbarData(),
        progressData = false,
        onBackButton = {},
        onClickEditButton = {},
        onClickParentChangeButton = {},
    )
}
