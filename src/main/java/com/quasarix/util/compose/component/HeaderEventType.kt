/*
 * Six header event kinds, from back and close to settings.
 */
package com.quasarix.util.compose.component

enum class HeaderEventType {
    BACK,
    CLOSE,
    OPTION,
    PLUS_OPTION,
    SETTING,
    QUASARIX_PAY,
}
