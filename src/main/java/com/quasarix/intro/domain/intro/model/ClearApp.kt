/*
 * InitResult variant carrying a message; as a plain class, it compares by reference.
 */
package com.quasarix.intro.domain.intro.model

class ClearApp(val message: String) : InitResult()
