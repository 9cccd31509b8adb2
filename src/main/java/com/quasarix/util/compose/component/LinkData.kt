/*
 * A serializable link that holds its text, its URL and an optional aflcmpC string.
 */
package com.quasarix.util.compose.component

data class LinkData(
    val linkText: String,
    val linkUrl: String,
    val aflcmpC: String? = null,
) : java.io.Serializable
