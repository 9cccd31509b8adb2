/*
 * Payload-free singleton InitResult variant, usable directly as a when branch without is.
 */
package com.quasarix.intro.domain.intro.model

data object InitNext : InitResult()
