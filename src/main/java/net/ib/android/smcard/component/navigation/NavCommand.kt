/*
 * Pairs a navigation action ID with an argument Bundle, defaulting to a new empty one.
 */
package net.ib.android.smcard.component.navigation

import android.os.Bundle

data class NavCommand(
    val actionId: Int,
    val arguments: Bundle = Bundle()
)
