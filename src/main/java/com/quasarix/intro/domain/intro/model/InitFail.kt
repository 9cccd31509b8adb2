/*
 * InitResult variant holding a message string; each instance compares by reference, not content.
 */
package com.quasarix.intro.domain.intro.model

class InitFail(val message: String) : InitResult()
