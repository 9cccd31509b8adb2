package com.quasarix.common.domain.model.fido

import kotlinx.serialization.Serializable

// Result of registering a certification history entry; no caller reads a field of it.
@Serializable
class RegisterHistoryCertificationRespData
