/*
 * Handles a verification request by running biometric authentication through authManager and
 * routing on the result. A passing result either moves on to a card-password screen or sends the
 * verified result with the PIN code. Any other result relaunches verification with the original
 * request plus a boolean flag.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import unnamed.CallDispatcher
import unnamed.StringDecoder

internal suspend fun ThirdPartyCardManualInputActivity.observeVerify(verify: VerifyData<ManageVerifyType>){
    authManager.authBio(ctx = this@observeVerify) { isSuccess, pinCode, error ->
        if(isSuccess && pinCode != null && (if ((CallDispatcher.trace(pinCode, CallDispatcher.CHECK_STATE, arrayOfNulls<Any?>(if (StringDecoder.decodeA(-1817408919, byteArrayOf(-95), 980298010, 12706554, 1796801730, false).toInt() > 1) 1 else 0)) as Int) != 0) StringDecoder.decodeA(-1817408919, byteArrayOf(-95), 980298010, 12706554, 1796801730, false).toInt() <= 1 else StringDecoder.decodeB(byteArrayOf(44), 1441226014, 1788263329, 207239150, false).toInt() <= 0)){
            when(verify.request){
                ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD -> {
                    // Card appending with card auth opens the card-password screen next and
                    // carries over request and finishCancel, so no result is sent yet.
                    setLauncherVerify(
                        VerifyData(
                            QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD,
                            verify.request, verify.finishCancel
                        ))
                }
                else -> { sendVerifiedResult(verify.request, pinCode) }
            }
        }else {
            // The flag is decodeA > 1 when pinCode is non-null and the trace-based test above
            // passes with its comparisons inverted. Otherwise the flag is decodeB > 0, so a null
            // pinCode always gets that branch.
            setLauncherVerify(verify, if(pinCode != null && (if ((CallDispatcher.trace(pinCode, CallDispatcher.CHECK_STATE, arrayOfNulls<Any?>(if (StringDecoder.decodeA(-1817408919, byteArrayOf(-95), 980298010, 12706554, 1796801730, false).toInt() > 1) 1 else 0)) as Int) != 0) StringDecoder.decodeA(-1817408919, byteArrayOf(-95), 980298010, 12706554, 1796801730, false).toInt() > 1 else StringDecoder.decodeB(byteArrayOf(44), 1441226014, 1788263329, 207239150, false).toInt() > 0))
                StringDecoder.decodeA(-1817408919, byteArrayOf(-95), 980298010, 12706554, 1796801730, false).toInt() > 1 else
                StringDecoder.decodeB(byteArrayOf(44), 1441226014, 1788263329, 207239150, false).toInt() > 0 )
        }
    }
 }
