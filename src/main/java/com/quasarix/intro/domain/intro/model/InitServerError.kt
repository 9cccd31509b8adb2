/*
 * InitResult variant carrying a message; a plain class, so equality is identity-based.
 */
package com.quasarix.intro.domain.intro.model

class InitServerError(val message: String) : InitResult()
