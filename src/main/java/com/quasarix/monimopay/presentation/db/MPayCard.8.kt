/*
 * Serializable card record holding card id, account id and expiry date.
 */
package com.quasarix.monimopay.presentation.db

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so missing keys still decode.
 */
@Serializable
data class MPayCard(
    var cardId : String = "",
    var accountId : String = "",
    var expiryDate: String = "",
)
