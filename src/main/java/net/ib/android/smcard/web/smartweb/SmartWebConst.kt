/*
 * Request codes for the camera, WebRTC camera and GPS permissions and for the file chooser, kept
 * as compile-time constants.
 */
package net.ib.android.smcard.web.smartweb

class SmartWebConst {
    companion object {
        // 권한 요청 코드
        const val REQUEST_PERMISSION_CAMERA: Int = 668982
        const val REQUEST_PERMISSION_CAMERA_WEBRTC: Int = 668983
        const val REQUEST_PERMISSION_GPS: Int = 668981

        const val REQUEST_FILE_CHOOSER: Int = 12068752

    }
}
