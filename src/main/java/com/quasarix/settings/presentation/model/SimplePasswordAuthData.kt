package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

data class SimplePasswordAuthData(
    val requestType: SettingAuthRequestType,
    // Default session value is stored as an encoded constant
    val session: String = StringDecoder.decode(275050788, byteArrayOf(), -1489519549, 809633993, false),
    val didChangedBio: Boolean = false,
    val isBioAuth: Boolean = false
)
