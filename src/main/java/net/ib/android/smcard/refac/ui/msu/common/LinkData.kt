/*
 * Pairs a link's display text with its URL as one immutable value.
 */
package net.ib.android.smcard.refac.ui.msu.common

/**
 * Being a data class, two instances are equal when both strings match.
 */
data class LinkData(
    val linkText: String,
    val linkUrl: String
)
