/*
 * Enumerates seven retry types: NONE, five named causes and ETC.
 */
package com.quasarix.core_libs.idcard.data

enum class RetryType {
    NONE,
    DETECT,
    RECOGNIZE,
    FACE,
    COLOR,
    SPEC,
    ETC,
}
