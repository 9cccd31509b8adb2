/*
 * MoveMPay subtype carrying a scheme and a deviceId, which has no default and must always be
 * passed; closeApp defaults to false.
 */
package com.quasarix.intro.domain.intro.model

class MoveMPayPaymentAuth(val scheme: String, val closeApp: Boolean = false, val deviceId: String) : MoveMPay()
