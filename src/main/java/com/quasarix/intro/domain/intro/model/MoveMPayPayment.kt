/*
 * MoveMPay subtype carrying a scheme plus closeApp and deviceChecked flags, both false unless
 * given.
 */
package com.quasarix.intro.domain.intro.model

class MoveMPayPayment(val scheme: String, val closeApp: Boolean = false, val deviceChecked: Boolean = false) : MoveMPay()
