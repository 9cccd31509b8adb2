/*
 * Singleton IntroInitData case whose toString delegates to StringDecoder.STLcon and is evaluated
 * anew each time it runs.
 */
package com.quasarix.intro.domain.intro.model

import unnamed.StringDecoder

data object ShowRequestOptionalPermission : IntroInitData() {
    override fun toString(): String =
        StringDecoder.STLcon(byteArrayOf(), 2126762710, -1618511506, -964712561, -317548395, false)
}
