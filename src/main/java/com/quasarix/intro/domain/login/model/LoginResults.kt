/*
 * Sealed base for login outcomes, so a when over it can be exhaustive.
 */
package com.quasarix.intro.domain.login.model

sealed class LoginResults {
}
