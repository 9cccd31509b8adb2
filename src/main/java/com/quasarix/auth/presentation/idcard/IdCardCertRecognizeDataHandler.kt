/*
 * Logs each recognition result, then hands it to the view model as the data for the CONFIRM
 * screen.
 */
package com.quasarix.auth.presentation.idcard

import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.IdCardCertRecognizeData
import unnamed.Logger

class IdCardCertRecognizeDataHandler(private val viewModel : IdCardCertViewModel) : suspend (IdCardCertRecognizeData) -> Unit {

    override suspend fun invoke(value : IdCardCertRecognizeData) {
        Logger.log(msg = "recognizerData : " + value)
        viewModel.setScreenData(IdCardCertScreenType.CONFIRM, value)
    }
}
