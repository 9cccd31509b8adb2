/*
 * Three outcomes of the simple password input: NEXT, BACK or NONE.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

enum class MoveTo {
    NEXT,
    BACK,
    NONE
}
