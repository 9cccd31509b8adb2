/*
 * Finishes certificate verification and closes the screen with a result. Affiliates that are not
 * CARD sign on the device: the view model builds sign data, reads the certificate at
 * model.certIndex, and returns both in an Intent with RESULT_OK. CARD affiliates check the
 * session's scssn first. If scssn is present and reqScssnValid passes, reqVerifyCert runs at once.
 * Otherwise reqScssnIssue runs first, and its callback hands off to startCertVerify3Inner.
 */
package com.quasarix.auth.presentation.cert.views.verify

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.auth.CertAuthData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal suspend fun CoroutineScope.startCertVerify3(certAuthData: CertAuthData, model: CertVerifyViewModel, password: String, regNo: String) {
    if(AflType.Companion.convertAflType(certAuthData.aflCode) != AflType.CARD) {
        val signData = model.getSignData(password, regNo, certAuthData.certVerifyWebData)
        val yCert = model.publicXSignManager.getCertData(model.certIndex, password)

        val certVerifyResultData = Intent()
        certVerifyResultData.putExtra(StringDecoder.decode(byteArrayOf(), -1528039067, -172265849, false), signData)
        certVerifyResultData.putExtra(StringDecoder.decode(1787934444, -1532745578, byteArrayOf(), false), yCert)

        model.setFinishActivity(Activity.RESULT_OK, certVerifyResultData)
    } else {
        // The scssn length is read through CallDispatcher2 and cast to Int, and the next check
        // branches on whether it is empty.
        val scssnLength = CallDispatcher2.dispatch(model.networkManager.getSessionInfo().scssn, CallDispatcher2.stringLength, arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(98), -911637954, 684083657, 814916006, 114546333, false).toInt() > 1) 1 else 0)) as Int
        // Neither branch tests the length alone, because each compares a decoded number.
        val scssnMissing = if (scssnLength == 0) {
            StringDecoder.decode(-142978113, 723507380, -628528086, byteArrayOf(54), false).toInt() > 0
        } else {
            StringDecoder.decode(byteArrayOf(98), -911637954, 684083657, 814916006, 114546333, false).toInt() > 1
        }
        // SCSSN이 있고 유효하면 바로 검증, 아니면 재발급 후 검증
        if (!scssnMissing && model.reqScssnValid()) {
            model.reqVerifyCert(password, regNo, certAuthData.certVerifyWebData) {
                model.setFinishActivity(if (StringDecoder.decode(485427274, byteArrayOf(), -1795420082, -524757324, -88296969, false).toInt() > -2) -1 else -2)
            }
            return
        }

        // Verification resumes in a new coroutine on viewModelScope once issuing calls back.
        model.reqScssnIssue {
            model.viewModelScope.launch {
                startCertVerify3Inner(model, password, regNo, certAuthData)
            }
        }
    }
}
