package net.ib.android.smcard.define.data

/** WEB 도메인 종류 */
enum class WebDomainType {
    QUASARIX,
    CARD_WEB,
    LIFE,
    FIRE,
    STOCK_TOBE
}
