/*
 * Singleton IntroInitData case whose toString text is built at runtime by StringDecoder.STLcoj.
 */
package com.quasarix.intro.domain.intro.model

import unnamed.StringDecoder

data object ShowPermissionInfoPopup : IntroInitData() {
    override fun toString(): String =
        StringDecoder.STLcoj(byteArrayOf(), 1450454399, -1432865176, -82827493, false)
}
