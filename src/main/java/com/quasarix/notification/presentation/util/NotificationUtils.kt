/*
 * Turns raw notification records into grouped list items for the notification screen, and formats
 * a notification's time as a display label. Records are first filtered and converted into
 * NotificationTempData, then sorted newest first and grouped by group code. Each group becomes one
 * NotificationItem carrying its category code and title, which are looked up in the supplied
 * category list. The time label chooses a format by comparing the time with the current moment and
 * the start of today.
 */
package com.quasarix.notification.presentation.util

import android.content.Context
import com.quasarix.core_libs.ums.model.NotiVO
import com.quasarix.core_libs.ums.model.isRead
import com.quasarix.notification.domain.model.UmsCategoryData
import com.quasarix.notification.presentation.R
import com.quasarix.notification.presentation.model.NotificationItem
import com.quasarix.notification.presentation.model.NotificationSubData
import com.quasarix.notification.presentation.model.NotificationTempData
import com.quasarix.util.android.toDate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs
import unnamed.StringDecoder

fun List<NotiVO>.convertToAppNotificationItem(categories: List<UmsCategoryData>): List<NotificationItem> {
    val notificationData = mapNotNull { notiVO ->
        if (notiVO.delYn != null &&
            notiVO.delYn == StringDecoder.decode(-1384467514, 1675754673, 1459327999, byteArrayOf(65), false)
        ) {
            null
        } else {
            notiVO.convertToNotificationTempData()
        }
    }
    // The records are passed on unsorted, since ordering and grouping happen in
    // createAppNotificationData.
    return createAppNotificationData(categories, notificationData)
}

fun NotificationTempData.convertToNotificationData(): NotificationSubData = NotificationSubData(
    uniqueId = uniqueId,
    title = pushTitle,
    message = message,
    time = time,
    appLink = appLink,
    pushImage = pushImg,
    didRead = didRead
)

fun NotiVO.convertToNotificationTempData(): NotificationTempData? {
    // If any required field is null, the record is dropped, because mapNotNull in the caller skips
    // null results.
    val groupCode = this.msgGrpCd ?: return null
    val pushTitle = this.pushTitle ?: return null
    val uniqueID = this.msgId ?: return null
    val pushMsg = this.pushMsg ?: return null
    // regDate is parsed with a decoded pattern and converted to local time in the system default
    // zone; if parsing fails, the record is dropped.
    val time = this.regDate
        .toDate(StringDecoder.decode(byteArrayOf(), -1461934748, 2133182003, -465275706, -1625590004, false))
        ?.let { date -> LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()) }
        ?: return null
    val appLink = this.appLink ?: StringDecoder.decode(ByteArray(0), 2127181754, -865617717, false)
    return NotificationTempData(
        groupCode = groupCode,
        pushTitle = pushTitle,
        uniqueId = uniqueID,
        message = pushMsg,
        time = time,
        appLink = appLink,
        pushImg = this.pushImg ?: StringDecoder.decode(ByteArray(0), 2127181754, -865617717, false),
        didRead = isRead()
    )
}

// Newest first, then grouped by group code in that order
private fun createAppNotificationData(categories: List<UmsCategoryData>, data: List<NotificationTempData>): List<NotificationItem> {
    // groupBy keeps the order in which keys first appear, so the groups follow their newest items.
    // For example, with times a:10:00, b:09:00, a:08:00, the result is a=[10:00, 08:00] followed
    // by b=[09:00].
    val sortedData = data.sortedByDescending { it.time }.groupBy(NotificationTempData::groupCode)
    return sortedData.map { entry ->
        createNotificationItem(categories, entry)
    }
}

/**
 * Every group from groupBy has at least one entry, so first() returns the group's newest record.
 */
private fun createNotificationItem(categories: List<UmsCategoryData>, entry: Map.Entry<String, List<NotificationTempData>>): NotificationItem {
    val categoryCode = entry.key.getNotificationCategoryCode(categories)
    val categoryTitle = entry.key.getNotificationCategoryTitle(categories)
    // The image path is built from the group code, so group "A1" gives ".../notification/A1.png".
    val imgUrl = "/fcm/resource/images/quasarix/notification/${entry.key}.png"
    return NotificationItem(
        uniqueID = entry.value.first().uniqueId,
        categoryCode = categoryCode,
        groupCode = entry.key,
        groupName = categoryTitle,
        imgUrl = imgUrl,
        data = entry.value.map { it.convertToNotificationData() }
    )
}

/**
 * The first category whose groupCodes contain this code wins; if none matches, a decoded default
 * is returned.
 */
fun String.getNotificationCategoryCode(categories: List<UmsCategoryData>): String = categories.firstOrNull {
    it.groupCodes.contains(this)
}?.code ?: StringDecoder.decode(ByteArray(0), 2127181754, -865617717, false)

fun String.getNotificationCategoryTitle(categories: List<UmsCategoryData>): String = categories.firstOrNull {
    it.groupCodes.contains(this)
}?.title ?: StringDecoder.decode(ByteArray(0), 2127181754, -865617717, false)

fun getNotificationTimeString(time: LocalDateTime, context: Context): String {
    val startOfDay = LocalDate.now().atStartOfDay()
    val currentTime = LocalDateTime.now()
    // A time exactly at midnight is not after startOfDay, so it takes the month and day format
    // below.
    return if (startOfDay.isBefore(time)) {
        // Today: within a minute, within an hour, or the clock time
        when {
            time > currentTime.minusMinutes(1L) ->
                context.getString(R.string.notification_card_time_prev_second)
            time > currentTime.minusMinutes(60L) ->
                context.getString(
                    R.string.notification_card_time_prev_minute,
                    abs(currentTime.hour * 60 + currentTime.minute - (time.hour * 60 + time.minute))
                )
            else ->
                context.getString(R.string.notification_card_time_prev_hour, time.hour, time.minute)
        }
    } else {
        // Times before today are shown by month and day only.
        context.getString(R.string.notification_card_time_prev_day, time.monthValue, time.dayOfMonth)
    }
}
