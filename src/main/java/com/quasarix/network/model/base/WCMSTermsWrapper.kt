/*
 * Wraps a list of PrvGrpData so kotlinx.serialization can encode and decode it as one object.
 */
package com.quasarix.network.model.base

import com.quasarix.common.model.terms.PrvGrpData
import kotlinx.serialization.Serializable

/**
 * Open, so subclasses may extend this wrapper.
 */
@Serializable
open class WCMSTermsWrapper(
    val prvGrpList: List<PrvGrpData>,
)
