/*
 * Holds one result type, IS_STOP, and no other entries.
 */
package com.quasarix.core_libs.quavifen.model

enum class QuaviFenResultType {
    IS_STOP,
}
