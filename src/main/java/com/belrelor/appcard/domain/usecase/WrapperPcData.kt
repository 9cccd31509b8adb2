/*
 * Wraps a list of PcItemData so it can be passed as one value.
 */
package com.belrelor.appcard.domain.usecase

data class WrapperPcData(
    val list:List<PcItemData>
)
