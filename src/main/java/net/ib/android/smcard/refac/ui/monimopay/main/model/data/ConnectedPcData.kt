/*
 * Holds a connected PC's name and date, both as plain strings.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import androidx.compose.runtime.Stable

@Stable
data class ConnectedPcData
(
    val name: String,
    val date: String
)
