/*
 * Bundles a required EmergencyLinkData with two Boolean flags, isSuccess and moveToQuasarixPay,
 * that default to false when omitted.
 */
package com.quasarix.core_libs.quavifen.model

import com.quasarix.common.model.storage.EmergencyLinkData

data class QuaviFenAfterData(
    val isSuccess: Boolean = false ,
    val emergencyLinkData: EmergencyLinkData ,
    val moveToQuasarixPay: Boolean = false ,
)
