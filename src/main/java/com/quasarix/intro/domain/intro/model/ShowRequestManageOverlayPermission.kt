/*
 * Singleton IntroInitData case; its toString result comes from StringDecoder.STLcop and is
 * recomputed on every call, not cached.
 */
package com.quasarix.intro.domain.intro.model

import unnamed.StringDecoder

data object ShowRequestManageOverlayPermission : IntroInitData() {
    override fun toString(): String =
        StringDecoder.STLcop(-1715229510, 1740100539, byteArrayOf(), -703314934, -1919229015, false)
}
