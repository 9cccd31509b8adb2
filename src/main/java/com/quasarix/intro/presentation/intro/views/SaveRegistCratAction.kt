/*
 * Writes cratDvC to the view model's data store manager under a key from STLcnt.
 */
package com.quasarix.intro.presentation.intro.views

import unnamed.STLcnt

class SaveRegistCratAction(
    private val model: IntroViewModel,
    private val cratDvC: String
) {
    suspend operator fun invoke() {
        // The value is stored wrapped in double quotes.
        model.dataStoreManager.putValue(
            key = STLcnt.STLcor(-1074349797, 104437052, 1421869491, 410919425, byteArrayOf(), false),
            value = "\"" + cratDvC + "\""
        )
    }
}
