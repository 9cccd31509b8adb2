/*
 * Immutable record bundling device info, app version data, policy data and a WebView logging flag.
 */
package com.quasarix.intro.domain.intro.model

import com.quasarix.common.model.policy.PolicyData
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes and decodes it using the property names as keys.
 */
@Serializable
data class AppBasicInfoData(
    val dvcSts: DeviceInfoData,
    val sappVer: AppVersionData,
    val svBasisPly: PolicyData,
    val isWebViewLogUse: Boolean,
)
