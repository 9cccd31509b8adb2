/*
 * Carries the settings for a verify request and can be serialized with both kotlinx.serialization
 * and java.io.Serializable.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Only finishOk and finishCancel can change after construction, and a new instance starts with
 * finishCancel set and finishOk cleared.
 */
@Serializable
data class QuasarixPayVerifyRequestData(
    val screenType: QuasarixPayVerifyScreenType,
    val isPayPassword: Boolean = false,
    val requestType: String = STLcnt.STLcor(511515431, -426526000, -1108279891, 1762086182, ByteArray(0), false),
    var finishOk: Boolean = false,
    var finishCancel: Boolean = true
) : java.io.Serializable
