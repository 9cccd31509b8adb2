/*
 * Verifies the certificate for the pay-auth flow. It needs the web data in certAuthData and that
 * data's order number, and shows the VID error and returns if either is null. It then has the view
 * model verify with the password, ID number and order number. Depending on the returned error
 * code, it either shows that error or finishes with RESULT_OK and a result intent.
 */
package com.quasarix.auth.presentation.cert.views.verify

import android.app.Activity
import android.content.Intent
import com.quasarix.common.model.auth.CertAuthData
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.StringDecoder

internal suspend fun CoroutineScope.startCertPayAuthVerify(certAuthData: CertAuthData, model: CertVerifyViewModel, password: String, regNo: String) {
    val verifyWebData = certAuthData.certVerifyWebData
    if(verifyWebData == null) {
        model.showVIDError()
        return
    }
    val orderNumber = verifyWebData.orderNumber
    if(orderNumber == null) {
        model.showVIDError()
        return
    }
    // The order number has been null-checked at this point, so reqVerifyApcCert always receives a
    // non-null value.
    val errorCode = model.reqVerifyApcCert(password, regNo, orderNumber)
    if((CallDispatcher2.dispatch(errorCode, CallDispatcher2.stringLength, arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-73), -1725363386, 678779411, 1426015823, false).toInt() > 1) 1 else 0)) as Int) > 0 && StringDecoder.decode(-1294523056, -1931105157, 1918475522, byteArrayOf(-74), false).toInt() > 0) {
        model.showReqVerifyError(errorCode)
    } else {
        // The result intent gets one boolean extra set to true before being handed to
        // setFinishActivity.
        val certVerifyResultData = Intent()
        CodeRouter.invokeCall(certVerifyResultData, CodeRouter.putExtra, arrayOf<Any?>(StringDecoder.decode(1499791588, -1139842257, 1801893395, byteArrayOf(), -1563399960, false), true))
        model.setFinishActivity(Activity.RESULT_OK, certVerifyResultData)
    }
}
