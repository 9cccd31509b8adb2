/*
 * Failure FidoAuthResult that carries a numeric code and a description.
 */
package net.ib.android.smcard.solution.fido.data

class FailMessageFailed(
    val code: Int,
    val description: String
) : FidoAuthResult()
