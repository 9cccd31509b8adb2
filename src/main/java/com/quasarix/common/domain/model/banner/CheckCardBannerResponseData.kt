/*
 * Serializable holder for a list of CheckCardBannerResponseSubData; when the key is absent,
 * decoding yields an empty list.
 */
package com.quasarix.common.domain.model.banner

import kotlinx.serialization.Serializable

@Serializable
data class CheckCardBannerResponseData(
  val savAcMnmpyInfList: List<CheckCardBannerResponseSubData> = emptyList()
)
