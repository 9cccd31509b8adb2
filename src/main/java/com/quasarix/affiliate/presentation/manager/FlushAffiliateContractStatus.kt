/*
 * Writes each pending aflcmpCntrCstYn entry to the data store under its key as text, then empties
 * the map.
 */
package com.quasarix.affiliate.presentation.manager

import unnamed.Logger

class FlushAffiliateContractStatus(private val manager: AffiliateManagerImpl) {
    internal suspend fun run() {
        manager.aflcmpCntrCstYn.entries.forEach {
            Logger.log(msg = "pref key = ${it.key} :: value = ${it.value}")

            manager.dataStoreManager.putValue("${it.key}", it.value)
        }

        // Clearing runs only after every write succeeds, so a throwing putValue leaves the map
        // intact.
        manager.aflcmpCntrCstYn.clear()
    }
}
