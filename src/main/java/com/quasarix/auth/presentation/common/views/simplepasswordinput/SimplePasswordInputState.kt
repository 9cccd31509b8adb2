/*
 * A second name for MoveTo, so its values are MoveTo values.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

typealias SimplePasswordInputState = MoveTo
