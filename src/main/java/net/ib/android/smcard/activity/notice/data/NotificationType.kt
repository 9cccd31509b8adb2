package net.ib.android.smcard.activity.notice.data

/**
 * 알림 구분: 알림 목록(AppNotificationData)과 상세(DetailNotificationData)를 나누는 계열사.
 * The constants follow the notification option strings (notification_option_quasarix/card/life/fire/stock).
 */
enum class NotificationType {
    QUASARIX,
    CARD,
    LIFE,
    FIRE,
    STOCK
}
