package net.ib.android.smcard.define.data

/** API 도메인 종류 */
enum class ApiDomainType {
    QUASARIX
}
