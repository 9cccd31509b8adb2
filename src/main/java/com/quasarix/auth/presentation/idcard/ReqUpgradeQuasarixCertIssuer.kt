/*
 * Issues a certificate from data.mnmCerts and encPriKey, but only when privateXSignManager reports
 * a usable cert. Otherwise it reports false. On success it stores two true flags in
 * dataStoreManager. It then logs the result and launches UpgradeFinishEmitter in viewModelScope to
 * publish it.
 */
package com.quasarix.auth.presentation.idcard

import androidx.lifecycle.viewModelScope

import com.quasarix.auth.domain.model.UpgradeQuasarixCertData

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import unnamed.StringDecoder
import unnamed.Logger

class ReqUpgradeQuasarixCertIssuer(
    private val model: IdCardCertViewModel,
    private val data: UpgradeQuasarixCertData,
    private val encPriKey: ByteArray,
) {
    suspend fun run() {
        var issueResult = false

        if (model.privateXSignManager.hasUsableCert()) {
            issueResult = model.privateXSignManager.issueQuasarixCert(data.mnmCerts, encPriKey)
        }

        // The flags are written only on success. A failed or skipped issue leaves any stored
        // values unchanged.
        if (issueResult) {
            model.dataStoreManager.putValue(
                key = StringDecoder.decode(-1580989366, -1830659546, byteArrayOf(), 593778231, false),
                value = true,
            )
            model.dataStoreManager.putValue(
                key = StringDecoder.decode(1081985890, 2073868251, -1699693733, byteArrayOf(), false),
                value = true,
            )
        }

        Logger.logInfo(message = StringDecoder.decode(736991523, 588397660, -1747709219, -1155434356, byteArrayOf(), false))
        Logger.logInfo(message = "QuasarixIssueCert - result: $issueResult")
        Logger.logInfo(message = StringDecoder.decode(1745833647, byteArrayOf(), -635264122, -1155244227, false))

        // launch returns at once, so run() finishes before the side effect is emitted. The
        // emission is cancelled if viewModelScope is cancelled.
        model.viewModelScope.launch {
            UpgradeFinishEmitter(model, Ref.BooleanRef().apply { element = issueResult }).run()
        }
    }
}
