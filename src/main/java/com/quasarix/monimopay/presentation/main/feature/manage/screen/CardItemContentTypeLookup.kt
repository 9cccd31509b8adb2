/*
 * Maps a grid index to a content type by passing the item at that index to contentType.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

internal class CardItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int) = contentType(items[index])
}
