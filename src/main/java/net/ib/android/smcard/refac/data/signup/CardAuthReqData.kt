/*
 * Holds the fields of a card authentication request as one immutable data class.
 */
package net.ib.android.smcard.refac.data.signup

/**
 * The last two fields default to empty strings, so callers may leave them out.
 */
data class CardAuthReqData (
    val bird: String,
    val cardDvc: String,
    val cdno: String,
    val cdsiCdcoDvc: String,
    val frnm: String,
    val mpno: String,
    val mtcmcoDvC: String,
    val bkpsnRrnoe: String = "",
    val sexC: String = ""
)
