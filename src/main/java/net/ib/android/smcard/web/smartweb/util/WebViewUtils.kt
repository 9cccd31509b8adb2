/*
 * Checks whether a URL contains any of the fixed link URL fragments, using a flag that stays true
 * once set.
 */
package net.ib.android.smcard.web.smartweb.util

private const val CARD_LINK_URL_TO_BE : String = ""
private const val CARD_LINK_URL_AS_IS : String = ""

val linkUrls = listOf(
    CARD_LINK_URL_TO_BE,
    CARD_LINK_URL_AS_IS
)

fun isLinkPage(currentLoadUrl: String) = kotlin.run {
    var flag = false
    linkUrls.forEach { s ->
        if (flag || currentLoadUrl.contains(s)) flag = true
    }
    flag
}
