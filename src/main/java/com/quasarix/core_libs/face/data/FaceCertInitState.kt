/*
 * Setup outcome of face certification: success, expired, failure, unsupported or error.
 */
package com.quasarix.core_libs.face.data

enum class FaceCertInitState {
    SUCCESS,
    EXPIRED,
    FAIL,
    NO_SUPPORT,
    ERROR,
}
