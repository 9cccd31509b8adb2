/*
 * Renders the notification screen from the view model's UI state. NotificationScreen collects the
 * state, shows a progress dialog while loading, and passes the lists and flags to
 * NoticeMainScreenImpl. That function shows either an empty screen or the scrolling list, under a
 * top bar with a back button. Taps in the main layout go back as NotificationEvent values to
 * model::onEvent. The detail dialog's callbacks instead call view-model methods directly, each
 * through the model's mThrottleUtil on its coroutineScope.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import net.ib.android.smcard.R
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.view.CategoryView
import net.ib.android.smcard.activity.notice.view.NotificationView
import net.ib.android.smcard.activity.notice.view.AlarmListDialog
import net.ib.android.smcard.activity.notice.view.NotificationEmptyScreen
import net.ib.android.smcard.activity.notice.view.NotificationEnableScreen
import net.ib.android.smcard.activity.notice.view.NotificationEnableView
import net.ib.android.smcard.component.compose.ProgressDialog
import net.ib.android.smcard.component.compose.TopBarCenterTextLeftImage

/**
 * Callers pass the notification-enabled flag as isEmpty, so true shows NotificationEmptyScreen and
 * false shows NotificationEnableScreen, which can raise events through onEvent.
 */
@Composable
fun AppNoticeEmptyScreen(isEmpty:Boolean, onEvent:(NotificationEvent)->Unit){
    if(isEmpty)
    {
        NotificationEmptyScreen()
    }
    else
    {
        NotificationEnableScreen(onEvent)
    }
}

@Composable
fun HeaderPart(onEvent:(NotificationEvent)->Unit){
    Column(modifier = Modifier.fillMaxWidth().background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // The back image's click is the screen's only route to NotificationEvent.HeaderBackAction.
        TopBarCenterTextLeftImage(
            id = R.string.notification_title,
            backImage = R.drawable.title_back_btn,
            onClick = {onEvent(NotificationEvent.HeaderBackAction)})
    }
}

@Composable
fun NoticeMainScreenImpl(isEmpty: Boolean, didInitialized:Boolean = false,notifications: List<AppNotificationData>,
                         categories: List<CategoryChipData>, isNotificationEnable: Boolean, onEvent:(NotificationEvent)->Unit){
    Scaffold (modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
        topBar = { HeaderPart(onEvent) }) {
            padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The body stays blank until didInitialized is true, so neither the empty screen nor
            // the list appears before the state reports initialization.
            if (didInitialized) {
                if (isEmpty) {
                    // isNotificationEnable fills the isEmpty parameter: with no notifications and
                    // notifications enabled, this ends up in NotificationEmptyScreen.
                    AppNoticeEmptyScreen(isNotificationEnable, onEvent)
                } else {
                    NotificationMainContent(isNotificationEnable, categories, notifications, onEvent)
                }
            }
        }
        }
}

@Composable
fun NotificationMainContent(isEmpty: Boolean, categories:List<CategoryChipData>,
                            notifications:List<AppNotificationData>, onEvent:(NotificationEvent)->Unit){
    val scrollState = rememberScrollState()
    Column (modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState, enabled = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // isEmpty carries the enabled flag here, so the enable prompt and its 17dp gap appear only
        // when notifications are off.
        if(!isEmpty){
            NotificationEnableView(onEvent)
            Spacer(modifier = Modifier.height(17.dp))
        }
        CategoryView(categories,onEvent)
        // Every item is emitted inside one scrolling Column rather than a lazy list, so all of
        // them are composed whether visible or not.
        for(data in notifications){
            NotificationView(data, onEvent)
        }
    }
}

@Composable
fun NotificationScreen(model: NotificationViewModel)
{
    // collectAsState makes this function recompose on each new uiState emission.
    val uiState by model.uiState.collectAsState()

    // The progress dialog is emitted alongside the main screen, not instead of it, while the flag
    // stays set.
    if(uiState.onShowProgressEvent) {
        ProgressDialog()
    }

    val notifications = uiState.notifications
    val categories = uiState.categoryState
    val isEmpty = uiState.isEmpty()
    val isNotificationEnable = uiState.isNotificationEnable()
    NoticeMainScreenImpl(isEmpty, uiState.didInitialized, notifications, categories, isNotificationEnable, model::onEvent)

    val detailNotificationData = uiState.detailNotificationData

    // The dialog needs a non-null detail with at least one entry, which keeps the data[it] lookups
    // below within a non-empty list.
    if(detailNotificationData != null && !detailNotificationData.data.isEmpty())
    {
        Spacer(modifier = Modifier.height(118.dp))
        AlarmListDialog(detailNotificationData.title,detailNotificationData.imageUrl,
            detailNotificationData.data, {

                // it is the index of the tapped row; its seq and the entry itself go to
                // detailPageMoveTo.
                model.mThrottleUtil.setThrottle(coroutineScope = model.coroutineScope) {
                    model.detailPageMoveTo(detailNotificationData.data[it].seq, detailNotificationData.data[it])
                }
            },{
                model.mThrottleUtil.setThrottle(coroutineScope = model.coroutineScope) {
                    // The whole detail object is handed over so the view model can mark all its
                    // entries read.
                    model.notificationDetailAllRead(detailNotificationData)
                }
            }) {
            // The trailing lambda is the dialog's dismiss path, which clears the detail via
            // hiddenAlarmDetailList through the same throttle.
            model.mThrottleUtil.setThrottle(coroutineScope = model.coroutineScope) {
                model.hiddenAlarmDetailList()
            }
        }
    }
}
