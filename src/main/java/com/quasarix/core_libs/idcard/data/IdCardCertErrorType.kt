/*
 * Enumerates five error kinds, from camera and library failures to timeout.
 */
package com.quasarix.core_libs.idcard.data

enum class IdCardCertErrorType {
    CAMERA_ERROR,
    LIBRARY_ERROR,
    RECOGNIZE_FAILURE,
    RECOGNIZE_RETRY_OVER,
    TIME_OUT,
}
