/*
 * Records when, where and by what method one entry was used.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

data class SelfCertifyHistoryUsageData(
    val dateTime: String,
    val place: String,
    val placeUrl: String,
    val method: String,
)
