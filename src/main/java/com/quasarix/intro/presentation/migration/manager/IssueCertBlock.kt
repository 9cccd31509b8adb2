/*
 * Issues a certificate through privateXSignManager and passes the Boolean outcome to a suspended
 * caller. Flags are written to dataStoreManager only on success, with a second flag when
 * mnmCertsGdDvC matches a decoded string. The continuation gets the same result on both paths.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder
import unnamed.Logger

suspend fun MigrationManager.issueCertBlock(
    data: IssueQuasarixCertData,
    encPriKey: ByteArray,
    continuation: CancellableContinuation<Boolean>
) {
    // This call suspends here, and its Boolean decides both the stored flags and the value resumed
    // below.
    val result = privateXSignManager.issueQuasarixCert(data.mnmCerts, encPriKey)
    if (!result) {
        Logger.log(
            StringDecoder.STLcoi(1069350252, 1831675737, byteArrayOf(), false),
            StringDecoder.STLcoh(-1413170116, byteArrayOf(), 1451262613, false)
        )
    } else {
        Logger.log(
            StringDecoder.STLcoi(1069350252, 1831675737, byteArrayOf(), false),
            StringDecoder.STLcop(1165300431, 976578540, byteArrayOf(), -1190961035, -2058177785, false)
        )

        // Flags are only stored once the signature has been verified
        dataStoreManager.putValue(StringDecoder.STLcoh(-1775968285, byteArrayOf(), -2016797914, false), true)

        // Only an exact match writes the second flag; any other value leaves it unset.
        if (data.mnmCertsGdDvC == StringDecoder.STLcoi(-1127816921, 1973285783, byteArrayOf(), false)) {
            Logger.log(
                StringDecoder.STLcoi(1069350252, 1831675737, byteArrayOf(), false),
                StringDecoder.STLcok(1559448479, byteArrayOf(), -513243506, -2055255558, false)
            )
            dataStoreManager.putValue(StringDecoder.STLcok(-197987051, byteArrayOf(), 1919307718, -2110603303, false), true)
        }
    }

    // Resuming comes after the putValue calls return, and the isActive check avoids resuming a
    // cancelled continuation.
    if (continuation.isActive) {
        continuation.resume(result)
    }
}
