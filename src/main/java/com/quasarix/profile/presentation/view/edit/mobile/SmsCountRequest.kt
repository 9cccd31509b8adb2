/*
 * Stores an incremented SMS count in the data store under a decoded key.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import unnamed.StringDecoder

internal suspend fun ProfileEditMobileViewModel.requestSmsCount(count: Int) {
    // Writes count plus one, so passing 2 stores 3.
    dataStoreManager.putValue(
        key = StringDecoder.decodeString(-132523106, byteArrayOf(), 1848853754, -2022009981, 828711110, false),
        value = count.inc()
    )
}
