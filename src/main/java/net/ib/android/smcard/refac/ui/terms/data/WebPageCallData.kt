/*
 * Describes a term web page to open, serializable through both kotlinx.serialization and java.io;
 * a default instance is invalid.
 */
package net.ib.android.smcard.refac.ui.terms.data

import kotlinx.serialization.Serializable

@Serializable
data class WebPageCallData(
    val type: TermLevel = TermLevel.First,
    val firstLevelCode: String = "",
    val secondLevelCode: String = "",
    val pageUrl: String = "",
    val isMandatory: Boolean = false,
    val didAgree: Boolean = false,
    val isNeedWebAgreeButton: Boolean = true,
): java.io.Serializable {
    fun isValid(): Boolean {
        // Needs only firstLevelCode and pageUrl to be non-empty; secondLevelCode may stay empty.
        return firstLevelCode.isNotEmpty() && pageUrl.isNotEmpty()
    }
}
