/*
 * Holds three string values in a data class that kotlinx.serialization can encode and decode.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAflMemberStateData(
    val chnlMbYn: String,
    val cntrMbYn: String,
    val mnmAflcmpC: String
) {
    /**
     * Replaces the generated data-class text with one built by string concatenation.
     */
    override fun toString(): String {
        return "UpdateAflMemberStateData(chnlMbYn=" + chnlMbYn + "" + cntrMbYn + "" + mnmAflcmpC + ")"
    }
}
