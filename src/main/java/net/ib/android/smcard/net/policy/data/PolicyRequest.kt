/*
 * Request body carrying a timestamp that defaults to 1 when none is given.
 */
package net.ib.android.smcard.net.policy.data

data class PolicyRequest(
    val timeStamp:Long = 1L
)
