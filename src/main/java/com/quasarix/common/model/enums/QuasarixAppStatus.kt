/*
 * Whether the app is in the foreground or in the background.
 */
package com.quasarix.common.model.enums

enum class QuasarixAppStatus {
    FOREGROUND,
    BACKGROUND,
}
