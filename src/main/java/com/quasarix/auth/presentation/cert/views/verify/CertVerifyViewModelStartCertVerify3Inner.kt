/*
 * Verifies the certificate after a new scssn is issued, passing the certificate web data to
 * reqVerifyCert. Its callback finishes the activity with -1, which is RESULT_OK, or with -2,
 * chosen by comparing a decoded number with -2.
 */
package com.quasarix.auth.presentation.cert.views.verify

import com.quasarix.common.model.auth.CertAuthData
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

internal suspend fun CoroutineScope.startCertVerify3Inner(model: CertVerifyViewModel, password: String, regNo: String, certAuthData: CertAuthData) {
    val certVerifyWebData = certAuthData.certVerifyWebData
    model.reqVerifyCert(password, regNo, certVerifyWebData) {
        model.setFinishActivity(if (StringDecoder.decode(875920711, -1585048395, -737539533, byteArrayOf(-91, 120), -856956546, false).toInt() > -2) -1 else -2)
    }
}
