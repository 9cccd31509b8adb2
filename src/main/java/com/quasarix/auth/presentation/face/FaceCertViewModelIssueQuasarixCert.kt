/*
 * Registers the upgraded certificate through privateXSignManager when it is ready, stores two
 * flags in dataStoreManager on success, logs the outcome and reports it to the view model.
 */
package com.quasarix.auth.presentation.face

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.UpgradeQuasarixCertData
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun FaceCertViewModel.issueQuasarixCert(
    certData: UpgradeQuasarixCertData,
    encPriKey: ByteArray
) {
    // If the manager isn't ready, registration is skipped, result is false and no flags are
    // written.
    val result = if (privateXSignManager.isReady()) {
        privateXSignManager.registerCert(
            certData = certData.mnmCerts,
            encPriKey = encPriKey
        )
    } else {
        false
    }

    if (result) {
        // Both keys get the same boolean, which comes from testing whether a decoded number is
        // above zero.
        dataStoreManager.putValue(
            StringDecoder.STLcom(-1265682269, -2020021874, -821017041, byteArrayOf(), false),
            StringDecoder.STLcoo(-170511745, byteArrayOf(-65), 892861987, 997449418, 920067336, false).toInt() > 0
        )
        dataStoreManager.putValue(
            StringDecoder.STLcog(byteArrayOf(), 1493752162, 376125763, false),
            StringDecoder.STLcoo(-170511745, byteArrayOf(-65), 892861987, 997449418, 920067336, false).toInt() > 0
        )
    }

    Logger.apply {
        normal(message = StringDecoder.STLcoh(1817641706, byteArrayOf(), -1963510145, false))
        normal(message = "QuasarixIssueCert - result: $result")
        normal(message = StringDecoder.STLcon(byteArrayOf(), 106738784, -227214875, 1634402422, 1434387845, false))
    }

    // This runs in a new coroutine, so the function can return before the result is reported.
    viewModelScope.launch {
        reportUpgradeResult(result)
    }
}
