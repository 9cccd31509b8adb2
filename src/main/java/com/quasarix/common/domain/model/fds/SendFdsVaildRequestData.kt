/*
 * Bundles five non-null strings into one read-only value compared by content.
 */
package com.quasarix.common.domain.model.fds

/**
 * Being a data class, equality, hashCode and copy cover all five fields.
 */
data class SendFdsVaildRequestData(
    val stlmMthC: String,
    val fdsIdno: String,
    val fdsDta: String,
    val svId: String,
    val agentUdata: String,
)
