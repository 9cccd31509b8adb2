package com.quasarix.monimopay.presentation.main.feature.verify.model.data

import unnamed.StringDecoder

data class QuasarixPayThirdPartyCardAuthPasswordData(
    val id: Long = System.nanoTime(),
    val password: String = StringDecoder.decode(-1900926155, ByteArray(0), 589713542, -970368038, false),
    val secure: String = StringDecoder.decode(-1900926155, ByteArray(0), 589713542, -970368038, false),
    val errorData: ThirdPartyCardAuthErrorData? = null,
)
