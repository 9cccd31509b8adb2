/*
 * One affiliate's sync failure, with a log message for mobile, e-mail, address, phone and network.
 */
package com.quasarix.profile.presentation.model

import com.quasarix.profile.domain.model.AffiliatesType

data class ProfileSyncFailureData(
    val type: AffiliatesType,
    val logMobileMsg: String,
    val logEmailMsg: String,
    val logAddressMsg: String,
    val logPhoneMsg: String,
    val logNetworkMsg: String,
)
