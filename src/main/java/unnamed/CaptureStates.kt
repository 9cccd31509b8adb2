/*
 * Maps a face-capture state to a flag: seven listed states share one decoded-string check, and all
 * other states give false.
 */
package unnamed

import com.quasarix.core_libs.face.data.FaceCertCaptureState

fun isCaptureStateActive(state: FaceCertCaptureState): Boolean {
    return when (state) {
        FaceCertCaptureState.NONE,
        FaceCertCaptureState.TIME_OUT,
        FaceCertCaptureState.ERROR,
        FaceCertCaptureState.FAKE_FACE,
        FaceCertCaptureState.WAITING_SECOND_CODE,
        FaceCertCaptureState.PROCESSING_CODE,
        FaceCertCaptureState.LIVE_FACE_CODE -> Integer.parseInt(StringDecoder.decodeOneKeyDataOneKey(-155142328, byteArrayOf(-125), -879534574, false)) > 0
        else -> false
    }
}
