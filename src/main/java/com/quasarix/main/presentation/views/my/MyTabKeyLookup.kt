/*
 * Adapts a key function that takes an index and an item into the index-only key lambda that lazy
 * lists expect.
 */
package com.quasarix.main.presentation.views.my

import com.quasarix.main.presentation.model.MyTabData

internal class MyTabKeyLookup(val key: (Int, MyTabData?) -> Any, val items: List<MyTabData?>): (Int) -> Any {
    /**
     * The index must be within items, because items[index] throws otherwise.
     */
    override fun invoke(index: Int) = key(
        index,
        items[index],
    )
}
