/*
 * Three partner web placements; isSupported matches a string against entry names exactly, case
 * included.
 */
package com.quasarix.web.domain.module.partner

enum class PartnerWebType {
    TOP,
    BOTTOM,
    FIXED_BOTTOM;

    companion object {
        fun isSupported(type: String): Boolean = entries.any { it.name == type }
    }
}
