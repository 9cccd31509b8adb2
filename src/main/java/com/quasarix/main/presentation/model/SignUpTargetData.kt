/*
 * Pairs an OpenNativeTarget with a URL string as one Serializable value.
 */
package com.quasarix.main.presentation.model

import com.quasarix.web.domain.module.web.OpenNativeTarget
import java.io.Serializable

data class SignUpTargetData(
    val target: OpenNativeTarget,
    val url: String
) : Serializable
