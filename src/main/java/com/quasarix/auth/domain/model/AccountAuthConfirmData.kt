package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountAuthConfirmData(val mnmCtfSn: String, val owDpAkKeyCn: String, val owDpBnkbSmryCn: String, val owDpCtfErrTms: String, val procsDvC: String, val procsRsDtlC: String) {
    // Plain concatenation of all fields, without names or separators
    override fun toString(): String =
        "$mnmCtfSn$owDpAkKeyCn$owDpBnkbSmryCn$owDpCtfErrTms$procsDvC$procsRsDtlC"
}
