/*
 * Holds four required string values in a record that kotlinx.serialization can encode and decode.
 */
package com.quasarix.common.model.policy

import kotlinx.serialization.Serializable

@Serializable
data class SvBlcPlyDataItem(
    val svBlcPlyFncDvC: String,
    val svBlcYn: String,
    val svTitCn: String,
    val svBlcMsgCn: String,
)
