package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class OpenDupLoginData(
    val mnmAflcmpC: String = STLcnt.STLcoo(2145596724, byteArrayOf(), 1261516599, 886816298, -95413272, false),
)
