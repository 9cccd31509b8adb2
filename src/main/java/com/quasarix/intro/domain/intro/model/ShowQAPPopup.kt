/*
 * Singleton IntroInitData case; toString returns text built by StringDecoder.STLcom on each call.
 */
package com.quasarix.intro.domain.intro.model

import unnamed.StringDecoder

data object ShowQAPPopup : IntroInitData() {
    override fun toString(): String =
        StringDecoder.STLcom(1787276986, 1374129488, 900667405, byteArrayOf(), false)
}
