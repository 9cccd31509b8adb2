/*
 * Carries one notification category; code, title and group codes may each be null.
 */
package net.ib.android.smcard.refac.network.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationCategoryData(
    val code: String?,
    val title: String?,
    val groupCodes: List<String>?
)
