/*
 * Adapts an (index, item) key function to a (Any) -> Any lambda. A Number index is converted to
 * Int and its item is looked up.
 */
package com.quasarix.settings.presentation.views

private class ItemKeyProvider(private val key: (index: Int, item: Any?) -> Any,
                            private val items: List<*>) : (Any) -> Any {
    operator fun invoke(index: Int): Any = key(index, items[index])

    override fun invoke(index: Any): Any = invoke((index as Number).toInt())
}
