/*
 * Holds an account's login details and login type, both with defaults.
 */
package com.quasarix.common.model.storage

import unnamed.STLcnt

data class AccountInfoData(
    val loginInfo: LoginInfo = LoginInfo(),
    val loginType: String = STLcnt.STLcom(-132545557, 1319249236, 403097285, ByteArray(0), false)
)
