package net.ib.android.smcard.define.data

/** 서비스 경로 종류 */
enum class ServicePathType {
    OPERATION
}
