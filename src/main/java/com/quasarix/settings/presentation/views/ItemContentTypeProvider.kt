package com.quasarix.settings.presentation.views

// Items have no content type; the item is still read for its index.
private class ItemContentTypeProvider(private val items: List<*>) : (Any) -> Any? {
    operator fun invoke(index: Int): Any? = items[index]?.let { null } ?: null

    override fun invoke(index: Any): Any? = invoke((index as Number).toInt())
}
