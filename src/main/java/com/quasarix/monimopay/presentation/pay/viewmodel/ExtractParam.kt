package com.quasarix.monimopay.presentation.pay.viewmodel

// Value of the query parameter [name] in a scheme string ("...?a=1&b=2"), "" when absent.
internal fun String.extractParam(name: String): String =
    substringAfter('?')
        .split('&')
        .map { it.split('=', limit = 2) }
        .firstOrNull { it.first() == name }
        ?.getOrNull(1)
        .orEmpty()
