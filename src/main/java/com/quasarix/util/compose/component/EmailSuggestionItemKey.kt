/*
 * Item key function that returns null for every item and ignores its argument.
 */
package com.quasarix.util.compose.component

internal object EmailSuggestionItemKey : (String?) -> Nothing? {
    override fun invoke(item: String?): Nothing? = null
}
