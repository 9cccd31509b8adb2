/*
 * Holds a serializable policy payload with an optional timestamp and details.
 */
package com.quasarix.common.model.policy

import kotlinx.serialization.Serializable

@Serializable
data class PolicyData(
    val timeStamp: Long? = null,
    val data: PolicyDetailData? = null,
) {
    /**
     * Only data decides validity; timeStamp may still be null.
     */
    fun isValid(): Boolean = (data != null)
}
