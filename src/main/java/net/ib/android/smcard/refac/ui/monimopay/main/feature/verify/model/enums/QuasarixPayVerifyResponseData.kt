/*
 * Defines a mutable verification response record that both kotlinx.serialization and Java
 * serialization can handle.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.enums

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that leaves any field out.
 */
@Serializable
data class QuasarixPayVerifyResponseData(
    var requestType: String = "",
    var sessionInfo: String = "",
    var requestFinish: Boolean = false,
    var alreadyChanged: Boolean = false
) : java.io.Serializable
