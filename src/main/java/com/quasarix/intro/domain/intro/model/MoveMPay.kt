/*
 * Sealed base with no members; its subclasses must share its package and module.
 */
package com.quasarix.intro.domain.intro.model

sealed class MoveMPay
