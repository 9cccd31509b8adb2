package net.ib.android.smcard.define.data

/** 서비스 서버 종류 */
enum class TargetType {
    OPERATION,
    DEV_WIFI,
    DEV_WIFI2
}
