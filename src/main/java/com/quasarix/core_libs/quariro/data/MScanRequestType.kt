/*
 * Enumerates the two scan request kinds: IdCard and Paper.
 */
package com.quasarix.core_libs.quariro.data

enum class MScanRequestType {
    IdCard,
    Paper,
}
