/*
 * Ignores the item and always returns null, so it supplies no key.
 */
package com.quasarix.common.presentation.terms

class TermsScreenItemsKeyDefault : Function1<Any, Nothing?> {
	override fun invoke(item: Any): Nothing? {
        return null
    }
}
