package com.quasarix.auth.presentation.cert.views.list

// `CertListScreen` 의 items 에서 쓰는 기본 contentType
@Suppress("UNUSED_PARAMETER")
object CertListItemsContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
