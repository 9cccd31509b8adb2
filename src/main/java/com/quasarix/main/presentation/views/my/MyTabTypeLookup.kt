package com.quasarix.main.presentation.views.my

import com.quasarix.main.presentation.model.MyTabData

internal class MyTabTypeLookup(val items: List<MyTabData?>): (Int) -> Any? {
    // Tab items have no content type; the item is only looked up.
    override fun invoke(index: Int) = items[index]?.let {
        null
    }
}
