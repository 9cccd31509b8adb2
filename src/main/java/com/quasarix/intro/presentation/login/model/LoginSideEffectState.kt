/*
 * Sealed base for login side effects, so a when over its subtypes can be checked exhaustively.
 */
package com.quasarix.intro.presentation.login.model

sealed class LoginSideEffectState
