package com.quasarix.auth.presentation.cert.views.list

// `CertListScreen` 의 items 에서 생성되는 클래스
class CertListContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
