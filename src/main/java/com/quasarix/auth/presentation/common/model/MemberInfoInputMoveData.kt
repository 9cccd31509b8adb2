/*
 * Bundles an auth request type, an auth origin and three boolean flags into one immutable value.
 */
package com.quasarix.auth.presentation.common.model

import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType

/**
 * Every property defaults to NONE or false, so callers pass only the values that differ.
 */
data class MemberInfoInputMoveData(
    val authRequestType: AuthRequestType = AuthRequestType.NONE,
    val authFrom: AuthFrom = AuthFrom.NONE,
    val finish: Boolean = false,
    val finishApp: Boolean = false,
    val serverInspection: Boolean = false,
)
