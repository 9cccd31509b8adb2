/*
 * MoveMPay subtype carrying a scheme string and a closeApp flag that defaults to false.
 */
package com.quasarix.intro.domain.intro.model

class MoveMPayAToA(val scheme: String, val closeApp: Boolean = false) : MoveMPay()
