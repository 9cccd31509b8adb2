/*
 * Lazy-list content type that ignores the item and always returns null.
 */
package com.quasarix.profile.presentation.view

object ProfileTermsContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
