/*
 * One selectable category chip with its code, label, selection state and related group codes.
 */
package net.ib.android.smcard.activity.notice.data

data class CategoryChipData(
    val code: String,
    val title: String,
    val isSelected: Boolean = false,
    val groupCodes: List<String> = emptyList()
) {
    companion object {
        const val CATEGORY_ALL = ""
    }
}
