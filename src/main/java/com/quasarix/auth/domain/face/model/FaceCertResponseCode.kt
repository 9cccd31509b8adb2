/*
 * Lists the result codes against which VerifyFaceCertRes matches a reply's code string, by
 * constant name.
 */
package com.quasarix.auth.domain.face.model

enum class FaceCertResponseCode {
    SUCCESS,
    ERROR,
    FACE_CERT_FAILED,
    FACE_INCONSISTENCY,
    DISABLED_FEATURE,
    UNSUPPORTED_DEVICE
}
