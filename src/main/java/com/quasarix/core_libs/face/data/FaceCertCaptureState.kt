/*
 * Capture outcomes of face certification, each with an optional numeric code. NONE and FAKE_FACE
 * carry null, so matching by code never yields them, and the codes are all distinct.
 */
package com.quasarix.core_libs.face.data

// code: the result codes of kr.co.brivelor.kiiaoslib.processing.KIIEngine.Detector.putBitmap

enum class FaceCertCaptureState(val code: Int?) {
    NONE(null),
    TIME_OUT(100),
    ERROR(-999999),
    FAKE_FACE(null),
    WAITING_SECOND_CODE(8080),
    PROCESSING_CODE(40),
    LIVE_FACE_CODE(10),
    FACE_IN_CIRCLE_CODE(8070),
    MIN_FACE_SIZE(-1),
    BIG_FACE_SIZE(-11),
    FAKE_FACE_CODE(-6),
    FAKE_CHECK_CODE(6),
    NON_FACE_CODE(-3),
    FACE_LOCATION_ERR_CODE(-2),
    ABNORMAL_APPROACH_FACE_CODE(-4),
    BRIGHTNESS_BAD_CODE(90),
    LOOK_AT_CENTER_CODE(60),
    FACE_DIRECTION_ERR_CODE(-5),
}
