/*
 * Holds constant strings for ID card certification: a log code and two URLs built from SystemUrls
 * base values.
 */
package com.quasarix.auth.presentation.idcard.constants

import unnamed.STLcnt
import unnamed.SystemUrls

internal object IdCardCertConstants {
    @JvmField
    val IDCARD_CERT_LOG_CODE: String = STLcnt.STLcol(-1010279155, -1304702342, byteArrayOf(), 148348487, false)

    val QUASARIX_SIMPLE_CERT_URL: String = "${SystemUrls.SIMPLE_CERT.value()}"

    /**
     * The fixed detail path and prvType=idcard query are appended to the terms base URL.
     */
    val TERMS_DETAIL_URL: String = SystemUrls.TERMS.value() + "/quasarix/verification/esigniture/PGIFPMCVerificationEsignitureIDCardPhotoShootAgreeDetail001?prvType=idcard"
}
