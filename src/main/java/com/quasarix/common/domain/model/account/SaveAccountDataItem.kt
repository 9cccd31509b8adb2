/*
 * Holds one account record as plain string fields plus one boolean, with no parsing or checks, so
 * dates, rates and flags stay exactly as received.
 */
package com.quasarix.common.domain.model.account

import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer treats each one as required, and decoding
 * input that lacks any field fails.
 */
@Serializable
data class SaveAccountDataItem(
    val bankCode: String,
    val accountId: String,
    val accountNo: String,
    val productName: String,
    val no1ProductName: String,
    val accountStateCode: String,
    val baseInterestRate: String,
    val accountOpenDate: String,
    val accountResignDate: String,
    val quasarixRevenueAccountYn: String,
    val bankAllianceTypeCode: String,
    val isAccountReOpen: Boolean,
    val cancelLiveYn: String,
)
