/*
 * Renders the certification main screen in Compose from one QuasarixCertificationUiState snapshot
 * and three callbacks. QuasarixScaffold hosts the header, popup and snackbar, and its header event
 * is sent to onInfoClick. Inside a vertically scrolling column the screen shows the certificate
 * card, a usage-history row, a title and description picked from the isImportant and isJunior
 * flags, and one or two issue-type rows. Only the interaction source and scroll state are
 * remembered here, so every visible change comes from the caller passing a new uiState. Two
 * previews render the default state and the junior state.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.quasarix.model.QuasarixCertificationUiState
import com.quasarix.common.R as CR
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * Stateless screen. Callers own popupData and snackBarData and recompose it with new values, and
 * user actions only leave through the three callbacks.
 */
@Composable
internal fun QuasarixCertificationMainScreen(
    uiState: QuasarixCertificationUiState,
    popupData: PopupData,
    snackBarData: QuasarixSnackbarData,
    onHistoryClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onInfoClick: () -> Unit,
){
    // Remembered so the same source survives recomposition. Only the history row's
    // noRippleClickable uses it.
    val interactionSource = remember { MutableInteractionSource() }
    // Whatever header event arrives is forwarded to onInfoClick without being inspected, so every
    // header action on this screen opens the info flow.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        popupData = popupData,
        snackbarData = snackBarData,
        info = QuasarixScreenInfo.SETTING_MAIN_MCERTIFICATE,
        onHeaderEvent = { onInfoClick() }
    ) {
        // The scroll keeps the lower issue rows reachable on short screens. Children are
        // start-aligned unless they override it, as the card does.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeightSpacer(size = 20)

            // The card's disabled look is driven by isJunior, not by a separate flag. The upgrade
            // action is passed straight through.
            QuasarixCertificationView(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = uiState.name,
                expDate = uiState.expDate,
                isImportant = uiState.isImportant,
                isDisabled = uiState.isJunior,
                onUpgrade = onUpgradeClick
            )

            HeightSpacer(size = 20)

            // The useCount > 0 check is repeated for the click, the text colours and the arrow so
            // they stay consistent. With useCount 0 the row is not clickable, both texts are grey
            // (color_B4B9C3) and no arrow shows. With useCount 3 the texts are dark, the arrow
            // appears and a tap calls onHistoryClick. Merged semantics with Role.Button make
            // accessibility read the row as a single button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(start = 24.dp, end = 21.7.dp)
                    .noRippleClickable(
                        interactionSource = interactionSource,
                        enable = (uiState.useCount > 0),
                        onClick = { onHistoryClick() }
                    )
                    .semantics(mergeDescendants = true, {role = Role.Button}),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) takes all width left over, which pushes the count and the optional
                // arrow to the row's right edge.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.quasarix_certification_use_history),
                    color = if (uiState.useCount > 0) color_0B0D0F else color_B4B9C3,
                    style = quasarixTypography.style1620Regular
                )
                // The raw number and the count suffix resource are joined with no separator, so
                // useCount 3 shows as "3" immediately followed by the suffix text.
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "${uiState.useCount}${stringResource(id = R.string.quasarix_certification_use_history_count)}",
                    color = if (uiState.useCount > 0) color_0B0D0F else color_B4B9C3,
                    style = quasarixTypography.style1620Regular
                )
                // The arrow, with its 2dp gap, is drawn only when the row is clickable, so a
                // disabled row shows no navigation hint.
                if (uiState.useCount > 0) {
                    WidthSpacer(size = 2)
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .focusable(),
                        painter = painterResource(id = CR.drawable.common_accordion_14_px_black_right),
                        contentDescription = null
                    )
                }
            }

            // Inset by 24dp on both sides to line up with the row's start padding.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), thickness = 1.dp, color = color_F1F1F3
            )

            HeightSpacer(size = 30)

            // Either flag selects the important title. The plain title shows only when isImportant
            // and isJunior are both false. descId below uses the same condition, so change both
            // together.
            val titleId = if (uiState.isImportant || uiState.isJunior) {
                R.string.quasarix_certification_main_important_title
            } else {
                R.string.quasarix_certification_main_title
            }
            // Full width with 24dp side padding, matching the description and the issue rows
            // below.
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(id = titleId),
                color = color_0B0D0F,
                style = quasarixTypography.style2024Bold
            )
            HeightSpacer(size = 10)
            // Same condition as titleId, so the description always pairs with the title that was
            // chosen.
            val descId = if (uiState.isImportant || uiState.isJunior) {
                R.string.quasarix_certification_main_important_description
            } else {
                R.string.quasarix_certification_main_description
            }
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(id = descId),
                color = color_868A93,
                style = quasarixTypography.style1620Regular
            )

            HeightSpacer(size = 20)

            // The normal issue row has no condition and shows for every state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp)
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Decorative illustration with no content description. The text column beside it
                // carries the meaning.
                Image(modifier = Modifier
                        .focusable()
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.icon_illustration_category_report),
                    contentDescription = null
                )
                WidthSpacer(size = 16)
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Label and hint are stacked and vertically centred as a block inside the 84dp
                    // row.
                    Text(
                        text = stringResource(id = R.string.quasarix_certification_issue_normal),
                        color = color_0B0D0F,
                        style = quasarixTypography.style1824Regular
                    )
                    Text(
                        text = stringResource(id = R.string.quasarix_certification_issue_normal_hint),
                        color = color_868A93,
                        style = quasarixTypography.style1620Regular
                    )
                }
            }

            // The important issue row is left out for junior users. Junior users therefore see the
            // important title and description but only the normal issue row. The isImportant flag
            // does not affect whether this row appears.
            if (!uiState.isJunior) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(84.dp)
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Same layout as the normal issue row: illustration, 16dp gap, then a label
                    // and hint column.
                    Image(
                        modifier = Modifier
                            .focusable()
                            .align(Alignment.CenterVertically),
                        painter = painterResource(id = R.drawable.icon_illustration_my_stock_stock_01),
                        contentDescription = null
                    )
                    WidthSpacer(size = 16)
                    Column(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.quasarix_certification_issue_important),
                            color = color_0B0D0F,
                            style = quasarixTypography.style1824Regular
                        )
                        Text(
                            text = stringResource(id = R.string.quasarix_certification_issue_important_hint),
                            color = color_868A93,
                            style = quasarixTypography.style1620Regular
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews the screen with every uiState field at its constructor default, the popup flag set to
 * false and no-op callbacks. Both popup and snackbar messages come from STLcnt.STLcom.
 */
@Preview
@Composable
private fun QuasarixCertificationMainScreenPreview(){
    // The history row's appearance in this preview depends on the default useCount: a value of 0
    // renders it grey with no arrow.
    QuasarixCertificationMainScreen(
        uiState = QuasarixCertificationUiState(),
        popupData = PopupData(false, message = STLcnt.STLcom(579852951, -1520641385, 1441789698, ByteArray(0), false)),
        snackBarData = QuasarixSnackbarData(STLcnt.STLcom(579852951, -1520641385, 1441789698, ByteArray(0), false)),
        onHistoryClick = {},
        onUpgradeClick = {},
        onInfoClick = {}
    )
}

/**
 * Previews the junior branch. The title and description switch to the important variants, the card
 * is disabled and the important issue row is hidden.
 */
@Preview
@Composable
private fun QuasarixJuniorCertificationMainScreenPreview(){
    // Only isJunior differs from the first preview, so any differences between the two renders
    // come from that flag alone.
    QuasarixCertificationMainScreen(
        uiState = QuasarixCertificationUiState(isJunior = true),
        popupData = PopupData(false, message = STLcnt.STLcom(579852951, -1520641385, 1441789698, ByteArray(0), false)),
        snackBarData = QuasarixSnackbarData(STLcnt.STLcom(579852951, -1520641385, 1441789698, ByteArray(0), false)),
        onHistoryClick = {},
        onUpgradeClick = {},
        onInfoClick = {}
    )
}
