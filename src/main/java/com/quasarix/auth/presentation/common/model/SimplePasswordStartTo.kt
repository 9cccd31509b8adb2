/*
 * Four starting contexts for the simple password flow, NONE included.
 */
package com.quasarix.auth.presentation.common.model

enum class SimplePasswordStartTo {
    NONE,
    QUASARIX,
    QUASARIX_PAY,
    PARENT_CHANGE_INFO
}
