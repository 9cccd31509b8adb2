/*
 * A key function for lazy-list items.
 */
package com.quasarix.util.compose.component

internal object SelectAreaCodeItemsKey : (Any) -> Any? {
    /**
     * It returns null for every item, whatever its value.
     */
    override fun invoke(item: Any): Nothing? = null
}
