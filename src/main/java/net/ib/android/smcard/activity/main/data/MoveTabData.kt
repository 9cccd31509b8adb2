/*
 * Serializable request that names a target tab by tag. The sub-tag and URL default to empty
 * strings and the three flags default to false when a caller leaves them out.
 */
package net.ib.android.smcard.activity.main.data

import java.io.Serializable

data class MoveTabData(
    val tag: String
    , val subTag: String = ""
    , val serviceUrl: String = ""
    , val refreshWebView: Boolean = false
    , val isShowHeader: Boolean = false
    , val initAffiliateScreen: Boolean = false
) : Serializable
