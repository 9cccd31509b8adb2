/*
 * Serializable wrapper carrying a list of domain strings through kotlinx.serialization.
 */
package com.quasarix.common.domain.model.email

import kotlinx.serialization.Serializable

@Serializable
data class DomainListData(
    val domainList: List<String>,
)
