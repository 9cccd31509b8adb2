/*
 * Item key function that returns null for every item, supplying no key.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

internal object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
