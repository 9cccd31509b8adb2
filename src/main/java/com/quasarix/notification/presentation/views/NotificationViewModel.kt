/*
 * Keeps the notification box state: messages are fetched from the TMS manager, grouped into
 * NotificationItem entries using the category list, and filtered by the NotificationOption choices
 * into eventState and notificationList. Every change (reading, deleting, switching tab or option)
 * goes back through loadMessages or applyFilter, so the filtered lists are rebuilt from allItems
 * rather than patched in place. initialize has to run first so that categories are in place before
 * the first conversion. Navigation requests go out as ViewModelMoveTarget values on moveTarget.
 */
package com.quasarix.notification.presentation.views

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.mover.TargetType
import com.quasarix.notification.domain.model.UmsCategoryData
import com.quasarix.notification.presentation.R
import com.quasarix.notification.presentation.model.NotificationEventState
import com.quasarix.notification.presentation.model.NotificationItem
import com.quasarix.notification.presentation.util.convertToAppNotificationItem
import com.quasarix.util.android.ViewActionUtil
import com.tms.sdk.db.TMSDB
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.TmsManager
import unnamed.UiEventSink
import unnamed.UmsCategoryRepository
import unnamed.ViewModelMoveTarget

// Notification box: the TMS messages grouped by group code, filtered by the category options
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val application: Application,
    val zenrerixManager: UiEventSink,
    private val tmsManager: TmsManager,
    private val umsCategoryRepository: UmsCategoryRepository,
) : BaseViewModel() {

    /**
     * Holds the screen state apart from the current list: the filtered lists, unread counts, the
     * option button title, the detail state and flags.
     */
    private val _eventState = MutableStateFlow(NotificationEventState())
    val eventState: StateFlow<NotificationEventState> = _eventState.asStateFlow()

    private val _notificationList = MutableStateFlow<List<NotificationItem>>(emptyList())
    val notificationList: StateFlow<List<NotificationItem>> = _notificationList.asStateFlow()

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget.asSharedFlow()

    /**
     * Cached between loads: categories feed the conversion, allItems is the unfiltered result
     * every filter pass starts from, and isNoReadTab picks which filtered list notificationList
     * shows.
     */
    private var categories: List<UmsCategoryData> = emptyList()
    private var allItems: List<NotificationItem> = emptyList()
    private var isNoReadTab = false

    /**
     * Categories come from the first emission of the repository flow and are replaced only on
     * success. loadMessages runs after them so the conversion sees them.
     */
    override fun initialize() {
        viewModelScope.launch {
            showProgressDialog()
            umsCategoryRepository.observeCategoryList().first().onSuccess { categories = it.umsCtgList }
            loadMessages()
            hideProgressDialog()
        }
    }

    fun setJunior() {
        _eventState.update { it.copy(isJunior = true) }
    }

    /**
     * The value is read from the system at call time and is not observed, so the flag stays as set
     * until the next call.
     */
    fun checkNotification() {
        _eventState.update {
            it.copy(isNotificationEnable = NotificationManagerCompat.from(application).areNotificationsEnabled())
        }
    }

    /**
     * Fetches every message anew and reapplies the filter. Each method that changes messages calls
     * this instead of editing the lists.
     */
    private suspend fun loadMessages() {
        allItems = tmsManager.fetchGetMessages().convertToAppNotificationItem(categories)
        applyFilter()
    }

    private fun applyFilter() {
        // shown keeps the groups whose category option is shown. unread keeps the shown groups
        // with at least one unread message. unreadCount counts unread messages, not groups.
        val shown = allItems.filter { NotificationOption.isShown(it.categoryCode) }
        val unread = shown.filter { item -> item.data.any { !it.didRead } }
        val unreadCount = shown.sumOf { item -> item.data.count { !it.didRead } }
        // Counts follow the order of NotificationOption.entries and are taken over allItems, so
        // they ignore the current filter. Groups A (code X, 2 unread) and B (code Y, 1 unread)
        // give "3" for ALL, "2" for X's option and "1" for Y's.
        val counts = NotificationOption.entries.map { option ->
            allItems.filter { option == NotificationOption.ALL || it.categoryCode == option.code }
                .sumOf { item -> item.data.count { !it.didRead } }.toString()
        }
        // Only options other than ALL are counted. This number fills the button title whenever ALL
        // is not checked, e.g. 2 when two categories are checked.
        val checkedCount = NotificationOption.entries.count { it != NotificationOption.ALL && it.checked }
        _eventState.update {
            it.copy(
                allList = shown,
                importantList = unread,
                unreadAllCount = unreadCount.toString(),
                countList = counts,
                optionButtonTitle = if (NotificationOption.ALL.checked) {
                    application.getString(R.string.notification_option_all)
                } else {
                    application.getString(R.string.notification_option_select_2, checkedCount)
                },
            )
        }
        _notificationList.value = if (isNoReadTab) unread else shown
    }

    fun selectOptionResult() {
        applyFilter()
    }

    fun clickTabCategory(isAll: Boolean, isNoRead: Boolean, checkList: List<Boolean> = emptyList()) {
        // The unread-only list is used only when the all tab is not chosen and the no-read tab is.
        isNoReadTab = !isAll && isNoRead
        applyFilter()
    }

    /**
     * Hiding the detail always empties detailList, whatever item is passed.
     */
    fun showDetail(showDetail: Boolean, item: List<NotificationItem> = emptyList(), isImportant: Boolean = false) {
        _eventState.update {
            it.copy(
                showDetail = showDetail,
                isImportantDetail = isImportant,
                detailList = if (showDetail) item else emptyList(),
            )
        }
    }

    fun clickNotificationItem(item: NotificationItem, isList: Boolean, index: Int) {
        viewModelScope.launch {
            showProgressDialog()
            // A list click stands for the group's first message. Otherwise it is the message at
            // index, or null when index is out of range, in which case nothing is marked read.
            val sub = if (isList) item.data.firstOrNull() else item.data.getOrNull(index)
            // Marking and reloading finish before the click handler runs, so counts are already
            // updated. The handler still gets the item as passed in.
            if (sub != null && !sub.didRead) {
                tmsManager.updateMessageReadState(sub.uniqueId)
                loadMessages()
            }
            NotificationClickHandler(isList, item, index, this@NotificationViewModel).invoke()
            hideProgressDialog()
        }
    }

    fun deleteNotificationItem(item: NotificationItem, isList: Boolean, index: Int, isImportant: Boolean = false) {
        viewModelScope.launch {
            val db = TMSDB.getInstance(application)
            // A list delete removes every message of the group. Otherwise only the message at
            // index is removed, or none if index is out of range.
            val targets = if (isList) item.data else listOfNotNull(item.data.getOrNull(index))
            targets.forEach { db.deleteMsgId(it.uniqueId) }
            loadMessages()
            // This reads the state after the reload, so the open detail is rebuilt from the
            // refreshed list of the same kind, keeping groups with the same groupCode. The detail
            // closes when none remain.
            if (_eventState.value.showDetail) {
                val remaining = (if (isImportant) _eventState.value.importantList else _eventState.value.allList)
                    .filter { it.groupCode == item.groupCode }
                showDetail(remaining.isNotEmpty(), remaining, isImportant)
            }
        }
    }

    fun allRead() {
        viewModelScope.launch {
            // Unread ids are taken from allItems, so messages in categories the filter hides are
            // marked read too. The call is skipped when there are none.
            val unread = allItems.flatMap { it.data }.filter { !it.didRead }.map { it.uniqueId }
            if (unread.isNotEmpty()) tmsManager.changeMessageState(ArrayList(unread))
            loadMessages()
        }
    }

    fun allDelete() {
        viewModelScope.launch {
            val db = TMSDB.getInstance(application)
            // Only the groups in allList are deleted, that is, those the current filter shows.
            // Hidden categories keep their messages.
            _eventState.value.allList.flatMap { it.data }.forEach { db.deleteMsgId(it.uniqueId) }
            loadMessages()
        }
    }

    /**
     * The tab and sub-tab tags come from the action type. serviceUrl is set only when a url is
     * given.
     */
    fun moveHomeTarget(type: ViewActionType, url: String? = null) {
        val bundle = bundleOf(
            StringDecoder.decode(byteArrayOf(), -679537823, -908542749, false) to
                MoveTabData(tag = ViewActionUtil.convertHomeTabTag(type), subTag = ViewActionUtil.convertSubTabTag(type))
                    .let { if (url != null) it.copy(serviceUrl = url) else it }
        )
        emitMoveTarget(ViewModelMoveTarget(TargetType.MAIN_HOME, bundle))
    }

    fun moveToHealthHome() {
        emitMoveTarget(ViewModelMoveTarget(TargetType.HEALTH_HOME))
    }

    fun moveToWebView(url: String) {
        emitMoveTarget(
            ViewModelMoveTarget(
                TargetType.WEB_VIEW,
                bundleOf(StringDecoder.decode(-1513524038, byteArrayOf(), 1930570243, false) to url)
            )
        )
    }

    /**
     * The shared flow has no replay or buffer, so emit waits for collectors, and a target emitted
     * while nothing collects is dropped. Launching here lets callers stay non-suspending.
     */
    private fun emitMoveTarget(target: ViewModelMoveTarget) {
        viewModelScope.launch { _moveTarget.emit(target) }
    }
}
