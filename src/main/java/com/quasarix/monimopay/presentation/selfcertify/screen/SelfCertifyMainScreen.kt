/*
 * Both screens here are stateless: they draw from SelfCertifyUiState and hand every user action to
 * SelfCertifyActions, while the caller owns popup, loading and finishing. On entry the main screen
 * may ask for the first history page. After that, paging depends on inqrKey: its total count
 * decides whether a more button follows the loaded items. System back and the header's close and
 * back events all end in onFinish.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryItemData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Self-certification main screen: the inquiry period, the history of self-certified payments with
 * a button that loads the next page while the server has more, and the password reset.
 */
@Composable
fun SelfCertifyMainScreen(
    popupData: PopupData?,
    isLoading: Boolean,
    uiState: SelfCertifyUiState,
    actions: SelfCertifyActions,
    onFinish: () -> Unit,
) {
    // Read during composition so the reset click can pass an Android context to the action.
    val context = LocalContext.current

    // Reached without the startup request (e.g. after fingerprint auth): load the first page.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition and sees that composition's
        // uiState. An empty list with a non-null inqrKey means a page was already fetched with no
        // items, so nothing is requested again.
        if (uiState.useList.isEmpty() && uiState.inqrKey == null) {
            actions.initHistoryList()
        }
    }

    // Takes over system back so the caller decides what closing means, the same as the header
    // buttons.
    BackHandler { onFinish() }

    // Popup and loading overlays come from the caller through the scaffold; header events other
    // than CLOSE and BACK are ignored.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        isLoading = isLoading,
        screenInfo = QuasarixScreenInfo.SELF_CERTIFY_MAIN,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.CLOSE || type == HeaderEventType.BACK) {
                onFinish()
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The period is shown as stored, "start ~ end", with no date formatting here.
                Text(
                    text = "${uiState.startDate} ~ ${uiState.endDate}",
                    color = Color_868A93,
                    style = quasarixTypography.style1420Regular,
                )
                // The reset button is always shown; the same onResetPassword action is used by the
                // new-password path of the guide screen.
                TextButton(onClick = { actions.onResetPassword(context) }) {
                    Text(
                        text = stringResource(R.string.selfcertify_reset_pw),
                        color = Color_0B0D0F,
                        style = quasarixTypography.style1420Regular,
                    )
                }
            }
            // An empty list shows only the message, so no more button appears in this branch even
            // when the server reports items.
            if (uiState.useList.isEmpty()) {
                Text(
                    text = stringResource(R.string.selfcertify_history_empty),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
                    color = Color_868A93,
                    style = quasarixTypography.style1624Regular,
                )
            } else {
                // Weight 1 lets the list fill the height left under the period row and scroll on
                // its own.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Items have no keys, so rows are matched by position; every row, the last
                    // included, gets a divider.
                    items(uiState.useList) { item ->
                        SelfCertifyHistoryItem(item)
                        HorizontalDivider()
                    }
                    // More pages remain while fewer items are shown than the server's total.
                    val inqrKey = uiState.inqrKey
                    // Example: a total of 25 with 20 rows shown gives the button, while 25 rows
                    // shown gives none. A null inqrKey never shows it.
                    if (inqrKey != null && uiState.useList.size < inqrKey.totInqrCt) {
                        item {
                            // Only asks the actions for more; the new rows arrive through
                            // uiState.useList.
                            TextButton(
                                onClick = { actions.onMoreButtonClick() },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = stringResource(R.string.selfcertify_history_more),
                                    color = Color_0B0D0F,
                                    style = quasarixTypography.style1420Regular,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One history row: card name and number, then the date and time, the place and the method, each on
 * its own line as given.
 */
@Composable
private fun SelfCertifyHistoryItem(item: SelfCertifyHistoryItemData) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            text = "${item.cardData.name} ${item.cardData.num}",
            color = Color_0B0D0F,
            style = quasarixTypography.style1624Regular,
        )
        Text(text = item.usageData.dateTime, color = Color_868A93, style = quasarixTypography.style1420Regular)
        Text(text = item.usageData.place, color = Color_868A93, style = quasarixTypography.style1420Regular)
        Text(text = item.usageData.method, color = Color_868A93, style = quasarixTypography.style1420Regular)
    }
}
