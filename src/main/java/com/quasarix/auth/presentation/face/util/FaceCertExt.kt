/*
 * Maps face-capture states and certification response codes to UI decisions: a guide color, an
 * optional string resource, whether the camera keeps running, and a popup type. Each function is a
 * pure when lookup with a catch-all branch, so any unlisted value falls to a default and the
 * functions need no call order.
 */
package com.quasarix.auth.presentation.face.util

import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.face.data.PopupReturnType
import com.quasarix.core_libs.face.data.FaceCertCaptureState
import androidx.compose.ui.graphics.Color
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_17E05D
import com.quasarix.util.compose.theme.color_F50057
import com.quasarix.util.compose.theme.color_FFFFFF

/**
 * All ten problem states share color_F50057, PROCESSING_CODE and LIVE_FACE_CODE get their own
 * colors, and anything else gets color_FFFFFF.
 */
fun FaceCertCaptureState.guideColor(): Color = when (this) {
    FaceCertCaptureState.PROCESSING_CODE -> color_17E05D
    FaceCertCaptureState.FACE_IN_CIRCLE_CODE,
    FaceCertCaptureState.MIN_FACE_SIZE,
    FaceCertCaptureState.BIG_FACE_SIZE,
    FaceCertCaptureState.FAKE_FACE_CODE,
    FaceCertCaptureState.FAKE_CHECK_CODE,
    FaceCertCaptureState.NON_FACE_CODE,
    FaceCertCaptureState.FACE_LOCATION_ERR_CODE,
    FaceCertCaptureState.ABNORMAL_APPROACH_FACE_CODE,
    FaceCertCaptureState.BRIGHTNESS_BAD_CODE,
    FaceCertCaptureState.LOOK_AT_CENTER_CODE,
    FaceCertCaptureState.FACE_DIRECTION_ERR_CODE -> color_F50057
    FaceCertCaptureState.LIVE_FACE_CODE -> color_0068FF
    else -> color_FFFFFF
}

/**
 * Only five states carry a message, and two of them share one string; BRIGHTNESS_BAD_CODE, for
 * example, returns null despite its color_F50057 guide.
 */
fun FaceCertCaptureState.messageResource(): Int? = when (this) {
    FaceCertCaptureState.FACE_IN_CIRCLE_CODE -> R.string.face_capture_guide_center
    FaceCertCaptureState.MIN_FACE_SIZE -> R.string.face_capture_guide_small
    FaceCertCaptureState.BIG_FACE_SIZE -> R.string.face_capture_guide_big
    FaceCertCaptureState.FAKE_FACE_CODE -> R.string.face_capture_guide_real
    FaceCertCaptureState.FAKE_CHECK_CODE -> R.string.face_capture_guide_real
    else -> null
}

/**
 * FACE_INCONSISTENCY and ERROR yield null here even though popupReturnType maps them to GUIDE.
 */
fun FaceCertResponseCode.messageResource(): Int? = when (this) {
    FaceCertResponseCode.FACE_CERT_FAILED -> R.string.face_capture_failed_message
    FaceCertResponseCode.DISABLED_FEATURE -> R.string.error_disabled_feature
    FaceCertResponseCode.UNSUPPORTED_DEVICE -> R.string.error_unsupported_device
    else -> null
}

/**
 * Only four states return false; FAKE_FACE_CODE, for instance, still returns true.
 */
fun FaceCertCaptureState.isCameraContinue() = when (this) {
    FaceCertCaptureState.MIN_FACE_SIZE,
    FaceCertCaptureState.BIG_FACE_SIZE,
    FaceCertCaptureState.NON_FACE_CODE,
    FaceCertCaptureState.FACE_DIRECTION_ERR_CODE -> false
    else -> true
}

/**
 * The three codes that have messages, plus FACE_INCONSISTENCY and ERROR, give GUIDE.
 */
fun FaceCertResponseCode.popupReturnType(): PopupReturnType = when (this) {
    FaceCertResponseCode.FACE_CERT_FAILED,
    FaceCertResponseCode.DISABLED_FEATURE,
    FaceCertResponseCode.UNSUPPORTED_DEVICE,
    FaceCertResponseCode.FACE_INCONSISTENCY,
    FaceCertResponseCode.ERROR -> PopupReturnType.GUIDE
    else -> PopupReturnType.NONE
}
