/*
 * Enumerates three capture error kinds: Guideline, Recognize and ETC.
 */
package com.quasarix.core_libs.idcard.data

enum class CaptureErrorType {
    Guideline,
    Recognize,
    ETC,
}
