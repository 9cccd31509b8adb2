package com.quasarix.notification.presentation.model

import unnamed.StringDecoder

/**
 * Notification Event State
 *
 * Notification Screen 의 State
 *
 * @param showDetail : Boolean : 자세한 전체보기 화면을 보여줄지 여부
 * @param isImportantDetail : Boolean : 자세한 전체보기 화면을 보여줄지 여부 (전체 or 중요)
 * @param allList : List<NotificationItem> : 모든 알림 리스트
 * @param detailList : List<NotificationItem> : 자세한 전체보기 알림 리스트
 * @param importantList : List<NotificationItem> : 중요 알림 리스트
 * @param unreadAllCount : String : 모든 알림 카운트
 * @param countList : List<String> : 알림 카운트 리스트
 * @param optionButtonTitle : String : 옵션 버튼 타이틀
 * @param isNotificationEnable : Boolean : 알림 설정 여부
 * @param isJunior : Boolean : 주니어 알림 설정 여부
 *
 */
data class NotificationEventState(
    val showDetail: Boolean = false,
    val isImportantDetail: Boolean = false,
    val allList: List<NotificationItem> = emptyList(),
    val detailList: List<NotificationItem> = emptyList(),
    val importantList: List<NotificationItem> = emptyList(),
    val unreadAllCount: String = StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false),
    val countList: List<String> = listOf(StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false), StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false), StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false), StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false), StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false)),
    val optionButtonTitle: String = StringDecoder.decodeString(ByteArray(0), 133507397, -1582330763, -1270201798, -1418986558, false),
    val isNotificationEnable: Boolean = false,
    val isJunior: Boolean = false,
)
