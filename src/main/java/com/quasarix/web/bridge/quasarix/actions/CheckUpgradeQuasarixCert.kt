package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.QuasarixCertConstants
import unnamed.StringDecoder

// A page that asks for the important grade needs a certificate issued at that grade (the flag issueCertBlock stores).
internal suspend fun checkUpgradeQuasarixCert(
    webViewModel: BaseWebViewModel,
    activity: BridgeActivity,
    bridgeInterface: BridgeInterface,
    grade: String,
    exceptionHandler: CoroutineExceptionHandler,
): Boolean = !QuasarixCertConstants.QuasarixCertGrade.isValidGrade(grade) ||
    webViewModel.getPreference(StringDecoder.STLcok(-197987051, byteArrayOf(), 1919307718, -2110603303, false), false)
