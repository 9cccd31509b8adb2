/*
 * Checks a scanned barcode against two regular expressions and passes it to the view model's code
 * check for the currently selected online-pay card company, or otherwise reports an invalid QR
 * code. Both results go to the view model: checkValidCode or checkValidCodeThirdPartyCard on a
 * match, or a false validity pair plus an API error on a miss.
 */
package com.quasarix.monimopay.presentation.main

import com.journeyapps.barcodescanner.BarcodeResult
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import kotlin.text.Regex
import unnamed.AppLogger
import unnamed.STLcnt

internal class BarcodeResultHandler(private val model: QuasarixPayMainViewModel) {

    suspend fun handle(result: BarcodeResult) {
        val code = result.text
        AppLogger.debug(QuasarixPayMainViewModel.TAG, "qrCodeManager.resultByQRCode: $code")

        // Both patterns are built on every call, and both match flags are computed before the
        // branch choice so that any branch can test either flag.
        val sscRegex = Regex(STLcnt.STLcoo(-1469429477, ByteArray(0), 982868730, -1860382037, 146512912, false))
        val tpRegex = Regex(STLcnt.STLcoo(1005168761, ByteArray(0), 1021082415, 1167022719, -1429169488, false))
        val matchesSsc = sscRegex.matches(code)
        val matchesTp = tpRegex.matches(code)

        // Pick the code check that fits the selected card company; anything else is an invalid QR code.
        when {
            // SSC cards accept only the first pattern and use the first-party check; every
            // accepted branch passes an empty callback.
            model.selectedOnlinePayCardCompany == CardCompanyType.SSC.id && matchesSsc -> {
                model.checkValidCode(code, true) {}
            }
            // KMC is the only company that also accepts a match of the second pattern.
            model.selectedOnlinePayCardCompany == CardCompanyType.KMC.id && (matchesSsc || matchesTp) -> {
                model.checkValidCodeThirdPartyCard(code, true) {}
            }
            (model.selectedOnlinePayCardCompany in listOf(
                CardCompanyType.HNC.id,
                CardCompanyType.NHC.id,
                CardCompanyType.BCC.id,
                CardCompanyType.SHC.id,
                CardCompanyType.LTC.id
            )) && matchesSsc -> {
                model.checkValidCodeThirdPartyCard(code, true) {}
            }
            else -> {
                // Observers of the validity flow first get false with no payload, then an API
                // error with code WSAPC0031 and the localized invalid-QR message is sent.
                model._isValidPaymentCode.emit(Pair(false, null))
                model.sendError(
                    ApcFailure.ApiError(
                        MPayErrorCode.WSAPC0031.code,
                        model.application.getString(R.string.m_pay_payment_invalid_qr_code_msg),
                        STLcnt.STLcoq(1350616108, -1043345121, -1902656122, ByteArray(0), 1573265103, false)
                    )
                )
            }
        }
    }
}
