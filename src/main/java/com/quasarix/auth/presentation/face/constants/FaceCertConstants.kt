/*
 * Constants for the face certificate screen, each computed once when this object is first
 * initialized.
 */
package com.quasarix.auth.presentation.face.constants

import unnamed.ServerConfig
import unnamed.StringDecoder

object FaceCertConstants {
    @JvmField
    val FACE_CERT_LOG_CODE = kotlin.run { StringDecoder.decode(1733414635, -1192707001, byteArrayOf(), false) }
    /**
     * Built on the DEFAULT server's base URL with a fixed path and a prvType=face query.
     */
    val TERMS_DETAIL_URL =
        "${ServerConfig.Server.DEFAULT.getBaseUrl()}/quasarix/verification/esigniture/PGIFPMCVerificationEsignitureIDCardPhotoShootAgreeDetail001?prvType=face"
}
