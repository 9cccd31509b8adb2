/*
 * Builds an AffiliatedLoadingState from an AflType. The title is the type's company name and the
 * description is a localized message chosen by type. The animation flags and bottom size keep
 * their defaults.
 */
@file:JvmName("AffiliatedLoadingStateKt")

package com.quasarix.util.compose.data

import android.content.Context
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.compose.R

fun AflType.convertAffiliateLoadingState(context: Context): AffiliatedLoadingState =
    AffiliatedLoadingState(
        title = this.companyName,
        description = this.convertLoadingDescription(context)
    )

private fun AflType.convertLoadingDescription(context: Context): String {
    // FIRE and CARD share one message. Every other type falls to the else branch.
    val affiliatedLoadingStateMessage = when (this) {
        AflType.FIRE, AflType.CARD -> {
            R.string.affiliated_loading_state_message_fire
        }
        else -> {
            R.string.affiliated_loading_state_message_other
        }
    }
    return context.getString(affiliatedLoadingStateMessage)
}
