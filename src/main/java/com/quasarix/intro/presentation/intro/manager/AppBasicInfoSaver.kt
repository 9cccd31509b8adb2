/*
 * Stores the isWebViewLogUse flag from fetched app info in the data store held by
 * IntroManagerImpl, under a key produced by StringDecoder.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.intro.domain.intro.model.AppBasicInfoData
import unnamed.StringDecoder

internal class AppBasicInfoSaver(
    private val impl: IntroManagerImpl,
    private val it: AppBasicInfoData
) {
    suspend operator fun invoke() {
        impl.dataStoreManager.putValue(
            StringDecoder.decodeString(-140356304, byteArrayOf(), 344013684, false),
            it.isWebViewLogUse
        )
    }
}
