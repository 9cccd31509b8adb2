/*
 * Holds five string fields, a member ID, certification type and result codes, a program name and a
 * screen ID, as one serializable value.
 */
package com.quasarix.common.domain.model.fido

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as keys, so renaming a property changes the
 * encoded field name.
 */
@Serializable
data class RegisterHistoryCertificationReqData(
    val quasarixMemberId: String,
    val quasarixCertificationTypeCode: String,
    val quasarixCertificationResultCode: String,
    val quasarixCustomerServiceDetailProgramName: String,
    val quasarixScreenId: String
)
