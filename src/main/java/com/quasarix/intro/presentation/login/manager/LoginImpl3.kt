/*
 * Extends LoginManagerImpl with a login step that launches a coroutine in the caller's scope. The
 * coroutine logs a decoded message, then reads from dataStoreManager with two decoded arguments.
 */
package com.quasarix.intro.presentation.login.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.Logger
import unnamed.StringDecoder

internal fun LoginManagerImpl.loginImpl(
    coroutineScope: CoroutineScope,
)  {
    // Returns at once; the log call and then the read run later on the scope's dispatcher.
    coroutineScope.launch {
        Logger.log(message = StringDecoder.decodeWithLeadingBytes(byteArrayOf(), -739836009, 621374235, false))

        dataStoreManager.getValue(
            StringDecoder.decodeWithTrailingBytes(-1657925848, 190406582, -1309678991, byteArrayOf(), false),
            StringDecoder.decodeWithLeadingBytes(ByteArray(0), 273271502, -61130067, false)
        )
    }
}
