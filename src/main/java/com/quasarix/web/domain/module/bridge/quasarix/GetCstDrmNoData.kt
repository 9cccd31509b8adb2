/*
 * Serializable wrapper for one string, which toString returns without the usual data-class
 * formatting.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

@Serializable
data class GetCstDrmNoData(
    val mnmAflcmpC: String
) {
    override fun toString(): String = mnmAflcmpC
}
