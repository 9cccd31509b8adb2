/*
 * Chooses how the card input screen starts: a fresh launch runs initialize, and a restored one
 * checks the card manager's certificate and always finishes the activity, navigating through mover
 * first when the certificate is not valid.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import android.os.Bundle
import unnamed.Logger
import unnamed.StringDecoder

 internal suspend fun ThirdPartyCardManualInputActivity.checkCertificate(savedInstanceState: Bundle?){
    if(savedInstanceState == null){
        initialize()
        return
    }
    Logger.log(
        ThirdPartyCardManualInputActivity.TAG,
        "appCardManager.isAlive() : ${appCardManager.isCertValid()}"
    )
    // Comparing with true treats a null result the same as false.
    if(this@checkCertificate.appCardManager.isCertValid() != true){
        mover.activityNavigate(this@checkCertificate, true)
        this@checkCertificate.finish()
        return
    }
    Logger.log(
        ThirdPartyCardManualInputActivity.TAG, StringDecoder.decodeE(1186841320, 1660307055, -1243509825, byteArrayOf(), false))
    this@checkCertificate.finish()
 }
