/*
 * Serializable domain holder for a list of UmsCategoryData.
 */
package com.quasarix.notification.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UmsCategoryListData(
    val umsCtgList: List<UmsCategoryData>
)
