/*
 * Bundles one auth request type, one auth origin and three flags, all defaulting to NONE or false,
 * so callers pass only what differs.
 */
package com.quasarix.auth.presentation.parent.model

import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType

/**
 * As a data class, instances compare by value, and copy() changes single fields.
 */
data class ParentInfoInputMoveData(
    val authRequestType:  AuthRequestType       = AuthRequestType.NONE,
    val isChangePhoneNumber:        Boolean     = false,
    val authFrom:         AuthFrom              = AuthFrom.NONE,
    val finish:                      Boolean    = false,
    val serverInspection:     Boolean           = false,
)
