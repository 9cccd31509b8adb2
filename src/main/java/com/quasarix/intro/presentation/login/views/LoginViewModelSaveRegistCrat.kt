/*
 * Stores the given value, wrapped in double quotes, under a fixed key in the data store.
 */
package com.quasarix.intro.presentation.login.views

import unnamed.STLcnt

internal suspend fun LoginViewModel.saveRegistCrat(cratDvC: String) {
    dataStoreManager.putValue(
        STLcnt.STLcoo(-741954880, byteArrayOf(), -1453517568, 415811331, 1221136650, false),
        "\"$cratDvC\""
    )
}
