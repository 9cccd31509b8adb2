/*
 * Hosts the notification screen. Compose collects the view model's progress, snackbar, popup,
 * event-state and list flows and passes them to NotificationScreen, whose header events and
 * NotificationClickEvent clicks come back here. Each action either calls a NotificationViewModel
 * method or uses the inherited mover to open a bottom sheet, the app notification setting target
 * or a web view. Popups are never shown directly: PopupData goes to viewModel.showPopup and
 * returns through the showPopup flow. initUI resets NotificationOption before
 * viewModel.initialize, listener wires back press and the option sheet result, and onResume
 * rechecks notification state.
 */
package com.quasarix.notification.presentation.views

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.notification.presentation.R
import com.quasarix.notification.presentation.model.NotificationClickEvent
import com.quasarix.util.android.observe
import com.quasarix.util.compose.R as UtilR
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.DialogRequest
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    /**
     * Injected by Hilt and read during composition, where isAdult both triggers setJunior and
     * picks the web view bundle value.
     */
    @Inject
    lateinit var accountManger: AuthStateStore

    /**
     * viewModels() scopes the view model to this activity, so its flows outlive configuration
     * changes.
     */
    private val viewModel: NotificationViewModel by viewModels()

    private fun clickEvent(event: NotificationClickEvent) {
        when (event) {
            NotificationClickEvent.ClickOption -> {
                // The sheet is attached to supportFragmentManager, and its result returns through
                // the fragment result listener registered in listener().
                mover.dispatch(
                    DialogRequest(
                        type = DialogType.NOTIFICATION_OPTION_BOTTOM_SHEET,
                        fragmentManager = supportFragmentManager
                    )
                )
            }
            NotificationClickEvent.ClickAlarmSetting -> {
                mover.navigate(
                    MoveTarget(TargetType.APP_NOTIFICATION_SETTING, this@NotificationActivity)
                )
            }
            NotificationClickEvent.ClickAllDelete -> {
                // Deleting everything needs confirmation, so allDelete runs only from this popup's
                // positive button.
                showDeletePopup()
            }
            NotificationClickEvent.ClickAllRead -> {
                viewModel.allRead()
            }
            is NotificationClickEvent.ClickItem -> {
                with(viewModel) {
                    clickNotificationItem(
                        item = event.item,
                        isList = event.isList,
                        index = event.index
                    )
                }
            }
            is NotificationClickEvent.ClickTabCategory -> {
                with(viewModel) {
                    clickTabCategory(
                        isAll = event.isAll,
                        isNoRead = event.isNoRead,
                        checkList = event.checkList
                    )
                }
            }
            is NotificationClickEvent.ClickDeleteItem -> {
                with(viewModel) {
                    deleteNotificationItem(
                        item = event.item,
                        isList = event.isList,
                        index = event.index,
                        isImportant = event.isImportant
                    )
                }
            }
            is NotificationClickEvent.ClickShowDetail -> {
                with(viewModel) {
                    showDetail(
                        showDetail = event.showDetail,
                        item = event.list,
                        isImportant = event.isImportant
                    )
                }
            }
        }
    }

    /**
     * The negative invoker is an empty lambda, so cancelling only closes the popup.
     */
    private fun showDeletePopup() {
        viewModel.showPopup(
            popupData = PopupData(
                isShow = true,
                type = PopupType.LOTTIE,
                bodyText = getString(R.string.notification_delete_popup),
                positiveText = getString(R.string.notification_all_delete),
                negativeText = getString(UtilR.string.common_cancel),
                negativeInvoker = {},
                positiveInvoker = {
                    viewModel.allDelete()
                }
            )
        )
    }

    /**
     * Shown from the header setting action when notifications are disabled, and its positive
     * button opens the same target as ClickAlarmSetting.
     */
    private fun showSystemNotificationSettingPopup() {
        viewModel.showPopup(
            popupData = PopupData(
                isShow = true,
                type = PopupType.SYSTEM_NOTIFICATION_SETTING,
                bodyText = STLcnt.STLcoh(1249975086, ByteArray(0), 173476618, false),
                negativeInvoker = {},
                positiveInvoker = {
                    mover.navigate(MoveTarget(TargetType.APP_NOTIFICATION_SETTING, this@NotificationActivity))
                }
            )
        )
    }

    override fun initUI() {
        setContent {
            // The values passed to collectAsStateWithLifecycle are used until each flow first
            // emits. eventState and notificationList take no initial value, so they must be
            // StateFlows.
            val isLoading: Boolean by viewModel.progressDialog
                .collectAsStateWithLifecycle(false)
            val snackbarData by viewModel.snackbarData
                .collectAsStateWithLifecycle(QuasarixSnackbarData())
            val popupState by viewModel.showPopup
                .collectAsStateWithLifecycle(
                    PopupData(
                        bodyText = STLcnt.STLcoj(ByteArray(0), 1211085781, 1660062019, -1910121640, false)
                    )
                )
            val eventState by viewModel.eventState
                .collectAsStateWithLifecycle()
            val list by viewModel.notificationList
                .collectAsStateWithLifecycle()

            // This sits in the composition body, so setJunior runs again on every recomposition
            // while isAdult is true.
            if (accountManger.isAdult) {
                viewModel.setJunior()
            }

            NotificationScreen(
                snackbarData = snackbarData,
                popupState = popupState,
                isLoading = isLoading,
                state = eventState,
                list = list,
                onEvent = { type: HeaderEventType ->
                    if (type == HeaderEventType.BACK) {
                        finish()
                    } else if (type == HeaderEventType.SETTING) {
                        // eventState is the value from the latest composition. Enabled
                        // notifications open the web view; otherwise the user is prompted toward
                        // system settings.
                        if (eventState.isNotificationEnable) {
                            mover.navigate(
                                MoveTarget(
                                    TargetType.WEB_VIEW,
                                    this@NotificationActivity,
                                    bundleOf(
                                        if (accountManger.isAdult) {
                                            // Both branches build the same key, and only the value
                                            // differs by isAdult.
                                            STLcnt.STLcor(1021230523, 1661878967, -1461120213, 921057675, byteArrayOf(), false) to
                                                STLcnt.STLcoj(byteArrayOf(), 1372225864, -1064844724, -1487110851, false)
                                        } else {
                                            STLcnt.STLcor(1021230523, 1661878967, -1461120213, 921057675, byteArrayOf(), false) to
                                                STLcnt.STLcok(-2055225113, byteArrayOf(), 1351191793, -1597587308, false)
                                        }
                                    )
                                )
                            )
                        } else {
                            showSystemNotificationSettingPopup()
                        }
                    }
                },
                onClick = { event ->
                    clickEvent(event)
                }
            )
        }
        // NotificationOption is reset before initialize, so loading starts without a leftover
        // option selection.
        NotificationOption.clearOption()
        viewModel.initialize()
    }

    override fun listener() {
        onBackPressedListener {
            // When the detail view is open, a back press only closes it, so it takes a second
            // press to finish the activity.
            if (viewModel.eventState.value.showDetail) {
                viewModel.showDetail(showDetail = false)
            } else {
                finish()
            }
        }
        // The listener is bound to this activity's lifecycle. tag and bundle are ignored, so any
        // result under this key just calls selectOptionResult.
        supportFragmentManager.setFragmentResultListener(
            STLcnt.STLcom(-1489635355, 522812671, -1278076340, byteArrayOf(), false),
            this@NotificationActivity
        ) { tag, bundle ->
            viewModel.selectOptionResult()
        }
    }

    override fun observer() {
        // Each moveTarget emission is converted with this activity as context before navigating.
        viewModel.moveTarget.observe(this@NotificationActivity) {
            mover.navigate(it.toMoveTarget(context = this@NotificationActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the notification settings screen, so
        // isNotificationEnable reflects any change made there.
        viewModel.checkNotification()
    }
}
