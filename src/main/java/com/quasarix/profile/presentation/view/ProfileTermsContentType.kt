package com.quasarix.profile.presentation.view

object ProfileTermsContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
