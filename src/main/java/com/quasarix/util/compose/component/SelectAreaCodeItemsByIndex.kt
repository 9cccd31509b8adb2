/*
 * Gives a lazy list the content type for each index.
 */
package com.quasarix.util.compose.component

internal class SelectAreaCodeItemsByIndex(
    val contentType: (Any) -> Any?,
    val items: Array<String>
) : (Int) -> Any? {
    /**
     * It applies contentType to the item at that index.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
