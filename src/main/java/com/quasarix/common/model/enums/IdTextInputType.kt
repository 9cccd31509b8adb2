/*
 * Two plain constants, FULL and ONE, for an ID text input mode.
 */
package com.quasarix.common.model.enums

enum class IdTextInputType {
    FULL,
    ONE,
}
