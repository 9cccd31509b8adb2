/*
 * Resolves a list index to a content type by passing the item at that index to contentType.
 */
package com.quasarix.util.compose.component

internal class EmailButtonContentType(
    private val contentType: (String?) -> String?,
    private val items: List<String>
) : (Int) -> String? {
    override fun invoke(index: Int): String? {
        return contentType(items[index])
    }

}
