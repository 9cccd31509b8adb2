/*
 * Draws the notification box from a state holder and a list the caller supplies, and sends every
 * user action out as a NotificationClickEvent or a header event instead of changing data itself.
 * NotificationScreen keeps only two pieces of local state, the selected tab and the scroll
 * position. It draws either the off screen or the tab row, the bulk buttons and the grouped list,
 * with the detail layer on top when state.showDetail is set. NotificationScreenItem draws one
 * card: the first message of a group in list mode, or the indexed message in detail mode. It
 * reports clicks with the item, the mode and that index.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.notification.presentation.R
import com.quasarix.notification.presentation.model.NotificationClickEvent
import com.quasarix.notification.presentation.model.NotificationEventState
import com.quasarix.notification.presentation.model.NotificationItem
import com.quasarix.notification.presentation.model.NotificationShowType
import com.quasarix.notification.presentation.util.getNotificationTimeString
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.quasarixTypography

// Notification box: tabs (all / unread), option and bulk buttons, the grouped list and its detail
@Composable
fun NotificationScreen(
    snackbarData: QuasarixSnackbarData,
    popupState: PopupData?,
    isLoading: Boolean,
    state: NotificationEventState,
    list: List<NotificationItem>,
    onEvent: (HeaderEventType) -> Unit,
    onClick: (NotificationClickEvent) -> Unit,
) {
    // The list shown is whatever the caller passes in, so switching tabs changes the content only
    // once the caller reacts to ClickTabCategory; this flag drives just the highlight and the
    // scroll effect.
    val isNoRead = remember { mutableStateOf(false) }
    // Remembered at screen level rather than inside LazyColumn, so the effect below can drive it
    // and it stays remembered while the empty-state branch replaces the list.
    val scrollState = rememberLazyListState()
    // Keyed on the tab flag, so the effect runs on first composition and again on every switch,
    // cancelling any scroll still running; NoReadScrollEffect picks the target item itself.
    LaunchedEffect(isNoRead.value) { NoReadScrollEffect(scrollState)(this) }

    QuasarixScaffold(
        popupData = popupState ?: PopupData(bodyText = ""),
        showProgress = isLoading,
        snackbarData = snackbarData,
        screenInfo = null,
        headerType = HeaderType.NORMAL_TEXT,
        headerTitle = stringResource(id = R.string.notification_title),
        isShowSettingButton = true,
        onHeaderEvent = onEvent,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // With notifications disabled the whole tab and list area is replaced, but the detail
            // layer below still draws if showDetail is set, because it sits outside this branch.
            if (!state.isNotificationEnable) {
                NotificationOffScreen(state, onClick)
            } else {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The local flag updates the highlight at once, and the event asks the
                        // caller for the matching list; tapping the tab that is already selected
                        // still sends the event.
                        TabText(stringResource(R.string.notification_tab_all), !isNoRead.value) {
                            isNoRead.value = false
                            onClick(NotificationClickEvent.ClickTabCategory(isAll = true, isNoRead = false))
                        }
                        // The label is the tab text, a space and state.unreadAllCount, e.g. the
                        // unread text followed by " 3".
                        TabText("${stringResource(R.string.notification_tab_no_read)} ${state.unreadAllCount}", isNoRead.value) {
                            isNoRead.value = true
                            onClick(NotificationClickEvent.ClickTabCategory(isAll = false, isNoRead = true))
                        }
                        // An empty weighted Box takes the spare width and pushes the option button
                        // to the right end of the row.
                        Box(modifier = Modifier.weight(1f))
                        // The option button is never drawn as selected, and its title comes from
                        // state, so the caller controls what it reads.
                        TabText(state.optionButtonTitle, false) { onClick(NotificationClickEvent.ClickOption) }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // No confirmation is asked here; both bulk buttons send their event
                        // straight away.
                        TabText(stringResource(R.string.notification_all_read), false) { onClick(NotificationClickEvent.ClickAllRead) }
                        TabText(stringResource(R.string.notification_all_delete), false) { onClick(NotificationClickEvent.ClickAllDelete) }
                    }
                    // An empty list shows a centered icon and message instead of the LazyColumn,
                    // whichever tab is selected.
                    if (list.isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            Image(
                                modifier = Modifier.size(40.dp),
                                painter = painterResource(R.drawable.icon_common_40_px_empty),
                                contentDescription = null,
                            )
                            HeightSpacer(height = 12)
                            Text(
                                text = stringResource(R.string.notification_empty),
                                color = color_868A93,
                                style = quasarixTypography.style1420Regular,
                            )
                        }
                    } else {
                        LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollState) {
                            // Items are addressed by position only, with no key, so any state
                            // remembered inside an item follows its index, not its group, when the
                            // list changes.
                            items(count = list.size) { index ->
                                NotificationItemContent(list, index, state, onClick).Content()
                            }
                        }
                    }
                }
            }
            // Drawn last inside the Box, so the detail screen lies over both the list and the off
            // screen.
            if (state.showDetail) {
                NotificationDetailScreen(state, onClick, state.isImportantDetail)
            }
        }
    }
}

/**
 * A click target without ripple, because indication is null; selected text is bold and dark,
 * unselected text regular and grey.
 */
@Composable
private fun TabText(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick),
        text = text,
        color = if (selected) color_0B0D0F else color_868A93,
        style = if (selected) quasarixTypography.style1420Bold else quasarixTypography.style1420Regular,
    )
}

// One card: a group in the list (first message and the count of the rest) or one message in the detail
@Composable
fun NotificationScreenItem(
    showType: NotificationShowType = NotificationShowType.LIST,
    index: Int = 0,
    item: NotificationItem,
    eventState: NotificationEventState,
    onClick: (NotificationClickEvent) -> Unit,
    modifier: Modifier? = null,
    isLast: Boolean = false,
) {
    // List mode always shows the group's first message and ignores index for display, but index is
    // still passed out in the click events.
    val isList = showType == NotificationShowType.LIST
    // getOrNull makes a missing message draw nothing: an empty group in list mode, or an index
    // past the end in detail mode, returns before any layout; e.g. detail mode with 2 messages and
    // index 2 draws nothing.
    val sub = item.data.getOrNull(if (isList) 0 else index) ?: return
    val context = LocalContext.current
    // Modifier order matters here: the bottom padding sits outside the grey rounded background and
    // the click area, while the 20 dp padding sits inside them. The last card gets 24 dp below it,
    // every other card 12 dp.
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(bottom = if (isLast) 24.dp else 12.dp)
            .background(color_F7F8F9, RoundedCornerShape(20.dp))
            .clickable { onClick(NotificationClickEvent.ClickItem(item, isList, index)) }
            .padding(20.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.groupName,
                color = color_868A93,
                style = quasarixTypography.style1416Regular,
            )
            // The time comes from the message being shown, not from the group.
            Text(
                text = getNotificationTimeString(sub.time, context),
                color = color_868A93,
                style = quasarixTypography.style1416Regular,
            )
            // The close icon has its own clickable nested in the card's, so a tap on it sends only
            // ClickDeleteItem, not ClickItem.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp)
                    .clickable {
                        // The importance flag is read from eventState.isImportantDetail in both
                        // list and detail mode.
                        onClick(NotificationClickEvent.ClickDeleteItem(item, isList, index, eventState.isImportantDetail))
                    },
                painter = painterResource(R.drawable.icon_common_16_px_close_gray),
                contentDescription = null,
            )
        }
        HeightSpacer(height = 8)
        // The title turns grey once the message is read, while the body below stays dark either
        // way.
        Text(
            text = sub.title,
            color = if (sub.didRead) color_868A93 else color_0B0D0F,
            style = quasarixTypography.style1620Bold,
        )
        HeightSpacer(height = 4)
        Text(text = sub.message, color = color_0B0D0F, style = quasarixTypography.style1420Regular)
        // The expand link shows only in list mode for groups with more than one message, and its
        // count leaves out the message already shown, e.g. 4 messages give 3.
        if (isList && item.data.size > 1) {
            HeightSpacer(height = 8)
            Text(
                modifier = Modifier.clickable { onClick(NotificationClickEvent.ClickShowDetail(true, listOf(item))) },
                text = stringResource(R.string.notification_card_expand_message, item.data.size - 1),
                color = color_0068FF,
                style = quasarixTypography.style1416Bold,
            )
        }
    }
}
