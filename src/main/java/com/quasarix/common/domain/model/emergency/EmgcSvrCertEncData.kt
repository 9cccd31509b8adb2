package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

@Serializable
data class EmgcSvrCertEncData(
    val svrCerts: String,
) {
    // The string form is the bare certificate data, without the class name or field label.
    override fun toString(): String = "" + svrCerts + ""
}
