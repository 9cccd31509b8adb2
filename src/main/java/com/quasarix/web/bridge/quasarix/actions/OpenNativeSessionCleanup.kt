/*
 * Tears down local sign-in state: flushes the data store and removes a stored value, clears FIDO
 * data, deletes expired public certificates and all private ones, and turns biometrics off.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.bridge.BridgeActivity
import unnamed.ApcPreferences
import unnamed.StringDecoder

suspend fun BridgeActivity.openNativeSessionCleanup() {
    dataStoreManager.apply {
        flushValues()
        removeValue(StringDecoder.decode(2100201256, -1020008049, byteArrayOf(), false))
    }
    fidoManager.clearFidoInformation()
    publicXSignManager.deleteExpiredCerts()
    privateXSignManager.deleteAllCerts()

    ApcPreferences.AppCardChecker.setBiometricEnabledWithDefaults(appCardManager, false, 1, null)
    // Activities in this task finish before the mover restarts from this activity.
    finishAffinity()
    mover.restart(this)
}
