/*
 * Upgrades a certificate through privateXSignManager and reports the outcome to the view model.
 * Issuance is tried only when a usable certificate already exists. On success two boolean flags
 * are stored before true is reported; otherwise false is reported at once.
 */
package com.quasarix.auth.presentation.phone.views

import com.quasarix.auth.domain.model.UpgradeQuasarixCertData

import kotlinx.coroutines.CoroutineScope

import unnamed.StringDecoder

class UpgradeQuasarixCertWorker (
    private val model: SMSAuthNumInputViewModel,
    private val data: UpgradeQuasarixCertData,
    private val encPriKey: ByteArray
) {
    suspend fun invokeSuspend (scope: CoroutineScope) {
        // Without a usable certificate, issueQuasarixCert is never called and the upgrade counts
        // as failed.
        val successUpgrade: Boolean = if (model.privateXSignManager.hasUsableCert()) {
            model.privateXSignManager.issueQuasarixCert(
                userKey = data.mnmCerts,
                quasarixIssueCert = encPriKey
            )
        } else {
            false
        }

        if (!successUpgrade) {
            model.setRequestResult(
                result = false
            )
        } else {
            // Both flags are written before setRequestResult is called.
            model.dataStoreManager.putValue(
                key = StringDecoder.decodeString(-1876971741, -2042216606, byteArrayOf(), false),
                value = true
            )

            model.dataStoreManager.putValue(
                key = StringDecoder.decodeConstant(
                    -525070086, -1038814108, byteArrayOf(), -69074885, -1482267945, false
                ),
                value = true
            )
            // successUpgrade is true in this branch, so this always reports true.
            model.setRequestResult(result = successUpgrade)
        }
    }
}
