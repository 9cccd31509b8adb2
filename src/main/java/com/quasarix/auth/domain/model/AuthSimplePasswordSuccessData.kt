/*
 * Immutable data class with two required non-null strings, authSerialNumber and sesInfCn; equality
 * compares both.
 */
package com.quasarix.auth.domain.model

data class AuthSimplePasswordSuccessData(
    val authSerialNumber: String,

    val sesInfCn: String
)
