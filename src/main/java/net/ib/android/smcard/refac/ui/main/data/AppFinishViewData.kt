/*
 * Holds one finish view's text, image URLs, link and nullable code, all defaulting to empty
 * strings.
 */
package net.ib.android.smcard.refac.ui.main.data

data class AppFinishViewData(
    val title: String = "",
    val topImageUrl: String = "",
    val mainImageUrl: String = "",
    val buttonText : String = "",
    val linkUrl : String = "",
    val aflCode : String? = "",
)
