/*
 * Request model whose interest code list field is a single String.
 */
package net.ib.android.smcard.refac.data.signup

data class SaveInterestGroupRequest(
    val trdInterestCdList: String,
)
