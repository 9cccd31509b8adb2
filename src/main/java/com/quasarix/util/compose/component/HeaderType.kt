/*
 * Nine header layout variants, and HeaderTypeProvider previews every one of them.
 */
package com.quasarix.util.compose.component

enum class HeaderType {
    NORMAL_IMAGE,
    NORMAL_TEXT,
    NORMAL_NONE,
    CLOSE_ONLY_IMAGE,
    CLOSE_ONLY_TEXT,
    LEFT_CLOSE_TEXT,
    QUASARIX_PAY_ONLY,
    ONLY_TEXT,
    CLEAR_ALL,
}
